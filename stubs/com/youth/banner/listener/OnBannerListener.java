/* Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves: called with the index of the clicked image. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
