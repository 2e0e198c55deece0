/*
 * Lets the user enter goods into a timed flash sale ("限时抢购", activity type "3"). At start it
 * fetches the open sale dates and scenes. The user then picks a date, a scene and an optional
 * per-person limit. Goods come back from a selection screen and per-SKU prices from an edit
 * screen, both through activity results, and the whole form is submitted in one request. A date
 * and a scene must be chosen before goods can be added or the form sent. The item adapter's list
 * is shared state: removal, batch price edit, SKU edit and submission all read or change it.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketEditItemAdapter;
import com.dd2007.app.shengyijing.adapter.MarketVieBuySelectDateAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketItemBean;
import com.dd2007.app.shengyijing.bean.SelectDateBean;
import com.dd2007.app.shengyijing.bean.VieBuySceneBean;
import com.dd2007.app.shengyijing.bean.request.MarketItemDataBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectItemActivity;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.Arith;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.dd2007.app.shengyijing.widget.MarketEditMoneyDialog;
import com.dd2007.app.shengyijing.widget.SVProgressHUD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class VieBuyingApplyActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_item)
    TextView tvItemNum;
    @BindView(R.id.edt_limitPerPerson)
    EditText edtLimitPerPerson;
    @BindView(R.id.ll_limitPerPerson)
    LinearLayout llLimitPerPerson;
    @BindView(R.id.tv_selectDate)
    TextView tvSelectDate;
    @BindView(R.id.tv_selectScene)
    TextView tvSelectScene;
    @BindView(R.id.tv_restriction)
    TextView tvRestriction;
    /**
     * Built with the same type value "3" that is sent as activityType to the selection screen and
     * the save request.
     */
    MarketEditItemAdapter adapter;
    /**
     * Stays null until the date request returns a non-null result. The date popup reads it by
     * position.
     */
    List<SelectDateBean> dateBeans;
    /**
     * Holds the scenes sorted by ascending scene hour once loaded, so picker positions match this
     * order.
     */
    List<VieBuySceneBean> sceneBeans;
    /**
     * True when the user chose the second restriction option. It controls whether the limit input
     * is shown and what limitPerPerson is sent.
     */
    boolean isLimit = false;
    /**
     * An empty string means no date has been confirmed yet. Adding goods and submitting both
     * refuse to go on in that case.
     */
    private String rushToBuyDate = "";
    /**
     * Null until a scene is picked. Its scene hour is sent both to the selection screen and in the
     * save request.
     */
    private VieBuySceneBean sceneBean;

    /**
     * Holds the row whose SKUs are being edited in the edit screen. The value -1 means no edit is
     * pending, and the SKU result is then ignored.
     */
    private int skuPosition = -1;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_viebuying_apply_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("报名限时抢购");
        ButterKnife.bind(this);
        // Both listener callbacks are empty. The HUD is only shown and dismissed around the save
        // request.
        loading = new SVProgressHUD(this, new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketEditItemAdapter(3, this);
        recyclerView.setAdapter(adapter);
        // The callback's own adapter parameter shadows the field, so the field is reached through
        // VieBuyingApplyActivity.this.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (R.id.right_menu_1 == view.getId()) {
                    List<MarketItemBean> data = VieBuyingApplyActivity.this.adapter.getData();
                    // The row is removed from the adapter's own list, so the participating-goods
                    // count and the later submission see the removal.
                    data.remove(position);
                    tvItemNum.setText("参与商品（" + data.size() + "）");
                    VieBuyingApplyActivity.this.adapter.notifyDataSetChanged();
                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean marketGoodsBean = VieBuyingApplyActivity.this.adapter.getData().get(position);
                    // Only goods with more than one SKU open the SKU editor. Tapping the edit icon
                    // on a single-SKU row does nothing.
                    if (marketGoodsBean.getSkuList().size() > 1) {
                        // The row is remembered so that setMarketItemSkuList, run from
                        // onActivityResult with code 10002, knows which item to update.
                        skuPosition = position;
                        Intent intent = new Intent(VieBuyingApplyActivity.this, MarketEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", marketGoodsBean);
                        startActivityForResult(intent, 10002);
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // Both requests run independently. Until each one answers, its list stays null and the
        // matching row shows its "none available" message.
        queryActivityDate();
        queryActivityScene();
    }

    public void setMarketItems(List<MarketItemBean> itemIds) {
        // The new goods are appended to the list already shown, not used in its place. The field
        // then aliases the adapter's list, which the success handler later clears.
        listBeans = adapter.getData();
        listBeans.addAll(itemIds);
        tvItemNum.setText("参与商品（" + listBeans.size() + "）");
        adapter.setNewData(listBeans);
    }

    public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> skuListBeans) {
        // A result with no pending edit is dropped. Otherwise the row's shown price becomes the
        // lowest of the edited SKU prices.
        if (this.skuPosition != -1) {
            MarketItemBean listBean = adapter.getData().get(this.skuPosition);
            listBean.setEdtPrice(lowestPrice(skuListBeans) + "");
            listBean.setSkuList(skuListBeans);
            adapter.notifyItemChanged(this.skuPosition);
        }

    }

    /**
     * 求最低价
     */
    private float lowestPrice(List<MarketItemBean.SkuListBean> skuListBeans) {
        // Zero serves as "no price yet". For edited prices 5.0, 3.5 and 4.0 the loop keeps 5.0,
        // then 3.5, and returns 3.5. An empty list returns 0.0.
        float lowerPrice = 0.0f;
        for (int i = 0; i < skuListBeans.size(); i++) {
            float sPrice = Float.parseFloat(skuListBeans.get(i).getEdtPrice());
            if (lowerPrice == 0.0f) {
                lowerPrice = sPrice;
            } else if (lowerPrice > sPrice) {
                lowerPrice = sPrice;
            }
        }
        return lowerPrice;
    }

    /**
     * One handler serves six views and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_select_date, R.id.ll_select_scene, R.id.tv_apply, R.id.tv_addItem, R.id.tv_batch_edit,R.id.ll_restriction})
    public void onViewClicked(View view) {
        if (R.id.ll_select_date == view.getId()) {
            // The list is null before the date request answers and empty when the server has no
            // dates. Both cases show a message instead of the popup.
            if (dateBeans == null || dateBeans.isEmpty()){
                T.showShort("无可报名日期");
            }else {
                showSelectDate();
            }
        } else if (R.id.ll_select_scene == view.getId()) {
            if (sceneBeans == null || sceneBeans.isEmpty()){
                T.showShort("无可报名场次");
            }else {
                showSelectScene();
            }
        } else if (R.id.tv_apply == view.getId()) {
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_addItem == view.getId()) {
            // The chosen date and scene are passed to the selection screen, so both must be set
            // before goods can be added.
            if (TextUtils.isEmpty(rushToBuyDate)) {
                T.showShort("请选择抢购日期");
                return;
            }
            if (sceneBean == null) {
                T.showShort("请选择场次时间");
                return;
            }
            Intent intent = new Intent(this, MarketSelectItemActivity.class);
            List<MarketItemBean> listBeans = adapter.getData();
            if (!listBeans.isEmpty()) {
                // Builds a comma-joined id list. For spu ids 11 and 12 the loop gives "11,12," and
                // the substring step trims it to "11,12".
                String temp = "";
                for (int i = 0; i < listBeans.size(); i++) {
                    temp = temp + listBeans.get(i).getSpuId() + ",";
                }
                if (!TextUtils.isEmpty(temp)) {
                    temp = temp.substring(0, temp.length() - 1);
                }
                intent.putExtra("spuIds", temp);
            }
            intent.putExtra("activityType", "3");
            intent.putExtra("rushToBuyDate", rushToBuyDate);
            intent.putExtra("scene", sceneBean.getSceneHour()+"");
            // The chosen goods come back in onActivityResult under code 10001 and are appended by
            // setMarketItems.
            startActivityForResult(intent, 10001);
        } else if (R.id.tv_batch_edit == view.getId()) {
            if (adapter.getData().isEmpty()) {
                T.showShort("请选择商品");
                return;
            }
            showMarketEditMoneyDialog();
        }else if (R.id.ll_restriction == view.getId()) {
            showRestrictionDialog();
        }
    }

    private void showRestrictionDialog() {
        AlertYesNoDialog dialog = new AlertYesNoDialog(this);
        // The yes handler reads which radio button is checked in the dialog. If neither is
        // checked, isLimit and the label stay as they were and the dialog still closes.
        dialog.setYesListener(v -> {
            RadioButton rb1 = dialog.getDialog().findViewById(R.id.rb_1);
            RadioButton rb2 = dialog.getDialog().findViewById(R.id.rb_2);
            if (rb1.isChecked()) {
                isLimit = false;
                llLimitPerPerson.setVisibility(View.GONE);
                tvRestriction.setText(rb1.getText().toString());
            } else if (rb2.isChecked()) {
                isLimit = true;
                llLimitPerPerson.setVisibility(View.VISIBLE);
                tvRestriction.setText(rb2.getText().toString());
            }
            dialog.getDialog().dismiss();
        });
        // The current isLimit is passed in, so the dialog is opened with the state chosen before.
        dialog.ShowRestriction("每人限购", "确认",isLimit);
    }

    /**
     * Shows the loaded dates as a three-column grid in a bottom popup. The date is stored only
     * when Finish is tapped; tapping a cell alone does not store it.
     */
    private void showSelectDate() {
        LinearLayout menuView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_show_viebuy_date_syj, null);
        final PopupWindow mPopWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // Setting a background drawable together with outside touch lets a tap outside the popup
        // close it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView tvCancel = menuView.findViewById(R.id.tv_cancel);
        TextView tvFinish = menuView.findViewById(R.id.tv_finish);
        RecyclerView recyclerView_date = menuView.findViewById(R.id.recyclerView_date);
        recyclerView_date.setLayoutManager(new GridLayoutManager(this, 3));
        // This local adapter shadows the field inside this method, so the dates stay apart from
        // the goods list.
        MarketVieBuySelectDateAdapter adapter = new MarketVieBuySelectDateAdapter();
        recyclerView_date.setAdapter(adapter);
        adapter.setNewData(dateBeans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Tapping a cell only marks it in the popup adapter. rushToBuyDate stays unchanged
                // until Finish is tapped.
                adapter.setSelectPosition(position);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = adapter.getSelectPosition();
                // A position of -1 means no cell was tapped. Finish then just closes the popup and
                // keeps any earlier date.
                if (position != -1) {
                    tvSelectDate.setText(VieBuyingApplyActivity.this.dateBeans.get(position).getDate());
                    rushToBuyDate = VieBuyingApplyActivity.this.dateBeans.get(adapter.getSelectPosition()).getDate();
                }
                mPopWindow.dismiss();
            }
        });
        // The window is dimmed before the popup shows. The dismiss listener restores full alpha,
        // whether the popup closes by cancel, Finish or an outside tap.
        AppUtils.setBackgroundAlpha(this, 0.5f);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                AppUtils.setBackgroundAlpha(VieBuyingApplyActivity.this, 1f);

            }
        });

        //设置菜单显示的位置
        mPopWindow.showAtLocation(tvSelectScene, Gravity.BOTTOM, 0, 0);
    }

    private void showSelectScene() {
        OptionsPickerView selectScene = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes sceneBeans in its sorted order, which is the same list the
                // picker was given.
                sceneBean = sceneBeans.get(options1);
                tvSelectScene.setText(sceneBean.getSceneName());
            }
        }).build();
        selectScene.setPicker(sceneBeans);
        selectScene.show();
    }

    private MarketEditMoneyDialog dialog;


    /**
     * Applies one discount or reduction to every listed item and each of its SKUs. It checks the
     * input first and rejects an empty, non-numeric, zero or (for discounts) over-10 value.
     */
    private void showMarketEditMoneyDialog() {
        dialog = new MarketEditMoneyDialog(this);
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isDisOrSub = dialog.isDisOrSub();
                EditText edt_money = dialog.getDialog().findViewById(R.id.edt_money);
                String money = edt_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                Double mValue;
                try {
                    mValue = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Any input whose value is zero, such as "0", "0.0" or "00", is rejected.
                if (mValue == 0) {
                    T.showShort("批量设置价格输入需大于0");
                    return;
                }
                // In discount mode the input is counted in tenths, so a value above 10 would give
                // a multiplier above 1.
                if (isDisOrSub && mValue > 10) {
                    T.showShort("折扣不能大于10");
                    return;
                }
                List<MarketItemBean> goodsBeen = adapter.getData();
                for (int a = 0; a < goodsBeen.size(); a++) {
                    MarketItemBean marketGoodsBean = goodsBeen.get(a);
                    String price = marketGoodsBean.getPrice();
                    // Discount example: input 8 gives a multiplier of 0.8, so a price of 25
                    // becomes 20. Reduction example: 30 off a price of 25 gives -5. Any result
                    // below 0.01 is stored as "0.01".
                    if (isDisOrSub) {
                        double num = Arith.mul(Double.valueOf(money), 0.1);
                        double spuPrice = Arith.mul(Double.valueOf(price),num);
                        if (spuPrice <0.01){
                            marketGoodsBean.setEdtPrice("0.01");
                        }else {
                            marketGoodsBean.setEdtPrice(Arith.roundStr(spuPrice));
                        }
                    } else {
                        double num = Arith.sub(Double.valueOf(price),Double.valueOf(money));
                        if (num <0.01){
                            marketGoodsBean.setEdtPrice("0.01");
                        }else {
                            marketGoodsBean.setEdtPrice(Arith.roundStr(num));
                        }
                    }
                    // Each SKU gets the same rule applied to its own original price. This way the
                    // item price and its SKU prices move together.
                    List<MarketItemBean.SkuListBean> skuListBeans = marketGoodsBean.getSkuList();
                    for (int b = 0; b < skuListBeans.size(); b++) {
                        MarketItemBean.SkuListBean skuListBean = skuListBeans.get(b);
                        String skuPrice = skuListBean.getPrice();
                        if (isDisOrSub) {
                            double num = Arith.mul(Double.valueOf(money), 0.1);
                            double spuPrice = Arith.mul(Double.valueOf(skuPrice),num);
                            if (spuPrice <0.01){
                                skuListBean.setEdtPrice("0.01");
                            }else {
                                skuListBean.setEdtPrice(Arith.roundStr(spuPrice));
                            }
                        } else {
                            double num = Arith.sub(Double.valueOf(skuPrice),Double.valueOf(money));
                            if (num <0.01){
                                skuListBean.setEdtPrice("0.01");
                            }else {
                                skuListBean.setEdtPrice(Arith.roundStr(num));
                            }
                        }
                    }
                }
                // Only edited prices change; original prices are kept, and the save checks measure
                // against them.
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();
            }
        });
        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }

    private void queryActivityDate() {
        HashMap<String, Object> requestParams = new HashMap<>();
        addSubscription(App.getmApi().queryActivityDate(new Subscriber<HttpResult<List<String>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("获取抢购日期失败");
            }

            @Override
            public void onNext(HttpResult<List<String>> result) {
                // With a null result the date list stays null, and tapping the date row then
                // reports that no dates are available. Errors show a message.
                if (result != null) {
                    List<String> date = result.data;
                    dateBeans = new ArrayList<>();
                    // Each date string is wrapped in a SelectDateBean so the grid adapter can show
                    // it and mark the selection.
                    for (int i = 0; i < date.size(); i++) {
                        dateBeans.add(new SelectDateBean(date.get(i)));
                    }
                }
            }
        }, requestParams));
    }

    private void queryActivityScene() {
        HashMap<String, Object> requestParams = new HashMap<>();
        addSubscription(App.getmApi().queryActivityScene(new Subscriber<HttpResult<List<VieBuySceneBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("获取场次失败");
            }

            @Override
            public void onNext(HttpResult<List<VieBuySceneBean>> result) {
                if (result != null) {
                    sceneBeans = result.data;
                    // Sorts scenes in place by hour. Hours 20, 10 and 14 come out as 10, 14 and
                    // 20.
                    Collections.sort(sceneBeans, new Comparator(){
                        @Override
                        public int compare(Object o1, Object o2) {
                            VieBuySceneBean p1 = (VieBuySceneBean) o1;
                            VieBuySceneBean p2 = (VieBuySceneBean) o2;
                            return p1.getSceneHour() - p2.getSceneHour();
                        }
                    });
                }
            }
        }, requestParams));
    }

    /**
     * Checks the form and then sends one save request. Date, scene and goods are checked first.
     * Each item's and SKU's edited price must be set, above zero and not above its original price.
     * Any failure shows a message and sends nothing.
     */
    private void saveMarketActivityOrPreferential() {
        String limitPerPerson = edtLimitPerPerson.getText().toString();
        if (TextUtils.isEmpty(rushToBuyDate)) {
            T.showShort("请选择抢购日期");
            return;
        }
        if (sceneBean == null) {
            T.showShort("请选择场次时间");
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        List<MarketItemBean> goodsBeen = adapter.getData();
        if (goodsBeen.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }
        List<MarketItemDataBean> dataBeans = new ArrayList<>();
        for (int a = 0; a < goodsBeen.size(); a++) {
            MarketItemBean marketGoodsBean = goodsBeen.get(a);

            // The item-level price is checked first. A bad item stops the save before any of its
            // SKUs are looked at.
            String edtPrice = marketGoodsBean.getEdtPrice();
            if (TextUtils.isEmpty(edtPrice)) {
                T.showShort("请设置现价");
                return;
            }
            float lowerPrice = Float.parseFloat(edtPrice);
            if (lowerPrice <= 0) {
                T.showShort("现价应大于等于0.01");
                return;
            }

            float price = Float.parseFloat(marketGoodsBean.getPrice());
            if (lowerPrice > price){
                T.showShort("现价不能大于原价");
                return;
            }
            List<MarketItemBean.SkuListBean> skuListBeans = marketGoodsBean.getSkuList();
            // One request entry is made per SKU, each carrying its item's spu id, name and source.
            // Two items with 3 and 2 SKUs give 5 entries.
            for (int b = 0; b < skuListBeans.size(); b++) {
                MarketItemDataBean bean = new MarketItemDataBean();
                bean.setItemSpuId(marketGoodsBean.getSpuId());
                bean.setItemSpuName(marketGoodsBean.getItemInfo());
                bean.setSource(marketGoodsBean.getSource());
                MarketItemBean.SkuListBean skuListBean = skuListBeans.get(b);
                String edtPriceSkar = skuListBean.getEdtPrice();
                if (TextUtils.isEmpty(edtPriceSkar)) {
                    T.showShort("请设置现价");
                    return;
                }
                float lowerPriceSkar = Float.parseFloat(edtPriceSkar);
                if (lowerPriceSkar <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }
                float key = Float.parseFloat(skuListBean.getPrice());
                if (lowerPriceSkar > key ){
                    T.showShort("现价不能大于原价");
                    return;
                }
                bean.setItemSkuId(skuListBean.getSkuId());
                bean.setItemSkuName(skuListBean.getSkuName());
                bean.setMarketPrice(skuListBean.getEdtPrice());
                dataBeans.add(bean);
            }
        }

        // The entries go as a single JSON string under itemData, not as a nested map.
        requestParams.put("itemData", GsonUtils.getInstance().toJson(dataBeans));

        // With a limit, the count must be present and not 0. Without one, "0" is sent, so the
        // field is always in the request.
        if (isLimit) {
            if (TextUtils.isEmpty(limitPerPerson)) {
                T.showShort("请输入限购数量");
                return;
            }
            if (Integer.parseInt(limitPerPerson) == 0) {
                T.showShort("限购数量不能为0");
                return;
            }
        } else {
            limitPerPerson = "0";
        }
        requestParams.put("limitPerPerson", limitPerPerson);
        requestParams.put("activityType", "3");
        requestParams.put("rushToBuyDate", rushToBuyDate);
        // The scene hour goes in as a number here, while the selection screen receives it as a
        // string.
        requestParams.put("scene", sceneBean.getSceneHour());
        // The HUD is dismissed in onCompleted or in onError, so each way the request can end hides
        // it.
        loading.showWithStatus();
        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("报名失败");
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        T.showShort("报名成功");
                        // After finish the handler still posts the "marketRefresh" event and
                        // resets the goods list, count and labels.
                        finish();
                        EventBus.getDefault().post("marketRefresh");
                        listBeans.clear();
                        adapter.notifyDataSetChanged();
                        tvItemNum.setText("参与商品（" + listBeans.size() + "）");
                        tvSelectDate.setText("请选择");
                        tvSelectScene.setText("请选择");
                    } else {
                        // A failed save shows the server's message and keeps the form, so the user
                        // can correct it and send again.
                        T.showShort(result.msg);
                    }
                }
            }
        }, requestParams));
    }

    private List<MarketItemBean> listBeans;
    SVProgressHUD loading;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data, such as when the opened screen is backed out of, no goods or SKU
        // change is applied.
        if (data == null) {
            return;
        }
        // Code 10001 answers the goods selection screen and 10002 the SKU edit screen. Each
        // returns its list as a serializable extra.
        switch (requestCode) {
            case 10001:
                setMarketItems((List<MarketItemBean>) data.getSerializableExtra("itemBeans"));
                break;
            case 10002:
                setMarketItemSkuList((List<MarketItemBean.SkuListBean>) data.getSerializableExtra("SkuListBeans"));
                break;
            default:
                break;
        }
    }
}
