/*
 * Mutable grouping of an int sign, an int memberCount and a list of HomeBean, with a getter and
 * setter for each. memberCount is stored separately and is not derived from the list size.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class MemberBean {

    private int sign;
    private int memberCount;
    private List<HomeBean> dataBeanList;

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<HomeBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<HomeBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }
}
