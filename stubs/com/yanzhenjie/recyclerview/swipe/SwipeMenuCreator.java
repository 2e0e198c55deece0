/* Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe) on AndroidX, as the served 1.1.4 is built on the support library: fills the left and right menus of an item. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
