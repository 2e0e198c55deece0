/*
 * Holds the settings for one confirm-style dialog: title and body text, an int target id, texts
 * and colors for the two buttons, two visibility flags, and an extra string passed along
 * untouched. It only stores values; whoever builds the dialog reads them through the getters.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseEntity;

public class AlertDialogUIBean extends BaseEntity {
    private String windowTitle;//窗口标题
    private String dialogContent;//对话框内容
    /**
     * An unset targetId is 0, the same as an explicit 0.
     */
    private int targetId;//目标id
    //取消按钮文字
    private String cancleText;
    //确认按钮文字
    private String comfirmText;
    //取消按钮文字颜色
    private int cancleTextColor;
    //确认按钮文字颜色
    private int comfirmTextColor;
    //是否有取消按钮
    private boolean isCancle=true;
    //是否有取消文字按钮
    private boolean isShowCancleText=true;
    //额外传递数据
    private String extraData;

    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Both boolean fields start true, so a fresh bean shows both cancel options until
     * setCancle(false) or setShowCancleText(false) is called. The color ints stay 0 when never
     * set.
     */
    public boolean isShowCancleText() {
        return isShowCancleText;
    }

    public void setShowCancleText(boolean showCancleText) {
        isShowCancleText = showCancleText;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getCancleText() {
        return cancleText;
    }

    public void setCancleText(String cancleText) {
        this.cancleText = cancleText;
    }

    public String getComfirmText() {
        return comfirmText;
    }

    public void setComfirmText(String comfirmText) {
        this.comfirmText = comfirmText;
    }

    public int getCancleTextColor() {
        return cancleTextColor;
    }

    public void setCancleTextColor(int cancleTextColor) {
        this.cancleTextColor = cancleTextColor;
    }

    public int getComfirmTextColor() {
        return comfirmTextColor;
    }

    public void setComfirmTextColor(int comfirmTextColor) {
        this.comfirmTextColor = comfirmTextColor;
    }

    /**
     * Under JavaBeans naming these accessors expose a property called cancle, and
     * isShowCancleText/setShowCancleText expose one called showCancleText, not the is-prefixed
     * field names.
     */
    public boolean isCancle() {
        return isCancle;
    }

    public void setCancle(boolean cancle) {
        isCancle = cancle;
    }
}
