/*
 * Lists the user's invoice titles returned by queryIinvoiceRise. Each row has edit and delete
 * actions, and the ensure button opens AddTitleActivity to add a new title. Edit starts
 * AddTitleActivity with request 1 and passes the row's bean; add uses request 2. onActivityResult
 * reloads the list only when the result code equals the request code. Each reload, and each
 * successful delete, calls initData again; its response builds a new adapter from the fresh list
 * and sets it on the ListView.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonAdapter;
import com.dd2007.app.shengyijing.adapter.CommonViewHolder;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.advertisement.invoice.QueryIinvoiceRiseBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;

/**
 * 选择抬头
 */
public class ChooseTitleActivity extends BaseActivity {
    ListView listView;
    /**
     * Replaced by each query response rather than changed in place.
     */
    private List<QueryIinvoiceRiseBean> queryIinvoiceRiseBean;
    /**
     * Null until the first query succeeds, then a new instance on every response.
     */
    private ChooseTitleAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_choose_title_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("选择抬头");
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // Each call sends a new request; the list shown changes only when the response arrives.
        addSubscription(App.getmApi().queryIinvoiceRise(new HttpSubscriber<List<QueryIinvoiceRiseBean>>() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onNext(List<QueryIinvoiceRiseBean> o) {
                queryIinvoiceRiseBean = o;
                // Each response gets a new adapter, so a reference taken before this point still
                // points at the adapter for the previous list.
                adapter = new ChooseTitleAdapter();
                adapter.bindData(queryIinvoiceRiseBean);
                listView.setAdapter(adapter);
            }
        }));
    }


    //添加抬头
    public void onViewClicked() {
        // Request code 2 pairs with the result 2 that AddTitleActivity sets after a successful
        // add.
        startActivityForResult(new Intent(App.context, AddTitleActivity.class), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an edit that ends with result 1 triggers a reload; returning with any other result
        // leaves the list unchanged.
        if (requestCode == 1 && resultCode == 1) {
            initData();
            // Runs on the current adapter right away; the reloaded rows arrive later, when
            // initData's onNext installs a new adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (requestCode == 2 && resultCode == 2) {
            initData();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds one invoice-title bean per row using item_choose_title_syj and attaches that row's
     * edit and delete handlers.
     */
    private class ChooseTitleAdapter extends CommonAdapter<QueryIinvoiceRiseBean> {

        ChooseTitleAdapter() {
            super(R.layout.item_choose_title_syj, ChooseTitleActivity.this);
        }

        @Override
        public void convert(CommonViewHolder viewHolder, QueryIinvoiceRiseBean testBean) {
            TextView tvName = viewHolder.getView(R.id.tv_name);
            TextView tvTaxNumber = viewHolder.getView(R.id.tv_tax_number);
            TextView tvEdit = viewHolder.getView(R.id.tv_edit);
            TextView tvDelete = viewHolder.getView(R.id.tv_delete);

            CheckBox cbToDefault = viewHolder.getView(R.id.cb_to_default);

            tvName.setText(testBean.getUnitName());
            tvTaxNumber.setText("税号：" + testBean.getDutyParagraph());


            // Only 0 and 1 set the checkbox; other values leave it in its existing state.
            int isDefault = testBean.getIsDefault();
            if (isDefault == 0) {
                cbToDefault.setChecked(false);
            } else if (isDefault == 1) {
                cbToDefault.setChecked(true);
            }


            // The handlers are set on every convert call, so each one captures the bean of the row
            // being bound.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(App.context, AddTitleActivity.class);
                    // The "data" extra puts AddTitleActivity into edit mode, and request 1 matches
                    // the result 1 it sets after an amend.
                    intent.putExtra("data", testBean);
                    startActivityForResult(intent, 1);
                }
            });


            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    HashMap<String, Object> hashMap = new HashMap<>();
                    // Only the id is sent; the server identifies the title to delete from it.
                    hashMap.put("id", testBean.getId());

                    Subscription subscription = App.getmApi().deleteIinvoiceRise(new HttpSubscriber<HttpResult>() {
                        @Override
                        public void onFinished() {

                        }

                        @Override
                        public void onNext(HttpResult res) {
                            // Success means the code string is exactly "200". Any other code shows
                            // msg when it is non-empty and otherwise does nothing.
                            if ("200".equals(res.code)) {
                                Toast.makeText(App.context, "删除成功", Toast.LENGTH_LONG).show();
                                // initData replaces the adapter once its response arrives; the
                                // notify call that follows acts on the adapter current at this
                                // moment.
                                initData();
                                adapter.notifyDataSetChanged();
                            } else {
                                if (!TextUtils.isEmpty(res.msg)) {
                                    Toast.makeText(App.context, res.msg, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }, hashMap);
                    addSubscription(subscription);
                }
            });
        }
    }
}
