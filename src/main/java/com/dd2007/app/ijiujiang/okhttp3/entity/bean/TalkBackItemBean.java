/*
 * Pairs a department name with the talkback responses under it. The getter returns the held list
 * itself, so edits the caller makes change this item.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyTalkBackResponse;

import java.util.List;

public class TalkBackItemBean {

    private String depName;
    private List<MyTalkBackResponse> talkBackResponses;

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public List<MyTalkBackResponse> getTalkBackResponses() {
        return talkBackResponses;
    }

    public void setTalkBackResponses(List<MyTalkBackResponse> talkBackResponses) {
        this.talkBackResponses = talkBackResponses;
    }
}
