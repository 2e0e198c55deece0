/*
 * Turns the screen's requests into form POSTs. saveComplain and saveRepairs post to the same
 * endpoint with a fuwuType label, the user's name, the property id and a property name joined from
 * the home record, and saveRepairs adds the appointment time. checkImgUpdate posts exactly one
 * image per call, picked by index, so uploading every image takes repeated calls driven by the
 * caller.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ComplainRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.ImgsUpdateRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.RepairsRequest;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.List;

public class ComplainRepairsModel extends BaseModel implements ComplainRepairsContract.Model {


    public ComplainRepairsModel(String className){
        super(className);
    }

    @Override
    public void saveComplain(ComplainRequest bean, BasePresenter<ComplainRepairsContract.View>.MyStringCallBack callback) {
        UserHomeBean.DataBean homeBean = bean.getHomeBean();
        // The parts are joined with no separator, in house, building, unit, property order. For
        // example, the parts A, 1, 2 and 301 give A12301.
        String propertyName = homeBean.getHouseName() + homeBean.getBuildingName() + homeBean.getUnitName() + homeBean.getPropertyName();
        // Same endpoint as saveRepairs. Only fuwuType and the extra yuyueDate field tell the two
        // requests apart.
        initBaseOkHttpPOST()
                .url(UrlStore.wy.saveMultipleYJK)
                .addParams("fuwuType", "投诉")
                .addParams("yuyuePhone", bean.getYuyuePhone())
                .addParams("Content", bean.getContent())
                .addParams("customerName", bean.getUserBean().getUserName())
                .addParams("PropertyId", homeBean.getPropertyId())
                .addParams("PropertyName", propertyName)
                .build()
                .execute(callback);
    }

    @Override
    public void saveRepairs(RepairsRequest bean, BasePresenter<ComplainRepairsContract.View>.MyStringCallBack callback) {

        UserHomeBean.DataBean homeBean = bean.getHomeBean();
        String propertyName = homeBean.getHouseName() + homeBean.getBuildingName() + homeBean.getUnitName() + homeBean.getPropertyName();
        initBaseOkHttpPOST()
                .url(UrlStore.wy.saveMultipleYJK)
                .addParams("fuwuType", "报修")
                .addParams("yuyueDate", bean.getYuyueDate())
                .addParams("yuyuePhone", bean.getYuyuePhone())
                .addParams("Content", bean.getContent())
                .addParams("customerName", bean.getUserBean().getUserName())
                .addParams("PropertyId", homeBean.getPropertyId())
                .addParams("PropertyName", propertyName)
                .build()
                .execute(callback);
    }

    @Override
    public void checkImgUpdate(ImgsUpdateRequest request, int index, BasePresenter<ComplainRepairsContract.View>.MyStringCallBack callback, int id) {

        PostFormBuilder builder = initBaseOkHttpPOST()
                .url(UrlStore.wy.checkImgUpdate)
                .addParams("fuwuType", request.getType())
                .addParams("kefuId", request.getKefuId());

        List<LocalMedia> imgUrls = request.getImgsList();
        // Sends the compressed file, which relies on the picker having run with compression on, as
        // the activity requests.
        String path = imgUrls.get(index).getCompressPath();
        path.split("/");
        // mFile is the multipart field name, and the full path is used as the file name part.
        builder.addFile("mFile", path, new File(path));
        // id is set on the request so the reply reaches the callback carrying the same id, which
        // the presenter switches on.
        builder.id(id).build().execute(callback);

    }
}
