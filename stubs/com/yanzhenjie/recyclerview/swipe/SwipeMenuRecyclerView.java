/* Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe) on AndroidX, as the served 1.1.4 is built on the support library: a RecyclerView whose items carry swipe menus from a SwipeMenuCreator, and which asks its LoadMoreListener for more when scrolled to the end while more data is expected (loadMoreFinish). */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Whatever setAdapter receives is wrapped, so getAdapter returns the wrapper; load-more fires once
 * per page, as dispatchLoadMore sets isLoadMore until loadMoreFinish clears it, and nothing fires
 * before the first loadMoreFinish because isEmpty starts true.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private boolean mLongPressDragEnabled;

    private LoadMoreListener mLoadMoreListener;
    private boolean isLoadMore;
    private boolean isEmpty = true;
    private boolean hasMore;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are
                // checked here; the library also watches StaggeredGridLayoutManager.
                if (dy > 0 && getLayoutManager() instanceof LinearLayoutManager && getAdapter() != null) {
                    int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                    if (last >= getAdapter().getItemCount() - 1) {
                        dispatchLoadMore();
                    }
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        mSwipeMenuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        mSwipeMenuItemClickListener = menuItemClickListener;
    }

    /** Only remembered: no item move listener is used by this app, so dragging would move nothing. */
    public void setLongPressDragEnabled(boolean canDrag) {
        mLongPressDragEnabled = canDrag;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    /** After a page: whether the data is empty and whether more pages may follow. */
    public final void loadMoreFinish(boolean dataEmpty, boolean hasMore) {
        isLoadMore = false;
        isEmpty = dataEmpty;
        this.hasMore = hasMore;
    }

    private void dispatchLoadMore() {
        if (isLoadMore || isEmpty || !hasMore) {
            return;
        }
        isLoadMore = true;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeAdapterWrapper(adapter));
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** Delegates to the app's adapter and puts each item view inside a SwipeMenuLayout. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class SwipeAdapterWrapper extends Adapter<ViewHolder> {

        private final Adapter mAdapter;

        SwipeAdapterWrapper(Adapter adapter) {
            mAdapter = adapter;
            setHasStableIds(adapter.hasStableIds());
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
            if (mSwipeMenuCreator == null) {
                return holder;
            }
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder.itemView);
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
            View itemView = holder.itemView;
            if (itemView instanceof SwipeMenuLayout && mSwipeMenuCreator != null) {
                SwipeMenu left = new SwipeMenu();
                SwipeMenu right = new SwipeMenu();
                mSwipeMenuCreator.onCreateMenu(left, right, holder.getItemViewType());
                ((SwipeMenuLayout) itemView).setMenus(left, right, new SwipeMenuLayout.OnMenuClick() {
                    @Override
                    public void onMenuClick(SwipeMenuLayout layout, int direction, int menuPosition) {
                        if (mSwipeMenuItemClickListener != null) {
                            mSwipeMenuItemClickListener.onItemClick(new SwipeMenuBridge(layout, direction, menuPosition, holder.getAdapterPosition()));
                        }
                    }
                });
            }
            mAdapter.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            mAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            mAdapter.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            mAdapter.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            mAdapter.onViewRecycled(holder);
        }
    }
}
