/*
 * Sits between the screen, the stored user data and the model. initData reads the user and
 * selected home from local storage and hands them to the view. Both save methods map the server's
 * reply: the strings error and false each produce a message, and anything else is taken as the new
 * record id and passed to imgUpdate. Image upload is a chain: checkImgUpdate resets a cursor and
 * sends the first image, and each successful reply moves the cursor on and sends the next image
 * until all are done.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import android.text.TextUtils;
import android.util.Log;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ComplainRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ImgsUpdateRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RepairsRequest;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class ComplainRepairsPresenter extends BasePresenter<ComplainRepairsContract.View>
        implements ComplainRepairsContract.Presenter, BasePresenter.DDStringCallBack {

    private ComplainRepairsContract.Model mModel;

    public ComplainRepairsPresenter(String className) {
        mModel = new ComplainRepairsModel(className);
    }

    //初始化数据
    public void initData() {

        UserBean userBean = ORMUtils.getUserInfo();

        UserHomeBean.DataBean dataBean = ORMUtils.getSelectedHomeInfo();

        getView().setInitData(userBean, dataBean);
    }

    //投诉
    public void saveComplain(ComplainRequest bean) {
        mModel.saveComplain(bean, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                // Any reply other than the two fixed strings is treated as the id of the new
                // record.
                if (TextUtils.equals(response, "error")) {
                    getView().showMsg("抱歉，查无此房间信息");
                } else if (TextUtils.equals(response, "false")) {
                    getView().showMsg("抱歉，请到PC端添加报修服务类别");
                } else {
                    getView().imgUpdate(response);
                }
            }
        });
    }

    //报修
    public void saveRepairs(RepairsRequest bean) {
        mModel.saveRepairs(bean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.equals(response, "error")) {
                    getView().showMsg("抱歉，查无此房间信息");
                } else if (TextUtils.equals(response, "false")) {
                    getView().showMsg("抱歉，请到PC端添加报修服务类别");
                } else {
                    getView().imgUpdate(response);
                }
            }
        });
    }

    //图片上传
    private int maxIndex;
    private int index = 0;
    private ImgsUpdateRequest imgsUpdateRequest;

    public void checkImgUpdate(ImgsUpdateRequest request) {
        // Resetting the cursor makes a second submission start again from the first image.
        this.index = 0;
        this.imgsUpdateRequest = request;
        maxIndex = request.getImgsList().size();
        // Request id 0 is the only case handled in onResponse.
        mModel.checkImgUpdate(imgsUpdateRequest, index, new MyStringCallBack(), 0);

    }

    @Override
    public void onResponse(String response, int id) {
        // Upload replies carry id 0. The body must be a nested JSON array whose first inner
        // element is the status, so [["yes"]] counts as success.
        switch (id) {
            case 0:
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONArray jsonRealArray = jsonArray.getJSONArray(0);
                    String res = jsonRealArray.getString(0);
                    if (TextUtils.equals(res,"yes")){
                        // index moves on only after a success. With 3 images, replies move it to
                        // 1, 2 and then 3, and the third success shows the message and closes the
                        // screen.
                        index++;
                        if (index < maxIndex){
                            mModel.checkImgUpdate(imgsUpdateRequest, index, new MyStringCallBack(), 0);
                        }else {
                            getView().showMsg("上传成功");
                            //全部上传成功后返回
                            getView().back();
                        }
                    } else {
                        // A failure stops the chain, and later images are not sent.
                        getView().showMsg("上传失败");
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is logged, and the chain stops.
                    e.printStackTrace();
                    Log.e("ComplainRepairs","解析json数据时出现异常 ", e);
                    getView().showMsg("上传失败");
                }
                break;
        }
    }

    @Override
    public void onError(String message, int id, int firstCode) {

    }
}
