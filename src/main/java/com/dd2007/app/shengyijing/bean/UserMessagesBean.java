/*
 * One message in a list: content, int type and read-state codes, send time, and a nested jump
 * description. JumpJsonBean holds an Android path string, a nested app path with a parameter, and
 * a goods id, order number, status, type and index. Every field is read-only and any nested object
 * may be null, so readers must check jumpJson and androidAppPath before use.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 消息列表项（jumpJson 描述点击后的跳转）
 */
public class UserMessagesBean implements Serializable {
    private String content;
    private int messageType;
    private int readState;
    private String sendTime;
    private JumpJsonBean jumpJson;

    public String getContent() {
        return content;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getReadState() {
        return readState;
    }

    public String getSendTime() {
        return sendTime;
    }

    public JumpJsonBean getJumpJson() {
        return jumpJson;
    }

    public static class JumpJsonBean implements Serializable {
        private AndroidAppBean androidAppPath;
        private String androidPath;
        private String goodsId;
        private String orderNo;
        /**
         * Int that defaults to 0 when absent, so a missing index reads the same as an explicit 0.
         */
        private int selectIndex;
        private String status;
        private String type;

        public AndroidAppBean getAndroidAppPath() {
            return androidAppPath;
        }

        public String getAndroidPath() {
            return androidPath;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        /**
         * Pairs a path string with a parameter string; neither is parsed here.
         */
        public static class AndroidAppBean implements Serializable {
            private String parameter;
            private String path;

            public String getParameter() {
                return parameter;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
