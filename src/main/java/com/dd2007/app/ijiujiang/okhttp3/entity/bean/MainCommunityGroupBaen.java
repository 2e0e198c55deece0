/*
 * Mutable group entry of id, group name and face URL. Each field has a getter and a setter, and
 * there is only the default constructor, so callers build instances field by field.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class MainCommunityGroupBaen {

    private String id;
    private String groupName;
    private String faceUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
