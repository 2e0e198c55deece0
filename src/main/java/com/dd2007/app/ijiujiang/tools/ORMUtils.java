/*
 * Stores the signed-in user, the home list, plate numbers, one plate position and the community
 * search history in a single LiteOrm cascade database, and reads them back. getInstance opens the
 * database on first use from the application context, and every helper goes through it.
 * getSelectedHomeInfo matches the stored home list against the selected home id held by DDSP and
 * writes a fallback id back when nothing matches. clearUserInfo empties the user and home tables
 * and resets the user fields held on BaseApplication.
 */
package com.dd2007.app.ijiujiang.tools;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CommunitySearchBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlateNumberBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PlatePositionBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ORMUtils {

    /**
     * Volatile, so that a thread whose unlocked check finds the field non-null also sees a fully
     * built instance.
     */
    public volatile static LiteOrm liteOrm;

    private ORMUtils() {

    }

    public static void saveUserInfo(UserBean userBean) {
        // Adds a row without clearing old ones; getUserInfo reads only the first row returned.
        getInstance().save(userBean);
    }

    public static LiteOrm getInstance() {
        if (liteOrm == null) {
            synchronized (ORMUtils.class) {
                // The second check inside the lock stops two threads that both saw null from
                // opening the database twice.
                if (liteOrm == null) {
                    DataBaseConfig config = new DataBaseConfig(BaseApplication.getInstance());
                    config.dbName = "ddlife2.db";
                    config.debugged = false;
                    config.dbVersion = 1;
                    // The database is at version 1 and no upgrade callback is registered.
                    config.onUpdateListener = null;
                    liteOrm = LiteOrm.newCascadeInstance(config);
                }
            }
        }
        return liteOrm;
    }

    public static UserBean getUserInfo() {
        List<UserBean> list = getInstance().query(UserBean.class);
        // A null result and an empty result both mean no user is saved.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public static void saveHomeList(List<UserHomeBean.DataBean> homeList) {
        // Deleting first makes the saved list replace the stored one rather than add to it.
        getInstance().delete(UserHomeBean.DataBean.class);
        getInstance().save(homeList);
    }

    public static UserHomeBean.DataBean getSelectedHomeInfo() {
        UserHomeBean.DataBean selectedHomeInfo = null;
        List<UserHomeBean.DataBean> homeList = getHomeList();
        String selectHomeId = DDSP.getSelectHomeId();
        // An empty home list returns null.
        if (ObjectUtils.isNotEmpty(homeList)) {
            if (!TextUtils.isEmpty(selectHomeId)) {
                for (UserHomeBean.DataBean homeBean : homeList) {
                    // Homes with zySign 3 are matched on spaceId; all others are matched on id.
                    if(homeBean.getZySign()!=3){
                        if (selectHomeId.equals(homeBean.getId())) {
                            selectedHomeInfo = homeBean;
                            break;
                        }
                    }else{
                        if (selectHomeId.equals(homeBean.getSpaceId())) {
                            selectedHomeInfo = homeBean;
                            break;
                        }
                    }
                }
                // When the stored id matches no home, the first home is chosen and its getId value
                // is written back to DDSP.
                if (selectedHomeInfo == null) {
                    selectedHomeInfo = homeList.get(0);
                    DDSP.setSelectHomeId(selectedHomeInfo.getId());
                }
            } else {
                // When no id is stored, the first home is returned and nothing is written to DDSP.
                selectedHomeInfo = homeList.get(0);
            }
        }
        return selectedHomeInfo;
    }

    public static List<UserHomeBean.DataBean> getHomeList() {
        ArrayList<UserHomeBean.DataBean> dataBeans = getInstance().query(UserHomeBean.DataBean.class);
        // Returns an empty list instead of null, so callers can iterate without a check.
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        return dataBeans;
    }

    public static void savePlateNumber(PlateNumberBean plateNumberBean) {
        getInstance().save(plateNumberBean);
    }

    public static List<PlateNumberBean> getPlateNumber() {
        ArrayList<PlateNumberBean> plateNumberBeans = getInstance().query(PlateNumberBean.class);
        if (plateNumberBeans == null) {
            plateNumberBeans = new ArrayList<>();
        }
        // Returns the rows in the reverse of the order the query gives.
        Collections.reverse(plateNumberBeans);
        return plateNumberBeans;
    }

    public static void savePlatePositionBean(PlatePositionBean platePositionBean) {
        // The table is cleared first, so exactly one plate position row is stored after this call.
        getInstance().deleteAll(PlatePositionBean.class);
        getInstance().save(platePositionBean);
    }

    public static PlatePositionBean getPlatePositionBean() {
        List<PlatePositionBean> list = getInstance().query(PlatePositionBean.class);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public static boolean clearUserInfo() {
        getInstance().deleteAll(UserBean.class);
        getInstance().deleteAll(UserHomeBean.DataBean.class);
        // Resets the in-memory user state along with the tables. Plate numbers, the plate position
        // and community searches are kept. Always returns true.
        BaseApplication.setUser(null);
        BaseApplication.setUid("");
        BaseApplication.setHomeDetailBean(null);
        return true;
    }

    public static void saveCommunitySearch(CommunitySearchBean communitySearchBean) {
        getInstance().save(communitySearchBean);
    }

    public static List<CommunitySearchBean> getCommunitySearch() {
        ArrayList<CommunitySearchBean> communitySearchBeans = getInstance().query(CommunitySearchBean.class);
        if (communitySearchBeans == null) {
            communitySearchBeans = new ArrayList<>();
        }
        return communitySearchBeans;
    }

    public static void deleteCommunitySearch() {
        getInstance().deleteAll(CommunitySearchBean.class);
    }

    public static void deletePlateNumber(){
        getInstance().deleteAll(PlateNumberBean.class);
    }
}
