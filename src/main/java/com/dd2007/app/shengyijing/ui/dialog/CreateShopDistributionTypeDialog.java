/*
 * Builds a dialog that sits at the bottom of the screen and fills its width. The dialog loads a
 * list of options for the Builder's type code and lets the user toggle any number of rows. When
 * the finish button is pressed, the selected ids are joined with commas and the selected texts
 * with spaces, and both strings go to the listener before the dialog closes. The load starts
 * inside create, and the subscription is cancelled when the dialog's content view leaves the
 * window. The context must be an Activity, because create casts it to reach the window manager.
 */
package com.dd2007.app.shengyijing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CreateShopDistributionTypeAdapter;
import com.dd2007.app.shengyijing.bean.DistributionTypeBean;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class CreateShopDistributionTypeDialog extends Dialog {
    public CreateShopDistributionTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The Builder holds the adapter, the subscription and the spinner. Each create call replaces
     * the adapter and the subscription, and the click handlers read Builder.this.adapter, so they
     * see whichever adapter was created last.
     */
    public static class Builder {
        private final Context context;
        /**
         * Passed unchanged as the query argument to queryDistByShopType.
         */
        private final int type;
        private Subscription subscription;
        private CreateShopDistributionTypeAdapter adapter;
        public SVProgressHUD loading;
        private onSelectDistributionType listener;

        public Builder(Context context,int type) {
            this.context = context;
            this.type = type;
            loading = new SVProgressHUD(context);
            loading.setLoadingListener(new SVProgressHUD.LoadingListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                }
            });
        }

        /**
         * Returns the builder so calls can be chained. With no listener set, the finish button
         * does nothing at all.
         */
        public Builder setListener(onSelectDistributionType listener) {
            this.listener = listener;
            return this;
        }

        public CreateShopDistributionTypeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CreateShopDistributionTypeDialog dialog = new CreateShopDistributionTypeDialog(context, R.style.NPDialog);

            View view = inflater.inflate(R.layout.pop_create_shop_distribution_type_syj, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            TextView tv_finish = (TextView) view.findViewById(R.id.tv_finish);
            ImageView img_fanhui = (ImageView) view.findViewById(R.id.img_fanhui);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A fresh, empty adapter is made for each dialog, and the loaded data fills it later.
            adapter = new CreateShopDistributionTypeAdapter();
            recyclerView.setAdapter(adapter);
            //加载数据
            loading.showWithStatus("加载中");
            // The request starts as soon as create runs, before the dialog is shown; the
            // subscription is unsubscribed when the dialog's content leaves the window.
            subscription = App.getmApi().queryDistByShopType(new Subscriber<DistributionTypeBean>() {
                @Override
                public void onCompleted() {
                    loading.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    loading.dismiss();
                    T.showShort("加载失败");
                }

                @Override
                public void onNext(DistributionTypeBean bean) {
                    // A null or empty data list leaves the adapter empty. The spinner is dismissed
                    // either way.
                    loading.dismiss();
                    List<DistributionTypeBean.DataBean> data = bean.getData();
                    if (data != null && !data.isEmpty()){
                        adapter.setNewData(data);
                    }
                }
            },type);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The spinner is dismissed here only when the request was still running, since
                    // a finished request has already dismissed it.
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                        loading.dismiss();
                    }
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    DistributionTypeBean.DataBean dataBean = Builder.this.adapter.getData().get(i);
                    // Each tap flips the row's selected flag, so several rows can be selected at
                    // once. The whole list is then redrawn.
                    dataBean.setSelect(!dataBean.getSelect());
                    Builder.this.adapter.notifyDataSetChanged();
                }
            });
            tv_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: rows with ids 3 and 7 and texts A and B selected give ids "3,7,"
                    // and ways "A B ". The trailing separators are kept.
                    StringBuilder ids = new StringBuilder();
                    StringBuilder ways = new StringBuilder();
                    if (listener != null){
                        List<DistributionTypeBean.DataBean> data = Builder.this.adapter.getData();
                        for (int j = 0; j < data.size(); j++) {
                            if (data.get(j).getSelect()){
                                ids.append(data.get(j).getId()).append(",");
                                ways.append(data.get(j).getText()).append(" ");
                            }
                        }
                        // When nothing is selected, ids stays empty, so a message is shown and the
                        // dialog stays open.
                        if (StringUtils.isEmpty(ids.toString())){
                            T.showShort("请选择配送方式");
                            return;
                        }
                        listener.onSelectMainType(ids.toString(),ways.toString());
                        dialog.dismiss();
                    }
                }
            });
            img_fanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            // This cast needs the context to be an Activity. Any other context type throws a
            // ClassCastException here.
            WindowManager wm = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 显示在底部
            window.setGravity(Gravity.BOTTOM);
            // The dialog window is made as wide as the default display.
            lp.width = wm.getDefaultDisplay().getWidth();
            window.setAttributes(lp);
            return dialog;
        }

        /**
         * mainId receives the comma-joined selected ids and mainValue the space-joined texts, both
         * with trailing separators.
         */
        public interface onSelectDistributionType {
            void onSelectMainType(String mainId, String mainValue);
        }
    }
}
