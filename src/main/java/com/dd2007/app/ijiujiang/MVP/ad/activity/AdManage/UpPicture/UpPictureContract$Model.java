/*
 * Request operations for ad material: two upFile overloads send files, two upWl overloads submit
 * material records, and each reports through a MyStringCallBack.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;

import java.util.ArrayList;

public interface UpPictureContract$Model  {
    //上传文件
    void upFile(WlBean pathArr, BasePresenter.MyStringCallBack myStringCallBack);

    void upFile(ArrayList<WlBean> mList, BasePresenter.MyStringCallBack myStringCallBack);

    /**
     * 素材上传
     * */
    void upWl(String arr,ArrayList<String> mList, BasePresenter.MyStringCallBack myStringCallBack);

    /**
     * The list form takes ready WlBean rows, while the String form builds the rows from plain
     * links.
     */
    void upWl(ArrayList<WlBean> mList, BasePresenter.MyStringCallBack myStringCallBack);

}
