/*
 * Describes one page of DDY life messages. DataDTO gives the total page count and the records,
 * which reuse UserMessagesDDYHomeResponse.DataDTO, so both views share one record shape.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.util.List;

/**
 * One page of DDY life messages.
 */
public class UserMessagesDDYResponse {

    public static class DataDTO {
        private int pages;
        private List<UserMessagesDDYHomeResponse.DataDTO> records;

        public int getPages() {
            return pages;
        }

        public List<UserMessagesDDYHomeResponse.DataDTO> getRecords() {
            return records;
        }
    }
}
