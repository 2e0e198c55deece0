/*
 * Shows the profile of a one-to-one chat partner and lets the user act on it. onCreate reads the
 * chatId and type extras and wires the views. It then asks the Tencent IM SDK for the partner's
 * nickname, gender, avatar and friend remark, and checks the blacklist. The msg_rev_option switch
 * adds chatId to the blacklist or removes it. Clicks open a chat, a complaint page, a remark
 * dialog or a clear-history confirmation. A remark edit runs a presenter friendship check and then
 * an HTTP POST, and the alias label updates only if the POST succeeds. Every method reads this
 * screen's chatId, so onCreate must set it before any of them runs.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.MVP.planB.activity.my.group.SuggestionsGroupActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tengxunim.contact.bean.ContactItemBean;
import com.dd2007.app.ijiujiang.tengxunim.contact.interfaces.IAddMoreActivity;
import com.dd2007.app.ijiujiang.tengxunim.contact.presenter.AddMorePresenter;
import com.dd2007.app.ijiujiang.tengxunim.contact.util.ContactUtils;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.DDTextDialog;
import com.dd2007.app.ijiujiang.view.planB.dialog.InputcommunityNameDialog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class FriendProfileC2CActivity extends BaseLightActivity implements View.OnClickListener, IAddMoreActivity {

    private FriendProfileC2CActivity activity;

    private TitleBarLayout mTitleBar;

    private ImageView iv_c2c_icon;

    private TextView txt_name;

    private TextView txt_name_alias;

    private ImageView iv_c2c_sax;

    private LineControllerView group_complaint;

    private LineControllerView group_clear_msg_button;

    private LineControllerView msg_rev_option;

    private TextView tv_start_certifying;

    /**
     * Holds the partner id of this screen instance. addBlack and
     * deleteBlack treat it as a comma-separated id list; the other methods treat it as a single
     * id.
     */
    private String chatId;

    /**
     * Set while a failed blacklist request restores the switch, so the restore sends no request.
     */
    private boolean restoringBlackSwitch;

    /**
     * Profile of the partner, filled by the getUsersInfo callback. It is handed to the presenter's
     * friendship check when the remark row is tapped.
     */
    private ContactItemBean bean;

    private AddMorePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        Intent intent = getIntent();
        // chatId stays null if the launching intent has no such extra.
        chatId = intent.getStringExtra("chatId");
        // type defaults to 0. Only the value 1 changes the layout, by hiding the remark row.
        int type = intent.getIntExtra("type", 0);

        presenter = new AddMorePresenter();
        // The presenter gets this activity as its IAddMoreActivity view before any click can reach
        // it.
        presenter.setAddMoreActivity(this);

        setContentView(R.layout.activity_friend_profile_c2_cactivity);

        mTitleBar = findViewById(R.id.friend_titlebar);
        txt_name_alias = findViewById(R.id.txt_name_alias);

        findViewById(R.id.rv_name_alias).setOnClickListener(this);
        mTitleBar.setLeftIcon(R.drawable.contact_title_bar_back);
        mTitleBar.setTitle(getResources().getString(R.string.profile_geren), ITitleBarLayout.Position.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        tv_start_certifying = findViewById(R.id.tv_start_certifying);
        if(type == 1){
            findViewById(R.id.rv_name_alias).setVisibility(View.GONE);
        }

        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_c2c_icon = findViewById(R.id.iv_c2c_icon);
        txt_name = findViewById(R.id.txt_name);
        iv_c2c_sax = findViewById(R.id.iv_c2c_sax);
        msg_rev_option = findViewById(R.id.msg_rev_option);

        group_complaint = findViewById(R.id.group_complaint);
        group_complaint.setOnClickListener(this);
        group_clear_msg_button = findViewById(R.id.group_clear_msg_button);
        // Starts checked. Its click opens the clear-history dialog instead of toggling a setting.
        group_clear_msg_button.setChecked(true);

        // The blacklist check and the profile load report through SDK callbacks, which fill the
        // switch and the labels when they arrive.
        isInBlackList(chatId);
        bean = new ContactItemBean();
        getUsersInfo(chatId, bean);

        // Each checked change sends a blacklist add or delete for chatId. The request callbacks
        // then set the switch to the state the SDK confirmed.
        msg_rev_option.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (restoringBlackSwitch) {
                    return;
                }
                if (isChecked) {
                    addBlack();
                } else {
                    deleteBlack();
                }
            }
        });

        tv_start_certifying.setOnClickListener(this);
        group_clear_msg_button.setOnClickListener(this);
    }

    /**
     * Loads one user's profile into the given bean and the header views. The result is applied
     * only when exactly one entry comes back; the friend remark is then fetched with the returned
     * id.
     */
    public void getUsersInfo(String toUser, ContactItemBean bean) {
        ArrayList<String> toUserList = new ArrayList<>();
        toUserList.add(toUser);
        getUserInfo(toUserList, new IUIKitCallback<List<ContactItemBean>>() {
            @Override
            public void onSuccess(List<ContactItemBean> data) {
                if (data == null || data.size() != 1) {
                    return;
                }
                ContactItemBean bean1 = data.get(0);
                bean.setNickName(bean1.getNickName());
                bean.setId(bean1.getId());
                bean.setAvatarUrl(bean1.getAvatarUrl());
                bean.setGender(bean1.getGender());
                getFriendName(bean.getId());
                // Gender 1 and gender 0 pick the two icons. Any other value keeps whatever image
                // the layout shows.
                if (bean.getGender() == 1) {
                    iv_c2c_sax.setImageResource(R.drawable.iv_community_neighbor_sax2);
                } else if (bean.getGender() == 0) {
                    iv_c2c_sax.setImageResource(R.drawable.iv_community_neighbor_sax1);
                }
                txt_name.setText(bean.getNickName());
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.default_user_icon);
                options.error(R.drawable.default_user_icon);
                // The request is tied to the application context, not to this activity. The
                // default icon shows while the avatar loads and if loading fails.
                Glide.with(BaseApplication.getContext()).load(bean.getAvatarUrl()).apply(options).into(iv_c2c_icon);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("getUsersInfo error , code = " + errCode + ", desc = " + errMsg);
            }
        });
    }

    /**
     * Converts the SDK user records into ContactItemBean entries in the same order. On an SDK
     * error the callback's onError is called with the SDK code and description.
     */
    public void getUserInfo(List<String> userList, IUIKitCallback<List<ContactItemBean>> callBack) {
        V2TIMManager.getInstance().getUsersInfo(userList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfoList) {
                List<ContactItemBean> contactItemBeanList = new ArrayList<>();
                for (V2TIMUserFullInfo v2TIMUserFullInfo : v2TIMUserFullInfoList) {
                    ContactItemBean contactItemBean = new ContactItemBean();
                    contactItemBean.setNickName(v2TIMUserFullInfo.getNickName());
                    contactItemBean.setId(v2TIMUserFullInfo.getUserID());
                    contactItemBean.setGender(v2TIMUserFullInfo.getGender());
                    contactItemBean.setAvatarUrl(v2TIMUserFullInfo.getFaceUrl());
                    contactItemBean.setSignature(v2TIMUserFullInfo.getSelfSignature());
                    contactItemBeanList.add(contactItemBean);
                }
                ContactUtils.callbackOnSuccess(callBack, contactItemBeanList);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError("", code, desc);
                }
            }
        });
    }

    /**
     * Shows the remark from the first result as the alias. A missing remark leaves the label
     * empty.
     */
    public void getFriendName(String userId) {
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIds, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> list) {
                V2TIMFriendInfoResult result = list.get(0);
                txt_name_alias.setText(result.getFriendInfo().getFriendRemark());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });


    }

    private void addBlack() {
        // Splitting on commas turns "a,b" into two ids, and both get blacklisted; a plain id gives
        // a one-element list. Copying into an ArrayList gives a modifiable list in place of the
        // fixed-size Arrays.asList view.
        String[] users = chatId.split(",");
        List<String> userList = new ArrayList<>(Arrays.asList(users));
        V2TIMManager.getFriendshipManager().addToBlackList(userList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResultList) {
                // A failed request restores the switch in onError instead.
                msg_rev_option.setChecked(true);
            }

            @Override
            public void onError(int code, String desc) {
                restoreBlackSwitch(false, code, desc);
            }
        });
    }

    private void deleteBlack() {
        // Uses the same id parsing as addBlack, so both methods act on the same list.
        String[] users = chatId.split(",");
        List<String> userList = new ArrayList<>(Arrays.asList(users));
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResultList) {
                msg_rev_option.setChecked(false);
            }

            @Override
            public void onError(int code, String desc) {
                restoreBlackSwitch(true, code, desc);
            }
        });
    }

    private void restoreBlackSwitch(boolean checked, int code, String desc) {
        restoringBlackSwitch = true;
        msg_rev_option.setChecked(checked);
        restoringBlackSwitch = false;
        ToastUtil.toastShortMessage("blacklist error , code = " + code + ", desc = " + desc);
    }

    /**
     * Fetches the whole blacklist and checks the switch only on an exact, null-safe match with
     * from. It never unchecks the switch, so for an unlisted user the switch keeps its initial
     * state.
     */
    public void isInBlackList(String from) {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfoList) {
                if (v2TIMFriendInfoList != null && v2TIMFriendInfoList.size() > 0) {
                    for (V2TIMFriendInfo friend : v2TIMFriendInfoList) {
                        if (TextUtils.equals(friend.getUserID(), from)) {
                            msg_rev_option.setChecked(true);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * The title bar's back icon also goes through finish, so leaving that way returns result code
     * 12580 too.
     */
    @Override
    public void finish() {
        // the result has to be set before finishing to reach the caller
        setResult(12580);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // Handling continues only when DoubleClick.isFastClick returns true for this view's id;
        // otherwise the tap is dropped.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_start_certifying) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", chatId);
            // The chat title prefers the remark. With alias Sam and nickname Samuel the chat opens
            // as Sam; with an empty alias it opens as Samuel.
            String chatName = ObjectUtils.isNotEmpty(txt_name_alias.getText().toString()) ? txt_name_alias.getText().toString() : txt_name.getText().toString();
            bundle.putString("chatName", chatName);
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }else if(v.getId() == R.id.group_complaint) {
            startActivity(new Intent(this, SuggestionsGroupActivity.class).putExtra("chatId", chatId));
        }else if(v.getId() == R.id.rv_name_alias){

            // The friendship check and the dialog do not wait for each other; the dialog opens at
            // once. If the check reports not-a-friend or fails, a friend request with a fixed
            // message is sent for chatId.
            presenter.isFriend(chatId, bean, new IUIKitCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    if(!data){
                        presenter.addFriend(chatId, "修改备注");
                    }
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    presenter.addFriend(chatId, "修改备注");
                }
            });

            // Prefills the dialog with the current alias text. The entered value is sent through
            // modifyRemark.
            InputcommunityNameDialog dialog = new InputcommunityNameDialog.Builder(this)
                    .setUserInfoBean(txt_name_alias.getText().toString())
                    .create(val -> {
                        //更换社区内好友备注
                        modifyRemark(val);
                    });
            dialog.show();
        }else if(v.getId() == R.id.group_clear_msg_button) {
            DDTextDialog textDialog = new DDTextDialog.Builder(this)
                    .setContent("您确定要清空所有聊天记录吗？")
                    .setClickListener(new DDTextDialog.DialogTextClickListener() {
                        @Override
                        public void onConfirmClick() {
                            // Clearing runs only for a logged-in user. Success is ignored; a
                            // failure shows a toast.
                            if (TUILogin.isUserLogined()) {
                                V2TIMManager.getMessageManager().clearC2CHistoryMessage(chatId, new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        ToastUtil.toastShortMessage("清空聊天记录失败, code = " + code + ", desc = " + desc);
                                    }
                                });
                            }else{
                                ToastUtil.toastLongMessage("未登录，请重新登录");
                            }
                        }

                        @Override
                        public void onConfirmClick(int id) {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    })
                    .create();
            textDialog.show();
        }
    }

    /**
     * 修改备注
     */
    public void modifyRemark(String value) {
        // Posts the new remark as JSON to the modifyRemark URL. The label updates only when the
        // parsed response reports success; network errors show a toast.
        String url = UrlStore.DDY.dindo_chat.modifyRemark;
        PostStringBuilder builder = new PostStringBuilder();
        // The uid cookie is always sent. The tokens, appUserId and app fields are added only when
        // a user object exists; without one, the body holds just relationUserId and remark.
        builder.addHeader("Cookie", "uid=" + BaseApplication.getUid());
        UserBean user = BaseApplication.getUser_2();
        Map<String, String> params = new HashMap<>();
        if (user != null) {
            builder.addHeader("mobileToken", user.getMobileToken());
            builder.addHeader("token", user.getMobileToken());
            params.put("appUserId", user.getDianduyunUserId());
            params.put("appType", "ZXQ");
            params.put("appSign", "ZXQ");
        }
        params.put("relationUserId", chatId);
        params.put("remark", value);
        // Gson serializes the map into a body with keys such as relationUserId and remark, sent as
        // UTF-8 JSON.
        builder.content(GsonUtils.getInstance().toJson(params)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        builder.url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.toastShortMessage("修改备注失败");
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result != null && result.isSuccess()) {
                    // value is captured from the dialog callback, so the label shows exactly the
                    // remark that was sent.
                    txt_name_alias.setText(value);
                }
            }
        });
    }
}
