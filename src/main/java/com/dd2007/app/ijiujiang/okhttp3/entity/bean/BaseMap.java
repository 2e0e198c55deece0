/*
 * Builds the common parameter map from device and app version details, fixed app identifiers, and
 * user, tenant, project and house values read from BaseApplication. One shared BaseMap is created
 * lazily by getInstance, but getBaseMap returns a fresh HashMap on every call. Callers may
 * therefore add their own keys without affecting later calls. User values come from a positional
 * string split on a fixed separator. Each optional value is added only when its source is not
 * empty.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;

import java.io.Serializable;
import java.util.HashMap;

public class BaseMap implements Serializable {

    /**
     * Created on the first getInstance call, then reused while the class stays loaded.
     */
    private static BaseMap baseMap;

    public static BaseMap getInstance() {
        if (baseMap == null) {
            baseMap = new BaseMap();
        }
        return baseMap;
    }

    /**
     * 获取基础参数
     */
    public HashMap<String, Object> getBaseMap() {
        // A new map is built per call, so keys added by one caller never appear in another
        // caller's map.
        HashMap<String, Object> params = new HashMap<>();
        //手机型号
        params.put("systemModel", BaseApplication.getInstance().systemModel);
        //手机系统信息版本
        params.put("systemVersion", "android" + BaseApplication.getInstance().systemVersion);
        //手机信息版本
        params.put("clientVersion", BaseApplication.getInstance().clientVersion);
        //app版本
        params.put("version", BaseApplication.getInstance().getAppVersion);
        //app唯一标识
        params.put("appType", "ZXQ");
        params.put("appSign", "ZXQ");
        params.put("clientType", "jiujiang-ddlife");
        // All user-related reads sit inside this try. A failure keeps the keys already added and
        // records the message under error.
        try {
            UserBean user = BaseApplication.getUser_2();
            if (ObjectUtils.isNotEmpty(user)) {
                params.put("appUserId", user.getDianduyunUserId());
            }
            // The user string holds up to five fields in a fixed order: userId, name, phone,
            // mobileToken, Authorization. For example, three parts a, b and c give userId a;
            // userName and manname b; and phone, mobile and mobileNo c. No mobileToken or
            // Authorization key is added in that case.
            String userKey = BaseApplication.getUserInfo();
            if (ObjectUtils.isNotEmpty(userKey)) {
                String[] tempStr = userKey.split("————");
                if (tempStr.length != 0) {
                    params.put("userId", tempStr[0]);
                    if (tempStr.length >= 2) {
                        params.put("userName", tempStr[1]);
                        params.put("manname", tempStr[1]);
                    }
                    if (tempStr.length >= 3) {
                        params.put("phone", tempStr[2]);
                        params.put("mobile", tempStr[2]);
                        params.put("mobileNo", tempStr[2]);
                    }
                    if (tempStr.length >= 4) {
                        params.put("mobileToken", tempStr[3]);
                    }
                    if (tempStr.length >= 5) {
                        params.put("Authorization", tempStr[4]);
                    }
                }
            }
            // Tenant, sign, project and house values are each added only when present. An unset
            // home bean leaves all of these keys out.
            UserHomeBean.DataBean detailBean = BaseApplication.getHomeDetailBean();
            if (ObjectUtils.isNotEmpty(detailBean)) {
                if (ObjectUtils.isNotEmpty(detailBean.getTenantId())) {
                    params.put("tenantId", detailBean.getTenantId());
                }
                if (ObjectUtils.isNotEmpty(detailBean.getZySign())) {
                    params.put("zySign", detailBean.getZySign());
                }

                if (ObjectUtils.isNotEmpty(detailBean.getProjectId())) {
                    params.put("projectId", detailBean.getProjectId());
                    // Joins the project name and the full name with --, so P and Q give P--Q.
                    params.put("projectName", detailBean.getProjectName() + "--" + detailBean.getFullName());
                }

                if (ObjectUtils.isNotEmpty(detailBean.getHouseId())) {
                    params.put("houseId", detailBean.getHouseId());
                    params.put("houseName", detailBean.getHouseName());
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            // The error key lets the caller see the failure message inside the map; the method
            // still returns normally.
            params.put("error", e.getMessage());
        }
        return params;
    }
}
