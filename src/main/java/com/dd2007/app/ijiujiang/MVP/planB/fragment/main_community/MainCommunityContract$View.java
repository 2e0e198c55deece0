package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GroupBaen;

/**
 * getVersion may receive null, and the fragment then shows every tab.
 */
public interface MainCommunityContract$View extends BaseView {

    void projectNum(GroupBaen.DataBean dindo_chat);

    //获取隐藏的选项卡
    void getVersion(GroupBaen.DataBean dindo_chat);
}
