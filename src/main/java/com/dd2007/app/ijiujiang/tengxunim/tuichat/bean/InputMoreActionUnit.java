package com.dd2007.app.ijiujiang.tengxunim.tuichat.bean;

/**
 * One entry of the chat input's "more" panel: an icon, a title and what a tap does.
 */
public class InputMoreActionUnit {

    private int iconResId;
    private int titleId;
    private OnActionClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public OnActionClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * What a tap on this entry does.
     */
    public abstract class OnActionClickListener {
        public abstract void onClick();
    }
}
