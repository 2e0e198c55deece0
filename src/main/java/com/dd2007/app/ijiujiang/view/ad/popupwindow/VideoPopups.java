/*
 * Builds a popup for picking a video duration of 15 or 8 seconds and a video file. The duration
 * lives in a mutable holder shared by the option handlers, the gallery launcher and the confirm
 * handler; confirm passes it to the registered ClickListener and dismisses. The gallery pick is
 * returned through the hosting activity, and setImg can show a given video in the add view.
 */
package com.dd2007.app.ijiujiang.view.ad.popupwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.concurrent.atomic.AtomicInteger;

public class VideoPopups extends BasePopupWindow {

    public Activity context;
    public ClickListener Click;
    private ImageView add;

    public void setClickListener(ClickListener click) {
        Click = click;
    }

    public VideoPopups(Activity context) {
        super(context);
        // Assigned before init runs, because init reads context for the drawables and the gallery
        // launcher.
        this.context = context;
        init(R.layout.popup_video);
    }

    /**
     * Does nothing until init has found the add view; a failed load shows the gg_add_big drawable
     * instead.
     */
    public void setImg(String video){
        if (add!=null){
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.gg_add_big);
            Glide.with(context).load(video).apply(options).into(add);
        }
    }

    @Override
    public void init(int layout) {
        super.init(layout);

        // A holder rather than a local int, since the lambdas below can only capture effectively
        // final variables.
        AtomicInteger second = new AtomicInteger(15);

        Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.gg_choose2);
        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set first or
        // the icons would have zero size; drawable1 marks the chosen duration and drawable2 the
        // other one.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.gg_choose1);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        TextView time15 = mMenuView.findViewById(R.id.time15);
        TextView time8 = mMenuView.findViewById(R.id.time8);
        TextView cancel = mMenuView.findViewById(R.id.cancel);
        TextView sure = mMenuView.findViewById(R.id.sure);
        add = mMenuView.findViewById(R.id.video_add);

        time15.setOnClickListener((v)->{
            second.set(15);
            time15.setCompoundDrawables(drawable1, null, null, null);
            time8.setCompoundDrawables(drawable2, null, null, null);
        });
        time8.setOnClickListener((v)->{
            second.set(8);
            time15.setCompoundDrawables(drawable2, null, null, null);
            time8.setCompoundDrawables(drawable1, null, null, null);

        });




        add.setOnClickListener((v)->{
            // Allows one second over the chosen length, e.g. 15 gives a 16-second limit; the pick
            // comes back to the activity under request code 188.
            PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .videoMaxSecond(second.get()+1)
                    .videoMinSecond(1)
                    .imageSpanCount(4) // 每行显示个数 int
                    .compress(true) // 是否压缩 true or false
                    .forResult(188);
        });

        cancel.setOnClickListener((v)->{
            dismiss();
        });
        sure.setOnClickListener((v)->{
            // Click has no null check here, so setClickListener must be called before the user
            // confirms.
            Click.popBack(second.get());
            dismiss();
        });

        setFocusable(true);
    }



    public interface ClickListener {
        void popBack(int second);
    }


}
