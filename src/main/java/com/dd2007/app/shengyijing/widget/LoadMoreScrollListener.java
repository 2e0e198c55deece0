/*
 * Triggers loadMore once when a list stops scrolling with its last item visible, using the shared
 * LoadingFooter's state to block repeat requests while one is in progress.
 */
package com.dd2007.app.shengyijing.widget;

import android.widget.AbsListView;

public abstract class LoadMoreScrollListener implements AbsListView.OnScrollListener {

	private final LoadingFooter mLoadingFooter;

	public LoadMoreScrollListener(LoadingFooter loadingFooter) {
		mLoadingFooter = loadingFooter;
	}

	@Override 
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override 
	public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Scroll state 0 is AbsListView's idle state. The footer must be Idle, and it is
			// switched to Loading before loadMore runs, so it must be set back to Idle before
			// another load can start.
			if(scrollState == 0 && view.getLastVisiblePosition() == view.getCount()-1 && mLoadingFooter.getState() == LoadingFooter.State.Idle){
				mLoadingFooter.setState(LoadingFooter.State.Loading);
				loadMore();
			}
	}

	public abstract void loadMore();
}
