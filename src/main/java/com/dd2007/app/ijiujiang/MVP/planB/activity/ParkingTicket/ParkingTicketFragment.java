/*
 * Shows one discount-ticket type for a merchant: three preset values in a three-column grid, the
 * stock, granted and used counts, and a plate keyboard for granting a ticket to a car. newInstance
 * supplies the type, discountType and merchantId, and onResume reads the selected parking lot from
 * the host ParkingTicketActivity. initEvents asks the presenter for counts, which come back in
 * merchantDataCount, and builds the grid once from the lot's matching rule. Clicks go through
 * onViewClicked to the QR screen, the recharge screen, the rule-edit popup or the grant popup, and
 * presenter results return through the contract callbacks. initViews must run before initEvents,
 * because initEvents uses mPopupKeyboard and topAdapter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge.ParkingTicketRechargeActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ParkingTicketTopAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountRepertoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketCountBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.ParkingTicketEditPopups;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.ParkingTicketPopups;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkingTicketFragment extends BaseFragment<ParkingTicketContact.View, ParkingTicketPresenter> implements ParkingTicketContact.View {
    @BindView(R.id.txt_parking_ticket_grant)
    TextView txt_parking_ticket_grant;
    @BindView(R.id.rv_parking_ticket)
    RecyclerView rv_parking_ticket;
    @BindView(R.id.input_parking)
    InputView input_parking;
    @BindView(R.id.txt_parking_ticket_stock_unit)
    TextView txt_parking_ticket_stock_unit;
    @BindView(R.id.txt_parking_ticket_stock)
    TextView txt_parking_ticket_stock;
    @BindView(R.id.txt_parking_ticket_grantAmount_unit)
    TextView txt_parking_ticket_grantAmount_unit;
    @BindView(R.id.txt_parking_ticket_grantAmount)
    TextView txt_parking_ticket_grantAmount;
    @BindView(R.id.txt_parking_ticket_useAmount_unit)
    TextView txt_parking_ticket_useAmount_unit;
    @BindView(R.id.txt_parking_ticket_useAmount)
    TextView txt_parking_ticket_useAmount;
    @BindView(R.id.rl_parking_ticket_edt_gone)
    View rl_parking_ticket_edt_gone;
    /**
     * List handed to topAdapter.setNewData when the grid is built; the adapter's edit listener
     * writes edited values into it by index, keeping it in step with the adapter data.
     */
    List<RechargeMoneyItemBean> moneyItems = new ArrayList<>();
    private View parentView;
    private ParkingTicketTopAdapter topAdapter;
    private PopupKeyboard mPopupKeyboard;
    /**
     * The parking lot chosen in the host activity; it stays null until upBean runs, and initEvents
     * does nothing but log while it is null.
     */
    private ParkingTicketRechargeBean.DataDTO itemBean;
    private String getType = "";
    private String unit = "";
    /**
     * Value of the currently chosen grid item; it is compared against the stock and sent as
     * discountAmount when a ticket is granted.
     */
    private String discountAmount = "1";//折扣金额
    private String merchantId = "";
    private String discountType = "";
    /**
     * Latest stock string from merchantDataCount; with both this and discountAmount at "1", the
     * stock check before counts arrive is 1 − 1 = 0 and passes.
     */
    private String getStock = "1";//剩余可发放数 默认1
    private String[] strings;
    private ParkingTicketCountBean.QrCodeEntityDTO qrCodeEntityDTO;
    /**
     * On any message, clears the chosen flag on every grid item; onItemClick and onDestroy remove
     * pending messages with what 1.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            for (int i = 0; i < topAdapter.getData().size(); i++) {
                RechargeMoneyItemBean itemBean = topAdapter.getData().get(i);
                itemBean.setChoose(false);
                topAdapter.setData(i, itemBean);
            }
        }
    };

    /**
     * The argument keys written here are the ones onViewCreated reads back; the title must match
     * one of the three labels in that switch to get a unit.
     */
    public static ParkingTicketFragment newInstance(String title, String discountType, String merchantId) {
        ParkingTicketFragment fragment = new ParkingTicketFragment();
        Bundle args = new Bundle();
        args.putString("type", title);
        args.putString("discountType", discountType);
        args.putString("merchantId", merchantId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the popup plate keyboard on input_parking with the OK key hidden, so the only way it
     * closes by itself is through the listener below.
     */
    private void getParkingTicket() {
        mPopupKeyboard = new PopupKeyboard(getActivity());
        mPopupKeyboard.attach(input_parking, getActivity());
        // 隐藏确定键
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(true);
        // 监听控制器
        KeyboardInputController mKeyboardInputController = mPopupKeyboard.getController();
        mKeyboardInputController.setDebugEnabled(false);
        mKeyboardInputController.setSwitchVerify(false);
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {
                        // Closes the keyboard as soon as the plate is complete while typing, not
                        // only when completion is reported.
                        if (isCompleted)
                            mPopupKeyboard.dismiss(getActivity());
                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        mPopupKeyboard.dismiss(getActivity());
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_parking_ticket, container, false);
        //绑定主界面
        ButterKnife.bind(this, parentView);
        //初始化控件
        initViews();
        return parentView;
    }

    @Override
    protected void initViews() {
        getParkingTicket();
        rv_parking_ticket.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // When a value is edited in a cell, the adapter item and the moneyItems entry at the same
        // position are both updated.
        topAdapter = new ParkingTicketTopAdapter(getContext(), new ParkingTicketTopAdapter.OnParkingTicketTopListener() {
            @Override
            public void setParkingTicketTop(int position, String str_money) {
                topAdapter.getData().get(position).setItemMoney(str_money);
                moneyItems.get(position).setItemMoney(str_money);
            }
        });
        rv_parking_ticket.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ObjectUtils.isNotEmpty(mPopupKeyboard))
                    mPopupKeyboard.dismiss(getActivity());
                // Cancels a pending clear-all message so it cannot undo the selection made here.
                handler.removeMessages(1);
                //只有点击的条目为选中状态
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RechargeMoneyItemBean itemBean = (RechargeMoneyItemBean) adapter.getData().get(i);
                    //记录当前点击条目的金额
                    if (position == i) {
                        discountAmount = itemBean.getItemMoney();
                    }
                    itemBean.setChoose(position == i);
                }
                // The whole list is redrawn because every item's chosen flag may have changed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads the selected lot on every resume, so a lot switched in the host activity is
        // picked up; the keyboard is dismissed again 300 ms later on the UI thread if it exists.
        super.onResume();
        upBean();
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (ObjectUtils.isNotEmpty(mPopupKeyboard))
                    mPopupKeyboard.dismiss(getActivity());
            }
        }, 300L);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title sets the unit and the edit row: the amount title gives 元 with the row shown,
        // the duration title gives 小时 with it shown, the single-free title gives 张 with it hidden;
        // any other title leaves the unit empty and the row unchanged.
        getType = getArguments().getString("type");
        merchantId = getArguments().getString("merchantId");
        discountType = getArguments().getString("discountType");
        switch (getType) {
            case "减免金额":
                unit = "元";
                rl_parking_ticket_edt_gone.setVisibility(View.VISIBLE);
                break;
            case "减免时长":
                unit = "小时";
                rl_parking_ticket_edt_gone.setVisibility(View.VISIBLE);
                break;
            case "单次全免":
                unit = "张";
                rl_parking_ticket_edt_gone.setVisibility(View.GONE);
                break;
        }
        // itemBean is still null on the first view creation, so this initEvents call only logs;
        // the real load happens from onResume through upBean.
        setUnit(unit);
        initEvents();
    }

    public void upBean() {
        // Casts the host to ParkingTicketActivity, so this fragment works only inside that
        // activity.
        itemBean = ((ParkingTicketActivity) getActivity()).getSwitchBean();
        initEvents();
    }

    @Override
    protected void initEvents() {
        if (ObjectUtils.isNotEmpty(itemBean)) {
            //设置默认区号
            mPopupKeyboard.getController().updateNumberLockType(itemBean.getDefaultArea(), true);
            //默认键盘收起
            mPopupKeyboard.dismiss(getActivity());
            //请求商户库存数据
            mPresenter.merchantDataCount(discountType, merchantId, itemBean.getParkingId());
            if (topAdapter.getData().size() > 0) return;
            moneyItems.clear();
            for (int i = 0; i < itemBean.getDiscountTypeRule().size(); i++) {
                ParkingTicketRechargeBean.DataDTO.DiscountTypeRuleDTO discountTypeRuleDTO = itemBean.getDiscountTypeRule().get(i);
                if (discountTypeRuleDTO.getDiscountType().equals(discountType)) {
                    strings = new String[]{discountTypeRuleDTO.getRuleOne(), discountTypeRuleDTO.getRuleTwo(), discountTypeRuleDTO.getRuleThree()};
                    for (int j = 0; j < strings.length; j++) {
                        RechargeMoneyItemBean itemBean = new RechargeMoneyItemBean();
                        itemBean.setChoose(j == 0);
                        if (j == 0) discountAmount = strings[0];
                        itemBean.setEdit(false);
                        itemBean.setItemUnit(unit);
                        itemBean.setItemMoney(strings[j]);
                        moneyItems.add(itemBean);
                    }
                    topAdapter.setNewData(moneyItems);
                }
            }
        } else {
            LogUtils.i("itemBean 是空的 ");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
    }

    @Override
    protected ParkingTicketPresenter createPresenter() {
        return new ParkingTicketPresenter(ClassName);
    }

    @OnClick({R.id.txt_parking_ticket_qr, R.id.tv_parking_ticket_ensure,
            R.id.txt_parking_ticket_grant, R.id.txt_parking_ticket_edt, R.id.ll_all})
    public void onViewClicked(View view) {
        // Handling continues only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        // The keyboard is closed before any action so it does not stay over the popup or the next
        // screen.
        if (ObjectUtils.isNotEmpty(mPopupKeyboard))
            mPopupKeyboard.dismiss(getActivity());
        Bundle bundle;
        switch (view.getId()) {
            // Passes the QR entity from the last merchantDataCount, which is still null if the
            // counts have not arrived; itemBean must be set for getParkingId.
            case R.id.txt_parking_ticket_qr:
                //跳到扫码界面
                bundle = new Bundle();
                bundle.putString("title", getType);
                bundle.putString("discountType", discountType);
                bundle.putString("merchantId", merchantId);
                bundle.putString("parkingId", itemBean.getParkingId());
                bundle.putSerializable("qrCodeEntityDTO", qrCodeEntityDTO);
                startActivity(ParkingTicketQRActivity.class, bundle);
                break;
            case R.id.tv_parking_ticket_ensure:
                //付款
                //跳到下一个界面
                bundle = new Bundle();
                // univalent ends up as the value of the last chosen item, or empty when none is
                // chosen.
                StringBuilder builder = new StringBuilder();
                String univalent = "";
                for (int i = 0; i < topAdapter.getData().size(); i++) {
                    RechargeMoneyItemBean itemBean = topAdapter.getData().get(i);
                    builder.append(itemBean.getItemMoney()).append(",");
                    if (itemBean.isChoose()) {
                        univalent = itemBean.getItemMoney();
                    }
                }
                bundle.putString("title", getType);
                bundle.putString("univalent", univalent);
                bundle.putString("merchantId", merchantId);
                bundle.putString("parkingId", itemBean.getParkingId());
                startActivity(ParkingTicketRechargeActivity.class, bundle);
                break;
            case R.id.txt_parking_ticket_edt:
                //跳出可编辑的框框
                PopupWindow parkingTicketEditPopups = new ParkingTicketEditPopups(getContext(), topAdapter.getData(), new ParkingTicketEditPopups.OnParkingTicketListener() {
                    @Override
                    public void setParkingTicket(List<RechargeMoneyItemBean> itemBeans) {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("discountType", discountType);
                        hashMap.put("merchantId", merchantId);
                        hashMap.put("parkingId", itemBean.getParkingId());
                        hashMap.put("ruleOne", itemBeans.get(0).getItemMoney());
                        hashMap.put("ruleTwo", itemBeans.get(1).getItemMoney());
                        hashMap.put("ruleThree", itemBeans.get(2).getItemMoney());
                        mPresenter.updateDiscountTypeRule(hashMap, itemBeans);
                    }
                });
                parkingTicketEditPopups.setClippingEnabled(false);
                parkingTicketEditPopups.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.txt_parking_ticket_grant:
                // An empty stock or amount counts as "0". Example: stock "5" and amount "2" give
                // 3, which is allowed; amount "6" gives −1, which is rejected. The plate must then
                // have at least 7 characters.
                String stock_1 = ObjectUtils.isEmpty(getStock) ? "0" : getStock;
                //剩余库存
                double v_1 = Double.parseDouble(stock_1);
                String discountAmount_1 = ObjectUtils.isEmpty(discountAmount) ? "0" : discountAmount;
                //减免金额
                double v_2 = Double.parseDouble(discountAmount_1);
                final String car_number = input_parking.getNumber();
                //剩余库存
                if (v_1 - v_2 < 0) {
                    showErrorMsg("剩余库存不足请充值");
                    return;
                }
                if (car_number.length() < 7) {
                    showErrorMsg("车牌号码格式不正确");
                    return;
                }
                // The confirm popup shows the lot name and plate. The plate is captured at click
                // time, while discountAmount is read when the user confirms, and the popup's text
                // is sent as the remark.
                PopupWindow parkingTicketPopups = new ParkingTicketPopups(getContext(), itemBean.getParkingName(),input_parking.getNumber(), new ParkingTicketPopups.OnParkingTicketListener() {
                    @Override
                    public void setParkingTicket(String title) {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("discountType", discountType);
                        hashMap.put("merchantId", merchantId);
                        hashMap.put("parkingId", itemBean.getParkingId());
                        hashMap.put("carNumber", car_number);
                        hashMap.put("discountAmount", discountAmount);
                        hashMap.put("operatingUserId", BaseApplication.getUser_2().getDianduyunUserId());
                        hashMap.put("remark", title);
                        mPresenter.saveParkingDiscountTick(hashMap);
                    }
                });
                parkingTicketPopups.setClippingEnabled(false);
                parkingTicketPopups.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            default:
                break;
        }
    }

    //防止空指针
    private String dataTool(String str, String def) {
        return ObjectUtils.isNotEmpty(str) ? str : def;
    }

    //展示库存量
    @Override
    public void merchantDataCount(ParkingTicketCountBean.DataDTO dataDTO) {
        if (ObjectUtils.isNotEmpty(dataDTO)) {
            qrCodeEntityDTO = dataDTO.getQrCodeEntity();
            getStock = dataDTO.getStock();
            setUnit(unit);
            txt_parking_ticket_stock.setText(dataTool(dataDTO.getStock(), "0"));
            txt_parking_ticket_grantAmount.setText(dataTool(dataDTO.getGrantAmount(), "0"));
            txt_parking_ticket_useAmount.setText(dataTool(dataDTO.getUseAmount(), "0"));
        }
    }

    /**
     * Writes the same unit into all three count labels.
     */
    public void setUnit(String unit1) {
        txt_parking_ticket_stock_unit.setText(unit1);
        txt_parking_ticket_grantAmount_unit.setText(unit1);
        txt_parking_ticket_useAmount_unit.setText(unit1);
    }

    //发放成功后刷新库存数据
    @Override
    public void saveParkingDiscountTick() {
        mPresenter.merchantDataCount(discountType, merchantId, itemBean.getParkingId());
    }

    //保存减免规则
    @Override
    public void updateDiscountTypeRule(List<RechargeMoneyItemBean> itemBeans) {
        topAdapter.setNewData(itemBeans);
        for (RechargeMoneyItemBean bean : itemBeans) {
            if (bean.isChoose()) discountAmount = bean.getItemMoney();
        }
    }

    //根据车场ID查询免费券的类型
    @Override
    public void parkingDiscountType(List<ParkingTicketRechargeBean.DataDTO> dataDTOList) {
    }

    /**
     * 根据免费券type和停车场ID以及商户ID查询商户二维码处于第几套类型
     */
    @Override
    public void createOrUpdateDiscountQrCode(DiscountRepertoryBean.DataDTOX dataDTO) {
    }

    /**
     * 根据二维码绑定id获取商户二维码信息
     */
    @Override
    public void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO dataDTO) {
    }

    /**
     * 查询商户可用减免次数
     */
    @Override
    public void getDiscountRepertory(DiscountRepertoryBean.DataDTOX dataDTOX) {
    }
}
