/*
 * Lists the user's messages under the shared BaseResult fields. Each DataBean carries a kind code,
 * title, content, creation and send times, a read flag and a related id. It also holds two jump
 * descriptions in the JumpJsonBean shape, which say where tapping the message leads and, for order
 * messages, which goods it concerns. The read flag is the only value the class lets callers change
 * after loading.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Messages of the user.
 */
public class UserMessagesResponse extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /** message kind, e.g. "fjrz", "fkkm", "zdtk" */
        private String type;
        private String title;
        private String content;
        private String createTime;
        private String sendTime;
        /** 0 = unread, 1 = read */
        private int readState;
        private String relatedDatald;
        private String wyJumpPath;
        /**
         * jumpJson and additionalData share the JumpJsonBean shape, so one reader can handle both.
         * Either can be null, because neither has a default.
         */
        private JumpJsonBean jumpJson;
        private JumpJsonBean additionalData;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getReadState() {
            return readState;
        }

        /**
         * This is the class's only setter. Calling it with 1 marks the message read in memory so a
         * list can update without reloading. It changes only this object, not any stored state
         * elsewhere.
         */
        public void setReadState(int readState) {
            this.readState = readState;
        }

        public String getRelatedDatald() {
            return relatedDatald;
        }

        public String getWyJumpPath() {
            return wyJumpPath;
        }

        public JumpJsonBean getJumpJson() {
            return jumpJson;
        }

        public JumpJsonBean getAdditionalData() {
            return additionalData;
        }

        /**
         * Where a message leads; also the goods summary of order messages.
         */
        public static class JumpJsonBean {
            /**
             * These are the goods summary fields used by order messages: shop, item name, item
             * type, state and item path, all as plain strings.
             */
            private String shopName;
            private String itemName;
            private String itemType;
            private String state;
            private String itemPath;
            /**
             * Order number and refund id, kept as given. Each has no default and may be null.
             */
            private String orderNo;
            private String refundId;
            /**
             * Two targets exist: a plain path string, and an AndroidAppBean that pairs a page path
             * with its JSON parameter. Which one a reader follows is decided outside this class.
             */
            private String androidPath;
            private AndroidAppBean androidAppPath;

            public String getShopName() {
                return shopName;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemType() {
                return itemType;
            }

            public String getState() {
                return state;
            }

            public String getItemPath() {
                return itemPath;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getRefundId() {
                return refundId;
            }

            public String getAndroidPath() {
                return androidPath;
            }

            public AndroidAppBean getAndroidAppPath() {
                return androidAppPath;
            }

            public static class AndroidAppBean {
                /**
                 * The page to open. Its parameter is held as raw text and must be parsed as JSON
                 * by the reader, so malformed text fails there, not here.
                 */
                private String path;
                /** JSON handed to the page at path */
                private String parameter;

                public String getPath() {
                    return path;
                }

                public String getParameter() {
                    return parameter;
                }
            }
        }
    }
}
