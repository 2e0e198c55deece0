/*
 * Holds a settable list of AdServingBean.Data entries together with its own int select. This lets
 * callers build or replace the bean themselves instead of only reading a parsed response. The
 * bean-level select is stored apart from each entry's select, and changing one never changes the
 * other.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.util.List;

public class AddressManageBean extends GGBaseBean {

    private List<AdServingBean.Data> data;
    private int select;

    public List<AdServingBean.Data> getData() {
        return data;
    }

    public void setData(List<AdServingBean.Data> data) {
        this.data = data;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
