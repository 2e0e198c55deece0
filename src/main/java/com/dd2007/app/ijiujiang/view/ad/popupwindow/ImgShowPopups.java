/*
 * Pop-up showing an ad image loaded by Glide from mPath, with a fallback picture if loading fails,
 * and a title chosen by mType; the sure button only closes it.
 */
package com.dd2007.app.ijiujiang.view.ad.popupwindow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;

/**
 * 点击广告时显示广告图片及其上刊状态
 */
public class ImgShowPopups extends BasePopupWindow {
    public Context context;

    private String mPath;
    /**
     *
     * mType 0 就是 暂无排期
     * mType 1 就是 暂未上刊
     * mType  2 就是正在上刊
     **/
    public int mType;

    /**
     * Fields are set before init because init reads them to load the image and pick the title.
     */
    public ImgShowPopups(Context context,int mType,String mPath) {
        super(context);
        this.context = context;
        this.mType = mType;
        this.mPath = mPath;
        init(R.layout.popup_show_img);
    }

    @Override
    public void init(int layout) {
        super.init(layout);

        ImageView show = mMenuView.findViewById(R.id.im_show);
        TextView title = mMenuView.findViewById(R.id.title);
        TextView sure = mMenuView.findViewById(R.id.sure);

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.bg_apply_car_card_photo);
        Glide.with(context).load(mPath).apply(options).into(show);

        //设置外部可点击
        this.setFocusable(true);

        sure.setOnClickListener(view -> {
            dismiss();
        });


        // Values other than 0, 1 and 2 leave the layout's own title text unchanged.
        switch (mType){
            case  0 :
                title.setText("您的广告暂未排期");
                break;

            case   1 :
                title.setText("您的广告暂未上刊");
                break;

            case    2 :
                title.setText("您的广告上刊了！");
                break;
        }

    }
}
