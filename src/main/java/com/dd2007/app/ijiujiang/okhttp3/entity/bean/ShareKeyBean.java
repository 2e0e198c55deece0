package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import java.io.Serializable;

/**
 * Answer to sending a visitor invitation: the invitation just made, shaped like a record of the
 * invitation list.
 */
public class ShareKeyBean implements Serializable {

    private MyKeysShareListBean.Records data;

    public MyKeysShareListBean.Records getData() {
        return data;
    }
}
