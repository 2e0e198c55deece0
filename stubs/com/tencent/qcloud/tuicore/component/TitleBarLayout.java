/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): a title bar made in code: a left group (back icon, the project's plain ic_back_black until the caller sets another, and text), a centred title and a right group. */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout {

    private LinearLayout leftGroup;
    private ImageView leftIcon;
    private TextView leftTitle;
    private TextView middleTitle;
    private LinearLayout rightGroup;
    private TextView rightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        leftGroup = new LinearLayout(context);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        // The back icon defaults to this app's own ic_back_black resource, whereas TUIKit's bar
        // shows the back arrow bundled with TUIKit.
        leftIcon.setImageResource(com.dd2007.app.ijiujiang.R.mipmap.ic_back_black);
        int icon = (int) (48 * context.getResources().getDisplayMetrics().density);
        leftTitle = new TextView(context);
        leftGroup.addView(leftIcon, new LayoutParams(icon, icon));
        leftGroup.addView(leftTitle);

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightTitle = new TextView(context);
        rightGroup.addView(rightTitle);

        addView(leftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitle(String title, ITitleBarLayout.Position position) {
        switch (position) {
            case LEFT:
                leftTitle.setText(title);
                break;
            case RIGHT:
                rightTitle.setText(title);
                break;
            default:
                middleTitle.setText(title);
                break;
        }
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }
}
