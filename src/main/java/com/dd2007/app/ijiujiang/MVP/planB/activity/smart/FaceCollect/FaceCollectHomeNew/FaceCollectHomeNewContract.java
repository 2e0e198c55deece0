package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.FaceCollectHomeNew;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYFaceCollectResponse;

import java.util.List;

/**
 * Contract of the face collection home: the people of the current house and their face photos.
 */
public interface FaceCollectHomeNewContract {
    interface View extends BaseView {
        /**
         * The people of the house; ids holds each person's id at the same position.
         */
        void backFaceList(List<DDYFaceCollectResponse.DataDTO.ListFacePersonsDTO> persons, List<String> ids);
    }

    interface Model {
        void queryFaceList(String projectId, String mobile, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryFaceList();
    }
}
