/*
 * Runs the vehicle monthly-card application screen: lookup methods forward requests through the
 * model and, in each callback, stop when no view is attached, parse the reply into an entity, show
 * the server message on failure and hand the data to the view. Submission is a chain: uploadPhoto
 * groups the card bean's photos, upLoad sends one group per request and writes the returned links
 * into the shared carCardUpload map, and after the last group uploadText adds user fields and
 * posts the map. The upload position, success flag, other-image list and the map live on the
 * presenter, carrying state from one callback to the next.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonthCardPackage;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.SuggestionsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ApplyCarCardBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarApplyInfo;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardDetail;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarCardType;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPlaceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ApplyCarCardPresenter extends BasePresenter<ApplyCarCardContract.View> implements ApplyCarCardContract.Presenter {
    private ApplyCarCardContract.Model mModel;
    private String cardId;  // 上传文字返回的车月卡对应的id

    private String companyId;  // 上传文字返回的物业id

    public ApplyCarCardPresenter(String tag) {
        mModel = new ApplyCarCardModel(tag);
    }

    /**
     * One entry per value of the card bean's photo map, in the map's iteration order; upLoad walks
     * it by nowUploadPos.
     */
    private List<List<ApplyCarCardBean.Photo>> listList; // 循环上传图片集合
    private ApplyCarCardBean mApplyCarCardBean;
    /**
     * Gathers other-photo links across all groups; cleared at the start of each uploadPhoto, and
     * each group's links are appended before the whole list is rewritten into otherImg.
     */
    private List<String> otherImgList = new ArrayList<>(); // 各组其他图片链接

    private int nowUploadPos = 0; // 当前正在上传的下标

    /**
     * Set false by an errored or failed group upload and true by a successful one; uploadText
     * passes its current value to the view, and uploadPhoto does not reset it.
     */
    private boolean isUploadImgSuccess = true; // 图片是否上传成功

    /**
     * Request body built up in steps: photo links are put here during upload and user fields in
     * uploadText. Nothing in this class clears it, so keys from an earlier submission stay.
     */
    private Map<String, Object> carCardUpload = new HashMap<>(); // 车月卡上传文字参数

    /**
     * Returns the map itself rather than a copy, so callers can put the form fields in before
     * uploadPhoto runs and read the links afterwards.
     */
    public Map<String, Object> getCarCardUpload() {
        return carCardUpload;
    }

    /**
     * 查询详情
     *
     * @param carCardId 车卡id
     */
    public void queryCardDetail(String carCardId) {
        mModel.queryCardDetail(carCardId,
                new MyStringCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgressBar();
                        SmartCarCardDetail smartCarCardDetail = BaseEntity.parseToT(response, SmartCarCardDetail.class);
                        // A null parse means the reply could not be read; the progress bar is
                        // hidden and nothing else is shown.
                        if (smartCarCardDetail == null) {
                            getView().hideProgressBar();
                            return;
                        }
                        if (!smartCarCardDetail.isSuccess()) {
                            getView().showErrorMsg(smartCarCardDetail.getMsg());
                            return;
                        }
                        getView().queryCardDetailData(smartCarCardDetail);
                    }
                });
    }

    /**
     * 车场列表
     *
     * @param projectId 小区id
     */
    public void queryCarPlace(String projectId) {
        mModel.queryCarPlace(projectId,
                new MyStringCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgressBar();
                        SmartCarPlaceBean smartCarPlaceBean = BaseEntity.parseToT(response, SmartCarPlaceBean.class);
                        if (smartCarPlaceBean == null) {
                            return;
                        }
                        if (!smartCarPlaceBean.isSuccess()) {
                            getView().showErrorMsg(smartCarPlaceBean.getMsg());
                            return;
                        }
                        // A successful reply with no places is reported as a message instead of
                        // showing an empty list.
                        if (ObjectUtils.isEmpty(smartCarPlaceBean.getData())) {
                            getView().showErrorMsg("暂无车场");
                            return;
                        }

                        getView().showCarPlace(smartCarPlaceBean.getData());
                    }
                });
    }

    /**
     * 车月卡类型
     *
     * @param parkingNum 车场id
     * @param projectId  小区id
     */
    public void queryCarCardType(String parkingNum, String projectId) {
        mModel.queryCarCardType(parkingNum, projectId,
                new MyStringCallBack() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        if (getView() == null) {
                            return;
                        }
                        getView().hideProgressBar();
                        SmartCarCardType smartCarCardType = BaseEntity.parseToT(response, SmartCarCardType.class);
                        if (smartCarCardType == null) {
                            return;
                        }
                        if (!smartCarCardType.isSuccess()) {
                            getView().showErrorMsg(smartCarCardType.getMsg());
                            return;
                        }
                        // size() is read directly, so a successful reply is expected to carry a
                        // non-null list; an empty one is reported as a message.
                        if (smartCarCardType.getData().size() == 0) {
                            getView().showErrorMsg("该车场暂无车月卡信息");
                            return;
                        }
                        getView().showCarCardType(smartCarCardType.getData());
                    }
                });
    }

    /**
     * 上传图片
     */
    public void uploadPhoto(ApplyCarCardBean carCardBean) {

        // The bean is stored before the null check, so a null argument replaces the previous bean
        // and only shows a toast.
        mApplyCarCardBean = carCardBean;
        if (mApplyCarCardBean == null) {
            ToastUtils.showShort("数据异常请重试");
            return;
        }
        setDialogShow(true, "上传中");
        // Per-submission state is reset here: a fresh group list, position 0 and an empty
        // other-image list.
        listList = new ArrayList<>();
        nowUploadPos = 0;
        otherImgList.clear();
        Map<String, List<ApplyCarCardBean.Photo>> mapBean = mApplyCarCardBean.getMapBean();
        // With a photo map present the chain starts at group 0; with none, the text is submitted
        // at once. E.g. a map of three entries yields a listList of size 3.
        if (ObjectUtils.isNotEmpty(mapBean)) {
            Iterator<Map.Entry<String, List<ApplyCarCardBean.Photo>>> mapIterator = mapBean.entrySet().iterator();
            while (mapIterator.hasNext()) {
                Map.Entry<String, List<ApplyCarCardBean.Photo>> entry = mapIterator.next();
                List<ApplyCarCardBean.Photo> value = entry.getValue();
                listList.add(value);
            }
            upLoad();
        } else {
            uploadText();
        }
    }

    /**
     * 开启图片上传
     */
    private void upLoad() {
        // An index past the last group starts the upload again from group 0.
        if (nowUploadPos >= listList.size()) {
            nowUploadPos = 0;
        }
        List<ApplyCarCardBean.Photo> mPhotos = listList.get(nowUploadPos);
        // Photos without a file path are dropped; if none are left, the next group is uploaded,
        // or the text is submitted after the last group.
        List<ApplyCarCardBean.Photo> mLists = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            if (ObjectUtils.isNotEmpty(mPhotos.get(i).getFilePath())) {
                mLists.add(mPhotos.get(i));
            }
        }
        // E.g. with three groups where group 1 has no paths, the position moves from 1 to 2 and
        // the recursive call uploads group 2; had group 1 been the last, uploadText would run
        // instead.
        if (ObjectUtils.isEmpty(mLists)) {
            nowUploadPos = nowUploadPos + 1;
            if (nowUploadPos < listList.size()) {
                upLoad();
            } else {
                uploadText();
            }
            return;
        }
        // mLists is captured by the callback and used below to match the server's results to local
        // photos.
        mModel.uploadPhoto(mLists, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A transport error ends the chain here: the flag is set false and the position
                // reset, and neither the next group nor the text is sent from this callback.
                isUploadImgSuccess = false;
                nowUploadPos = 0;
            }

            @Override
            public void onResponse(String response, int id) {
                // This callback does not call super.onResponse.
                if (getView() == null) {
                    return;
                }
                SuggestionsBean suggestionsBean = BaseEntity.parseToT(response, SuggestionsBean.class);
                if (suggestionsBean == null) {
                    getView().showErrorMsg("图片上传失败");
                    return;
                }
                isUploadImgSuccess = suggestionsBean.isSuccess();
                if (!isUploadImgSuccess) {
                    // Failure is reported to the view with state false, no card id, company id "0"
                    // and no map; the text is not submitted.
                    nowUploadPos = 0;
                    getView().showErrorMsg("上传失败请重新再试");
                    getView().upLoadImageState(false, null, "0", null);
                } else {
                    // Only one group is uploaded per call; the next group follows once this one
                    // is matched.
                    nowUploadPos = nowUploadPos + 1;
                    List<String> stringList = new ArrayList<>(); // 其他图片链接集合
                    // A server result is matched to a local photo when the result's original name
                    // is that photo's file name, or ends with it as its last path segment.
                    for (int i = 0; i < suggestionsBean.getData().size(); i++) {
                        for (int j = 0; j < mLists.size(); j++) {
                            String filePath = mLists.get(j).getFilePath();
                            if (ObjectUtils.isNotEmpty(filePath)) {
                                String[] split = filePath.split("/");
                                if (split.length > 0) {
                                    // E.g. a local path /a/b/c.jpg has the file name c.jpg, which
                                    // matches an originalName of c.jpg or x/c.jpg but not xc.jpg.
                                    String fileName = split[split.length - 1];
                                    SuggestionsBean.DataBean mDataBean = suggestionsBean.getData().get(i);
                                    String originalName = mDataBean.getOriginalName();
                                    if (originalName != null && (originalName.equals(fileName) || originalName.endsWith("/" + fileName))) {

                                        // Type 1 sets licenseFront and type 0 sets licenseBack,
                                        // replacing any link already stored under that key; any
                                        // other type goes to this group's other-image list. Every
                                        // result that matches a photo is applied, so photos
                                        // sharing one file name each take the link.
                                        if (mLists.get(j).getType() == 1) { // 行驶证正面
                                            carCardUpload.put("licenseFront", mDataBean.getLink());
                                        } else if (mLists.get(j).getType() == 0) { // 行驶证背面
                                            carCardUpload.put("licenseBack", mDataBean.getLink());
                                        } else { // 其他照片
                                            stringList.add(mDataBean.getLink());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    otherImgList.addAll(stringList);
                    // otherImg is rewritten as an array of all links gathered so far, so after the
                    // last group it holds every group's other photos.
                    carCardUpload.put("otherImg", otherImgList.toArray(new String[otherImgList.size()])); // 其他图片


                    // With groups [A, B], a successful A moves the position to 1 and uploads B;
                    // B's success moves it to 2, which is not below the size, so uploadText runs.
                    if (nowUploadPos < listList.size()) {
                        upLoad();
                    } else {
                        uploadText();
                    }
                }
            }
        });
    }

    /**
     * 上传文字
     */
    public void uploadText() {
        // Public so it can also be called without any photos; the user is read from the
        // application each time and its name, phone and id are written into the map.
        UserBean user = BaseApplication.getUser_2();
        carCardUpload.put("userName", user.getUserName());
        carCardUpload.put("userPhone", user.getPhone());
        // The id is concatenated with an empty string so the map holds a string value.
        carCardUpload.put("appUserId", user.getDianduyunUserId() + ""); // 点度用户id

        // applySource and isHasHouse are sent as the same fixed string values on every submission.
        carCardUpload.put("applySource", "2"); // 申请来源

        carCardUpload.put("isHasHouse", "2"); // 是否有住房

        mModel.uploadText(carCardUpload, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }

                getView().hideProgressBar();
                SmartCarApplyInfo smartCarApplyInfo = BaseEntity.parseToT(response, SmartCarApplyInfo.class);
                if (smartCarApplyInfo == null) {
                    return;
                }

                if (!smartCarApplyInfo.isSuccess()) {
                    getView().showErrorMsg(smartCarApplyInfo.getMsg());
                    return;
                }

                // Card id and company id are kept on the presenter and passed to the view together
                // with the image flag and the full request map.
                cardId = smartCarApplyInfo.getData().getCardId(); // 保存上传文字返回的车月卡对应的id

                companyId = smartCarApplyInfo.getData().getCompanyId(); // 保存上传文字返回的物业id

                getView().upLoadImageState(isUploadImgSuccess, cardId, companyId, carCardUpload);
            }
        });
    }

    /**
     * 根据开始时间和月数动态获取截至时间
     *
     * @param monthNum  月数
     * @param startTime 开始时间
     */
    public void queryEndTime(String monthNum, String startTime) {
        mModel.queryEndTime(monthNum, startTime, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Errors and failed replies both call showEndTime(null), letting the view clear
                // the shown end time; a successful reply passes the server's end-time string.
                if (getView() != null) {
                    getView().showEndTime(null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                if (getView() == null) {
                    return;
                }

                getView().hideProgressBar();
                SmartCarApplyInfo smartCarApplyInfo = BaseEntity.parseToT(response, SmartCarApplyInfo.class);
                if (smartCarApplyInfo == null) {
                    getView().showEndTime(null);
                    return;
                }

                if (!smartCarApplyInfo.isSuccess()) {
                    getView().showErrorMsg(smartCarApplyInfo.getMsg());
                    getView().showEndTime(null);
                    return;
                }

                String endTime = smartCarApplyInfo.getData().getEndTime();

                getView().showEndTime(endTime);
            }
        });
    }

    /**
     * 获取车月卡包
     *
     * @param cardRuleId 月卡id
     */
    public void getMonthCardPackage(String cardRuleId, String parkingNume) {
        mModel.getMonthCardPackage(cardRuleId, parkingNume, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                if (getView() == null) {
                    return;
                }
                getView().hideProgressBar();
                MonthCardPackage monthCardPackage = BaseEntity.parseToT(response, MonthCardPackage.class);
                if (monthCardPackage == null) {
                    return;
                }

                if (!monthCardPackage.isSuccess()) {
                    getView().showErrorMsg(monthCardPackage.getMsg());
                    return;
                }

                // The package data is read from the entity's public field and handed to the view
                // unchanged; a null parse shows nothing, and a failure shows only the server
                // message.
                getView().getMonthCardPackage(monthCardPackage.data);
            }
        });
    }

}
