/*
 * Mutable holder for a content string, a user bean, a home data bean, and yuyueDate and yuyuePhone
 * strings, each behind plain accessors. It has the same fields as ComplainRequest plus yuyueDate.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;

@SuppressWarnings("unused")
public class RepairsRequest {
    /**
     * Capitalized Content is assigned in setContent without this.; this works only because the
     * parameter name is lowercase.
     */
    private String Content;
    private UserBean userBean;
    private UserHomeBean.DataBean homeBean;
    /**
     * yuyueDate is a string, so its format is set by the caller and never parsed here.
     */
    private String yuyueDate;
    private String yuyuePhone;

    public String getYuyueDate() {
        return yuyueDate;
    }

    public void setYuyueDate(String yuyueDate) {
        this.yuyueDate = yuyueDate;
    }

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
