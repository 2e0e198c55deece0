/*
 * planA form of the parking month-card application, driven by the planB contract, presenter and
 * model: the user picks a lot and a card rule from a MenuDialog, types the month count, picks the
 * start date, and enters a main plate (province + number on the custom keyboard) plus optional
 * extra plates. The total is unit price × months; the end date comes from the presenter. Submitting
 * fills the presenter's upload map and uploads the two license photos and the form; the rule's
 * isAddCard value decides between finishing (1) and opening the cashier (2).
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.vipCard.applyCard;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planA.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCardContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard.ApplyCarCardPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonthCardPackage;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MenuDialogBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardType;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPlaceBean;
import com.dd2007.app.ijiujiang.tools.Arith;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.KeyboardUtil;
import com.dd2007.app.ijiujiang.view.planA.MenuDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Activity that acts as the contract's View, the custom keyboard's listener, the click listener
 * for added plate rows and the MenuDialog item listener. Form state is kept in its fields and in
 * mApplyCarCardBean until submit hands the data to the presenter.
 */
public class ApplyCarCard extends BaseActivity<ApplyCarCardContract.View, ApplyCarCardPresenter>
        implements ApplyCarCardContract.View, KeyboardUtil.KeyBoardListener, View.OnClickListener, MenuDialog.MenuDialogItemClickListener {

    TextView mTvTemplateSmartCardApplyProvince;
    TextView mTvTemplateSmartCarType;
    TextView mTvTemplateSmartCarNumAdd;
    LinearLayout mLlTemplateSmartCarApplyNumAdd;
    LinearLayout mLlTemplateSmartCarApplyCarNum;
    LinearLayout mLlSmartApplyCarNumAdd;
    TextView mTvSmartApplyCarPlace;
    LinearLayout mLlSmartApplyCarCarPlace;
    TextView mTvSmartApplyCarCardType;
    LinearLayout mLlSmartApplyCarCarCardType;
    TextView mTvSmartApplyPermission;
    LinearLayout mLlSmartApplyCarPermission;
    EditText mEdtvSmartCarApplyOpenNum;
    TextView mTvSmartCarApplyTotalPrice;
    TextView mTvSmartApplyStartTime;
    LinearLayout mLlSmartApplyCarStartTime;
    TextView mTvSmartCarApplyEndTime;
    TextView mTvSmartCarApplyCarNumber;
    TextView mTemplateTvSmartCarApplyTitle1;
    TextView mTemplateSmartCarApplyTitle2;
    ImageView mTemplateImgSmartCarApplyImg1;
    ImageView mTemplateImgSmartCarApplyImg2;
    LinearLayout mTemplateLlSmartCarApplyCardPhoto;
    LinearLayout mLlSmartApplyPhotoLayout;
    TextView mTvSmartCardApplyApply;

    /**
     * 主车牌校验标志
     */
    private final static String REAL = "real";

    /**
     * Created lazily in showKeyBord and set back to null in dismissKeyBord, so reopening the
     * keyboard after a dismissal builds a new KeyboardUtil. keyBoardResult uses it directly and
     * relies on it being non-null while the keyboard is delivering results.
     */
    private KeyboardUtil keyboardUtil;
    //默认省份
    private String province = "京";
    /**
     * The parkingId of the lot chosen in the MenuDialog. While it is empty, the card-type query
     * and submit both stop with a toast.
     */
    private String carPlaceId;
    /**
     * The cardRuleId of the chosen rule. It is cleared when the lot changes, and showTotalPrice
     * does nothing while it is empty.
     */
    private String carCardTypeId;
    /**
     * Replaced by the presenter's list in showCarCardType and searched by cardRuleId when a rule
     * is picked, so the price and flags come from the most recently loaded list.
     */
    private List<SmartCarCardType.DataBean> carCardTypeList = new ArrayList<>();
    //记录上次点击事件
    private int targetViewId;
    /**
     * Created in initViews and filled step by step: number, total, card type, photo map, and at
     * submit the plates and dates. initEvents calls setMapBean on it, so it must exist by then.
     */
    private ApplyCarCardBean mApplyCarCardBean;
    /**
     * 1 走申请流程，2 走缴费流程
     */
    private int getIsAddCard;
    /**
     * Taken from the chosen rule and passed to the cashier as the "payFlag" extra.
     */
    private boolean payFlag = true;
    //月卡单价
    private double unitPrice;
    //总价
    private String totalMoney;
    /**
     * startTime is a yyyy-MM-dd string. endTime stays null until the presenter answers through
     * showEndTime. Any change to the month count or start date clears endTime, so submit waits for
     * a fresh end date.
     */
    private String startTime, endTime;
    /**
     * 车牌行，key 为行的 hashCode 字符串
     */
    private Map<String, View> carNumArray = new HashMap<>();
    /**
     * The key of the main row in carNumArray and in the bean's photo map. Photos and the
     * main-plate checks read through it.
     */
    private String mainViewTag;
    /**
     * The id of the photo view last tapped, read after the gallery returns to decide whether the
     * front or back slot is filled.
     */
    private int nowPhotoID;
    private RequestOptions glideOption;

    @Override
    protected ApplyCarCardPresenter createPresenter() {
        return new ApplyCarCardPresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_apply_car_card_plan_a);
        // With no disk caching and a centre crop, picked photos are loaded straight from their
        // file paths into the thumbnails.
        glideOption = new RequestOptions();
        glideOption.diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("办理月卡");
        setLeftButtonImage(R.mipmap.ic_back_white);
        mApplyCarCardBean = new ApplyCarCardBean();
        mTvTemplateSmartCardApplyProvince.setText(province);
        mTvTemplateSmartCarType.setText("主车");
        mTemplateTvSmartCarApplyTitle1.setText("行驶证正面");
        mTemplateSmartCarApplyTitle2.setText("行驶证反面");
        // 生效日期默认为明天
        Calendar c = Calendar.getInstance();
        // Calendar.add carries into the month and year, so the last day of a month yields the
        // first day of the next.
        c.add(Calendar.DATE, 1);
        setStartTime(c);
        // Any focus change on the month field hides the custom plate keyboard, so the system input
        // and the plate keyboard are not both up.
        mEdtvSmartCarApplyOpenNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                dismissKeyBord();
            }
        });
        mEdtvSmartCarApplyOpenNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The end date depends on the month count, so every edit drops it. Submit refuses
                // until showEndTime fills it again.
                endTime = null;
                mTvSmartCarApplyEndTime.setText("");
                // When the field becomes empty, the total is cleared and no end-date query is
                // sent, which avoids queryEndTime's "enter months" toast while the user deletes.
                if (s.toString().length() == 0) {
                    totalMoney = null;
                    mTvSmartCarApplyTotalPrice.setText("");
                    return;
                }
                // Stores the raw text, recomputes the price, then asks the presenter for the end
                // date matching this count and the current startTime.
                mApplyCarCardBean.setNumber(s.toString());
                showTotalPrice();
                queryEndTime();
            }
        });
    }

    @Override
    protected void initEvents() {
        // 主车牌行：tag 同时是 carNumArray 与照片集合的 key
        mainViewTag = "" + mLlTemplateSmartCarApplyCarNum.hashCode();
        mLlTemplateSmartCarApplyCarNum.setTag(mainViewTag);
        // The REAL marker in contentDescription is how commitApplyCard finds the main plate. Added
        // rows never get it.
        mLlTemplateSmartCarApplyCarNum.setContentDescription(REAL);
        // The photo layout shares the row tag, tying both licence images to the main plate.
        mTemplateLlSmartCarApplyCardPhoto.setTag(mainViewTag);
        carNumArray.put(mainViewTag, mLlTemplateSmartCarApplyCarNum);
        // Only the main row gets photo slots. Added rows have no entry in this map, so the
        // uploaded photos describe the main plate only.
        Map<String, List<ApplyCarCardBean.Photo>> mapBean = new HashMap<>();
        List<ApplyCarCardBean.Photo> photos = new ArrayList<>();
        // type 1 行驶证正面(img1)，type 0 行驶证背面(img2)
        for (int i = 0; i <= 1; i++) {
            ApplyCarCardBean.Photo one = new ApplyCarCardBean.Photo();
            one.setType(i);
            one.setTag(mainViewTag);
            photos.add(one);
        }
        mapBean.put(mainViewTag, photos);
        mApplyCarCardBean.setMapBean(mapBean);
    }

    private void setStartTime(Calendar c) {
        // The same string is shown, sent to queryEndTime as the start date, and uploaded as
        // startTime and takeTime.
        startTime = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        mTvSmartApplyStartTime.setText(startTime);
    }

    /**
     * 单价 × 月数
     */
    private void showTotalPrice() {
        String months = mEdtvSmartCarApplyOpenNum.getText().toString();
        // Returns early until a rule is chosen and months are typed, leaving any earlier total on
        // screen.
        if (TextUtils.isEmpty(carCardTypeId) || TextUtils.isEmpty(months)) {
            return;
        }
        // Multiplies and rounds to 2 places. With unitPrice 150 and months "3" this gives 450.0,
        // so totalMoney becomes "450.0" and the label shows "450.0元".
        double total = Arith.round(Arith.mul(unitPrice, Double.parseDouble(months)), 2);
        totalMoney = total + "";
        mApplyCarCardBean.setTotalamount(totalMoney);
        mTvSmartCarApplyTotalPrice.setText(totalMoney + "元");
    }

    private void queryEndTime() {
        String months = mEdtvSmartCarApplyOpenNum.getText().toString();
        if (TextUtils.isEmpty(months)) {
            ToastUtils.showShort("请输入办理月数");
            return;
        }
        // The answer arrives asynchronously through showEndTime. Until then endTime stays null.
        mPresenter.queryEndTime(months, startTime);
    }

    /**
     * Click handler for the main form, switching on view id. It proceeds only when
     * DoubleClick.isFastClick returns true.
     */
    public void onViewClicked(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        // Taps on the main plate's province or number leave the keyboard open so it can switch
        // mode. Every other tap closes it first.
        if (view.getId() != R.id.tv_smart_carApply_carNumber && view.getId() != R.id.tv_templateSmart_cardApplyProvince) {
            dismissKeyBord();
        }
        mEdtvSmartCarApplyOpenNum.clearFocus();
        // Recorded before the asynchronous lot or card-type query so the dialog opened by the
        // reply carries the id of the view that asked.
        targetViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
                // Mode 1 picks a province with an empty default. Mode 2 edits the number,
                // prefilled with the row's current number.
                showKeyBord(mainViewTag, 1, "");
                break;
            case R.id.tv_smart_carApply_carNumber:
                showKeyBord(mainViewTag, 2, getCarNum(mainViewTag));
                break;
            case R.id.tv_templateSmart_carNum_add:
                // Eight added rows plus the main row make the nine plates named in the toast.
                if (mLlSmartApplyCarNumAdd.getChildCount() < 8) {//限制最大添加车牌数
                    AddOrDelCarNumLayout();
                } else {
                    ToastUtils.showShort("最多添加九个车牌信息");
                }
                break;
            case R.id.ll_smart_applyCar_carPlace:
                UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
                // The lot list needs the home detail's project id. Without one, the tap does
                // nothing and shows no message.
                if (ObjectUtils.isEmpty(dataBean) || ObjectUtils.isEmpty(dataBean.getProjectId())) {
                    return;
                }
                mPresenter.queryCarPlace(dataBean.getProjectId());
                break;
            case R.id.ll_smart_applyCar_carCardType:
                if (TextUtils.isEmpty(carPlaceId)) {
                    ToastUtils.showShort("请先选择车场");
                    return;
                }
                mPresenter.queryCarCardType(carPlaceId, BaseApplication.getHomeDetailBean().getProjectId());
                break;
            case R.id.ll_smart_applyCar_startTime:
                Calendar now = Calendar.getInstance();
                // The picker opens on today's date whatever startTime holds. The picked Calendar
                // keeps the current time of day, but only the date survives the yyyy-MM-dd format.
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar picked = Calendar.getInstance();
                        picked.set(year, month, day);
                        setStartTime(picked);
                        // A new start date moves the end date, so it is dropped and queried again
                        // only when a month count is present.
                        endTime = null;
                        mTvSmartCarApplyEndTime.setText("");
                        if (!TextUtils.isEmpty(mEdtvSmartCarApplyOpenNum.getText().toString())) {
                            queryEndTime();
                        }
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.tv_smart_carApply_endTime:
                queryEndTime();
                break;
            case R.id.tv_smart_cardApply_apply:
                commitApplyCard();
                break;
        }
    }

    /**
     * 行驶证照片的点击事件
     */
    public void PhotoViewClick(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        dismissKeyBord();
        if (TextUtils.isEmpty(checkTextIsNull(mainViewTag))) {
            ToastUtils.showShort("请填写车牌后再选择图片");
            return;
        }
        nowPhotoID = view.getId();
        // Opens the gallery for exactly one compressed image. Request code 188 is matched in
        // onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .previewImage(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() != 0) {
                LocalMedia media = selectList.get(0);
                // Prefers the compressed file. The file name is the last path segment, so
                // "/a/b/c.jpg" gives "c.jpg".
                String img = media.isCompressed() ? media.getCompressPath() : media.getPath();
                String[] split = img.split("/");
                showPhotoImage(img, split[split.length - 1]);
            }
        }
    }

    private void showPhotoImage(String img, String fileName) {
        // Takes the main row's photo list. The image with id img1 maps to type 1 (front) and any
        // other id to type 0 (back), and the first photo with that type receives the path, name
        // and plate.
        List<ApplyCarCardBean.Photo> photos = mApplyCarCardBean.getMapBean().get(mainViewTag);
        int type = nowPhotoID == R.id.template_img_smart_carApply_img1 ? 1 : 0;
        ImageView target = type == 1 ? mTemplateImgSmartCarApplyImg1 : mTemplateImgSmartCarApplyImg2;
        for (ApplyCarCardBean.Photo photo : photos) {
            if (photo.getType() == type) {
                photo.setCarNum(checkTextIsNull(mainViewTag));
                photo.setFilePath(img);
                photo.setFileName(fileName);
                // The image view's contentDescription is set to the file path alongside the photo
                // record.
                target.setContentDescription(img);
                Glide.with(this)
                        .applyDefaultRequestOptions(glideOption)
                        .load(img)
                        .into(target);
                return;
            }
        }
    }

    /**
     * 校验输入并提交
     */
    private void commitApplyCard() {
        // The checks run in form order, lot, rule, months, then end date, and the first one that
        // fails shows its toast and stops the submit.
        if (TextUtils.isEmpty(carPlaceId)) {
            ToastUtils.showShort("请选择车场");
            return;
        }
        if (TextUtils.isEmpty(carCardTypeId)) {
            ToastUtils.showShort("请选择月卡类型");
            return;
        }
        String months = mEdtvSmartCarApplyOpenNum.getText().toString();
        if (TextUtils.isEmpty(months)) {
            ToastUtils.showShort("请输入开通月数");
            return;
        }
        // "0" is rejected here even though the field's text watcher already priced it.
        if (Integer.parseInt(months) <= 0) {
            ToastUtils.showShort("请输入正确的开通月数");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort("请先获取终止日期");
            return;
        }
        List<String> carNums = new ArrayList<>();
        StringBuilder allCarNum = new StringBuilder();
        String real = null;
        // Builds the plate list from every row. One empty number aborts the whole submit,
        // including an added row left blank.
        Iterator<Map.Entry<String, View>> iterator = carNumArray.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, View> entry = iterator.next();
            String carNum = checkTextIsNull(entry.getKey());
            if (TextUtils.isEmpty(carNum)) {
                ToastUtils.showShort("车牌号不能为空");
                return;
            }
            carNums.add(carNum);
            // Each plate gets a trailing comma, so plates A and B give "A,B,". The upload's
            // carNumber joins them with "/" instead, giving "A/B".
            allCarNum.append(carNum).append(",");
            if (REAL.equals(entry.getValue().getContentDescription())) {
                real = carNum;
            }
        }
        if (TextUtils.isEmpty(real)) {
            ToastUtils.showShort("主车牌获取异常，请重新打开");
            return;
        }
        // The map belongs to the presenter. Keys are overwritten on each submit, and
        // upLoadImageState later reads carNumber back from it.
        Map<String, Object> upload = mPresenter.getCarCardUpload();
        upload.put("cardRuleId", carCardTypeId);
        upload.put("parkingId", carPlaceId);
        upload.put("isAddCard", getIsAddCard + "");
        upload.put("monthNum", months);
        upload.put("startTime", startTime);
        upload.put("endTime", endTime);
        upload.put("carNumbers", carNums.toArray(new String[carNums.size()]));
        upload.put("carNumber", TextUtils.join("/", carNums));
        UserHomeBean.DataBean dataBean = BaseApplication.getHomeDetailBean();
        upload.put("projectId", dataBean.getProjectId());
        upload.put("personId", dataBean.getPersonId());
        mApplyCarCardBean.setReal(real);
        mApplyCarCardBean.setCarNo(allCarNum.toString());
        mApplyCarCardBean.setPropertyId(dataBean.getPropertyId());
        mApplyCarCardBean.setPropertyName(dataBean.getPropertyName());
        mApplyCarCardBean.setTakeTime(startTime);
        mApplyCarCardBean.setLoseTime(endTime);
        // Uploads the photos and form. The outcome comes back through upLoadImageState.
        mPresenter.uploadPhoto(mApplyCarCardBean);
    }

    @Override
    public void showCarPlace(List<SmartCarPlaceBean.DataBean> mLists) {
        // An empty lot list shows an error and opens no dialog.
        if (ObjectUtils.isEmpty(mLists)) {
            showErrorMsg("没有车场信息");
            return;
        }
        MenuDialogBean bean = new MenuDialogBean();
        List<MenuDialogBean.MenuDialogBeanData> list = new ArrayList<>();
        for (SmartCarPlaceBean.DataBean data : mLists) {
            MenuDialogBean.MenuDialogBeanData item = new MenuDialogBean.MenuDialogBeanData();
            item.setContent(data.getParkingName());
            item.setTag(data.getParkingId());
            list.add(item);
        }
        bean.setList(list);
        showMenuDialog(targetViewId, bean);
    }

    @Override
    public void showCarCardType(List<SmartCarCardType.DataBean> mLists) {
        // Kept so menuDialogItemClick can look up the price and flags of the chosen cardRuleId.
        carCardTypeList = mLists;
        MenuDialogBean bean = new MenuDialogBean();
        List<MenuDialogBean.MenuDialogBeanData> list = new ArrayList<>();
        for (SmartCarCardType.DataBean data : mLists) {
            MenuDialogBean.MenuDialogBeanData item = new MenuDialogBean.MenuDialogBeanData();
            item.setContent(data.getCardName());
            item.setTag(data.getCardRuleId());
            list.add(item);
        }
        bean.setList(list);
        showMenuDialog(targetViewId, bean);
    }

    private void showMenuDialog(int viewId, MenuDialogBean bean) {
        String tag = "MenuDialog";
        // Reuses a MenuDialog already held by the fragment manager under this tag and creates one
        // only when none exists. show is skipped while it is added, so repeated taps don't stack
        // dialogs.
        MenuDialog dialog = (MenuDialog) getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog == null) {
            dialog = (MenuDialog) MenuDialog.getInstance(viewId, bean);
        }
        dialog.setItemClickListener(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!dialog.isAdded()) {
            dialog.show(ft, tag);
        }
    }

    @Override
    public void menuDialogItemClick(int id, String content, String tag) {
        // The id is the viewId given to showMenuDialog, which is the targetViewId of the tap that
        // started the query.
        switch (id) {
            case R.id.ll_smart_applyCar_carPlace:
                // 换车场后卡类型需要重新选择
                mTvSmartApplyCarPlace.setText(content);
                mTvSmartApplyPermission.setText(content);
                carPlaceId = tag;
                // Clearing the rule id stops showTotalPrice until a rule for the new lot is
                // picked.
                carCardTypeId = null;
                mTvSmartApplyCarCardType.setText("");
                mTvSmartCarApplyTotalPrice.setText("");
                break;
            case R.id.ll_smart_applyCar_carCardType:
                mTvSmartApplyCarCardType.setText(content);
                carCardTypeId = tag;
                for (SmartCarCardType.DataBean realInfo : carCardTypeList) {
                    // Matches the chosen rule by cardRuleId and copies its isAddCard, pay flag,
                    // unit price and card id and name. A rule with isAddCard 2 turns the button
                    // into "缴费".
                    if (realInfo.getCardRuleId().equals(carCardTypeId)) {
                        getIsAddCard = realInfo.getIsAddCard();
                        payFlag = realInfo.isPayFlag();
                        unitPrice = realInfo.getPrice();
                        mApplyCarCardBean.setCardTypeId(realInfo.getCardId());
                        mApplyCarCardBean.setCardTypeName(realInfo.getCardName());
                        mTvSmartCardApplyApply.setText(getIsAddCard == 2 ? "缴费" : "提交申请");
                        break;
                    }
                }
                // Reprices with the new unit price when months are already typed.
                showTotalPrice();
                break;
        }
    }

    @Override
    public void showEndTime(String data) {
        // An empty reply is ignored, leaving endTime null so submit stays blocked.
        if (ObjectUtils.isNotEmpty(data)) {
            endTime = data;
            mTvSmartCarApplyEndTime.setText(data);
        }
    }

    @Override
    public void upLoadImageState(boolean isSuccess, String cardId, String companyId, Map<String, Object> map) {
        if (!isSuccess) {
            showErrorMsg("上传失败，请重试");
            return;
        }
        hideProgressBar();
        // The cashier path builds the pay fields. houseId joins projectId and companyId with "==",
        // so "P1" and "C9" give "P1==C9". The extras and request code 20001 are passed to
        // AppPayAndPayTypePortalActivity.
        if (getIsAddCard == 2) {//加购，去支付
            PayMapBean mapBean = new PayMapBean();
            mapBean.setUrl(UrlStore.DDY.dindo_parking.payCardOrderApp);
            UserBean user = BaseApplication.getUser_2();
            UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
            String projectId = homeDetailBean.getProjectId();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("companyId", companyId);
            hashMap.put("payScence", "2");
            hashMap.put("projectId", projectId);
            hashMap.put("houseId", projectId + "==" + companyId);
            hashMap.put("type", "1");
            hashMap.put("typePay", "1");
            hashMap.put("cardId", cardId);
            hashMap.put("parkingId", carPlaceId);
            hashMap.put("appType", "ZXQ");
            hashMap.put("projectName", homeDetailBean.getProjectName());
            hashMap.put("spaceName", homeDetailBean.getFullName());
            hashMap.put("spaceId", homeDetailBean.getSpaceId());
            hashMap.put("appUserId", user.getDianduyunUserId());
            hashMap.put("appUserName", user.getDianduyunUserName());
            hashMap.put("goodsDestial", "办理月卡");
            hashMap.put("payMoney", totalMoney);
            hashMap.put("yhMoney", 0 + "");
            hashMap.put("userId", user.getUserId());
            hashMap.put("userName", user.getUserName());
            // Reads the slash-joined plates that commitApplyCard placed in the presenter's upload
            // map.
            hashMap.put("carNumber", mPresenter.getCarCardUpload().get("carNumber") + "");
            hashMap.put("monthNum", mEdtvSmartCarApplyOpenNum.getText().toString());
            mapBean.setMap(hashMap);
            //跳转到收银台
            startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                            .putExtra("map_bean", mapBean)
                            .putExtra("payFlag", payFlag)
                            .putExtra("payMoney", totalMoney)
                            .putExtra("payState", "payElectricCost")
                    , 20001);
        } else {
            // Any isAddCard value other than 2 ends here: a toast, then the page closes.
            ToastUtils.showLong("信息上传成功，请耐心等待");
            finish();
        }
    }

    @Override
    public void queryCardDetailData(SmartCarCardDetail smartCarCardDetail) {
        // 本页只做新申请，不查询详情
    }

    @Override
    public void getMonthCardPackage(MonthCardPackage.DataDTO dataDTO) {
        // 本页按单价 × 月数计价，不查询月卡包
    }

    /**
     * 添加附属车牌行
     */
    private void AddOrDelCarNumLayout() {
        // Inflates a row with the same view ids as the main row. The row, its province view and
        // its number view share one tag, so onClick and keyBoardResult can find the row in
        // carNumArray.
        final View child = LayoutInflater.from(this).inflate(R.layout.template_smart_apply_carnum, null);
        TextView provinceView = child.findViewById(R.id.tv_templateSmart_cardApplyProvince);
        TextView carNumber = child.findViewById(R.id.tv_smart_carApply_carNumber);
        TextView carType = child.findViewById(R.id.tv_templateSmart_carType);
        TextView del = child.findViewById(R.id.tv_templateSmart_carNum_add);
        provinceView.setText(province);
        carType.setText("副车");
        del.setText("-");
        final String tag = "" + child.hashCode();
        child.setTag(tag);
        provinceView.setTag(tag);
        carNumber.setTag(tag);
        provinceView.setOnClickListener(this);
        carNumber.setOnClickListener(this);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the row from both the layout and carNumArray keeps deleted plates out
                // of the submit, and later keyboard results for that tag are ignored.
                mLlSmartApplyCarNumAdd.removeView(child);
                carNumArray.remove(tag);
            }
        });
        carNumArray.put(tag, child);
        mLlSmartApplyCarNumAdd.addView(child);
    }

    /**
     * 附属车牌行的点击事件
     */
    @Override
    public void onClick(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        mEdtvSmartCarApplyOpenNum.clearFocus();
        String tag = (String) view.getTag();
        switch (view.getId()) {
            case R.id.tv_templateSmart_cardApplyProvince:
                showKeyBord(tag, 1, "");
                break;
            case R.id.tv_smart_carApply_carNumber:
                showKeyBord(tag, 2, getCarNum(tag));
                break;
        }
    }

    private void showKeyBord(String tag, int type, String defaultStr) {
        // The month field's cursor is hidden while the plate keyboard is up, and hideKeyboard
        // restores it.
        mEdtvSmartCarApplyOpenNum.setCursorVisible(false);
        // On first creation the system soft input is suppressed once. Later calls reuse the same
        // instance until dismissKeyBord drops it.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(ApplyCarCard.this, 2);
            keyboardUtil.hideSoftInputMethod();
        }
        keyboardUtil.showKeyboard(type, tag, defaultStr);
    }

    private void dismissKeyBord() {
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            // Dropping the instance means the next showKeyBord creates and configures a new one.
            keyboardUtil = null;
        }
    }

    @Override
    public void keyBoardResult(String content, int type, String TargetView) {
        // TargetView is the row tag. A tag no longer in carNumArray, such as one from a deleted
        // row, is ignored.
        View row = carNumArray.get(TargetView);
        if (row == null) {
            return;
        }
        // After a province is chosen, the keyboard switches to number mode for the same row,
        // prefilled with its current number.
        if (type == 1) {
            ((TextView) row.findViewById(R.id.tv_templateSmart_cardApplyProvince)).setText(content);
            // 选完省份接着输入号码
            keyboardUtil.showKeyboard(2, TargetView, getCarNum(TargetView));
        } else {
            ((TextView) row.findViewById(R.id.tv_smart_carApply_carNumber)).setText(content.length() > 7 ? content.substring(0, 7) : content);
        }
    }

    @Override
    public void hideKeyboard() {
        mEdtvSmartCarApplyOpenNum.setCursorVisible(true);
    }

    @Override
    public void onBackPressed() {
        // Back closes the plate keyboard first, and only a second press leaves the page.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            dismissKeyBord();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the number without its province, or "" for an unknown tag. It is used to prefill
     * keyboard mode 2.
     */
    private String getCarNum(String tag) {
        View row = carNumArray.get(tag);
        if (row == null) {
            return "";
        }
        return ((TextView) row.findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString();
    }

    /**
     * 省份 + 号码，号码为空时返回 null
     */
    private String checkTextIsNull(String tag) {
        View row = carNumArray.get(tag);
        if (row == null) {
            return null;
        }
        String number = ((TextView) row.findViewById(R.id.tv_smart_carApply_carNumber)).getText().toString();
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        return ((TextView) row.findViewById(R.id.tv_templateSmart_cardApplyProvince)).getText().toString() + number;
    }
}
