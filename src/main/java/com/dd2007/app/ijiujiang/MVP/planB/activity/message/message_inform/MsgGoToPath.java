/*
 * Opens the screen that belongs to a tapped message. If detailPageData is non-empty, the IoT
 * detail activity opens with it whatever isJump holds. Otherwise isJump selects the route. "1"
 * opens the web activity at the jump address with user query parameters added. "2" parses extra
 * into a string map and passes it, with the address, to PushHelper. "3" opens the IoT detail
 * activity, and any other value is only logged.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.message_inform;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.message.iotMessageInfo.IotMessageInfoActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.helper.PushHelper;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesDDYHomeResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgGoToPath {
    public static void goToPath(Context context, UserMessagesDDYHomeResponse.DataDTO dataDTO){
        Intent intent = new Intent();
        LogUtils.i(dataDTO.getIsJump()+"我看看 点击时的数据"+(ObjectUtils.isEmpty(dataDTO.getDetailPageData())?"数据空的":"是有数据的"));
        if(!ObjectUtils.isEmpty(dataDTO.getDetailPageData())){
            intent.setClass(context, IotMessageInfoActivity.class);
            intent.putExtra("detailPageData", dataDTO.getDetailPageData());
            context.startActivity(intent);
        }else{
            switch (dataDTO.getIsJump()){
                case "1":
                    intent.setClass(context, WebWYActivity.class);
                    UserBean user= BaseApplication.getUser_2();
                    // Without a jump address nothing opens; this check runs after the user has
                    // been read.
                    if(ObjectUtils.isEmpty(dataDTO.getJumpAddress())){
                        return ;
                    }
                    // The parameters are joined with a leading "&", so they are added straight
                    // after whatever the jump address already ends with. They include the user's
                    // phone, ids, name and access token.
                    intent.putExtra("wy_url", dataDTO.getJumpAddress() +
                            "&appType=ZXQ&appVersionName=" + AppUtils.getAppVersionName() + "&mobile=" + user.getPhone()
                            + "&appUserId=" + user.getDianduyunUserId() + "&appUserName=" + user.getDianduyunUserName() +
                            "&token=" + user.getAccessToken() + "&typeForH5=Android");

                    // If a WebWYActivity is already at the top of the task, it is reused rather
                    // than a second one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                    break;
                case "2":
                    // Each top-level key in extra becomes a map entry whose value is converted to
                    // a trimmed string. If extra is not valid JSON, the map stays empty, but the
                    // jump still happens when an address exists.
                    Map<String,String> map = new HashMap<>(16);
                    try {
                        JSONObject object = new JSONObject(dataDTO.getExtra());
                        Iterator<String> it = object.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            map.put(key, String.valueOf(object.get(key)).trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(ObjectUtils.isNotEmpty(dataDTO.getJumpAddress())){
                        PushHelper.getInstance().appOpenActivity(context,map, dataDTO.getJumpAddress()) ;
                    }
                    break;
                case "3":
                    intent.setClass(context, IotMessageInfoActivity.class);
                    intent.putExtra("detailPageData", dataDTO.getDetailPageData());
                    context.startActivity(intent);
                    break;
                default:LogUtils.i("未知点击");

            }
        }
    }
}
