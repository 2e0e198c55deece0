/*
 * Adds to BaseResult a public data field of type DataDTO, read and written either directly or
 * through getData and setData.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class UPFaceResponse extends BaseResult {

    /**
     * message : 请求信息提交成功！
     * ok : true
     * data : {"mainId":"人脸表Id"}
     */

    public DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }
}
