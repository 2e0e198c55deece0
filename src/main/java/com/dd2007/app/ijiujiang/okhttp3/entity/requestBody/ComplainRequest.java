/*
 * Mutable holder for a content string, a user bean, a home's data bean and a yuyuePhone string,
 * each behind plain accessors.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

public class ComplainRequest {
    /**
     * The capitalized name Content lets setContent assign it without this., because the parameter
     * is the lowercase content.
     */
    private String Content;
    private UserBean userBean;
    private UserHomeBean.DataBean homeBean;
    private String yuyuePhone;

    public String getYuyuePhone() {
        return yuyuePhone;
    }

    public void setYuyuePhone(String yuyuePhone) {
        this.yuyuePhone = yuyuePhone;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserHomeBean.DataBean getHomeBean() {
        return homeBean;
    }

    public void setHomeBean(UserHomeBean.DataBean homeBean) {
        this.homeBean = homeBean;
    }
}
