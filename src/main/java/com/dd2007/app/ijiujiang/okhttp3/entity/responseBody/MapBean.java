/*
 * Pairs a request URL with a string-to-string parameter map, and also builds a fresh map preloaded
 * with the current user's ID, name and phone. getBaseHashMap reads the user from
 * BaseApplication.getUser_2 and never touches the stored map field.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

import java.util.HashMap;

public class MapBean extends BaseEntity {


    //请求地址
    private String httpUrl;

    //请求参数
    public HashMap<String, String> map;

    /**
     * 这个方法获取一个基本的HashMap
     *
     * @return HashMap
     */
    public HashMap<String, String> getBaseHashMap() {
        // This local map hides the map field, so each call returns a new map and leaves the field
        // unchanged.
        HashMap<String, String> map = new HashMap<>();
        // Must return a user; a null user throws NullPointerException at the first put below.
        UserBean user_2 = BaseApplication.getUser_2();
        map.put("userId", user_2.getUserId());
        map.put("userName", user_2.getUserName());
        map.put("phone", user_2.getPhone());
        return map;
    }

    public String getURL() {
        return httpUrl;
    }

    public void setURL(String URL) {
        this.httpUrl = URL;
    }

    /**
     * The field is also public, so it can be changed without going through this setter.
     */
    public HashMap<String, String> getMap() {
        return map;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }
}
