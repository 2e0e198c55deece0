/*
 * Collects and submits a parking month-card application: the user picks a lot and a card rule from
 * a MenuDialog, enters a space count and a month package, and types one main plate plus optional
 * extra plates on a custom keyboard. Each plate row is keyed by a hash-code string tag that is
 * shared by carNumArray, applyPhotoArray and the photo map inside mApplyCarCardBean. Submitting
 * checks the input, fills the presenter's upload map and asks for an end date. showEndTime then
 * builds the summary rows and uploads photos, and upLoadImageState either finishes or opens the
 * cashier, depending on the rule's isAddCard value. Intent extras switch the page into
 * re-application mode, which prefills the form from a SmartCarCardDetail.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.CarPayResultActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car.MoneyCardAttendAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonthCardPackage;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.QueryMineCarListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SerializableMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MenuDialogBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardType;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPlaceBean;
import com.dd2007.app.ijiujiang.tools.Arith;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.view.planB.MenuDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyCarCard extends BaseActivity<ApplyCarCardContract.View, ApplyCarCardPresenter>
        implements ApplyCarCardContract.View, KeyboardUtil.KeyBoardListener, View.OnClickListener, MenuDialog.MenuDialogItemClickListener {

    @BindView(R.id.template_img_smart_carApply_img1)
    ImageView mTemplateImgSmartCarApplyImg1;
    @BindView(R.id.template_img_smart_carApply_img2)
    ImageView mTemplateImgSmartCarApplyImg2;
    @BindView(R.id.template_tv_smart_carApply_title3)
    TextView template_tv_smart_carApply_title3;
    @BindView(R.id.template_img_smart_carApply_img3)
    ImageView template_img_smart_carApply_img3;
    @BindView(R.id.tv_smart_apply_car_card_type)
    TextView mTvSmartApplyCarCardType;
    @BindView(R.id.ll_smart_applyCar_carCardType)
    LinearLayout mLlSmartApplyCarCarCardType;
    @BindView(R.id.edtv_smart_car_apply_open_num)
    EditText mEdtvSmartCarApplyOpenNum;
    @BindView(R.id.tv_smart_apply_car_place)
    TextView mTvSmartApplyCarPlace;
    @BindView(R.id.ll_smart_applyCar_carPlace)
    LinearLayout mLlSmartApplyCarCarPlace;
    @BindView(R.id.tv_smart_carApply_carNumber)
    TextView tv_smart_carApply_carNumber;
    @BindView(R.id.ll_templateSmart_carApply_carNum)
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    @BindView(R.id.ll_smart_applyCar_carNum_add)
    LinearLayout mLlSmartApplyCarNumAdd;
    /**
     * Shown only when a card id came in the intent; it holds the text from getRejectReasonl of the
     * loaded detail.
     */
    @BindView(R.id.ll_smart_apply_jujue)
    View ll_smart_apply_jujue;
    @BindView(R.id.txt_jujueyuanyin)
    TextView txt_jujueyuanyin;
    @BindView(R.id.txt_reapply_title)
    TextView txt_reapply_title;
    /**
     * Hidden until the first non-empty package response arrives in getMonthCardPackage.
     */
    @BindView(R.id.ll_package_view)
    LinearLayout ll_package_view;
    @BindView(R.id.recyclerView_money)
    RecyclerView recyclerViewMoney;
    /**
     * Together with text_card_title, this row is visible only while the last (custom) package
     * entry is selected, or when a re-applied month count matches no preset.
     */
    @BindView(R.id.linear_card_title)
    LinearLayout linear_card_title;
    /**
     * Its label is switched between the pay and apply texts according to the chosen rule's
     * isAddCard value (2 means pay).
     */
    @BindView(R.id.tv_smart_cardApply_apply)
    TextView mTvSmartCardApplyApply;
    @BindView(R.id.edtv_vip_car_num)
    EditText edtv_vip_car_num;
    @BindView(R.id.tv_vip_remark)
    TextView tv_vip_remark;
    @BindView(R.id.text_card_title)
    TextView text_card_title;
    /**
     * Photo container of the main plate row; initEvents registers it in applyPhotoArray under
     * mainViewTag.
     */
    @BindView(R.id.template_ll_smart_carApply_cardPhoto)
    LinearLayout mTemplateLlSmartCarApplyCardPhoto;
    @BindView(R.id.aplly_card_title_tv1)
    TextView mTemplateSmartCarApplyTitle2;
    @BindView(R.id.aplly_card_title_tv)
    TextView mTemplateTvSmartCarApplyTitle1;
    @BindView(R.id.tv_templateSmart_carNum_add)
    TextView mTvTemplateSmartCarNumAdd;
    // 定位相关
    public LocationClient mLocationClient = null;

    /**
     * Created lazily by showKeyBord and set back to null whenever the keyboard is hidden, so the
     * next show builds a fresh instance.
     */
    private KeyboardUtil keyboardUtil;
    //城市
    private String province = "京";
    //车场列表
    private List<SmartCarPlaceBean.DataBean> carPlaceList = new ArrayList<>();
    //车场id
    private String carPlaceId;
    //月卡类型列表
    private List<SmartCarCardType.DataBean> carCardTypeList = new ArrayList<>();
    //月卡类型id
    private String carCardTypeId;
    //记录上次点击事件
    private int targetViewId;
    //注册申请对象，用于存储提交后台所对的值
    private ApplyCarCardBean mApplyCarCardBean;

    //重新办理，该标志设置为true
    private boolean isShow = false;
    /**
     * Card id from the "cardid" extra; when it is non-empty, the page re-applies: the lot cannot
     * be changed, the detail is queried and the intent title is used.
     */
    private String oldBeanCard;
    private String title;
    /**
     * Detail of the card being re-applied, set either in onCreate from the DataDTO extra or by
     * queryCardDetailData; its month count drives the preselection in getMonthCardPackage.
     */
    private SmartCarCardDetail oldBeanDetail;
    /**
     * Last package response; its monthMoney price is the per-month price used for a custom month
     * count.
     */
    MonthCardPackage.DataDTO dataDTO;
    /**
     * Null until the first package response, and replaced by a new instance on every response.
     */
    MoneyCardAttendAdapter adapter;
    /**
     * Unit card price from the chosen rule or the old detail, shown as the unit-price row of the
     * summary.
     */
    private String payMoney;

    /**
     * Copied from the chosen card rule and passed to the cashier unchanged.
     */
    private boolean payFlag = true;

    /**
     * Summary rows, one single-entry map per row, rebuilt in showEndTime and sent as JSON to the
     * result page.
     */
    private List<Map<String, String>> isRecyclerView = new ArrayList<>();
    /**
     * 缓存车牌号码的View
     */
    private Map<String, View> carNumArray;
    /**
     * 缓存车牌照片的View
     */
    private Map<String, View> applyPhotoArray;

    private RequestOptions glideOption;
    /**
     * hashCode string of the main plate row; it is the key for that row in carNumArray,
     * applyPhotoArray and the photo map.
     */
    private String mainViewTag;
    /**
     * nowPhotoTag and nowPhotoID remember which row and which image view asked for a gallery pick,
     * because onActivityResult receives only the picked file.
     */
    private String nowPhotoTag;
    private int nowPhotoID;

    /**
     * 缴费返回事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AppPayResult(AppPayResultEvent event) {
        // A failed event whose state is "取消支付" closes the page without showing a result page.
        if (!event.isSuccess() && event.getState().equals("取消支付")) {
            finish();
            return;
        }
        // hashMap is filled only when upLoadImageState opened the cashier, so events that arrive
        // without it skip the result page.
        if (ObjectUtils.isNotEmpty(hashMap)) {
            startSuccessPage(event.isSuccess(), event.getPayType(), hashMap, TimeUtils.getNowString());
        }
        //统一处理
        if (event.isSuccess()) {
            // After a failed payment the page stays open so the user can try again.
            finish();
        }
    }

    private HashMap<String, String> hashMap;

    /**
     * 支付成功页
     *
     * @param isSuccess
     * @param payType
     * @param hashMap
     * @param time
     */
    private void startSuccessPage(boolean isSuccess, String payType, HashMap<String, String> hashMap, String time) {
        // The map is wrapped because Bundle.putSerializable needs a Serializable holder.
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(hashMap);//将map数据添加到封装的myMap中
        Bundle bundle = new Bundle();
        bundle.putBoolean("pay_result", isSuccess);
        bundle.putSerializable("hashMap", myMap);
        bundle.putString("time", time);
        bundle.putString("pay_type", payType);
        bundle.putString("type", "1");
        // The summary rows built in showEndTime travel to the result page as a JSON string.
        bundle.putString("isRecyclerView", GsonUtils.getInstance().toJson(isRecyclerView));
        startActivity(CarPayResultActivity.class, bundle);
    }

    @Override
    protected ApplyCarCardPresenter createPresenter() {
        return new ApplyCarCardPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is read before the layout is set, so isShow, oldBeanCard and title already
        // hold their values when the rest of the setup runs.
        handleIntent(getIntent());
        setView(R.layout.activity_month_card_attend);
        // Clears the picture selector's cache directory, so files from earlier picks are removed.
        PictureFileUtils.deleteCacheDirFile(this);
        glideOption = new RequestOptions();
        // Disk caching is turned off and images are centre-cropped for every Glide load on this
        // page.
        glideOption.diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop();
        initLbs();
        if (isShow) {
            txt_reapply_title.setVisibility(View.VISIBLE);
        }
        // When a DataDTO extra is present, a SmartCarCardDetail with one plate, one other image
        // and a parking count of 1 is built from it and sent through the same prefill path as a
        // server detail. initOldBeanLayout reads carNumArray under mainViewTag, so this needs
        // initEvents to have registered the main row first.
        if (ObjectUtils.isNotEmpty(queryMineCarListBean)) {
            SmartCarCardDetail smartCarCardDetail = new SmartCarCardDetail();
            SmartCarCardDetail.DataBean dataBean = new SmartCarCardDetail.DataBean();
            dataBean.setLicenseBack(queryMineCarListBean.getLicenseBack());
            dataBean.setLicenseFront(queryMineCarListBean.getLicenseFront());
            List<String> otherImg = new ArrayList<>();
            otherImg.add(queryMineCarListBean.getOtherImg());
            dataBean.setOtherImg(otherImg);
            List<String> carNumbers = new ArrayList<>();
            carNumbers.add(queryMineCarListBean.getCarNumber());
            dataBean.setCarNumbers(carNumbers);
            dataBean.setParkingNum(1);
            smartCarCardDetail.setData(dataBean);
            oldBeanDetail=smartCarCardDetail;
            queryCardDetailData(smartCarCardDetail);
        }
    }

    /**
     * Currently selected package entry; its monthNum goes to queryEndTime, and its price is both
     * the total row and the pay amount.
     */
    MonthCardPackage.DataDTO.MonthMoneyDTO monthMoneyDTO = null;
    /**
     * startTime is tomorrow in "yyyy-MM-dd" form, set in commitApplyCard; endTime comes back from
     * the presenter in showEndTime.
     */
    String startTime, endTime;

    private QueryMineCarListBean.DataDTO queryMineCarListBean;

    /**
     * Reads the extras "DataDTO", "cardid", "title" and "show"; "show" defaults to false.
     */
    private void handleIntent(Intent intent) {
        queryMineCarListBean = (QueryMineCarListBean.DataDTO) intent.getSerializableExtra("DataDTO");
        oldBeanCard = intent.getStringExtra("cardid");
        title = intent.getStringExtra("title");
        isShow=intent.getBooleanExtra("show",false);
    }

    private void initLbs() {

    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTitleColor(R.color.white);
        setStatusColor(R.color.themeGreen);
        // The default title is used for a new application, and the intent title only when a card
        // id was passed.
        setTopTitle(ObjectUtils.isEmpty(oldBeanCard) ? "办理月卡" : title);
        setLeftButtonImage(R.mipmap.ic_back_white);
        mApplyCarCardBean = new ApplyCarCardBean();

        // Space-count watcher: each non-empty edit re-queries the package list and recomputes the
        // total amount.
        edtv_vip_car_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field returns early, so parseDouble never receives an empty string.
                if (s.toString().length() == 0) {
                    return;
                }
                // Without a chosen card rule there is nothing to price, so no package query is
                // sent.
                if (TextUtils.isEmpty(carCardTypeId)) {
                    return;
                }
                double pwccount = Double.parseDouble(s.toString());
                // Each edit fires a new package request; the response rebuilds the adapter and
                // resets any selection.
                mPresenter.getMonthCardPackage(carCardTypeId, s.toString());
                if (carCardTypeList == null || carCardTypeList.size() == 0) {
                    return;
                }
                for (SmartCarCardType.DataBean realInfo : carCardTypeList) {
                    if (carCardTypeId.equals(realInfo.getId())) {
                        // The total is price × count rounded to 2 places, e.g. a price of 150.5
                        // and 3 spaces gives 451.5, stored as "451.5".
                        double agentCount = Arith.round(Arith.mul(realInfo.getPrice(), pwccount), 2);
                        mApplyCarCardBean.setTotalamount(agentCount + "");
                        return;
                    }
                }
            }
        });
        // Any focus change on either number field hides the custom plate keyboard.
        edtv_vip_car_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                dismissKeyBord();
            }
        });
        mEdtvSmartCarApplyOpenNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                dismissKeyBord();
            }
        });

        // Month-count watcher: a non-empty value replaces the last (custom) package entry with a
        // computed one, and clearing the field restores the "自定义" placeholder.
        mEdtvSmartCarApplyOpenNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ObjectUtils.isNotEmpty(s.toString())) {
                    // The typed month count is stored both in the bean and as "monthNum" in the
                    // upload map.
                    mApplyCarCardBean.setNumber(s.toString());
                    mPresenter.getCarCardUpload().put("monthNum", s.toString());
                    int aa = Integer.parseInt(s.toString());
                    // This branch reads dataDTO and adapter, which exist only after a package
                    // response has arrived.
                    MonthCardPackage.DataDTO.MonthMoneyDTO monthMoney = dataDTO.monthMoney;
                    if (monthMoney != null) {
                        // The custom price is months × per-month price; for example, 5 months at
                        // "120" gives 600.0, stored as "600.0".
                        double bb = aa * Double.parseDouble(monthMoney.price);

                        // The last adapter slot always holds the custom entry, so it is removed
                        // and re-added as a selected entry, which also becomes monthMoneyDTO. The
                        // select flags of the other entries are left unchanged.
                        adapter.remove(adapter.getData().size() - 1);
                        MonthCardPackage.DataDTO.MonthMoneyDTO  dataDTO1 = new MonthCardPackage.DataDTO.MonthMoneyDTO();
                        dataDTO1.monthNum =aa+"";
                        dataDTO1.price =bb+"";
                        dataDTO1.select = true;
                        adapter.addData(dataDTO1);
                        monthMoneyDTO=dataDTO1;
                    }

                    if (s.toString().length() == 0) {
                        return;
                    }
                    if (TextUtils.isEmpty(carCardTypeId)) {
                        return;
                    }
                    double pwccount = Double.parseDouble(s.toString());
                    if (carCardTypeList != null && carCardTypeList.size() != 0) {
                        for (SmartCarCardType.DataBean realInfo : carCardTypeList) {
                            if (carCardTypeId.equals(realInfo.getId())) {
                                // The same rounding as in the space-count watcher, with the month
                                // count as the multiplier.
                                double agentCount = Arith.round(Arith.mul(realInfo.getPrice(), pwccount), 2);
                                mApplyCarCardBean.setTotalamount(agentCount + "");
                                break;
                            }
                        }
                    }
                    // getSystemEndTime only shows a reminder when the lot list or the month field
                    // is empty.
                    getSystemEndTime();
                } else {
                    if (adapter != null) {
                        boolean lastSelected = adapter.getData().get(adapter.getData().size()-1).select;
                        adapter.remove(adapter.getData().size()-1);
                        // On an emptied field, the custom slot goes back to "自定义" at "0.0" and
                        // keeps its previous selection; monthMoneyDTO keeps its previous entry.
                        MonthCardPackage.DataDTO.MonthMoneyDTO  dataDTO = new MonthCardPackage.DataDTO.MonthMoneyDTO();
                        dataDTO.monthNum = "自定义";
                        dataDTO.price = "0.0";
                        dataDTO.select = lastSelected;
                        adapter.addData(dataDTO);

                    }

                }
            }
        });
    }

    /**
     * Requests the old card's detail only in re-application mode; the answer arrives in
     * queryCardDetailData.
     */
    private void ReApplyCard() {
        if (TextUtils.isEmpty(oldBeanCard)) {
            return;
        }
        mPresenter.queryCardDetail(oldBeanCard);
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initEvents() {
        if (carNumArray == null) {
            carNumArray = new HashMap<>();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        // Current time in whole seconds.
        startTimeStamp = System.currentTimeMillis() / 1000;
        // The main row's tag is its hashCode string, and the same string keys all three per-row
        // maps.
        this.mainViewTag = "" + mLlTemplateSmartCarApplyCarNum.hashCode();
        mLlTemplateSmartCarApplyCarNum.setTag(mainViewTag);
        // The REAL marker is what getViewContentDesc and initOldBeanLayout use to find the main
        // plate row; extra rows never get it.
        mLlTemplateSmartCarApplyCarNum.setContentDescription(REAL);//设置为正式车牌
        if (applyPhotoArray == null) {
            applyPhotoArray = new HashMap<>();
        }
        applyPhotoArray.put(mainViewTag, mTemplateLlSmartCarApplyCardPhoto);
        mTemplateLlSmartCarApplyCardPhoto.setTag(mainViewTag);
        carNumArray.put(mainViewTag, mLlTemplateSmartCarApplyCarNum);
        // Gives the main row its three empty photo slots.
        addMapListDefault(mainViewTag);
        // Runs last so the maps and tags exist before the old card detail arrives.
        ReApplyCard();
    }


    @OnClick({R.id.ll_smart_applyCar_carCardType, R.id.ll_smart_applyCar_carPlace, R.id.tv_smart_carApply_carNumber, R.id.tv_smart_cardApply_apply, R.id.tv_templateSmart_carNum_add})
    public void onViewClicked(View view) {
        // When DoubleClick.isFastClick returns false for this view id, the click is dropped.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        // Taps on the plate field are exempt because that tap reopens the plate keyboard.
        if (view.getId() != R.id.tv_smart_carApply_carNumber) {
            dismissKeyBord();
        }
        mEdtvSmartCarApplyOpenNum.clearFocus();
        // Remembered so that the MenuDialog opened later by the presenter callback reports which
        // selector it belongs to.
        targetViewId = view.getId();
        switch (view.getId()) {
            case R.id.ll_smart_applyCar_carCardType:
                // The card-rule query needs carPlaceId, so a lot must be chosen first.
                if (TextUtils.isEmpty(carPlaceId)) {
                    ToastUtils.showShort("请先选择车场");
                    return;
                }
                queryCarCardType();
                break;
            case R.id.ll_smart_applyCar_carPlace:
                // A lot can be chosen only for a new application; in re-application mode it comes
                // from the old card detail.
                if (TextUtils.isEmpty(oldBeanCard)) {//新申请
                    queryCarPlace();
                } else {
                    ToastUtils.showShort("重新申请不支持选择车场");
                }
                break;
            case R.id.tv_smart_carApply_carNumber:
            case R.id.tv_templateSmart_carNum_add:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    // Counts the children of the add button's grandparent layout, and a row is
                    // added only while that count is below 9.
                    int childCount = ((LinearLayout) view.getParent().getParent()).getChildCount();
                    if (childCount < 9) {//限制最大添加车牌数
                        AddOrDelCarNumLayout(null, null);
                    } else {
                        ToastUtils.showShort("最多添加九个车牌信息");
                    }
                } else {
                    LinearLayout parent = (LinearLayout) view.getParent();
                    // The row's tag tells the keyboard which row to write back to, and its current
                    // text is passed in as the starting value.
                    showKeyBord((String) parent.getTag(), 1, getCarNum((String) parent.getTag()));
                }
                break;
            case R.id.tv_smart_cardApply_apply:
                commitApplyCard();
                break;
        }
    }

    /**
     * 添加本地缓存
     *
     * @param mainViewTag
     */
    private void addMapListDefault(String mainViewTag) {
        // Creates the photo map lazily and replaces any slots already stored under this tag.
        Map<String, List<ApplyCarCardBean.Photo>> mapBean = mApplyCarCardBean.getMapBean();
        if (mapBean == null) {
            mapBean = new HashMap<>();
            mApplyCarCardBean.setMapBean(mapBean);
        }
        mapBean.remove(mainViewTag);
        List<ApplyCarCardBean.Photo> photos = new ArrayList<>();
        // Makes three slots with types 0, 1 and 2. showPhotoImage pairs type 1 with img1, type 0
        // with img2 and type 2 with img3.
        for (int i = 0; i <= 2; i++) {
            ApplyCarCardBean.Photo one = new ApplyCarCardBean.Photo();
            one.setType(i);
            one.setTag(mainViewTag);
            photos.add(one);
        }
        mapBean.put(mainViewTag, photos);
    }

    /**
     * 校验输入并准备提交资料，随后查询终止日期
     */
    private void commitApplyCard() {
        // Checks run in order lot, card rule, space count, month count, plates and main plate; the
        // first failure shows a toast and stops.
        if (TextUtils.isEmpty(carPlaceId)) {
            ToastUtils.showShort("请选择车场");
            return;
        }
        if (TextUtils.isEmpty(carCardTypeId)) {
            ToastUtils.showShort("请选择月卡类型");
            return;
        }
        if (TextUtils.isEmpty(edtv_vip_car_num.getText().toString())) {
            ToastUtils.showShort("请输入车位数量");
            return;
        }

        // A count that parses to 0 is rejected; the field must parse as an int for this check.
        if (Integer.parseInt(edtv_vip_car_num.getText().toString()) == 0) {
            ToastUtils.showShort("请输入正确的车位数量");
            return;
        }

        // If several entries are flagged, the last selected entry in the adapter wins.
        MonthCardPackage.DataDTO.MonthMoneyDTO dataDTO = null;
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).select) {
                    dataDTO = adapter.getData().get(i);
                }
            }
            // Choosing the custom entry requires a positive month count in the month field.
            if ("自定义".equals(dataDTO.monthNum)) {
                if (TextUtils.isEmpty(mEdtvSmartCarApplyOpenNum.getText().toString())) {
                    ToastUtils.showShort("请输入开通月数");
                    return;
                } else if (Integer.valueOf(mEdtvSmartCarApplyOpenNum.getText().toString()) <= 0) {
                    ToastUtils.showShort("请输入正确的开通月数");
                    return;
                }
            }
        }

        if (monthMoneyDTO == null) {
            ToastUtils.showShort("请选择开通月数");
            return;
        }

        // Despite its name, empty stays true only while every plate has text; the loop stops at
        // the first blank row.
        boolean empty = true;
        StringBuilder allCarNum = new StringBuilder();
        List<String> carNums = new ArrayList<>();
        // carNumArray is a HashMap, so plates are collected in hash order, not in on-screen order.
        Iterator<Map.Entry<String, View>> viewIterator = carNumArray.entrySet().iterator();
        while (viewIterator.hasNext()) {
            // checkTextIsNull returns null for a blank row, which ends the loop.
            String vehicleNumber = checkTextIsNull(viewIterator.next().getKey());
            if (TextUtils.isEmpty(vehicleNumber)) {
                empty = false;
                break;
            } else {
                carNums.add(vehicleNumber);
                allCarNum.append(vehicleNumber).append(",");
            }
        }
        if (!empty) {
            ToastUtils.showShort("车牌号不能为空");
            return;
        }

        // The main plate is found by its REAL content description; null means the main row is
        // missing from the map.
        String real = getViewContentDesc();
        if (TextUtils.isEmpty(real)) {
            ToastUtils.showShort("主车牌获取异常，请重新打开");
            return;
        }
        mPresenter.getCarCardUpload().put("cardRuleId", carCardTypeId);
        mPresenter.getCarCardUpload().put("parkingId", carPlaceId);
        // isAddCard is sent as text, e.g. "2" for the pay flow.
        mPresenter.getCarCardUpload().put("isAddCard", getIsAddCard + "");
        mPresenter.getCarCardUpload().put("parkingNum", edtv_vip_car_num.getText().toString());
        // The chosen entry's monthNum overrides the value that the month watcher wrote earlier.
        if (ObjectUtils.isNotEmpty(dataDTO))
            mPresenter.getCarCardUpload().put("monthNum", dataDTO.monthNum);
        mPresenter.getCarCardUpload().put("leavingMessage", tv_vip_remark.getText().toString().trim());
        // Plates are sent both as an array and joined with "/", e.g. A and B give ["A","B"] and
        // "A/B", while setCarNo receives "A,B," with a trailing comma.
        String[] stringsCar = new String[carNums.size()];
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < carNums.size(); i++) {
            stringsCar[i] = carNums.get(i);
            stringBuilder.append(carNums.get(i));
            if (i != carNums.size() - 1) {
                stringBuilder.append("/");
            }
        }
        mPresenter.getCarCardUpload().put("carNumbers", stringsCar);
        mPresenter.getCarCardUpload().put("carNumber", stringBuilder.toString());

        mApplyCarCardBean.setReal(real);
        mApplyCarCardBean.setCarNo(allCarNum.toString());
        // The project, person and property ids come from the home detail kept in BaseApplication.
        UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();

        mApplyCarCardBean.setPropertyId(dataBean.getPropertyId());
        mApplyCarCardBean.setPropertyName(dataBean.getPropertyName());
        mPresenter.getCarCardUpload().put("projectId", dataBean.getProjectId());
        mPresenter.getCarCardUpload().put("personId", dataBean.getPersonId());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The start date is tomorrow; Calendar rolls over the month, so the last day of a month
        // yields the first day of the next.
        Calendar c = Calendar.getInstance();
       c.add(Calendar.DATE, 1);
        startTime = simpleDateFormat.format(c.getTime());
        mPresenter.getCarCardUpload().put("startTime", startTime);
        mApplyCarCardBean.setTakeTime(startTime);
        // The end date is requested for the selected entry's month count, and the answer arrives
        // in showEndTime.
        mPresenter.queryEndTime(monthMoneyDTO.monthNum,startTime);
    }

    @Override
    public void showEndTime(String s) {
        // An empty end date stops the flow here, so nothing is uploaded.
        if (ObjectUtils.isNotEmpty(s)) {
            endTime = s;
            String car_nmber = edtv_vip_car_num.getText().toString();
            mPresenter.getCarCardUpload().put("parkingNum", car_nmber);
            mPresenter.getCarCardUpload().put("endTime", endTime);
            mApplyCarCardBean.setLoseTime(s);
            // Rows are rebuilt on every answer, in the fixed order of the keys below.
            isRecyclerView.clear();
            String[] strings = {"车牌号码", "车位数量", "开通月数", "生效日期", "终止日期", "月卡单价", "总计"};
            for (String key : strings) {
                Map<String, String> stringMap = new HashMap<>();
                switch (key) {
                    case "车牌号码":
                        // Each plate gets its own row, so two plates give 2 + 6 = 8 rows in total.
                        for (String car : (String[]) mPresenter.getCarCardUpload().get("carNumbers")) {
                            Map<String, String> stringMap1 = new HashMap<>();
                            stringMap1.put(key, car);
                            isRecyclerView.add(stringMap1);
                        }
                        break;
                    case "车位数量":
                        stringMap.put(key, String.valueOf(mPresenter.getCarCardUpload().get("parkingNum")));
                        break;
                    case "开通月数":
                        stringMap.put(key, String.valueOf(mPresenter.getCarCardUpload().get("monthNum")));
                        break;
                    case "生效日期":
                        stringMap.put(key, startTime);
                        break;
                    case "终止日期":
                        stringMap.put(key, endTime + "");
                        break;
                    case "月卡单价":
                        // The unit-price row shows the rule or detail price, while the total row
                        // shows the selected package price.
                        stringMap.put(key, payMoney);
                        break;
                    case "总计":
                        stringMap.put(key, monthMoneyDTO.price + "");
                        break;
                }
                // Plate rows were already added one per plate, so the empty map for that key is
                // skipped.
                if (!"车牌号码".equals(key)) {
                    isRecyclerView.add(stringMap);
                }
            }
            // Uploads the photos and the application; the outcome arrives in upLoadImageState.
            mPresenter.uploadPhoto(mApplyCarCardBean);
        }

    }

    /**
     * 初始化车场选择列表
     */
    private void queryCarPlace() {
        // Returns silently when there is no home detail or project id, so no dialog appears.
        UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
        if (ObjectUtils.isEmpty(dataBean)) {
            return;
        }
        if (ObjectUtils.isEmpty(dataBean.getProjectId())) {
            return;
        }
        this.mPresenter.queryCarPlace(dataBean.getProjectId());
    }

    /**
     * 初始化月卡申请类型
     */
    private void queryCarCardType() {
        /**
         * 查询对应车场下的所有可申请的卡
         */
        this.mPresenter.queryCarCardType(carPlaceId, BaseApplication.getHomeDetailBean().getProjectId());
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the custom plate keyboard; the next one leaves the
        // page.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            keyboardUtil = null;
        } else {
            finish();
            // Finishes with the app's exit animation and no enter animation.
            overridePendingTransition(0, R.anim.app_exit_finish);
        }
    }

    private void dismissKeyBord() {
        // The instance is dropped after hiding, matching the lazy creation in showKeyBord.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            keyboardUtil = null;
        }
    }

    private void showKeyBord(String tag, int type, String default_str) {
        // Cursors on the number fields are hidden while the plate keyboard is up, and hideKeyboard
        // restores them.
        edtv_vip_car_num.setCursorVisible(false);
        mEdtvSmartCarApplyOpenNum.setCursorVisible(false);
        if (keyboardUtil == null) {
            // A new keyboard first suppresses the system input method, then opens with the row tag
            // and current text.
            keyboardUtil = new KeyboardUtil(ApplyCarCard.this, 2);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard(type, tag, default_str);
        } else {
            keyboardUtil.showKeyboard(type, tag, default_str);
        }
    }

    @Override
    public void keyBoardResult(String data, int type, String tag) {
        // Writes the keyboard result into the row found by tag, keeping at most 8 characters, so a
        // 9-character input keeps only the first 8.
        if (carNumArray != null && carNumArray.size() != 0) {
            View view = carNumArray.get(tag);
            if (view != null) {
                TextView tv = (TextView) view.findViewById(R.id.tv_smart_carApply_carNumber);
                tv.setText(data.length() > 8 ? data.substring(0, 8) : data);
            }
        }
    }

    @Override
    public void hideKeyboard() {
        edtv_vip_car_num.setCursorVisible(true);
        mEdtvSmartCarApplyOpenNum.setCursorVisible(true);

    }

    /**
     * Returns the current plate text of a row, or "" when the tag is unknown.
     */
    private String getCarNum(String tag) {
        if (carNumArray != null && carNumArray.size() != 0) {
            View view = carNumArray.get(tag);
            if (view != null) {
                TextView tv = (TextView) view.findViewById(R.id.tv_smart_carApply_carNumber);
                return tv.getText().toString();
            }
        }
        return "";
    }

    /**
     * 添加/删除车牌号布局
     *
     * @param carProvince
     * @param carNum
     */
    private void AddOrDelCarNumLayout(String carProvince, String carNum) {
        // Inflates an extra plate row whose number field routes taps to this activity's onClick,
        // and whose add button becomes a red "-" that removes the row. These rows are not put into
        // applyPhotoArray and get no photo slots here.
        View child = LayoutInflater.from(this).inflate(R.layout.template_smart_apply_carnum_ddy, null);
        TextView mEdtv_smart_carApply_carNumber = (TextView) child.findViewById(R.id.tv_smart_carApply_carNumber);
        mEdtv_smart_carApply_carNumber.setOnClickListener(this);
        TextView mTemplateSmartCarNumAdd = (TextView) child.findViewById(R.id.tv_templateSmart_carNum_add);
        mTemplateSmartCarNumAdd.setText("-");
        mTemplateSmartCarNumAdd.setBackgroundResource(R.drawable.shape_soild_red_radius4);
        if (!TextUtils.isEmpty(carNum)) {
            mEdtv_smart_carApply_carNumber.setText(carNum);
        }
        // The tag equals the carNumArray key below, so the remove handler can find the row from
        // the button's parent.
        child.setTag(child.hashCode() + "");
        mTemplateSmartCarNumAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout parent = (LinearLayout) v.getParent();
                String tag = (String) parent.getTag();
                // Removal takes the row out of the container, carNumArray and applyPhotoArray
                // under the same tag.
                View remove = carNumArray.get(tag);
                if (remove != null) {
                    mLlSmartApplyCarNumAdd.removeView(remove);
                    carNumArray.remove(tag);

                    View removePhoto = applyPhotoArray.get(tag);
                    applyPhotoArray.remove(tag);
                }
            }
        });
        carNumArray.put(child.hashCode() + "", child);
        mLlSmartApplyCarNumAdd.addView(child);
    }




    /**
     * 动态面板的点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Handles taps on views inside the extra plate rows.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        mEdtvSmartCarApplyOpenNum.clearFocus();
        switch (view.getId()) {
            case R.id.tv_smart_carApply_carNumber:
                if (view.getId() == R.id.tv_templateSmart_carNum_add) {
                    int childCount = ((LinearLayout) view.getParent().getParent()).getChildCount();
                    if (childCount < 9) {//限制最大添加车牌数
                        AddOrDelCarNumLayout(null, null);
                    } else {
                        ToastUtils.showShort("最多添加九个车牌信息");
                    }
                } else {
                    LinearLayout parent = (LinearLayout) view.getParent();
                    showKeyBord((String) parent.getTag(), 1, getCarNum((String) parent.getTag()));
                }
                break;

            case R.id.template_img_smart_carApply_img1:
            case R.id.template_img_smart_carApply_img2:
            case R.id.template_img_smart_carApply_img3:
                // The image view's grandparent carries the row tag; a picture can be chosen only
                // after a plate has been entered for that row.
                LinearLayout parent = (LinearLayout) view.getParent().getParent();
                String checkTextIsNull = checkTextIsNull((String) parent.getTag());
                if (!TextUtils.isEmpty(checkTextIsNull)) {
                    showPhonePhoto(view.getId(), (String) parent.getTag());
                } else {
                    ToastUtils.showShort("请输入车牌号后选择图片");
                }
                break;
        }
    }

    private void showPhonePhoto(int photoID, String tag) {
        // The pending row and view are stored before the gallery opens, because the pick result
        // arrives later in onActivityResult.
        nowPhotoTag = tag;
        nowPhotoID = photoID;
        // Opens the gallery for exactly one compressed image; request code 188 is the only case
        // handled in onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .previewImage(true)
                .forResult(188);
    }

    /**
     * 动态相关的点击事件，需要记录点击的位置
     *
     * @param view
     */
    public void PhotoViewClick(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        mEdtvSmartCarApplyOpenNum.clearFocus();
        switch (view.getId()) {
            case R.id.template_img_smart_carApply_img1:
            case R.id.template_img_smart_carApply_img2:
            case R.id.template_img_smart_carApply_img3:
                // The row carrying the tag sits five parent levels above the clicked image view.
                LinearLayout parent = (LinearLayout) view.getParent().getParent().getParent().getParent().getParent();
                nowPhotoTag = (String) parent.getTag();
                nowPhotoID = view.getId();
                String checkTextIsNull = checkTextIsNull(nowPhotoTag);
                if (!TextUtils.isEmpty(checkTextIsNull)) {
                    showPhonePhoto(view.getId(), (String) parent.getTag());
                } else {
                    ToastUtils.showShort("请填写车牌后再选择图片");
                }
                break;
        }
    }

    /**
     * 获取车牌号的值
     *
     * @param tag
     * @return
     */
    private String checkTextIsNull(String tag) {
        // Returns null with a toast for an empty tag or an empty map, and null without a toast for
        // a blank plate; the tag is expected to exist in carNumArray.
        if (TextUtils.isEmpty(tag)) {
            ToastUtils.showShort("tag为null");
            return null;
        } else if (carNumArray == null || carNumArray.size() == 0) {
            ToastUtils.showShort("数据绑定错误，请重新打开");
            return null;
        } else {
            TextView tv = (TextView) carNumArray.get(tag).findViewById(R.id.tv_smart_carApply_carNumber);
            if (TextUtils.isEmpty(tv.getText().toString())) {
                return null;
            } else
                return tv.getText().toString();
        }
    }

    /**
     * 获取主车牌的车牌号
     *
     * @return
     */
    private String getViewContentDesc() {
        // Returns the text of the first row marked REAL; only the main row carries that marker.
        if (carNumArray == null || carNumArray.size() == 0) {
            return null;
        } else {
            Iterator<Map.Entry<String, View>> iterator = carNumArray.entrySet().iterator();
            while (iterator.hasNext()) {

                View value = iterator.next().getValue();
                String contentDescription = (String) value.getContentDescription();
                TextView tv = (TextView) value.findViewById(R.id.tv_smart_carApply_carNumber);
                if (REAL.equals(contentDescription)) {//主车牌
                    return tv.getText().toString();
                }
            }
            return null;
        }
    }

    /**
     * 开始时间戳（秒）
     */
    private long startTimeStamp;

    /**
     * 获取图库的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick leaves the pending row unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 压缩了则取压缩路径，否则取原图路径
                    if (selectList.size() != 0) {
                        // The file name is the last path segment of the loaded path, e.g.
                        // "/a/b/c.jpg" gives "c.jpg".
                        String compressPath = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                        String[] split = compressPath.split("/");
                        //路径回传，用于加载
                        showPhotoImage(compressPath, selectList.get(0).getPath(), split[split.length - 1]);
                    }
                    break;
            }
        }
    }

    private void showPhotoImage(String img, String compressPath, String fileName) {
        // Returns when no row is pending, or when the row has no photo container.
        if (TextUtils.isEmpty(nowPhotoTag)) {
            return;
        }
        List<ApplyCarCardBean.Photo> photos = mApplyCarCardBean.getMapBean().get(nowPhotoTag);
        View parent = applyPhotoArray.get(nowPhotoTag);
        if (parent == null) {
            return;
        }
        ImageView img1 = parent.findViewById(R.id.template_img_smart_carApply_img1);
        ImageView img2 = parent.findViewById(R.id.template_img_smart_carApply_img2);
        ImageView img3 = parent.findViewById(R.id.template_img_smart_carApply_img3);


        // All slots of the row carry its tag; the first slot whose type matches the clicked view
        // is filled, and the method returns at once.
        for (ApplyCarCardBean.Photo photo : photos) {
            if (photo.getTag().equals(nowPhotoTag)) {
                String text = checkTextIsNull(nowPhotoTag);
                File file = new File(img);
                String fatherName = file.getParent();
                photo.setCarNum(text);
                if (photo.getType() == 1 && nowPhotoID == R.id.template_img_smart_carApply_img1) {
                    photo.setFilePath(img);
                    photo.setFileName(fileName);
                    // The view's content description keeps the chosen path.
                    img1.setContentDescription(img);
                    Glide.with(this)
                            .applyDefaultRequestOptions(glideOption)
                            .load(compressPath)
                            .into(img1);
                    return;
                }
                if (photo.getType() == 0 && nowPhotoID == R.id.template_img_smart_carApply_img2) {
                    photo.setFilePath(img);
                    photo.setFileName(fileName);
                    img2.setContentDescription(img);
                    Glide.with(this)
                            .applyDefaultRequestOptions(glideOption)
                            .load(compressPath)
                            .into(img2);
                    return;
                }
                if (photo.getType() == 2 && nowPhotoID == R.id.template_img_smart_carApply_img3) {
                    photo.setFilePath(img);
                    photo.setFileName(fileName);
                    img3.setContentDescription(img);
                    Glide.with(this)
                            .applyDefaultRequestOptions(glideOption)
                            .load(compressPath)
                            .into(img3);
                    return;
                }
            }
        }
    }

    /**
     * 是否加购月卡，该字段已添加到提交后台卡信息中，为1走申请流程，为2走缴费流程
     */
    private int getIsAddCard;

    /**
     * 主车牌车牌号校验标志
     */
    private final static String REAL = "real";

    @Override
    public void showCarPlace(List<SmartCarPlaceBean.DataBean> dataBeans) {
        // The list is stored even when empty, which getSystemEndTime checks later.
        this.carPlaceList = dataBeans;
        if (ObjectUtils.isEmpty(dataBeans)) {
            showErrorMsg("没有车场信息");
            return;
        }
        MenuDialogBean smartCarPlace = new MenuDialogBean();
        List<MenuDialogBean.MenuDialogBeanData> list = new ArrayList<>();
        // Each lot becomes a menu entry showing its name and tagged with its parkingId, which
        // menuDialogItemClick stores as carPlaceId.
        for (SmartCarPlaceBean.DataBean data : dataBeans) {
            MenuDialogBean.MenuDialogBeanData smartCarPlaceList = new MenuDialogBean.MenuDialogBeanData();
            smartCarPlaceList.setContent(data.getParkingName());
            smartCarPlaceList.setTag(data.getParkingId());
            list.add(smartCarPlaceList);
        }
        smartCarPlace.setList(list);
        showMenuDialog(targetViewId, smartCarPlace);
    }

    /**
     * Only shows a reminder toast; it does not compute an end date.
     */
    private void getSystemEndTime() {

        if (ObjectUtils.isEmpty(carPlaceList)) {
            ToastUtils.showShort("请选择车场");
            return;
        }

        if (TextUtils.isEmpty(mEdtvSmartCarApplyOpenNum.getText())) {
            ToastUtils.showShort("请输入办理月数");
            return;
        }


    }

    /**
     * Clears the month field, and the card-type label when asked; carCardTypeId itself is kept.
     */
    private void clearAll(boolean clearCardType) {
        if (clearCardType) {
            mTvSmartApplyCarCardType.setText("");
        }
        mEdtvSmartCarApplyOpenNum.setText("");
    }

    /**
     * 展示可申请的卡类型
     *
     * @param dataBeans
     */
    @Override
    public void showCarCardType(List<SmartCarCardType.DataBean> dataBeans) {
        // Menu entries are tagged with getCardRuleId, which menuDialogItemClick stores as
        // carCardTypeId.
        carCardTypeList = dataBeans;
        MenuDialogBean smartCarPlace = new MenuDialogBean();
        List<MenuDialogBean.MenuDialogBeanData> list = new ArrayList<>();
        for (SmartCarCardType.DataBean dataBean : dataBeans) {
            MenuDialogBean.MenuDialogBeanData smartCarPlaceList = new MenuDialogBean.MenuDialogBeanData();
            smartCarPlaceList.setContent(dataBean.getCardName());
            smartCarPlaceList.setTag(dataBean.getCardRuleId());
            list.add(smartCarPlaceList);
        }
        smartCarPlace.setList(list);
        showMenuDialog(targetViewId, smartCarPlace);
    }

    /**
     * 计算并展示所有费用
     *
     * @param dataDTO
     */
    @Override
    public void getMonthCardPackage(MonthCardPackage.DataDTO dataDTO) {

        KeyboardUtils.hideSoftInput(this);
        // An empty response leaves the previous adapter and selection in place.
        if (ObjectUtils.isNotEmpty(dataDTO)) {
            this.dataDTO = dataDTO;
            ll_package_view.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewMoney.setLayoutManager(linearLayoutManager);
            // A new adapter per response drops any earlier selection and custom entry.
            adapter = new MoneyCardAttendAdapter(this);
            recyclerViewMoney.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single-select: the tapped entry becomes monthMoneyDTO and every other entry
                    // is cleared.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (position == i) {
                            monthMoneyDTO = (MonthCardPackage.DataDTO.MonthMoneyDTO) adapter.getData().get(i);
                            ((MonthCardPackage.DataDTO.MonthMoneyDTO) adapter.getData().get(i)).select = true;
                        } else {
                            ((MonthCardPackage.DataDTO.MonthMoneyDTO) adapter.getData().get(i)).select = false;
                        }
                    }
                    //最后一项为自定义月数
                    if (position == adapter.getData().size() - 1) {
                        linear_card_title.setVisibility(View.VISIBLE);
                        text_card_title.setVisibility(View.VISIBLE);
                    } else {
                        linear_card_title.setVisibility(View.GONE);
                        text_card_title.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    if (ObjectUtils.isNotEmpty(oldBeanDetail)) {
                        int lastPosition = adapter.getData().size() - 1;
                    } else {
                        adapter.getData().size();
                    }
                }
            });
            ArrayList<MonthCardPackage.DataDTO.MonthMoneyDTO> dataList = new ArrayList<>();
            // In re-application mode with a positive month count, the presets are listed as year,
            // half-year, season, month, and the one whose monthNum parses equal to that count is
            // preselected.
            if (ObjectUtils.isNotEmpty(oldBeanDetail) && ObjectUtils.isNotEmpty(oldBeanDetail.getData()) && oldBeanDetail.getData().getOnthNum() > 0) {
                int onthNum = oldBeanDetail.getData().getOnthNum();
                dataList.add(dataDTO.yearMonthMoney);
                dataList.add(dataDTO.halfYearMoney);
                dataList.add(dataDTO.seasonMoney);
                dataList.add(dataDTO.monthMoney);
                boolean is = false;
                for (int i = 0; i < dataList.size(); i++) {
                    if (onthNum == Integer.parseInt(dataList.get(i).monthNum)) {
                        is = true;
                        dataList.get(i).select = true;
                        monthMoneyDTO = dataList.get(i);
                    }
                }
                // When no preset matches, a selected entry priced at count × monthly price is
                // appended, e.g. 5 months at "100" gives "500.0", and it replaces the "自定义"
                // placeholder.
                if (!is) {
                    MonthCardPackage.DataDTO.MonthMoneyDTO dataDTO1 = new MonthCardPackage.DataDTO.MonthMoneyDTO();
                    dataDTO1.monthNum = onthNum + "";
                    dataDTO1.price = Double.parseDouble(dataDTO.monthMoney.price) * onthNum + "";
                    dataDTO1.select = true;
                    monthMoneyDTO = dataDTO1;
                    dataList.add(dataDTO1);
                    linear_card_title.setVisibility(View.VISIBLE);
                    text_card_title.setVisibility(View.VISIBLE);
                } else {
                    // When a preset matched, an unselected "自定义" placeholder at "0" becomes the
                    // last entry.
                    MonthCardPackage.DataDTO.MonthMoneyDTO dataDTO1 = new MonthCardPackage.DataDTO.MonthMoneyDTO();
                    dataDTO1.monthNum = "自定义";
                    dataDTO1.price = "0";
                    dataList.add(dataDTO1);
                }
            } else {
                // For a new application, the yearly package is preselected and "自定义" is appended
                // last.
                monthMoneyDTO = dataDTO.yearMonthMoney;
                monthMoneyDTO.select = true;
                dataList.add(monthMoneyDTO);
                dataList.add(dataDTO.halfYearMoney);
                dataList.add(dataDTO.seasonMoney);
                dataList.add(dataDTO.monthMoney);
                MonthCardPackage.DataDTO.MonthMoneyDTO dataDTO1 = new MonthCardPackage.DataDTO.MonthMoneyDTO();
                dataDTO1.monthNum = "自定义";
                dataDTO1.price = "0";
                dataList.add(dataDTO1);
            }
            adapter.setNewData(dataList);
        }
    }

    /**
     * 上传结果返回
     *
     * @param isFinishAllPhoto
     */
    @Override
    public void upLoadImageState(boolean isFinishAllPhoto, String carId, String companyId, Map<String, Object> examineHashMap) {
        // The progress bar is hidden only on the success branch.
        if (!isFinishAllPhoto) {
            showErrorMsg("上传失败，请重试");
        } else {
            hideProgressBar();
            // isAddCard 1 is the apply-only flow, and 2 goes to payment.
            if (getIsAddCard == 1) {
                ToastUtils.showLong("信息上传成功，请耐心等待");
                finish();
            } else if (getIsAddCard == 2) {//加购，去支付
                PayMapBean mapBean = new PayMapBean();
                mapBean.setUrl(UrlStore.DDY.dindo_parking.payCardOrderApp);
                UserBean user = BaseApplication.getUser_2();
                UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
                String projectId = BaseApplication.getHomeDetailBean().getProjectId();
                hashMap = new HashMap<>();
                hashMap.put("companyId", companyId);
                hashMap.put("payScence", "2");
                hashMap.put("projectId", projectId);
                // houseId joins project and company ids with "==", e.g. "p1" and "c9" give
                // "p1==c9".
                hashMap.put("houseId", projectId + "==" + companyId);
                hashMap.put("type", "1");
                hashMap.put("typePay", "1");
                hashMap.put("cardId", carId);
                hashMap.put("parkingId", carPlaceId);
                hashMap.put("appType", "ZXQ");
                hashMap.put("projectName", homeDetailBean.getProjectName());
                hashMap.put("spaceName", homeDetailBean.getFullName());
                hashMap.put("spaceId", homeDetailBean.getSpaceId());
                hashMap.put("appUserId", BaseApplication.getUser_2().getDianduyunUserId());
                hashMap.put("appUserName", BaseApplication.getUser_2().getDianduyunUserName());
                hashMap.put("goodsDestial", "办理月卡");
                // The pay amount is the selected package's price, and the same value goes to
                // "danjia" below.
                hashMap.put("payMoney", monthMoneyDTO.price);
                hashMap.put("yhMoney", 0 + "");
                hashMap.put("userId", user.getUserId());
                hashMap.put("userName", user.getUserName());
                hashMap.put("carNumbers", TextUtils.join(",", (String[]) mPresenter.getCarCardUpload().get("carNumbers")));
                hashMap.put("carNumber", mPresenter.getCarCardUpload().get("carNumber") + "");
                hashMap.put("yueshu", monthMoneyDTO.monthNum);
                hashMap.put("monthNum", monthMoneyDTO.monthNum);
                hashMap.put("shengxiao", startTime);
                hashMap.put("zhongzhi", endTime);
                hashMap.put("danjia", monthMoneyDTO.price);
                hashMap.put("chewei", edtv_vip_car_num.getText().toString());
                mapBean.setMap(hashMap);
                //跳转到收银台
                startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                                .putExtra("map_bean", mapBean)
                                .putExtra("payFlag", payFlag)
                                .putExtra("payMoney", monthMoneyDTO.price)
                                .putExtra("payState", "payElectricCost")
                        , 20001);

            }
        }
    }

    /**
     * 显示选择菜单弹窗
     */
    private void showMenuDialog(int viewId, MenuDialogBean planB) {
        String tag = "MenuDialog";
        // An instance already in the fragment manager under this tag is reused with its original
        // view id and data, and it is not shown again while added.
        MenuDialog dialog = (MenuDialog) getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog == null) {
            dialog = (MenuDialog) MenuDialog.getInstance(viewId, planB);
        }
        dialog.setItemClickListener(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!dialog.isAdded()) {
            dialog.show(ft, tag);
        }
    }

    /**
     * 卡类型的点击事件
     * 车场的点击事件
     *
     * @param viewId
     * @param content
     * @param tag
     */
    @Override
    public void menuDialogItemClick(int viewId, String content, String tag) {
        // Any menu choice clears the month count.
        mEdtvSmartCarApplyOpenNum.setText("");
        switch (viewId) {
            case R.id.ll_smart_applyCar_carCardType:
                // For a card-rule choice, the package list is re-queried when a space count is
                // already entered.
                clearAll(false);
                mTvSmartApplyCarCardType.setText(content);
                carCardTypeId = tag;
                String trim = edtv_vip_car_num.getText().toString().trim();
                if (ObjectUtils.isNotEmpty(trim)) {
                    mPresenter.getMonthCardPackage(carCardTypeId, trim);
                }
                if (carCardTypeList == null || carCardTypeList.size() == 0) {
                    return;
                }
                for (SmartCarCardType.DataBean realInfo : carCardTypeList) {
                    // The chosen rule supplies isAddCard, payFlag, card id and name, and unit
                    // price, and sets the button label.
                    if (realInfo.getCardRuleId().equals(carCardTypeId)) {
                        //1. 获取加卡类型，判断是否为1或者2，为1走申请流程，为2走提交支付
                        getIsAddCard = realInfo.getIsAddCard();
                        payFlag = realInfo.isPayFlag();
                        //2. 获取卡类型ID
                        mApplyCarCardBean.setCardTypeId(realInfo.getCardId());
                        //3. 获取对应的服务名称
                        mApplyCarCardBean.setCardTypeName(realInfo.getCardName());
                        payMoney = realInfo.getCardPrice();
                        if (getIsAddCard == 2) {
                            mTvSmartCardApplyApply.setText("缴费");
                        } else {

                            mTvSmartCardApplyApply.setText("提交申请");
                        }

                        break;
                    }
                }
                break;
            case R.id.ll_smart_applyCar_carPlace:
                // For a lot choice, the card-type label and month count are cleared and the new
                // parkingId is stored.
                clearAll(true);
                mTvSmartApplyCarPlace.setText(content);
                carPlaceId = tag;
                break;

        }
    }

    @Override
    public void queryCardDetailData(SmartCarCardDetail cardDetail) {
        // Prefills from the old card; the lot and type are also appended to their lists, so the
        // empty-list checks pass without opening the dialogs.
        oldBeanDetail = cardDetail;

        payMoney = oldBeanDetail.getData().getCardPrice();
        SmartCarPlaceBean.DataBean placeBean = new SmartCarPlaceBean.DataBean();
        placeBean.setParkingId(oldBeanDetail.getData().getParkingId());
        placeBean.setParkingName(oldBeanDetail.getData().getParkingName());
        SmartCarCardType.DataBean cardTypeBean = new SmartCarCardType.DataBean();
        cardTypeBean.setCardId(oldBeanDetail.getData().getCarCardId());
        cardTypeBean.setCardName(oldBeanDetail.getData().getCardTypeName());
        mPresenter.getCarCardUpload().put("carCardId", oldBeanDetail.getData().getCarCardId());
        carPlaceList.add(placeBean);
        carCardTypeList.add(cardTypeBean);
        // The box with the getRejectReasonl text appears only when a card id was passed in the
        // intent.
        if (ObjectUtils.isNotEmpty(oldBeanCard)) {
            ll_smart_apply_jujue.setVisibility(View.VISIBLE);
            txt_jujueyuanyin.setText(oldBeanDetail.getData().getRejectReasonl());
        }
        // The back license image goes to img2 and the front to img1, matching the slot types 0 and
        // 1.
        if (ObjectUtils.isNotEmpty(oldBeanDetail.getData().getLicenseBack())) {
            Glide.with(this)
                    .applyDefaultRequestOptions(glideOption)
                    .load(oldBeanDetail.getData().getLicenseBack())
                    .into(mTemplateImgSmartCarApplyImg2);
        }
        if (ObjectUtils.isNotEmpty(oldBeanDetail.getData().getLicenseFront())) {
            Glide.with(this)
                    .applyDefaultRequestOptions(glideOption)
                    .load(oldBeanDetail.getData().getLicenseFront())
                    .into(mTemplateImgSmartCarApplyImg1);
        }
        if (ObjectUtils.isNotEmpty(oldBeanDetail.getData().getOtherImg())) {
            // Every other image loads into the same img3, so the last one stays visible.
            for (int i = 0; i < oldBeanDetail.getData().getOtherImg().size(); i++) {
                Glide.with(this)
                        .applyDefaultRequestOptions(glideOption)
                        .load(oldBeanDetail.getData().getOtherImg().get(i))
                        .into(template_img_smart_carApply_img3);
            }
        }
        initOldBeanLayout();
    }

    /**
     * 处理老车牌重新申请的数据
     */
    private void initOldBeanLayout() {
        // An empty plate list shows a toast and closes the page; the first plate fills the main
        // row, and each further plate gets a new row.
        List<String> carNumbers = oldBeanDetail.getData().getCarNumbers();
        if (carNumbers.size() == 0) {
            ToastUtils.showLong("数据异常，请刷新列表");
            finish();
            return;
        } else {
            for (int i = 0; i < carNumbers.size(); i++) {
                if (i == 0) {
                    //主车牌信息
                    View impView = carNumArray.get(mainViewTag);
                    String contentDescription = (String) impView.getContentDescription();
                    TextView textView = (TextView) impView.findViewById(R.id.tv_smart_carApply_carNumber);
                    if (REAL.equals(contentDescription)) {//主车牌
                        textView.setText(carNumbers.get(i));
                        SmartCarCardDetail.DataBean impBean = oldBeanDetail.getData();
                        mTvSmartApplyCarPlace.setText(impBean.getParkingName());
                        mTvSmartApplyCarCardType.setText(impBean.getCardTypeName());
                        payMoney = impBean.getCardPrice();
                        tv_vip_remark.setText(impBean.getLeavingMessage());
                        // The lot and rule ids are restored, so submitting passes the checks
                        // without choosing again.
                        carPlaceId=impBean.getParkingId();
                        carCardTypeId=impBean.getCardRuleId();
                        getIsAddCard = impBean.getIsAddCard();
                        if (impBean.getParkingNum() > 0) {
                            edtv_vip_car_num.setText(impBean.getParkingNum() + "");
                        }
                        // The existing parking count and photo URLs go into the upload map as they
                        // are.
                        mPresenter.getCarCardUpload().put("parkingNum", impBean.getParkingNum());
                        mPresenter.getCarCardUpload().put("licenseFront", impBean.getLicenseFront());
                        mPresenter.getCarCardUpload().put("licenseBack", impBean.getLicenseBack());
                        mPresenter.getCarCardUpload().put("otherImg", impBean.getOtherImg());
                        mApplyCarCardBean.setTcyYardId(impBean.getTcyYardId());
                        mApplyCarCardBean.setYardName(impBean.getYardName());
                        mApplyCarCardBean.setYardId(impBean.getYardId());
                        //重新申请的卡Id
                        mApplyCarCardBean.setCardId(oldBeanCard);
                        if (getIsAddCard == 2) {
                            mTvSmartCardApplyApply.setText("缴费");
                        } else {
                            mTvSmartCardApplyApply.setText("重新申请");
                        }
                    }
                } else {
                    //附属车牌信息
                    AddOrDelCarNumLayout("carProvince", carNumbers.get(i));
                }
            }
        }
    }
}
