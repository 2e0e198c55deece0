/*
 * Binds rows of open group-buy teams, each with the starter's avatar, a masked name, the number of
 * members still missing and a live countdown to the team's end time. convert stores each row's end
 * time on its time view and adds that view to a shared set. A main-thread Handler then rewrites
 * every view in the set once a second from its tag and posts itself again. Attach listeners on the
 * time views stop the tick when none is attached and resume it on attach. Taps on the attend
 * button go to the listener given to setListener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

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
     * These fields keep the most recently bound row's view and end time. The handler ticks every
     * bound time view, each from the end time stored in its tag.
     */
    private TextView itemTime;
    private String endTime;
    private final Set<TextView> timeViews = new HashSet<>();
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public InGroupAdapter() {
        super(R.layout.item_ingroup);
    }


    @Override
    protected void convert(BaseViewHolder helper, final InGroupBean.DataBean item) {
        if (item == null) return;
        ImageView imageIcon = helper.getView(R.id.inGroup_item_user_icon);
        Glide.with(BaseApplication.getContext()).load(item.getHeadImgUrl()).into(imageIcon);

        //更改名字为 姓名首字+**
        String originatorName = item.getOriginatorName();
        // Only the first character is kept and followed by "**", so "Anna" shows as "A**". An
        // empty name makes charAt(0) throw.
        char c = originatorName.charAt(0);
        helper.setText(R.id.inGroup_item_user_name, c + "**");
        helper.setText(R.id.inGroup_item_user_count, "还差" + item.getBadSeveralPeople() + "人成团");
        itemTime = helper.getView(R.id.inGroup_item_user_Timewait);
        endTime = item.getEndTime();
        // The end time is kept on the view's tag so a recycled view that is rebound counts down to
        // its new item's end time. The set holds each view only once.
        itemTime.setTag(R.id.inGroup_item_user_Timewait, endTime);
        timeViews.add(itemTime);
        // Removing before adding keeps the listener registered once per view, even though the same
        // view is bound many times.
        itemTime.removeOnAttachStateChangeListener(restartTick);
        itemTime.addOnAttachStateChangeListener(restartTick);
        // The text is set right away so the row does not stay blank until the first tick.
        String fitTimeSpan = DateUtils.getFitTimeSpanByNow(endTime);
        itemTime.setText("剩余" + fitTimeSpan);

        // Starts the tick. Each handled message posts the next one a second later.
        mHandler.sendEmptyMessageDelayed(1001, 1000);

        helper.getView(R.id.inGroup_item_attend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on attend do nothing.
                if (listener != null) {
                    listener.OnItemClick(item);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                // Each pass recomputes the remaining time from the stored end time and the current
                // time, so a late tick does not make the display drift.
                for (TextView view : timeViews) {
                    String fitTimeSpan = DateUtils.getFitTimeSpanByNow((String) view.getTag(R.id.inGroup_item_user_Timewait));
                    view.setText("还剩" + fitTimeSpan);
                }

                mHandler.sendEmptyMessageDelayed(1001, 1000);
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
            if (!mHandler.hasMessages(1001)) {
                mHandler.sendEmptyMessageDelayed(1001, 1000);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The view being detached is skipped so it does not count as still attached. Any other
            // attached time view keeps the tick alive.
            for (TextView view : timeViews) {
                if (view != v && view.isAttachedToWindow()) {
                    return;
                }
            }
            mHandler.removeMessages(1001);
        }
    };

    /**
     * Implemented by the host to act on the team whose attend button was tapped.
     */
    public interface OnClickListener {
        void OnItemClick(InGroupBean.DataBean item);
    }
}
