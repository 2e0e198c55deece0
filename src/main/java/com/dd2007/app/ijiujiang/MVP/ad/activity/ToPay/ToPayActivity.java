/*
 * Lets the user pay for the plan whose id arrives in the "planId" intent extra. initViews requests
 * the fee items, which come back through backData into the ToPayAdapter list and the total label,
 * and onResume requests the balance that backBalance shows. onClick switches the presenter's type
 * between 0 and 1, starts a one-image gallery pick whose upload result backImg loads into the up
 * view, and submits the entered amount with up. backUp then opens InCheckActivity.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ToPay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.ad.activity.Pay.PayActivity;
import com.dd2007.app.ijiujiang.MVP.ad.activity.incheck.InCheckActivity;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.ToPayAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ToPayBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToPayActivity extends BaseActivity<ToPayContract.View, ToPayPresenter> implements ToPayContract.View {


    TextView payMoney;
    TextView myMoney;
    TextView myMoneyType;
    TextView otherMoneyType;
    ImageView up;
    LinearLayout ll1;
    LinearLayout ll2;
    RecyclerView mRecyclerView;
    private ToPayAdapter adapter;
    /**
     * list is reused: backData clears it before adding the new fee items, so a repeated response
     * replaces the rows rather than appending to them.
     */
    private ArrayList<ToPayBean.FeeItems> list = new ArrayList<>();
    private String planId;
    EditText et_pay_payment;
    /**
     * Holds the trimmed text of et_pay_payment; onClick refreshes it just before submitting.
     */
    private String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_to_pay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected ToPayPresenter createPresenter() {
        return new ToPayPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("立即付款");
        setLeftButtonImage(R.mipmap.ic_back_black);

        //设置RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        adapter = new ToPayAdapter();
        mRecyclerView.setAdapter(adapter);
        // planId is null when the extra is absent, and it is passed as it is to queryPlayMoney and
        // later to up.
        planId = getIntent().getStringExtra("planId");

        mPresenter.queryPlayMoney(planId);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting the balance here rather than in initViews reloads it each time the screen
        // comes back to the foreground, for example after PayActivity closes.
        mPresenter.getAccountNum();

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Continues only when DoubleClick.isFastClick returns true for this view id; otherwise the
        // click is dropped.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;

        }
        // The bundle stays empty; it is only passed to PayActivity.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.my_money_type:
                // The selected view gets the presenter's drawable 1 and the other view gets
                // drawable 2; the other_money_type case mirrors this.
                myMoneyType.setCompoundDrawables(null, null, mPresenter.getDrawable(1, this), null);
                otherMoneyType.setCompoundDrawables(null, null, mPresenter.getDrawable(2, this), null);
                mPresenter.changeType(0);
                // Type 0 hides ll1 and ll2; type 1 below shows them.
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                break;
            case R.id.other_money_type:
                myMoneyType.setCompoundDrawables(null, null, mPresenter.getDrawable(2, this), null);
                otherMoneyType.setCompoundDrawables(null, null, mPresenter.getDrawable(1, this), null);
                mPresenter.changeType(1);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                break;

            case R.id.up:
                // Opens a gallery picker for exactly one image with compression on; request code
                // 188 links the result to onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .compress(true)
                        .forResult(188);
                break;

            case R.id.to_pay_money:
                startActivity(PayActivity.class, bundle);

                break;
            case R.id.sure_pay:
                // The amount is read at submit time and trimmed, so " 50 " is passed to up as
                // "50"; an empty field passes an empty string.
                money = et_pay_payment.getText().toString().trim();
                mPresenter.up(planId,money);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {

                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // The picker allows exactly one image, so the first entry is the selection.
                LocalMedia localMedia = images.get(0);
                String path;
                //判断当前图片是否压缩
                if (localMedia.isCompressed()) {
                    //获取压缩后的图片
                    path = localMedia.getCompressPath();
                } else {
                    //获取原图
                    path = localMedia.getPath();
                }
                //上传所选图片
                mPresenter.upFile(path);
            }
        }

    }

    @Override
    public void backData(ToPayBean toPayBean) {
        list.clear();
        list.addAll(toPayBean.getData().getFeeItems());
        adapter.setNewData(list);
        // The total is shown as the sum amount followed by 元; for example, 120.5 becomes "120.5元".
        payMoney.setText(toPayBean.getData().getSumAmount()+"元");
        money = et_pay_payment.getText().toString().trim();
    }

    @Override
    public void backBalance(String balance) {
        myMoney.setText(balance+"元");
    }

    @Override
    public void backImg(String contentLength) {
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.main_user_head);
        Glide.with(this).load(contentLength).apply(options).into(up);
    }

    @Override
    public void backUp() {
        Intent intent = new Intent();
        // Opens InCheckActivity with "type" set to 0; this activity is not finished, so it stays
        // on the back stack.
        intent.putExtra("type", 0);
        intent.setClass(this, InCheckActivity.class);
        startActivity(intent);
    }
}
