/*
 * Keeps an in-memory list of TUIMessageBean objects and shows it through an inner adapter that
 * reads the same list. addMessage appends and reports an insert, and onMessageChanged finds the
 * message and reports a change. Binding reads each message's extra text and status again each
 * time, so a status change appears only after onMessageChanged.
 */
package com.dd2007.app.ijiujiang.tengxunim.tuichat.ui.view.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.tengxunim.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat: the messages sent from this screen, oldest first, each as a bubble
 * on the right with its status under it while sending or after a failure.
 */
public class MessageRecyclerView extends RecyclerView {

    /**
     * Shared by the view and its adapter. Only addMessage changes it, and each change is followed
     * by an adapter notification.
     */
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short list at the bottom of the view, as a chat list
        // usually sits.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    /**
     * Appends a message and scrolls to it.
     */
    public void addMessage(TUIMessageBean message) {
        messages.add(message);
        // The position is size - 1 after the add; for example, the fourth message is inserted at
        // 3.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    /**
     * Redraws a message after its status changed.
     */
    public void onMessageChanged(TUIMessageBean message) {
        // indexOf compares with equals, which TUIMessageBean does not override, so only the same
        // object matches. A message that was never added gives -1 and is ignored.
        int position = messages.indexOf(message);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    public boolean contains(TUIMessageBean message) {
        return messages.contains(message);
    }

    private class MessageAdapter extends Adapter<MessageHolder> {

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            TUIMessageBean message = messages.get(position);
            holder.content.setText(message.getExtra());
            // SEND_SUCCESS and any other value fall to default and hide the status line. A
            // recycled holder must be reset here, or an old status would show under a sent
            // message.
            switch (message.getStatus()) {
                case TUIMessageBean.MSG_STATUS_SENDING:
                    holder.status.setVisibility(VISIBLE);
                    holder.status.setText("发送中...");
                    break;
                case TUIMessageBean.MSG_STATUS_SEND_FAIL:
                    holder.status.setVisibility(VISIBLE);
                    holder.status.setText("发送失败");
                    break;
                default:
                    holder.status.setVisibility(GONE);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private static class MessageHolder extends ViewHolder {
        final TextView content;
        final TextView status;

        MessageHolder(Context context) {
            // The row itself is the item view. It fills the width, and END gravity pushes the
            // bubble and status to the right.
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(Gravity.END);
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (10 * density);
            // Left padding is four times the right, 40 dp against 10 dp, so long bubbles stay
            // clear of the left edge. Integer halving gives 5 dp above and below.
            row.setPadding(padding * 4, padding / 2, padding, padding / 2);

            content = new TextView(context);
            content.setTextColor(Color.parseColor("#333333"));
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            content.setPadding(padding, padding, padding, padding);
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(Color.parseColor("#D1E8FF"));
            bubble.setCornerRadius(6 * density);
            content.setBackground(bubble);
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Its visibility and text are not set here because onBindViewHolder sets both on every
            // bind.
            status = new TextView(context);
            status.setTextColor(Color.parseColor("#999999"));
            status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            row.addView(status, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
