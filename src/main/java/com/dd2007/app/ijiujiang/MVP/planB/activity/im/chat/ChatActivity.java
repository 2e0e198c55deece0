/*
 * Shows one conversation from the "chatInfo" and "shopId" intent extras inside the bound ChatView,
 * with a go-to-shop button on the right of the activity's own top bar. initViews adds two
 * input-panel actions: a commodity picker dialog that is given this activity as its view, and a
 * map screen opened for a result. A map result is kept in lat, lng and mapTitle while the
 * presenter uploads its snapshot file. setFileUpload then merges those fields with the uploaded
 * path into a location message. Commodity and order data are sent the same way: serialized to JSON
 * and wrapped in a custom message.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planB.activity.im.imMap.ImMapActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo.StoreInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CustomMessageData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PutImageBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImItemsResponse;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.ChatInfo;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.InputMoreActionUnit;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.message.TUIMessageBean;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.ChatView;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.input.InputView;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.message.MessageRecyclerView;
import com.dd2007.app.ijiujiang.tengxunim.tuichat.util.ChatMessageBuilder;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.view.planB.dialog.ImSelectCommodityDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity<ChatContract.View, ChatPresenter> implements ChatContract.View {

    private ChatInfo mChatInfo;
    ChatView mChatLayout;
    private TitleBarLayout mTitleBar;
    private MessageRecyclerView messageLayout;
    private String shopId;
    private String userAccount;
    /**
     * Last map pick, written in onActivityResult and read in setFileUpload once the upload
     * returns; a newer pick made before that response overwrites them.
     */
    double lat=0.0,lng=0.0;
    String mapTitle="";
    /**
     * True when the system rebuilt the activity from saved state, so the order message extra is
     * not sent again on recreation.
     */
    private boolean restoredFromState;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoredFromState = savedInstanceState != null;
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        shopId=getIntent().getStringExtra("shopId");
        setView(R.layout.activity_chat);
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(mChatInfo.getChatName());  //设置标题
        setLeftButtonImage(R.mipmap.ic_back_black);
        setRightButtonImage(R.mipmap.ic_gotoshop);

        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        // The ChatView's own title bar is hidden because the activity's top bar, set above,
        // already shows the chat name and buttons.
        mTitleBar.setVisibility(View.GONE);  //隐藏TitleBar


        InputView inputLayout = mChatLayout.getInputLayout();
        // File sending and video recording entries are turned off before the custom actions are
        // added.
        inputLayout.disableSendFileAction(true);
        inputLayout.disableVideoRecordAction(true);
        //添加更多功能入口
        InputMoreActionUnit action1 = new InputMoreActionUnit();
        action1.setIconResId(R.mipmap.default_commodity_icon);
        action1.setTitleId(R.string.commodity);
        action1.setOnClickListener(action1.new OnActionClickListener() {
            @Override
            public void onClick() {
                // The dialog is scoped to the current shopId and given this activity as its view.
                ImSelectCommodityDialog dialog=new ImSelectCommodityDialog.Builder(ChatActivity.this)
                        .setShopId(shopId)
                        .setmView(ChatActivity.this)
                        .create();
                        dialog.show();
            }
        });
        inputLayout.addAction(action1);

        messageLayout = mChatLayout.getMessageLayout();
        InputMoreActionUnit action2 = new InputMoreActionUnit();
        action2.setIconResId(R.mipmap.default_map_icon);
        action2.setTitleId(R.string.map);
        action2.setOnClickListener(action2.new OnActionClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(ChatActivity.this, ImMapActivity.class);
                // This request code must match the check in onActivityResult, which reads the lat,
                // lng, title and filePath extras.
                startActivityForResult(intent, 1011);
            }
        });
        inputLayout.addAction(action2);

        messageLayout = mChatLayout.getMessageLayout();

        V2TIMUserInfo userInfo = new V2TIMUserInfo();
        List<String> list = new ArrayList<>();
        list.add(userInfo.getUserID());
        // Looks up profiles for the IDs in list; onSuccess keeps the ID of the last returned
        // profile in userAccount, and errors are ignored.
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                ArrayList<V2TIMUserInfo> uInfoList = new ArrayList<>();
                for (V2TIMUserFullInfo uInfo : v2TIMUserFullInfos) {
                    userAccount=uInfo.getUserID();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        List<String> id=new ArrayList<>();
        id.add(mChatInfo.getId());

        // An order message is sent once, on a fresh start that carries an "OrderInfo" extra; the
        // fixed label is passed both as description and as extension bytes.
        if (!restoredFromState && getIntent().hasExtra("OrderInfo")){
            CustomMessageData customMessageData = (CustomMessageData) getIntent().getSerializableExtra("OrderInfo");
            String chatMessage = GsonUtils.getInstance().toJson(customMessageData);//聊天记录内容
            TUIMessageBean infoMessage = ChatMessageBuilder.buildCustomMessage(chatMessage,"[订单消息]","[订单消息]".getBytes());
            mChatLayout.sendMessage(infoMessage,false);
        }

    }


    @Override
    protected void initEvents() {

    }

    @Override
    public void onRightButtonClick(View v) {
        // Opens the store page for the same shopId this chat was started with.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        startActivity(StoreInfoActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent means the map screen finished without a result, so there is nothing to
        // read.
        if (data == null) {
            return;
        }

        if (requestCode == 1011) {
            lat= data.getDoubleExtra("lat",0);
            lng= data.getDoubleExtra("lng",0);
            mapTitle=data.getStringExtra("title");
            // The upload answer comes back through the presenter into setFileUpload, which sends
            // the location message.
            mPresenter.fileUpload(data.getStringExtra("filePath"));
        }
    }


    /**
     * Builds a commodity message: messgeType 1 with the item's ID, info text, image and price,
     * serialized to JSON and sent as a custom message.
     */
    @Override
    public void setImItemsDataBean(ImItemsResponse.DataBean dataBean) {
        CustomMessageData customMessageData=new CustomMessageData();
        customMessageData.messgeType=1;
        customMessageData.itemId=dataBean.getItemId();
        customMessageData.itemName=dataBean.getItemInfo();
        customMessageData.imagePath=dataBean.getImagePath();
        customMessageData.price=dataBean.getPrice();
        String infoMsg = GsonUtils.getInstance().toJson(customMessageData);//聊天记录内容
        TUIMessageBean infoMessage = ChatMessageBuilder.buildCustomMessage(infoMsg,"[商品消息]","[商品消息]".getBytes());
        mChatLayout.sendMessage(infoMessage, false);
    }

    @Override
    public void setFileUpload(PutImageBean data) {
        CustomMessageData customMessageData=new CustomMessageData();
        // Type 2 marks a location payload, against 1 for commodities; title and coordinates come
        // from the last map pick, the image path from the upload response.
        customMessageData.messgeType=2;
        customMessageData.title=mapTitle;
        customMessageData.latitude=lat;
        customMessageData.longitude=lng;
        customMessageData.imagePath=data.getData().getFilepath();
        String infoMsg = GsonUtils.getInstance().toJson(customMessageData);//聊天记录内容
        TUIMessageBean infoMessage = ChatMessageBuilder.buildCustomMessage(infoMsg,"[位置消息]","[位置消息]".getBytes());
        mChatLayout.sendMessage(infoMessage, false);
    }
}
