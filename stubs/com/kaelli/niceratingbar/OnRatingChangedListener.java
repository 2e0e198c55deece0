/* Stand-in for NiceRatingBar (com.kaelli.niceratingbar), which no registry here serves: called with the rating the user tapped. */
package com.kaelli.niceratingbar;

public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
