package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpVideoBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.ArrayList;


public interface UpPictureContract {
    /*
     * View callbacks the upload presenter invokes after a video upload and after a successful save.
     */
    interface View extends BaseView {
        void backRefresh();
        void backData(UpVideoBean upVideoBean);
    }

    /*
     * Empty presenter contract implemented by UpPicturePresenter; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Request operations for ad material: two upFile overloads send files, two upWl overloads submit
     * material records, and each reports through a MyStringCallBack.
     */
    interface Model  {
        //上传文件
        void upFile(WlBean pathArr, BasePresenter.MyStringCallBack myStringCallBack);

        void upFile(ArrayList<WlBean> mList, BasePresenter.MyStringCallBack myStringCallBack);

        /**
         * 素材上传
         * */
        void upWl(String materialType,ArrayList<String> mList, BasePresenter.MyStringCallBack myStringCallBack);

        /**
         * The list form takes ready WlBean rows, while the String form builds the rows from plain
         * links.
         */
        void upWl(ArrayList<WlBean> mList, BasePresenter.MyStringCallBack myStringCallBack);

    }
}
