/*
 * Mutable holder for one evaluation being written. It keeps the CosOrderInfoBean.ItemsBean it
 * refers to, an item id, a float score, text content and a list of LocalMedia picks from the
 * picture library. Every field has a getter and a setter.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class IssueEvaluateBean {

    private CosOrderInfoBean.ItemsBean cosOrderInfoBean;
    private String itemId;
    private float score;
    private String content;
    /**
     * The setter stores the reference passed in, so later changes to the caller's list show here
     * too.
     */
    private List<LocalMedia> list;

    public CosOrderInfoBean.ItemsBean getCosOrderInfoBean() {
        return cosOrderInfoBean;
    }

    public void setCosOrderInfoBean(CosOrderInfoBean.ItemsBean cosOrderInfoBean) {
        this.cosOrderInfoBean = cosOrderInfoBean;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }
}
