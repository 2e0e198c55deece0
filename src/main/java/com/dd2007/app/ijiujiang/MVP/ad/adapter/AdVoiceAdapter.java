/*
 * Binds voice material rows showing the voice text and a check icon chosen by the item's select
 * value. Value -1 hides the icon, 1 shows the unchosen drawable and 2 shows the chosen one.
 * Tapping the icon reports the row position to the host, and tapping the text hands the item to
 * the host for playback. The host's ClickListener therefore owns both selection changes and
 * playback.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlListBean;

public class AdVoiceAdapter extends BaseQuickAdapter<WlListBean.Data,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, final WlListBean.Data item) {

        // This is captured when the row is bound, so the icon tap reports the position as of that
        // bind, not as of the tap.
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_voice,item.getVoiceContent());

        ImageView selectIcon= holder.getView(R.id.select_voice);
        RelativeLayout rowLayout =holder.getView(R.id.item_voice);

        // Select values other than -1, 1 and 2 set neither visibility nor image, so the view keeps
        // whatever it showed before being recycled.
        switch (item.getSelect()){
            case -1:
                selectIcon.setVisibility(View.GONE);
                break;
            case 1:
                selectIcon.setVisibility(View.VISIBLE);
                selectIcon.setImageResource(R.drawable.gg_choose1);
                break;
            case 2:
                selectIcon.setVisibility(View.VISIBLE);
                selectIcon.setImageResource(R.drawable.gg_choose);
                break;
        }

        selectIcon.setOnClickListener((View view) -> {
            Click.choose(position);
        });

        holder.getView(R.id.tv_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click.playVoice(item);
            }
        });
    }

    private Context mContext;

    public ClickListener Click;

    public void setClickListener(ClickListener mListener) {
        this.Click = mListener;
    }

    public interface ClickListener {
        /**
         * Receives the row position captured in convert.
         */
        void choose(int voiceId);

        void playVoice(WlListBean.Data data);
    }

    public AdVoiceAdapter(Context mContext) {
        super(R.layout.listitem_gg_voice);
        this.mContext=mContext;
    }
}
