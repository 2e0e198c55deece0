/*
 * Read-only label record holding group and label ids, a label name, a face URL, an emberCount
 * string and an int isJoined flag.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class LabelListBean {

    private String groupId;
    private String labelId;
    private String labelName;
    private String faceUrl;
    private String emberCount;
    /**
     * Reads 0 when absent; no other values are checked here.
     */
    private int isJoined;

    public String getGroupId() {
        return groupId;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getEmberCount() {
        return emberCount;
    }

    public int getIsJoined() {
        return isJoined;
    }
}
