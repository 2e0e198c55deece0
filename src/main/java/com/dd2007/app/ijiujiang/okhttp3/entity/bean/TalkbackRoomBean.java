/*
 * Pairs a talkback device type code with a room entry.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class TalkbackRoomBean {

    /**
     * 表示对讲设备类型 0 ZZW 1 PA
     */
    private int roomType;
    /**
     * Nothing here ties zzwRoom to roomType. It can be set whatever the type value is.
     */
    private UserHomeBean.DataBean zzwRoom;

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public UserHomeBean.DataBean getZzwRoom() {
        return zzwRoom;
    }

    public void setZzwRoom(UserHomeBean.DataBean zzwRoom) {
        this.zzwRoom = zzwRoom;
    }
}
