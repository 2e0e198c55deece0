/*
 * Binds one advertising plan per row. Its advert type string chooses whether an image or voice
 * text is shown, which detail sections appear and which name label is set, and its quota code maps
 * to a status label. Tapping the image opens ImageVideoPreviewActivity with every material of the
 * plan, and tapping the look view calls the listener given through setClickListener. The host
 * activity is used for Glide, the preview intent and the transition.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.Preview.ImageVideoPreviewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LooKTypeData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;

import java.util.ArrayList;

public class ServingInfoAdapter extends BaseQuickAdapter<PlanInfoBean.Data, BaseViewHolder> {

    private Activity mAct;

    public ServingInfoAdapter(Activity activity) {
        super(R.layout.listitem_serving_info);
        this.mAct = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanInfoBean.Data item) {
        ImageView im = helper.getView(R.id.info_im);
        TextView voice = helper.getView(R.id.info_voice);
        RelativeLayout rl1 = helper.getView(R.id.rl1);
        RelativeLayout rl2 = helper.getView(R.id.rl2);
        RelativeLayout rl3 = helper.getView(R.id.rl3);
        RelativeLayout rl4 = helper.getView(R.id.rl4);
        RelativeLayout rl_v1 = helper.getView(R.id.rl_v1);
        RelativeLayout rl_v2 = helper.getView(R.id.rl_v2);
        TextView pay_type = helper.getView(R.id.pay_type);
        TextView pay_times = helper.getView(R.id.info_pay_times);
        TextView pay_time = helper.getView(R.id.info_pay_time);

        TextView pay_times2 = helper.getView(R.id.info_pay_times2);
        TextView pay_time2 = helper.getView(R.id.info_pay_time2);

        TextView look = helper.getView(R.id.info_look);

        // advertType drives both this content branch and the visibility switch below. "120104"
        // rows get the voice text and fill the second pair of cycle and time fields, while every
        // other type loads an image instead.
        String advertType = item.getAdvertType();
        if ("120104".equals(advertType)){
            // An empty or null material list leaves the voice text blank.
            voice.setText(item.getPlanMaterialList() != null && !item.getPlanMaterialList().isEmpty()
                    ? item.getPlanMaterialList().get(0).getVoiceContent() : "");
            pay_times2.setText(item.getAdvertCycle()+"天");
            pay_time2.setText(item.getBeginTime());
        }else {
            // The first material's file path is loaded into the image, with index_slider1 as the
            // error image. When the material list is null or empty, the model passed to Glide is
            // null.
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.index_slider1);
            Glide.with(mAct)
                    .load(item.getPlanMaterialList() != null && !item.getPlanMaterialList().isEmpty()
                            ? item.getPlanMaterialList().get(0).getFilePath() : null)
                    .apply(options)
                    .into(im);
        }

        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the plan has no materials. Each material becomes one
                // preview entry, in list order: a type of 12010102 is marked video and any other
                // type png. The numeric type is also copied as a string.
                if (item.getPlanMaterialList()!=null&&item.getPlanMaterialList().size()>0){
                    ArrayList<LooKTypeData.DataDTO> list = new ArrayList<>();
                    for (int i = 0; i < item.getPlanMaterialList().size(); i++) {
                        LooKTypeData.DataDTO entity = new LooKTypeData.DataDTO();
                        if (item.getPlanMaterialList().get(i).getMaterialType() == 12010102) {
                            entity.pictureType = "video";
                        } else {
                            entity.pictureType = "png";
                        }
                        entity.filePath = item.getPlanMaterialList().get(i).getFilePath();
                        entity.materialType = String.valueOf(item.getPlanMaterialList().get(i).getMaterialType());
                        list.add(entity);
                    }
                    // The list travels in the intent under the key "list". The activity's pending
                    // transition is then replaced with the a5 enter animation and no exit
                    // animation.
                    Intent intent = new Intent(mAct, ImageVideoPreviewActivity.class);
                    intent.putExtra("list",list);
                    mAct.startActivity(intent);
                    mAct.overridePendingTransition(R.anim.a5, 0);
                }
            }
        });

        // Each of the four handled types sets all eight section views explicitly, so a visibility
        // left by a recycled row of another type cannot show through. An unlisted type keeps
        // whatever the views already had.
        switch (advertType){
            case "120101"://盖门
                im.setVisibility(View.VISIBLE);
                voice.setVisibility(View.GONE);
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.VISIBLE);
                rl4.setVisibility(View.GONE);
                rl_v1.setVisibility(View.GONE);
                rl_v2.setVisibility(View.GONE);
                helper.setText(R.id.info_name,"液晶门禁屏广告");
                pay_times.setText(item.getAdvertCycle()+"天");
                pay_time.setText(item.getBeginTime());
                break;
            case "120102"://灯箱
                im.setVisibility(View.VISIBLE);
                voice.setVisibility(View.GONE);
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.VISIBLE);
                rl_v1.setVisibility(View.GONE);
                rl_v2.setVisibility(View.GONE);
                helper.setText(R.id.info_name,"灯箱门禁屏广告");
                pay_times.setText(item.getAdvertCycle()+"天");
                break;
            case "120103"://APP
                im.setVisibility(View.VISIBLE);
                voice.setVisibility(View.GONE);
                rl1.setVisibility(View.VISIBLE);
                rl2.setVisibility(View.VISIBLE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);
                rl_v1.setVisibility(View.GONE);
                rl_v2.setVisibility(View.GONE);
                helper.setText(R.id.info_name,"居民APP端广告");
                // priceType "0" shows billing by placement days. Any other value, null included,
                // shows billing by clicks, since "0".equals(null) is false.
                if ("0".equals(item.getPriceType())){
                    pay_type.setText("按投放天数扣费");
                }else {
                    pay_type.setText("按点击量扣费");
                }
                pay_times.setText(item.getAdvertCycle()+"天");
                pay_time.setText(item.getBeginTime());
                break;
            // Voice rows hide the image and every non-voice section. They show only the voice text
            // and the two voice detail sections, whose values were filled earlier in this method.
            case "120104":
                im.setVisibility(View.GONE);
                voice.setVisibility(View.VISIBLE);
                rl1.setVisibility(View.GONE);
                rl2.setVisibility(View.GONE);
                rl3.setVisibility(View.GONE);
                rl4.setVisibility(View.GONE);
                rl_v1.setVisibility(View.VISIBLE);
                rl_v2.setVisibility(View.VISIBLE);
                helper.setText(R.id.info_name,"语音播报广告");
                break;
        }
        // Quota codes "0" to "5" map to status labels, from awaiting payment through to drafts.
        // Any other code leaves the status text unchanged.
        switch (item.getAdvertQuota()){
            case "0":
                helper.setText(R.id.info_state,"待付款");
                break;
            case "1":
                helper.setText(R.id.info_state,"未开始投放");
                break;
            case "2":
                helper.setText(R.id.info_state,"投放中");
                break;
            case "3":
                helper.setText(R.id.info_state,"暂停投放");
                break;
            case "4":
                helper.setText(R.id.info_state,"停止投放");
                break;
            case "5":
                helper.setText(R.id.info_state,"草稿箱");
                break;
        }
        // The look callback carries no row data, so the call alone cannot tell which plan was
        // tapped. setClickListener must be called before the first tap.
        look.setOnClickListener((view)->{
            click.look();
        });
    }

    public ClickListener click;

    public void setClickListener(ClickListener click) {
        this.click = click;
    }

    public interface ClickListener {
        void look();
    }
}
