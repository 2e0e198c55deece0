/*
 * Screen for shipping a return's goods back to the seller. initViews reads the refund id and goods
 * list from the intent, shows the goods in a horizontal list and asks the presenter for carriers.
 * The presenter passes those carriers to setAllDelivery, which fills an adapter shared with a
 * bottom popup that is built on first use. Picking a carrier stores it in delivery. Submit checks
 * the carrier and the tracking number before handing both to the presenter, and a successful reply
 * closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundFaHuo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.SelectExpressTypeAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.SendBackImgaeAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryAllDeliveryBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.util.List;

/**
 * Sending back the goods of a return-and-refund ("data": the refund's goods, "refundId"). The user
 * picks the carrier from the carriers the server offers, enters the tracking number and submits;
 * after a successful submission the screen closes.
 */
public class SendBackGoodsActivity extends BaseActivity<SendBackGoodsContract.View, SendBackGoodsPresenter> implements SendBackGoodsContract.View {

    /**
     * View references, looked up by id in initViews; they stay null until then.
     */
    RecyclerView rvGoods;
    TextView tvExpressType;
    EditText etExpressNo;
    TextView tvSubmit;

    /**
     * Refund id from the intent extra "refundId", passed unchanged to sendBackGoods; it is null if
     * the extra is missing.
     */
    private String refundId;
    /**
     * One adapter holds the carrier list and serves the popup list. It is created in initViews, so
     * initEvents must run after initViews or setting its click listener throws a
     * NullPointerException.
     */
    private SelectExpressTypeAdapter expressTypeAdapter;
    /**
     * Built on the first showExpressPopup call that finds carriers, then reused; null before that.
     */
    private PopupWindow expressPopup;
    /**
     * Carrier the user picked. It is null until a popup row is tapped, and submit refuses to send
     * while it is null.
     */
    private QueryAllDeliveryBean.DataBean delivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_send_back_goods);
    }

    @Override
    protected SendBackGoodsPresenter createPresenter() {
        // ClassName is handed to the presenter, which passes it on to SendBackGoodsModel.
        return new SendBackGoodsPresenter(ClassName);
    }

    /**
     * Suppresses the warning for the unchecked cast of the "data" extra, which
     * getSerializableExtra returns as a plain Serializable.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退货发货");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvGoods = findViewById(R.id.rv_goods);
        tvExpressType = findViewById(R.id.tv_express_type);
        etExpressNo = findViewById(R.id.et_express_no);
        tvSubmit = findViewById(R.id.tv_submit);

        refundId = getIntent().getStringExtra("refundId");
        List<OrderRefundListBean.DataBean.ItemsBean> items =
                (List<OrderRefundListBean.DataBean.ItemsBean>) getIntent().getSerializableExtra("data");
        // Goods scroll horizontally, and the adapter gets the list exactly as it came in the
        // intent.
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SendBackImgaeAdapter goodsAdapter = new SendBackImgaeAdapter();
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(items);

        // Created before the carrier request is sent, so setAllDelivery has an adapter to fill
        // whenever the reply comes.
        expressTypeAdapter = new SelectExpressTypeAdapter();
        mPresenter.queryAllDelivery();
    }

    @Override
    protected void initEvents() {
        tvExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExpressPopup();
            }
        });
        expressTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, so the stored carrier is
                // the one shown in that row.
                delivery = expressTypeAdapter.getData().get(position);
                tvExpressType.setText(delivery.getDeliveryTypeName());
                // expressPopup is non-null here because rows can only be tapped inside the popup
                // that hosts them.
                expressPopup.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission goes on only when DoubleClick.isFastClick returns true for this
                // button's id; otherwise the tap is dropped without a message.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                // Trimmed, so a number of only spaces counts as empty below. The carrier is
                // checked before the number, so with both missing only the carrier message
                // appears.
                String expressNo = etExpressNo.getText().toString().trim();
                if (delivery == null) {
                    showMsg("请选择快递公司");
                    return;
                }
                if (TextUtils.isEmpty(expressNo)) {
                    showMsg("请填写快递单号");
                    return;
                }
                // Sends the carrier's id and its display name along with the trimmed tracking
                // number.
                mPresenter.sendBackGoods(refundId, delivery.getId(), delivery.getDeliveryTypeName(), expressNo);
            }
        });
    }

    private void showExpressPopup() {
        // An empty adapter means the carrier reply has not arrived, did not parse, or held no
        // carriers; in each case the user only gets a message.
        if (expressTypeAdapter.getData().isEmpty()) {
            showMsg("暂无可选的快递公司");
            return;
        }
        // Built once; later calls show the same window and list again, which still hold the
        // adapter's data.
        if (expressPopup == null) {
            RecyclerView list = new RecyclerView(this);
            list.setBackgroundColor(getResources().getColor(R.color.white));
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(expressTypeAdapter);
            // The last argument makes the window focusable, so it takes key and touch input while
            // shown.
            expressPopup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A fully transparent background, together with outside-touchable, lets a touch
            // outside the list close the popup.
            expressPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            expressPopup.setOutsideTouchable(true);
        }
        // Anchored to the decor view at the bottom edge, with no offset.
        expressPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setAllDelivery(List<QueryAllDeliveryBean.DataBean> data) {
        // Called by the presenter with a non-null list; it replaces any earlier carriers.
        expressTypeAdapter.setNewData(data);
    }

    @Override
    public void setSendBackResult(BaseResult result) {
        // Falls back to a fixed success text when the server message is empty or null, then closes
        // the screen. This is reached only when the reply's state is true.
        showMsg(TextUtils.isEmpty(result.getMsg()) ? "提交成功" : result.getMsg());
        finish();
    }
}
