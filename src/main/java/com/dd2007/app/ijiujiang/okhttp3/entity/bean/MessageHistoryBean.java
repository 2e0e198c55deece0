/*
 * Holds a paged DataDTO of feedback records: a pages count plus a list of RecordsDTO. Each record
 * has content, a feedback time, attached file links, an int isReply flag, and reply content and
 * time. Unlike MessageClientPageBean, it does not extend BaseResult and has no setter.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.util.List;

public class MessageHistoryBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private int pages;
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public static class RecordsDTO {

            private String content;
            private String feedbackTime;
            private List<FileListDTO> fileList;
            /**
             * Reads 0 when absent. replyContent and replyTime are separate fields, and this flag
             * does not clear them here.
             */
            private int isReply;
            private String replyContent;
            private String replyTime;

            public String getContent() {
                return content;
            }

            public String getFeedbackTime() {
                return feedbackTime;
            }

            public List<FileListDTO> getFileList() {
                return fileList;
            }

            public int getIsReply() {
                return isReply;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public String getReplyTime() {
                return replyTime;
            }

            /**
             * Each file entry carries only a link string.
             */
            public static class FileListDTO {

                private String link;

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
