/*
 * Dialog that applies the given theme and sets the given layout resource at construction, so the
 * content is in place before show(), and keeps the context for callers.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class SelectSexDialog extends Dialog {

    Context context;

    public SelectSexDialog(Context context, int themeResId, int layout) {
        super(context, themeResId);
        this.context = context;
        //设置对话框布局
        setContentView(layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
