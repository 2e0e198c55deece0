/*
 * Builds a category picker that opens at the bottom of the screen. create() inflates two lists,
 * starts a category request for the given type, and wires the item clicks and the finish button.
 * For type 2, the first list shows parent categories and the second shows the children of the
 * selected parent. For type 1, the first list is hidden and the request result goes straight into
 * the second list. CertificateType 1 allows one child selection and CertificateType 2 allows up to
 * five. On finish, the selected keys and titles are joined into one "keys-titles" string for the
 * listener, and dismissing cancels the request and hides the loading indicator.
 */
package com.dd2007.app.shengyijing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.dd2007.app.shengyijing.adapter.CreateShopMainTypeAdapter;
import com.dd2007.app.shengyijing.bean.CategoryByShopTypeBean;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class CreateShopMainTypeDialog extends Dialog {


    public CreateShopMainTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private final Context context;
        private onSelectMainType listener;
        //主营类目
        private RecyclerView recyclerView1;
        //主营 子类目
        private RecyclerView recyclerView2;

        /**
         * Decides the layout (1 hides the parent list, 2 shows both levels) and is also sent to
         * the request as a string.
         */
        private final int type;
        /**
         * Selection mode for the child list: 1 keeps at most one item selected and 2 allows up to
         * five. Any other value makes child clicks change nothing.
         */
        private final int CertificateType;
        private CreateShopMainTypeAdapter adapter1;
        private CreateShopMainTypeAdapter adapter2;

        /**
         * Kept so the dismiss listener can cancel a request that is still running.
         */
        private Subscription mainCategoryData;//数据查询

        public SVProgressHUD loading;
        /**
         * Parent category found by the finish button when it scans the first list. Only type 2
         * uses it when building the result.
         */
        private CategoryByShopTypeBean bean;
        private ImageView imgFanhui;
        private TextView tvFinish;

        /**
         * Only stores the options; no views exist until create() is called.
         */
        public Builder(Context context, int type, int CertificateType) {
            this.context = context;
            this.type = type;
            this.CertificateType = CertificateType;
            //加载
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

        public Builder setListener(onSelectMainType listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Each call replaces the view and adapter fields, and the click listeners read those
         * fields, so one builder backs one live dialog at a time.
         */
        public CreateShopMainTypeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //主营类目 dialog对象
            final CreateShopMainTypeDialog dialog = new CreateShopMainTypeDialog(context, R.style.NPDialog);
            //主营类目 view对象
            View layout = inflater.inflate(R.layout.pop_create_shop_main_type_syj, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            //主营类目
            recyclerView1 = layout.findViewById(R.id.recyclerView1);
            //主营 子类目
            recyclerView2 = layout.findViewById(R.id.recyclerView2);
            //返回
            imgFanhui = layout.findViewById(R.id.img_fanhui);
            //完成
            tvFinish = layout.findViewById(R.id.tv_finish);

            if (type == 1) {
                recyclerView1.setVisibility(View.GONE);
            }

            recyclerView1.setLayoutManager(new LinearLayoutManager(context));
            recyclerView2.setLayoutManager(new LinearLayoutManager(context));

            adapter1 = new CreateShopMainTypeAdapter(1);
            adapter2 = new CreateShopMainTypeAdapter(0);

            recyclerView1.setAdapter(adapter1);
            recyclerView2.setAdapter(adapter2);


            // The indicator is hidden again in onCompleted, in onError or when the dialog is
            // dismissed.
            loading.showWithStatus("加载中");
            mainCategoryData = App.getmApi().queryCategoryByShopType(new Subscriber<List<CategoryByShopTypeBean>>() {
                @Override
                public void onCompleted() {
                    loading.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    loading.dismiss();
                    T.showShort("加载失败，请重试");
                }

                @Override
                public void onNext(List<CategoryByShopTypeBean> shopCategoryBeans) {
                    // A null or empty result leaves both lists empty, and the indicator still
                    // closes in onCompleted.
                    if (shopCategoryBeans != null && !shopCategoryBeans.isEmpty()) {

                        if (type == 1) {
                            adapter2.setNewData(shopCategoryBeans);
                        } else if (type == 2) {
                            adapter1.setNewData(shopCategoryBeans);
                            // Preselecting the first parent lets the finish step find a parent
                            // even if the user never taps the first list.
                            shopCategoryBeans.get(0).setSelect(true);
                            adapter2.setNewData(shopCategoryBeans.get(0).getChildren());
                        }

                    }
                }
            }, type + "");

            //主营类目item监听
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Swapping in the tapped parent's children and marking only that parent
                    // selected means the finish step reads child selections under exactly this
                    // parent.
                    List<CategoryByShopTypeBean> list = adapter1.getData();
                    CategoryByShopTypeBean shopCategoryBean = list.get(position);
                    adapter2.setNewData(shopCategoryBean.getChildren());
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            shopCategoryBean.setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }
                    adapter1.notifyDataSetChanged();
                }
            });

            //主营 子类目 点击监听
            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<CategoryByShopTypeBean> list = adapter2.getData();
                    CategoryByShopTypeBean shopCategoryBean = list.get(position);

                    //单选时只保留当前项，多选时限制选中数量
                    if (CertificateType == 1) {
                        // Tapping the selected item clears it, and tapping another item selects it
                        // and clears the rest, so at most one child stays selected.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                shopCategoryBean.setSelect(!shopCategoryBean.isSelect());
                            } else {
                                CategoryByShopTypeBean shopCategoryBean1 = list.get(i);
                                shopCategoryBean1.setSelect(false);
                            }
                        }
                        adapter2.notifyDataSetChanged();
                    } else if (CertificateType == 2) {

                        // num starts at 1, so it equals the selection count after this tap. With
                        // four already selected, num is 5 and the tap is allowed; with five
                        // selected, num is 6 and a new selection is refused. Deselecting is always
                        // allowed because the check only applies to unselected items.
                        int num = 1;
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelect()) {
                                num++;
                            }
                        }

                        if (!shopCategoryBean.isSelect() && num > 5) {
                            T.showShort("主营类目过多，请重新选择");
                            return;
                        }
                        shopCategoryBean.setSelect(!shopCategoryBean.isSelect());
                        adapter2.notifyDataSetChanged();

                    }

                }
            });

            //返回
            imgFanhui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            //完成
            tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    StringBuilder durl = new StringBuilder();
                    StringBuilder durlTitle = new StringBuilder();

                    List<CategoryByShopTypeBean> list1 = adapter1.getData();

                    // If several parents are marked, the last one wins. With an empty first list,
                    // bean keeps whatever value it already had.
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).isSelect()) {
                            bean = list1.get(i);
                        }
                    }

                    // Formats for children A and B under parent P: type 1 single gives "A" with
                    // title "TA". Type 1 multiple gives "A;B;" with "TA,TB,". Type 2 single gives
                    // "P,A" with "TP/TA". Type 2 multiple gives "A;B;" here and "TP/TA,TP/TB,".
                    List<CategoryByShopTypeBean> list = adapter2.getData();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {

                            if (type == 1) {
                                //如果是单选 拿key和title
                                if (CertificateType == 1) {
                                    durl.append(list.get(i).getKey());
                                    durlTitle.append(list.get(i).getTitle());
                                    //如果是多选 key用分号隔开，title用逗号隔开
                                } else if (CertificateType == 2) {
                                    durl.append(list.get(i).getKey()).append(";");
                                    durlTitle.append(list.get(i).getTitle()).append(",");
                                }
                            } else if (type == 2) {
                                //如果是单选 拿key和title
                                if (CertificateType == 1) {
                                    durl.append(bean.getKey()).append(",").append(list.get(i).getKey());
                                    durlTitle.append(bean.getTitle()).append("/").append(list.get(i).getTitle());
                                    //如果是多选 key用分号隔开，title用逗号隔开
                                } else if (CertificateType == 2) {
                                    durl.append(list.get(i).getKey()).append(";");
                                    durlTitle.append(bean.getTitle()).append("/").append(list.get(i).getTitle()).append(",");
                                }
                            }

                        }
                    }

                    // An empty key string means no child is selected, so the dialog stays open.
                    if (StringUtils.isEmpty(durl.toString())) {
                        T.showShort("请选择主营类型");
                        return;
                    }

                    // Type 2 with multiple selection puts the parent key once in front, turning
                    // "A;B;" into "P,A;B;".
                    if (type == 2 && CertificateType == 2) {
                        durl = new StringBuilder(bean.getKey() + "," + durl);
                    }


                    if (listener != null) {
                        // Key part and title part are joined with "-", for example "P,A-TP/TA".
                        listener.onSelectMainType(durl + "-" + durlTitle);
                    }
                    dialog.dismiss();
                }
            });


            Window dialogWindow = dialog.getWindow();
            //这里需要用到activity里的getWindowManager()方法，所以context需指向创建该对象的activity
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);

            p.width = m.getDefaultDisplay().getWidth();    //宽度为屏幕宽度
            //设置生效。
            dialogWindow.setAttributes(p);

            // Cancelling the subscription here stops later request callbacks from filling the
            // lists of a dialog that is already closed.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (mainCategoryData != null && !mainCategoryData.isUnsubscribed()) {
                        mainCategoryData.unsubscribe();
                    }
                    loading.dismiss();
                }
            });

            return dialog;
        }


        /**
         * Receives the combined "keys-titles" string built by the finish button.
         */
        public interface onSelectMainType {
            void onSelectMainType(String s);
        }
    }
}
