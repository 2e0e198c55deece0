/* Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe) on AndroidX, as the served 1.1.4 is built on the support library: told which menu button of which item was clicked. */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
