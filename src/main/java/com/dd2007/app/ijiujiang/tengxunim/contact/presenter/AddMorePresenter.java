package com.dd2007.app.ijiujiang.tengxunim.contact.presenter;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.tengxunim.contact.bean.ContactItemBean;
import com.dd2007.app.ijiujiang.tengxunim.contact.interfaces.IAddMoreActivity;
import com.dd2007.app.ijiujiang.tengxunim.contact.util.ContactUtils;
import com.dd2007.app.ijiujiang.tengxunim.contact.util.TUIContactLog;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;

/**
 * Friendship requests of a contact's profile page, through the IM SDK.
 */
public class AddMorePresenter {

    private static final String TAG = AddMorePresenter.class.getSimpleName();

    /** The IM SDK's result code of a friend request that went through. */
    private static final int RESULT_SUCCESS = 0;

    private IAddMoreActivity addMoreActivity;

    public void setAddMoreActivity(IAddMoreActivity addMoreActivity) {
        this.addMoreActivity = addMoreActivity;
    }

    /**
     * Reports whether id is in the user's friend list; an SDK error goes to the callback's
     * onError.
     *
     * @param bean the contact's profile as the page holds it
     */
    public void isFriend(final String id, ContactItemBean bean, final IUIKitCallback<Boolean> callback) {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friendInfoList) {
                if (friendInfoList != null) {
                    for (V2TIMFriendInfo friendInfo : friendInfoList) {
                        if (TextUtils.equals(friendInfo.getUserID(), id)) {
                            ContactUtils.callbackOnSuccess(callback, true);
                            return;
                        }
                    }
                }
                ContactUtils.callbackOnSuccess(callback, false);
            }

            @Override
            public void onError(int code, String desc) {
                TUIContactLog.e(TAG, "getFriendList err code = " + code + ", desc = " + desc);
                ContactUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    /**
     * Sends a friend request to userId with this wording. A refused request or an SDK error is
     * shown as a toast.
     */
    public void addFriend(String userId, String addWording) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddWording(addWording);
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                if (result.getResultCode() != RESULT_SUCCESS) {
                    TUIContactLog.w(TAG, "addFriend result code = " + result.getResultCode() + ", info = " + result.getResultInfo());
                    ToastUtil.toastShortMessage("添加好友失败：" + result.getResultInfo());
                }
            }

            @Override
            public void onError(int code, String desc) {
                TUIContactLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }
        });
    }
}
