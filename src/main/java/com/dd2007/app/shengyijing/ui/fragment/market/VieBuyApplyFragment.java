/*
 * Runs the flash-sale (抢购) application form: the user picks a date and a scene (time slot) loaded
 * from the server, adds products through a selection screen, can bulk-set prices for products and
 * their SKUs, sets a per-person limit, and submits. Dates and scenes are fetched once in initUI
 * and kept in dateBeans and sceneBeans. The chosen values live in rushToBuyDate and sceneBean, and
 * both must be set before products can be added or the form saved. Product rows live in the
 * adapter's own data list, which the delete, bulk-edit and save paths read and edit in place. The
 * product and SKU screens are started through the host activity with request codes 10001 and
 * 10002, so their results reach the activity; the public setMarketItems and setMarketItemSkuList
 * merge product lists and SKU lists into the rows.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.MarketSelectItemActivity;
import com.dd2007.app.shengyijing.ui.activity.market.VieBuyingEditSkuActivity;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.Arith;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.T;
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

/**
 * @类描述：抢购活动 报名
 */
public class VieBuyApplyFragment extends BaseFragment {

    RecyclerView recyclerView;
    TextView tvItemNum;
    TextView tvSelectDate;
    TextView tvSelectScene;
    EditText edtLimitPerPerson;
    RadioGroup rgLimitPerPerson;

    MarketEditItemAdapter adapter;

    private MarketEditMoneyDialog dialog;

    SVProgressHUD loading;
    /**
     * Alias of the adapter's data list, taken in setMarketItems; clearing it after a successful
     * save therefore empties the rows shown.
     */
    private List<MarketItemBean> listBeans;

    List<SelectDateBean> dateBeans;
    List<VieBuySceneBean> sceneBeans;

    /**
     * True while the "limit" radio button is checked; then limitPerPerson must be a nonzero
     * number, otherwise "0" is sent.
     */
    boolean isLimit = false;
    /**
     * Chosen date string; empty means no date chosen, which blocks both adding products and
     * saving.
     */
    private String rushToBuyDate = "";
    /**
     * Chosen time slot; null means none chosen. Its sceneHour is sent to the selection screen and
     * with the application.
     */
    private VieBuySceneBean sceneBean;
    /**
     * Row whose SKUs are open in VieBuyingEditSkuActivity; -1 until a product with more than one
     * SKU is opened. It is not reset afterward, so a later setMarketItemSkuList call writes to
     * that same row.
     */
    private int skuPosition = -1;

    public static VieBuyApplyFragment newInstance(String param1) {
        VieBuyApplyFragment fragment = new VieBuyApplyFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public VieBuyApplyFragment() {
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_viebuy_apply_syj;
    }

    @Override
    public void getBundle(Bundle arguments) {

    }

    @Override
    public void initUI(View mRootView) {
        // Progress HUD shown only while the application is being submitted; its listener callbacks
        // do nothing.
        loading = new SVProgressHUD(getActivity(), new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketEditItemAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting removes the row from the adapter's list in place and refreshes the
                // count label, e.g. 3 rows become "参与商品（2）".
                if (R.id.iv_del == view.getId()) {
                    List<MarketItemBean> data = VieBuyApplyFragment.this.adapter.getData();
                    data.remove(position);
                    tvItemNum.setText("参与商品（" + data.size() + "）");
                    VieBuyApplyFragment.this.adapter.notifyDataSetChanged();
                } else if (R.id.iv_editsku == view.getId()) {
                    MarketItemBean itemBean = VieBuyApplyFragment.this.adapter.getData().get(position);
                    // Only products with more than one SKU open the SKU editor; tapping the icon
                    // on a single-SKU product does nothing.
                    if (itemBean.getSkuList().size() > 1) {
                        skuPosition = position;
                        Intent intent = new Intent(getContext(), VieBuyingEditSkuActivity.class);
                        intent.putExtra("MarketItemBean", itemBean);
                        // Started from the activity, so the result for code 10002 is delivered to
                        // the activity's onActivityResult rather than this fragment's.
                        getActivity().startActivityForResult(intent, 10002);
                    }
                }
            }
        });

        rgLimitPerPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The limit field is editable only in "limit" mode; isLimit decides at save time
                // whether its text is validated or replaced by "0".
                if (R.id.rb_nolimit == group.getCheckedRadioButtonId()) {
                    isLimit = false;
                    edtLimitPerPerson.setEnabled(false);
                } else if (R.id.rb_limit == group.getCheckedRadioButtonId()) {
                    isLimit = true;
                    edtLimitPerPerson.setEnabled(true);
                }
            }
        });

        // Both lists load asynchronously; until they arrive, tapping the date or scene row shows
        // the "no dates" or "no scenes" toast.
        queryActivityDate();
        queryActivityScene();
    }

    @Override
    public void initData() {
        // ADJUST_PAN applies to the whole host window: it pans the content so the focused EditText
        // stays visible above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Appends to the existing rows; this method does no deduplication. Example: 2 rows plus 3 new
     * items give 5 rows and the label "参与商品（5）".
     */
    public void setMarketItems(List<MarketItemBean> data) {
        listBeans = adapter.getData();
        listBeans.addAll(data);
        tvItemNum.setText("参与商品（" + listBeans.size() + "）");
        adapter.setNewData(listBeans);
    }

    /**
     * Replaces the SKU list of the row recorded in skuPosition and redraws only that row; nothing
     * happens if no multi-SKU row was opened.
     */
    public void setMarketItemSkuList(List<MarketItemBean.SkuListBean> data) {
        if (skuPosition != -1) {
            MarketItemBean marketItemBean = adapter.getData().get(skuPosition);
            marketItemBean.setSkuList(data);
            adapter.notifyItemChanged(skuPosition);
        }
    }

    /**
     * Dispatches clicks by view id to the pickers, the product selector, bulk edit and submit.
     */
    public void onViewClicked(View view) {
        if (R.id.ll_select_date == view.getId()) {
            if (dateBeans != null && !dateBeans.isEmpty()) {
                showSelectDate();
            } else {
                T.showShort("无可报名日期");
            }
        } else if (R.id.ll_select_scene == view.getId()) {
            if (sceneBeans != null && !sceneBeans.isEmpty()) {
                showSelectScene();
            } else {
                T.showShort("无可报名场次");
            }
        } else if (R.id.tv_apply == view.getId()) {
            saveMarketActivityOrPreferential();
        } else if (R.id.tv_addItem == view.getId()) {
            // Date and scene are required first because both are passed to the product selection
            // screen.
            if (TextUtils.isEmpty(rushToBuyDate)) {
                T.showShort("请选择抢购日期");
                return;
            }
            if (sceneBean == null) {
                T.showShort("请选择场次时间");
                return;
            }
            Intent intent = new Intent(getActivity(), MarketSelectItemActivity.class);
            List<MarketItemBean> data = adapter.getData();
            if (!data.isEmpty()) {
                // Builds the ids of products already added, e.g. "a,b," becomes "a,b" after the
                // trailing comma is dropped; the extra is omitted when there are no rows.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    sb.append(data.get(i).getSpuId()).append(",");
                }
                String spuIds = sb.toString();
                if (!TextUtils.isEmpty(spuIds)) {
                    spuIds = spuIds.substring(0, spuIds.length() - 1);
                }
                intent.putExtra("spuIds", spuIds);
            }
            intent.putExtra("activityType", "3");
            intent.putExtra("rushToBuyDate", rushToBuyDate);
            // Scene is sent as the string form of sceneHour, e.g. 10 becomes "10".
            intent.putExtra("scene", "" + sceneBean.getSceneHour());
            // Result for code 10001 is delivered to the host activity, like the SKU editor's.
            getActivity().startActivityForResult(intent, 10001);
        }  else if (R.id.tv_batch_edit == view.getId()) {
            showMarketEditMoneyDialog();
        }
    }

    private void showSelectDate() {
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.pop_show_viebuy_date_syj, null);
        // Full-width, wrap-height, focusable popup listing the server's dates in a 3-column grid.
        final PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the popup on older Android versions.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView tvCancell = inflate.findViewById(R.id.tv_cancel);
        TextView tvFinish = inflate.findViewById(R.id.tv_finish);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView_date);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MarketVieBuySelectDateAdapter dateadapter = new MarketVieBuySelectDateAdapter();
        recyclerView.setAdapter(dateadapter);
        dateadapter.setNewData(dateBeans);
        dateadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping only marks the selection inside the adapter; the date is committed only
                // when "finish" is pressed.
                dateadapter.setSelectPosition(position);
            }
        });

        tvCancell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no date was tapped, so the previous choice and label stay as they were.
                int selectPosition = dateadapter.getSelectPosition();
                if (selectPosition != -1) {
                    tvSelectDate.setText(dateBeans.get(selectPosition).getDate());
                    rushToBuyDate = dateBeans.get(dateadapter.getSelectPosition()).getDate();
                }
                mPopWindow.dismiss();
            }
        });

        // Dims the host window to half alpha; the dismiss listener restores full alpha on every
        // dismissal, including cancel and outside touch.
        AppUtils.setBackgroundAlpha(getActivity(), 0.5f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setBackgroundAlpha(getActivity(), 1.0f);
            }
        });
        // The anchor view only supplies the window token; the popup appears at the bottom of the
        // screen.
        mPopWindow.showAtLocation(tvSelectScene, Gravity.BOTTOM, 0, 0);
    }

    private void showSelectScene() {
        OptionsPickerView build = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes sceneBeans, which was sorted by sceneHour on load, so the
                // picker lists scenes in ascending hour order.
                sceneBean = sceneBeans.get(options1);
                tvSelectScene.setText(sceneBean.getSceneName());
            }
        }).build();

        build.setPicker(sceneBeans);
        build.show();
    }

    private void showMarketEditMoneyDialog() {
        // A new dialog is built on each tap and kept in the field so the listener can read its
        // mode and input.
        dialog = new MarketEditMoneyDialog(getContext());
        dialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True means discount mode (a value out of 10); false means a fixed amount
                // subtracted from each price.
                boolean disOrSub = dialog.isDisOrSub();
                EditText edtMoney = dialog.getDialog().findViewById(R.id.edt_money);
                String stringMoney = edtMoney.getText().toString().trim();
                if (TextUtils.isEmpty(stringMoney)) {
                    T.showShort("请输入优惠方式");
                    return;
                }
                Double money;
                try {
                    // Non-numeric input such as "abc" is rejected with a toast and the dialog
                    // stays open.
                    money = Double.valueOf(stringMoney);
                } catch (NumberFormatException e) {
                    T.showShort("请输入正确的数字");
                    return;
                }
                // Any value equal to zero, such as "0" or "0.0", is rejected.
                if (money == 0) {
                    T.showShort("批量设置价格输入需大于0");
                    return;
                }
                // A discount of 10 means full price; anything above it is rejected.
                if (disOrSub && money > 10) {
                    T.showShort("折扣不能大于10");
                    return;
                }

                // Each row's price is recomputed from its original price. Discount: input 8 gives
                // multiplier 0.8, so price "25" becomes 20. Subtract: 25 minus 30 gives -5, below
                // 0.01, so "0.01" is stored. The floor of 0.01 keeps the result above the
                // save-time check that rejects prices of 0 or less.
                List<MarketItemBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    MarketItemBean bean = data.get(i);
                    String price = bean.getPrice();

                    if (disOrSub) {
                        double mulZhe = Arith.mul(Double.valueOf(stringMoney), 0.1);
                        double mulMoney = Arith.mul(Double.valueOf(price), mulZhe);
                        if (mulMoney < 0.01) {
                            bean.setEdtPrice("0.01");
                        } else {
                            bean.setEdtPrice(Arith.roundStr(mulMoney));
                        }
                    } else {
                        double sub = Arith.sub(Double.valueOf(price), Double.valueOf(stringMoney));
                        if (sub < 0.01) {
                            bean.setEdtPrice("0.01");
                        } else {
                            bean.setEdtPrice(Arith.roundStr(sub));
                        }
                    }

                    // The same rule is applied to each SKU using the SKU's own original price, so
                    // SKU prices are overwritten as well.
                    List<MarketItemBean.SkuListBean> skuList = bean.getSkuList();
                    for (int j = 0; j < skuList.size(); j++) {
                        MarketItemBean.SkuListBean skuListBean = skuList.get(j);
                        String skuPrice = skuListBean.getPrice();
                        if (disOrSub) {
                            double mulZhe = Arith.mul(Double.valueOf(stringMoney), 0.1);
                            double mulMoney = Arith.mul(Double.valueOf(skuPrice), mulZhe);
                            if (mulMoney < 0.01) {
                                skuListBean.setEdtPrice("0.01");
                            } else {
                                skuListBean.setEdtPrice(Arith.roundStr(mulMoney));
                            }
                        } else {
                            double sub = Arith.sub(Double.valueOf(skuPrice), Double.valueOf(stringMoney));
                            if (sub < 0.01) {
                                skuListBean.setEdtPrice("0.01");
                            } else {
                                skuListBean.setEdtPrice(Arith.roundStr(sub));
                            }
                        }
                    }
                }
                // The dialog closes only after a successful apply; any validation failure above
                // leaves it open for correction.
                adapter.notifyDataSetChanged();
                dialog.getDialog().dismiss();

            }
        });
        dialog.showConfimDialog("批量设置价格", "保存", "取消");
    }

    private void queryActivityDate() {
        HashMap<String, Object> map = new HashMap<>();
        // Fetches the selectable dates; the request map is empty.
        addSubscription(App.getmApi().queryActivityDate(new Subscriber<HttpResult<List<String>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("获取抢购日期失败");
            }

            @Override
            public void onNext(HttpResult<List<String>> listHttpResult) {
                if (listHttpResult != null) {
                    List<String> data = listHttpResult.data;
                    // Each response replaces dateBeans entirely, wrapping each date string in a
                    // SelectDateBean.
                    dateBeans = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        dateBeans.add(new SelectDateBean(data.get(i)));
                    }
                }
            }
        }, map));
    }

    private void queryActivityScene() {
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(App.getmApi().queryActivityScene(new Subscriber<HttpResult<List<VieBuySceneBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("获取场次失败");
            }

            @Override
            public void onNext(HttpResult<List<VieBuySceneBean>> listHttpResult) {
                if (listHttpResult != null) {
                    // The list is sorted ascending by sceneHour so the picker index matches, e.g.
                    // hours 20, 10, 15 become 10, 15, 20.
                    sceneBeans = listHttpResult.data;
                    Collections.sort(sceneBeans, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            VieBuySceneBean s1  = (VieBuySceneBean)o1;
                            VieBuySceneBean s2  = (VieBuySceneBean)o2;
                            return s1.getSceneHour() - s2.getSceneHour();
                        }
                    });
                }
            }
        }, map));
    }

    //提交报名
    private void saveMarketActivityOrPreferential() {
        // Checks run in order: date, scene, rows, then each product and each of its SKUs; the
        // first failure shows a toast and nothing is sent.
        String strLimitPerPerson = edtLimitPerPerson.getText().toString();
        if (TextUtils.isEmpty(rushToBuyDate)) {
            T.showShort("请选择抢购日期");
            return;
        }
        if (sceneBean == null) {
            T.showShort("请选择场次时间");
            return;
        }

        Map<String, Object> map = new HashMap<>();

        List<MarketItemBean> data = adapter.getData();
        if (data.isEmpty()) {
            T.showShort("请选择商品");
            return;
        }
        List<MarketItemDataBean> itemDataList = new ArrayList<>();
        // Each product's own edited price must be set, above 0 and not above its original price
        // before its SKUs are checked.
        for (int i = 0; i < data.size(); i++) {
            MarketItemBean itemBean = data.get(i);
            String edtPrice = itemBean.getEdtPrice();
            if (TextUtils.isEmpty(edtPrice)) {
                T.showShort("请设置现价");
                return;
            }
            float editFloat = Float.parseFloat(edtPrice);
            if (editFloat <= 0) {
                T.showShort("现价应大于等于0.01");
                return;
            }
            // Compared as floats, e.g. an edited price of 19.9 against an original of 25 passes.
            if (editFloat > Float.parseFloat(itemBean.getPrice())) {
                T.showShort("现价不能大于原价");
                return;
            }

            List<MarketItemBean.SkuListBean> skuList = itemBean.getSkuList();
            // One MarketItemDataBean is built per SKU, repeating the product's spu id, name and
            // source; a product with no SKUs adds no entries.
            for (int j = 0; j < skuList.size(); j++) {
                MarketItemDataBean dataBean = new MarketItemDataBean();
                dataBean.setItemSpuId(itemBean.getSpuId());
                dataBean.setItemSpuName(itemBean.getItemInfo());
                dataBean.setSource(itemBean.getSource());
                MarketItemBean.SkuListBean skuListBean = skuList.get(j);
                String skuEdtPrice = skuListBean.getEdtPrice();
                if (TextUtils.isEmpty(skuEdtPrice)) {
                    T.showShort("请设置现价");
                    return;
                }
                float skuEditFloat = Float.parseFloat(skuEdtPrice);
                if (skuEditFloat <= 0) {
                    T.showShort("现价应大于等于0.01");
                    return;
                }
                if (skuEditFloat > Float.parseFloat(skuListBean.getPrice())) {
                    T.showShort("现价不能大于原价");
                    return;
                }
                dataBean.setItemSkuId(skuListBean.getSkuId());
                dataBean.setItemSkuName(skuListBean.getSkuName());
                // The price sent is the SKU's edited price string, as typed or as set by bulk
                // edit.
                dataBean.setMarketPrice(skuListBean.getEdtPrice());
                itemDataList.add(dataBean);
            }

        }
        // The SKU entries are sent as one JSON string under "itemData".
        map.put("itemData", GsonUtils.getInstance().toJson(itemDataList));

        // With a limit, the typed number is sent as-is, e.g. "3"; without one, "0" is sent.
        if (isLimit) {
            if (TextUtils.isEmpty(strLimitPerPerson)) {
                T.showShort("请输入限购数量");
                return;
            }
            int i = Integer.parseInt(strLimitPerPerson);
            if (i == 0) {
                T.showShort("限购数量不能为0");
                return;
            }
        } else {
            strLimitPerPerson = "0";
        }
        map.put("limitPerPerson", strLimitPerPerson);
        map.put("activityType", "3");
        map.put("rushToBuyDate", rushToBuyDate);
        // Unlike the string passed to the selection screen, scene is put here as the sceneHour
        // value itself.
        map.put("scene", sceneBean.getSceneHour());

        // The HUD is dismissed in onCompleted or onError, whichever ends the request.
        loading.showWithStatus();

        addSubscription(App.getmApi().saveMarketActivityOrPreferential(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("报名失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult result) {
                // When state is false, the server's message is shown and the form is left
                // unchanged so the user can retry.
                if (result != null) {
                    boolean state = result.state;
                    if (state) {
                        T.showShort("报名成功");
                        // Other screens listening for "marketRefresh" reload their lists. The form
                        // is then reset for a new application, including rushToBuyDate and
                        // sceneBean, whose labels show "请选择".
                        EventBus.getDefault().post("marketRefresh");
                        // listBeans is the adapter's own list, so clearing it removes every row
                        // before the redraw.
                        listBeans.clear();
                        adapter.notifyDataSetChanged();
                        tvItemNum.setText("参与商品（" + listBeans.size() + "）");
                        tvSelectDate.setText("请选择");
                        tvSelectScene.setText("请选择");
                        rushToBuyDate = "";
                        sceneBean = null;
                    } else {
                        T.showShort(result.msg);
                    }
                }

            }
        }, map));
    }
}
