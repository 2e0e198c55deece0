/* Stand-in for the Baidu RTC SDK (vendor SDK, not served here): the settings of an RTC room, as the caller sets them. */
package com.baidu.rtc;

public class RtcParameterSettings {

    public String VideoResolution;
    public int VideoFps;
    public boolean AutoPublish;
    public boolean AutoSubScribe;
    public boolean EnableMultistream;
    public boolean HasVideo;
    public boolean CameraMuted;

    public static RtcParameterSettings getDefaultSettings() {
        return new RtcParameterSettings();
    }

    public enum RtcParamSettingType {
        RTC_PARAM_SETTINGS_ALL
    }
}
