package com.dd2007.app.ijiujiang.view.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dd2007.app.ijiujiang.R;

/**
 * The app's load-more footer for BaseQuickAdapter lists: loading, load failed (tap to retry) and
 * no more data, each a child of view_load_more.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
