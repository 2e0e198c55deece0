/*
 * Pop-up for entering a link with a link type and picking one image. The arrow toggles a small
 * menu whose three entries set the type to 0, 1 or 2 and update its label. The add image opens the
 * gallery picker, and setImg later shows the chosen image. sure passes the type and trimmed link
 * text to the ClickListener, so setClickListener must be called first.
 */
package com.dd2007.app.ijiujiang.view.ad.popupwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 图片及链接选择弹框
 */

public class LinkImgPopups extends BasePopupWindow {
    public Activity context;
    public LinkImgPopups.ClickListener Click;

    /**
     * Kept as a field so setImg can load into it; the constructor runs init, which assigns it.
     */
    private ImageView add;

    public void setClickListener(LinkImgPopups.ClickListener clickListener) {
        this.Click = clickListener;

    }

    public LinkImgPopups(Activity context) {
        super(context);
        this.context = context;
        init(R.layout.popup_im_pop);
    }


    /**
     * Loads the url into the add image, falling back to the add icon if loading fails.
     */
    public void setImg(String url){
        if(add!=null){
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.gg_add_big);
            Glide.with(context).load(url).apply(options).into(add);
        }
    }




    @Override
    public void init(int layout) {
        super.init(layout);

        /**
         * 0 自定义link
         * 1  商场
         * 2 店铺
         */
        AtomicInteger type = new AtomicInteger(0);
        ImageView im = mMenuView.findViewById(R.id.im_link);
        LinearLayout pop = mMenuView.findViewById(R.id.pop);
        TextView tv = mMenuView.findViewById(R.id.tv_link);
        TextView t1 = mMenuView.findViewById(R.id.t1);
        TextView t2 = mMenuView.findViewById(R.id.t2);
        TextView t3 = mMenuView.findViewById(R.id.t3);
        EditText edit = mMenuView.findViewById(R.id.et_link);
        add = mMenuView.findViewById(R.id.add);
        TextView cancel = mMenuView.findViewById(R.id.cancel);
        TextView sure = mMenuView.findViewById(R.id.sure);
        im.setOnClickListener(v -> {
            if(pop.getVisibility()== View.VISIBLE){
                pop.setVisibility(View.GONE);
            }else{
                pop.setVisibility(View.VISIBLE);
            }
        });


        t1.setOnClickListener(view -> {
            type.set(0);
            tv.setText("自定义链接");
            pop.setVisibility(View.GONE);
        });
        t2.setOnClickListener(view -> {
            type.set(1);
            tv.setText("商场");
            pop.setVisibility(View.GONE);
        });
        t3.setOnClickListener(view -> {
            type.set(2);
            tv.setText("店铺");
            pop.setVisibility(View.GONE);
        });



        add.setOnClickListener(view -> {
            // Opens a single-image gallery pick whose result returns to the hosting Activity under
            // request code 188, not to this pop-up.
            PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)//最多选择数量
                    .minSelectNum(1)
                    .videoMaxSecond(15)//视频最大时长 秒
                    .videoMinSecond(8)//视频最小时长 秒
                    .imageSpanCount(4)// 每行显示个数
                    .compress(true)//图片压缩
                    .forResult(188);
        });

        cancel.setOnClickListener(v -> {
            dismiss();
        });


        sure.setOnClickListener(view -> {
            String message = edit.getText().toString().trim();

            // Only the link text is required; sure works even if no image was picked.
            if(TextUtils.isEmpty(message)){
                ToastUtils.showShort("请输入链接地址");
                return;
            }
            Click.popBack(type.get(),message);
            dismiss();
        });
        //设置外部可点击
        this.setFocusable(true);

    }

    public interface ClickListener {
        void popBack(int type, String message);
    }
}
