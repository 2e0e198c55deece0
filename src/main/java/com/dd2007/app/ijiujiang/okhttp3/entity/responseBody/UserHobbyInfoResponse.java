/*
 * Wraps one UserHobbyBean under the JSON key data; getData() returns null when the reply lacks
 * that key.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

public class UserHobbyInfoResponse extends BaseResult {

    private UserHobbyBean data;


    public UserHobbyBean getData() {
        return data;
    }

    public void setData(UserHobbyBean data) {
        this.data = data;
    }
}
