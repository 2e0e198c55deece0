/*
 * Wraps a list of UserHobbyBean under the JSON key data. It is null if the key is absent and empty
 * for an empty JSON array.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;

import java.util.List;

public class UserHobbyListResponse extends BaseResult {

    private List<UserHobbyBean> data;


    public List<UserHobbyBean> getData() {
        return data;
    }

    public void setData(List<UserHobbyBean> data) {
        this.data = data;
    }
}
