/* Stand-in for EasyFloat 1.x (com.lzf.easyfloat), which no registry here serves: hands over the float's view after it is inflated. */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
