/* Stand-in for the Baidu RTC SDK (vendor SDK, not served here): no RTC engine is available, so initWithAppID gives null and no room is ever created. */
package com.baidu.rtc;

import android.content.Context;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public abstract class BaiduRtcRoom {

    /** The RTC engine is not available: there is no room. */
    public static BaiduRtcRoom initWithAppID(Context context, String appId, String token) {
        return null;
    }

    /**
     * An empty body in this stub; the SDK switches its verbose logging here.
     */
    public static void setVerbose(boolean verbose) {
    }

    public abstract void setBaiduRtcRoomDelegate(BaiduRtcRoomDelegate delegate);

    public abstract void setParamSettings(RtcParameterSettings settings, RtcParameterSettings.RtcParamSettingType type);

    public abstract void setMediaServerURL(String url);

    public abstract void setLocalDisplay(RTCVideoView view);

    public abstract void setRemoteDisplay(RTCVideoView view);

    public abstract boolean loginRtcRoomWithRoomName(String roomName, long userId, String displayName);

    public abstract boolean logoutRtcRoom();

    public abstract UserList queryUserListOfRoom();

    public abstract void muteCamera(boolean mute);

    public abstract void muteMicphone(boolean mute);

    public abstract void switchLoundSpeaker();

    public abstract void enableAec(boolean enable);

    public abstract void enableAgc(boolean enable);

    public abstract void enableAns(boolean enable);

    public abstract void enableBdANS(boolean enable);

    public abstract void destroy();

    public static class UserList {
        public long[] publishers;
    }

    public interface BaiduRtcRoomDelegate {
        void onRoomEventUpdate(int roomEvents, long data, String extraInfo);

        void onPeerConnectStateUpdate(int connectState);

        void onStreamInfoUpdate(String[] streamInfo);

        void onErrorInfoUpdate(int errorInfo);

        void onEngineStatisticsInfo(BigInteger statistic, Object extra);

        void onRoomDataMessage(ByteBuffer data);
    }
}
