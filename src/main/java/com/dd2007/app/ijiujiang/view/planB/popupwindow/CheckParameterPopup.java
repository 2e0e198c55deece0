/*
 * Shows product parameters, given as an HTML string, in a WebView inside a full-screen popup. The
 * popup closes from either close control or from a tap on rl_bg.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 检查商品参数
 */
public class CheckParameterPopup extends BasePopupWindow {

    private String parameterString;

    /**
     * The string must be stored before init runs, because init loads it into the WebView.
     */
    public CheckParameterPopup(Context context, String parameterString) {
        super(context);
        this.parameterString = parameterString;
        init();
    }

    /**
     * Overloads the inherited init(int) with no argument and calls it through super with this
     * popup's layout.
     */
    public void init() {
        super.init(R.layout.layout_popup_parameter);

        ImageView closeImage = (ImageView) mMenuView.findViewById(R.id.closeImage);
        TextView closeButton = (TextView) mMenuView.findViewById(R.id.closeButton);
        WebView parameterView = (WebView) mMenuView.findViewById(R.id.parameterView);
        // With a null base URL, relative links and resources in the HTML have nothing to resolve
        // against.
        parameterView.loadDataWithBaseURL(null, parameterString, "text/html", "UTF-8", null);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
