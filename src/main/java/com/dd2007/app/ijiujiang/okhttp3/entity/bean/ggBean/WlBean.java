/*
 * Holds ten String values for one item: a file path, remark, skip type and URL, video length,
 * voice content, thumbnail and three voice settings. It is built through one of two constructors
 * and then read or changed through getters and setters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class WlBean {
    /**
     * Every field starts as the empty string; a constructor argument, including null, replaces
     * that default.
     */
    private String filePath="";
    private String remark="";
    private String skipType="";
    private String skipUrl="";
    private String videoLength="";
    private String voiceContent="";
    private String thumbnail="";
    private String intonation ="";// 音调
    private String speedSpeech ="";// 语速
    private String timBre ="";// 音色

    /**
     * Sets all ten fields; there is no no-arg constructor, so new WlBean() does not compile.
     */
    public WlBean(String filePath, String remark, String skipType, String skipUrl, String videoLength, String voiceContent, String thumbnail, String intonation, String speedSpeech, String timBre) {
        this.filePath = filePath;
        this.remark = remark;
        this.skipType = skipType;
        this.skipUrl = skipUrl;
        this.videoLength = videoLength;
        this.voiceContent = voiceContent;
        this.thumbnail = thumbnail;
        this.intonation = intonation;
        this.speedSpeech = speedSpeech;
        this.timBre = timBre;
    }

    /**
     * Sets seven fields. intonation, speedSpeech and timBre keep their empty-string initializers,
     * because field initializers run before the constructor body, so the result equals the
     * ten-argument form called with "" for those three.
     */
    public WlBean(String filePath, String remark, String skipType, String skipUrl, String videoLength, String voiceContent, String thumbnail) {
        this.filePath = filePath;
        this.remark = remark;
        this.skipType = skipType;
        this.skipUrl = skipUrl;
        this.videoLength = videoLength;
        this.voiceContent = voiceContent;
        this.thumbnail = thumbnail;
    }

    /**
     * Setters accept any String, including null, which then replaces the empty-string default.
     */
    public String getSpeedSpeech() {
        return speedSpeech;
    }

    public void setSpeedSpeech(String speedSpeech) {
        this.speedSpeech = speedSpeech;
    }

    public String getTimBre() {
        return timBre;
    }

    public void setTimBre(String timBre) {
        this.timBre = timBre;
    }

    public String getIntonation() {
        return intonation;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Prints only the seven fields that the shorter constructor sets; intonation, speedSpeech and
     * timBre are left out, so two instances that differ only in those print the same text.
     */
    @Override
    public String toString() {
        return "WlBean{" +
                "filePath='" + filePath + '\'' +
                ", remark='" + remark + '\'' +
                ", skipType='" + skipType + '\'' +
                ", skipUrl='" + skipUrl + '\'' +
                ", videoLength='" + videoLength + '\'' +
                ", voiceContent='" + voiceContent + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }
}
