/*
 * Shows ad texts one at a time in a vertically sliding switcher and reports a tap as the fields of
 * the ad on screen. setAnimTime installs this view as its own view factory and sets the slide
 * animations. makeView then builds each single-line TextView with a shared click listener. setText
 * is called from outside and advances currentId with every text switched in. The click listener
 * maps currentId onto mData by modulo and passes type, card, operator and house ids to the
 * registered AdItemClickListener.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.AdDataBean;
import com.dd2007.app.ijiujiang.tools.AppTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Text switcher for the ad list. The click handler reads mData by currentId, which starts at -1
 * and counts the ads shown through setText, so clicks do nothing until the first ad is shown.
 */
public class AdView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context mContext;

    /**
     * Never reset, not even by setData; only its remainder modulo the list size picks the ad.
     */
    private int currentId = -1;

    private long stillTime = 3000;

    private List<AdDataBean.DataBean> mData = new ArrayList<>();

    /**
     * Holds the pixel value of 15sp, and is used only as the horizontal padding of each TextView,
     * not as its text size.
     */
    private int textSize;

    private AdItemClickListener mItemClickListener;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // 设置文字大小
        textSize = AppTools.sp2px(mContext, 15);
    }

    /**
     * 设置动画时间
     */
    public void setAnimTime(long animTime) {
        //设置视图工厂
        setFactory(this);

        // 为ViewSwitcher设置切换动画
        Animation in = new TranslateAnimation(0, 0, animTime, 0);
        // animTime is both the duration in milliseconds and the travel distance in pixels: new
        // text slides up from animTime px below, and old text leaves animTime px upward.
        in.setDuration(animTime);
        in.setInterpolator(new AccelerateInterpolator());

        Animation out = new TranslateAnimation(0, 0, 0, -animTime);
        out.setDuration(animTime);
        out.setInterpolator(new AccelerateInterpolator());

        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setMaxLines(1);
        textView.setLayoutParams(new LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ));
        //消息跑马灯内间距
        textView.setPadding(textSize, 0, textSize, 0);
        textView.setClickable(true);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mItemClickListener != null && mData.size() > 0 && currentId != -1){
                    // Example: with three ads and currentId 4, 4 % 3 = 1 picks the second ad.
                    String type = mData.get(currentId % mData.size()).getType();
                    String cardId = mData.get(currentId % mData.size()).getCardId();
                    String operatorId = mData.get(currentId % mData.size()).getOperatorId();
                    String houseId = mData.get(currentId % mData.size()).getHouseId();
                    mItemClickListener.AdItemClick(type,cardId,operatorId,houseId);
                }
            }
        });
        return textView;
    }

    @Override
    public void setText(CharSequence text) {
        // Each text switched in is the next ad of mData, so the tapped ad is the one shown.
        currentId++;
        super.setText(text);
    }

    public void setData(List<AdDataBean.DataBean> adlist) {
        // Stores the caller's list reference and leaves currentId unchanged, so the running count
        // maps onto the new list.
        mData = adlist;
    }

    public interface AdItemClickListener{
        void AdItemClick(String type, String cardId, String operaId, String houseId);
    }

    public void setItemClickListener (AdItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }
}
