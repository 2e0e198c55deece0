/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves: called with the date picked in a TimePickerView. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
