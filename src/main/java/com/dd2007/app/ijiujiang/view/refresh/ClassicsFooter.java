package com.dd2007.app.ijiujiang.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Classic pull-up edge view for PullRefreshLayout: the same line of text and spinner as
 * ClassicsHeader, with the load-more wording ("上拉加载更多", "释放立即加载", "正在加载...",
 * "加载完成").
 */
public class ClassicsFooter extends ClassicsHeader {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textPull() {
        return "上拉加载更多";
    }

    @Override
    protected String textRelease() {
        return "释放立即加载";
    }

    @Override
    protected String textHolding() {
        return "正在加载...";
    }

    @Override
    protected String textFinish() {
        return "加载完成";
    }
}
