/*
 * Shows an HTML string in a full-screen popup using the X5 WebView. The popup closes from the
 * close image, the close text or a tap on the background view. The constructor stores the HTML
 * before calling init, because init loads it straight away.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;
import com.tencent.smtt.sdk.WebView;

public class CheckParameterPopup extends BasePopupWindow {

	private String parameterString;

	public CheckParameterPopup(Context context, String parameterString){
		super(context);
		this.parameterString=parameterString;
		init();
	}

	public void init(){
		super.init(R.layout.layout_popup_parameter);

		ImageView close =mMenuView.findViewById(R.id.closeImage);
		TextView closeText =mMenuView.findViewById(R.id.closeButton);
		WebView mWebView=mMenuView.findViewById(R.id.parameterView);

		// With a null base URL, the string is rendered as UTF-8 HTML that has no page origin.
		mWebView.loadDataWithBaseURL(null, parameterString, "text/html", "UTF-8", null);

		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		closeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// A tap on the background layout also dismisses the popup.
		mMenuView.findViewById(R.id.rl_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

}
