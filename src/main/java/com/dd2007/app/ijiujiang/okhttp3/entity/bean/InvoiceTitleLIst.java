package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;

import java.util.List;

public class InvoiceTitleLIst extends GGBaseBean {

    public List<DataDTO> data;

    public static class DataDTO {

        public String id;
        public String title;
        public String email;
        public int type;
        public int status;
        /**
         * Not part of the server data: marks the title the user picked in the list.
         */
        public boolean isCheck;
    }
}
