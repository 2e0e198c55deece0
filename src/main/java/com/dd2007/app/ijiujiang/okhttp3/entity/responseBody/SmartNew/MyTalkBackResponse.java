/*
 * Plain holder of a depName and a room_number_id; it does not extend BaseResult.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

/**
 * 对讲服务 门牌响应
 */
public class MyTalkBackResponse {

    /**
     * depName has no setter, so it is fixed by the one-argument constructor and stays null after
     * the no-argument one.
     */
    private String depName;
    private String room_number_id;

    public MyTalkBackResponse() {
    }

    public MyTalkBackResponse(String depName) {
        this.depName = depName;
    }

    public String getDepName() {
        return depName;
    }

    public String getRoom_number_id() {
        return room_number_id;
    }

    public void setRoom_number_id(String room_number_id) {
        this.room_number_id = room_number_id;
    }
}
