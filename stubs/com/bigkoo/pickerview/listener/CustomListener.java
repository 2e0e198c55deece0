/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which no registry here serves: hands over the picker's custom top layout after it is inflated. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
