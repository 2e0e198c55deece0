/*
 * Serializable holder of four ArrayLists of WlBigListBean.Data named bean1 to bean4. Each list is
 * created empty, so the getters return a list rather than null until a setter passes null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

import java.io.Serializable;
import java.util.ArrayList;

public class WlDiyBean implements Serializable {
    /**
     * Java serialization writes these lists together with their elements, so serializing an
     * instance succeeds only if the element type is serializable.
     */
    private ArrayList<WlBigListBean.Data> bean1=new ArrayList<>();
    private ArrayList<WlBigListBean.Data> bean2=new ArrayList<>();
    private ArrayList<WlBigListBean.Data> bean3=new ArrayList<>();
    private ArrayList<WlBigListBean.Data> bean4=new ArrayList<>();

    public ArrayList<WlBigListBean.Data> getBean1() {
        return bean1;
    }

    /**
     * Setters replace the list reference; the earlier list is neither copied nor merged into.
     */
    public void setBean1(ArrayList<WlBigListBean.Data> bean1) {
        this.bean1 = bean1;
    }

    public ArrayList<WlBigListBean.Data> getBean2() {
        return bean2;
    }

    public void setBean2(ArrayList<WlBigListBean.Data> bean2) {
        this.bean2 = bean2;
    }

    public ArrayList<WlBigListBean.Data> getBean3() {
        return bean3;
    }

    public void setBean3(ArrayList<WlBigListBean.Data> bean3) {
        this.bean3 = bean3;
    }

    public ArrayList<WlBigListBean.Data> getBean4() {
        return bean4;
    }

    public void setBean4(ArrayList<WlBigListBean.Data> bean4) {
        this.bean4 = bean4;
    }

    @Override
    public String toString() {
        return "WlDiyBean{" +
                "bean1=" + bean1 +
                ", bean2=" + bean2 +
                ", bean3=" + bean3 +
                ", bean4=" + bean4 +
                '}';
    }
}
