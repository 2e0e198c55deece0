/*
 * Lists open group-buy teams, each with a masked originator name, the number of people still
 * missing, a live countdown and a join button. convert stores each row's end time as a tag on its
 * time view and collects that view in timeViews. The handler rewrites every collected view once
 * per second from those tags. An attach-state listener on the views restarts the tick when one
 * appears and removes it when none remains attached. Join taps are passed to the listener given
 * through setListener.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InGroupBean;
import com.dd2007.app.ijiujiang.tools.DateUtils;

import java.util.HashSet;
import java.util.Set;

public class InGroupAdapter extends BaseQuickAdapter<InGroupBean.DataBean, BaseViewHolder> {
    /**
     * Receives join taps. If it is never set, taps do nothing.
     */
    private OnClickListener listener;
    /**
     * Holds the time view from the most recent bind and is overwritten on every convert call.
     */
    private TextView itemTime;
    /**
     * Holds the end time from the most recent bind and is overwritten with each item.
     */
    private String endTime;
    /**
     * Collects every time view that has been bound. A recycled view is re-added, but the set keeps
     * one entry per view. Because the handler reads the end time from each view's tag, a recycled
     * view counts down to its current item.
     */
    private final Set<TextView> timeViews = new HashSet<>();
    public InGroupAdapter() {
        super(R.layout.item_ingroup);
    }


    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * Message 1001 redraws the remaining time into every bound time view. It then
     * reposts itself one second later, so the refresh keeps going until its messages are removed,
     * which restartTick does once no time view is attached any more.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                for (TextView view : timeViews) {
                    // The tag is keyed by the time view's id and is set in convert. It holds the
                    // end-time string that DateUtils turns into the remaining span.
                    String time = DateUtils.getFitTimeSpanByNow((String) view.getTag(R.id.inGroup_item_user_Timewait));
                    view.setText("还剩" + time);
                }
                mHandler.sendEmptyMessageDelayed(1001, 1000);   //1秒刷新
            }
        }
    };


    /**
     * Stops the tick when the last attached time view is detached (the list is closed) and starts
     * it again when a time view is attached.
     */
    private final View.OnAttachStateChangeListener restartTick = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Checking for a pending 1001 first keeps this listener from queuing a second tick
            // alongside one that is already scheduled.
            if (!mHandler.hasMessages(1001)) {
                mHandler.sendEmptyMessageDelayed(1001, 1000);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Returns early while any other collected view is still attached. v is skipped
            // explicitly because it is the view being detached.
            for (TextView view : timeViews) {
                if (view != v && view.isAttachedToWindow()) {
                    return;
                }
            }
            mHandler.removeMessages(1001);
        }
    };


    @Override
    protected void convert(BaseViewHolder helper, final InGroupBean.DataBean item) {
        // A null item binds nothing.
        if (item != null) {
            ImageView iv_icon = helper.getView(R.id.inGroup_item_user_icon);
            Glide.with(BaseApplication.getContext()).load(item.getHeadImgUrl()).into(iv_icon);
            // Only the first character of the originator name is kept, followed by two asterisks,
            // so a name starting with A shows as "A**".
            char nameX = item.getOriginatorName().charAt(0);
            helper.setText(R.id.inGroup_item_user_name, nameX + "**");
            helper.setText(R.id.inGroup_item_user_count, "还差" + item.getBadSeveralPeople() + "人成团");
            itemTime = helper.getView(R.id.inGroup_item_user_Timewait);
            endTime = item.getEndTime();
            // The handler rereads this tag on every tick, so rebinding a recycled view to another
            // item switches its countdown.
            itemTime.setTag(R.id.inGroup_item_user_Timewait, endTime);
            timeViews.add(itemTime);
            // Removing the listener before adding it keeps one copy per view, since a recycled
            // view is bound many times.
            itemTime.removeOnAttachStateChangeListener(restartTick);
            itemTime.addOnAttachStateChangeListener(restartTick);
            // The countdown is drawn immediately so the row does not wait up to a second for the
            // first tick.
            String time = DateUtils.getFitTimeSpanByNow(endTime);
            itemTime.setText("剩余"+time);
            mHandler.sendEmptyMessageDelayed(1001, 1000);   //1秒刷新

            //参与进团
            TextView attend = helper.getView(R.id.inGroup_item_attend);
            // A new listener is set on every bind and captures this bind's item, so a recycled
            // view reports the item it currently shows.
            attend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnItemClick(item);
                    }
                }
            });
        }
    }

    //点击参与方法接口
    public interface OnClickListener {
        /**
         * Called with the team's data when its join button is tapped.
         */
        void OnItemClick(InGroupBean.DataBean item);
    }
}
