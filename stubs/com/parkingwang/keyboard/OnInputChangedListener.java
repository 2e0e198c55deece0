/* Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard), which no registry here serves: told of each change of the plate number and of its completion. */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {

    void onChanged(String number, boolean isCompleted);

    void onCompleted(String number, boolean isAutoCompleted);
}
