/*
 * Binds each user message row with title, create time and content. An unread dot appears only for
 * unread messages, and a right arrow appears only for seven specific message types.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserMessagesResponse;

/**
 * 消息列表适配的
 */
public class ListMessagesAdapter extends BaseQuickAdapter<UserMessagesResponse.DataBean, BaseViewHolder> {


    private final Context context;

    public ListMessagesAdapter(Context context) {
        super(R.layout.listitem_messages, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessagesResponse.DataBean item) {
        // Every occurrence of "咱小区" in the title is replaced by "点生活". replaceAll treats its first
        // argument as a regex, and this plain text matches itself literally.
        helper
                .setText(R.id.tv_title, item.getTitle().replaceAll("咱小区", "点生活"))
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_message, item.getContent());
        ImageView imgRead = helper.getView(R.id.iv_icon_not_read);
        ImageView dotRead = helper.getView(R.id.iv_dot_not_read);
        ImageView rightMore = helper.getView(R.id.iv_right);
        // readState 0 means unread; any other value hides the dot.
        if (item.getReadState() == 0) {
            dotRead.setVisibility(View.VISIBLE);
        } else {
            dotRead.setVisibility(View.GONE);
        }
        // TextUtils.equals accepts null, so a message with a null type simply hides the arrow.
        if (TextUtils.equals("zdtk", item.getType())
                || TextUtils.equals("tkcg", item.getType())
                || TextUtils.equals("tksb", item.getType())
                || TextUtils.equals("sjjd", item.getType())
                || TextUtils.equals("qxdd", item.getType())
                || TextUtils.equals("ddwc", item.getType())
                || TextUtils.equals("txzf", item.getType())) {
            rightMore.setVisibility(View.VISIBLE);
        } else {
            rightMore.setVisibility(View.GONE);
        }
    }


}
