/*
 * A bottom dialog lets the user pick a commodity from a shop's item list, shown under one of two
 * tabs and loaded six at a time. The Builder holds shopId and the chat view, along with the
 * current type and page. Tab clicks, load-more and network callbacks all read and change those
 * last two. create() wires the tabs, paging and item click, and fires the first request
 * immediately, so setShopId and setmView must be called before it. A picked item goes to the view
 * through setImItemsDataBean, and the dialog then closes.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat.ChatContract;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ImSelectCommodityAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImItemsResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImSelectCommodityDialog extends Dialog {
    public ImSelectCommodityDialog(@NonNull Context context) {
        super(context);
    }

    public ImSelectCommodityDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Its type and pageNum fields are live state for the dialog it creates, so one Builder should
     * produce one dialog.
     */
    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Sent unchanged as the shopId form parameter of every request.
         */
        private String shopId;
        private ChatContract.View mView;
        private String type = "0";//默认类型为0购物车
        /**
         * One-based page for the current tab. Load-more raises it before requesting, and onError
         * lowers it again.
         */
        private int pageNum = 1;
        /**
         * Assigned in create() before the first query, which is why every query and callback can
         * use it.
         */
        ImSelectCommodityAdapter adapter;

        public Builder setShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setmView(ChatContract.View mView) {
            this.mView = mView;
            return this;
        }

        public ImSelectCommodityDialog create() {
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ImSelectCommodityDialog dialog = new ImSelectCommodityDialog(context, R.style.NPDialog);
            View layout = inflater.inflate(R.layout.dialog_im_select_commodity, null);
            // Content is added with full width. The window width itself is set at the end of
            // create().
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout llSelectCart = layout.findViewById(R.id.ll_select_cart);
            LinearLayout llSelectPay = layout.findViewById(R.id.ll_select_pay);
            ImageView ivSelectCart = layout.findViewById(R.id.iv_select_cart);
            ImageView ivSelectPay = layout.findViewById(R.id.iv_select_pay);
            // Switching tabs restarts at page 1 with the new type, so later load-more requests
            // continue the selected tab. The page-1 response replaces the old list.
            llSelectCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    type = "0";
                    queryOrderItemsByShopId(type, pageNum);
                    ivSelectCart.setVisibility(View.VISIBLE);
                    ivSelectPay.setVisibility(View.GONE);

                }
            });
            llSelectPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    type = "1";
                    queryOrderItemsByShopId(type, pageNum);
                    ivSelectCart.setVisibility(View.GONE);
                    ivSelectPay.setVisibility(View.VISIBLE);
                }
            });
            ImageView ivClose = layout.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            RecyclerView recyclerView = layout.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ImSelectCommodityAdapter();
            recyclerView.setAdapter(adapter);
            // Example: on page 1, scrolling to the end sets pageNum to 2 and requests page 2. If
            // that fails, onError puts pageNum back to 1.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    pageNum++;
                    queryOrderItemsByShopId(type, pageNum);
                }
            }, recyclerView);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // When DoubleClick.isFastClick returns false for this position, the click is
                    // ignored.
                    if (!DoubleClick.isFastClick(position)) {
                        return;
                    }
                    // The cast relies on the adapter holding only ImItemsResponse.DataBean items,
                    // as filled by showOrderItems.
                    ImItemsResponse.DataBean dataBean = (ImItemsResponse.DataBean) adapter.getData().get(position);
                    // With no view set, a tap neither delivers the item nor closes the dialog.
                    if (mView != null) {
                        mView.setImItemsDataBean(dataBean);
                        dialog.dismiss();
                    }
                }
            });

            // The initial state matches the first tab: its marker is shown and page 1 of type "0"
            // is requested.
            ivSelectCart.setVisibility(View.VISIBLE);
            ivSelectPay.setVisibility(View.GONE);
            pageNum = 1;
            queryOrderItemsByShopId("0", pageNum);

            // The window is placed at the bottom and stretched to the full display width. This
            // needs the context to be an Activity.
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            Display d = m.getDefaultDisplay();
            p.width = d.getWidth();
            dialogWindow.setAttributes(p);
            return dialog;
        }

        /**
         * Page 1 replaces the list and later pages append. When the returned page equals
         * pageCount, for example page 3 of 3, loadMoreEnd(true) stops further load-more requests.
         */
        private void showOrderItems(ImItemsResponse mImItemsResponse) {
            if (mImItemsResponse.getPageNum() == 1) {
                adapter.setNewData(mImItemsResponse.getData());
            } else {
                adapter.addData(mImItemsResponse.getData());
            }
            adapter.loadMoreComplete();
            if (mImItemsResponse.getPageNum() == mImItemsResponse.getPageCount()) {
                adapter.loadMoreEnd(true);
            }
        }

        /**
         * Each call posts one form request: a uid cookie, token headers only when a user object is
         * present, and the shop, type and page with a fixed page size of 6.
         */
        private void queryOrderItemsByShopId(String type, int pageNum) {
            final PostFormBuilder mPostFormBuilder = new PostFormBuilder();
            mPostFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
            if (BaseApplication.getUser_2() != null) {
                mPostFormBuilder.addHeader("mobileToken", BaseApplication.getUser_2().getMobileToken());
                String accessToken = BaseApplication.getUser_2().getAccessToken();
                mPostFormBuilder.addHeader("token", BaseApplication.getUser_2().getMobileToken());
            }
            mPostFormBuilder
                    .url(UrlStore.Cos.queryOrderItemsByShopId)
                    .addParams("shopId", shopId)
                    .addParams("type", type)
                    .addParams("pageNum", "" + pageNum)
                    .addParams("pageSize", "6")
                    .addParams("appType", "ZXQ")
                    .build().execute(new StringCallback() {
                // On failure the list keeps what it had, the pending load-more is marked failed
                // and the page counter steps back so a retry asks for the same page.
                @Override
                public void onError(Call call, Exception e, int id) {
                    Builder.this.pageNum--;
                    adapter.loadMoreFail();
                }

                @Override
                public void onResponse(String response, int id) {
                    // A response that cannot be parsed is dropped without touching the adapter's
                    // load-more state.
                    final ImItemsResponse mImItemsResponse = BaseEntity.parseToT(response, ImItemsResponse.class);
                    if (mImItemsResponse == null) {
                        return;
                    }
                    // A first page always replaces the list; an empty later page ends paging and
                    // a failed page marks load-more as failed.
                    if (mImItemsResponse.isState() && (mImItemsResponse.getPageNum() == 1 || (mImItemsResponse.getData() != null && !mImItemsResponse.getData().isEmpty()))) {
                        showOrderItems(mImItemsResponse);
                    } else if (mImItemsResponse.isState()) {
                        adapter.loadMoreEnd(true);
                    } else {
                        adapter.loadMoreFail();
                    }
                }
            });
        }
    }

}
