/*
 * Shows a form for posting a question: a text box with a length counter and a three-column grid of
 * picked images that ends with an add tile. The popup sets itself as MainActivity.listener so that
 * gallery results can reach picList, and the adapter's select callback opens the gallery through
 * pack. listData holds the images in order, with an entry whose img is null serving as the add
 * tile. On send, the text is checked and handed, with listData, to the ClickListener, which must
 * be set before any send.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.ad.PicInterface;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ImgAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UpImgBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布提问
 */
public class UpAskPopup extends BasePopupWindow implements ImgAdapter.ClickListener, PicInterface {
    public ClickListener Click;
    Activity activity;
    ImgAdapter imgAdapter;
    /**
     * Picked images in order, followed by at most one add tile whose img is null and whose have
     * flag is false.
     */
    ArrayList<UpImgBean> listData;

    public void setClickListener(ClickListener click) {

        this.Click = click;
    }

    public interface ClickListener {

        void popBack(String et, ArrayList<UpImgBean> data);
    }

    public UpAskPopup(Activity activity) {
        super(activity);
        MainActivity.listener = this;
        this.activity = activity;
        init();
    }

    public void init() {
        super.init(R.layout.popup_ask);
        listData = new ArrayList<>();
        ImageView close = mMenuView.findViewById(R.id.pop_close);
        TextView up = mMenuView.findViewById(R.id.up);
        TextView num1 = mMenuView.findViewById(R.id.tv_num);
        RecyclerView im_list = mMenuView.findViewById(R.id.im_list);
        im_list.setLayoutManager(new GridLayoutManager(activity, 3));
        imgAdapter = new ImgAdapter(activity);
        imgAdapter.setClickListener(this);
        // The grid starts with only the add tile.
        UpImgBean bean = new UpImgBean();
        bean.setHave(false);
        listData.add(bean);
        im_list.setAdapter(imgAdapter);
        imgAdapter.setNewData(listData);

        EditText et = mMenuView.findViewById(R.id.et);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = et.getText().length();
                // The counter shows the current length against 50, for example 12/50.
                num1.setText(length + "/50");
            }
        });
        close.setOnClickListener(v -> dismiss());

        up.setOnClickListener(v -> {
            String trim = et.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort("请输入您的问题");
                return;
            }
            // The question must be at least 5 characters after trimming, so 4 characters is
            // rejected with a toast.
            if (trim.length() < 5) {
                ToastUtils.showShort("请输入至少5个字");
                return;
            }
            // Entries without an image, such as the add tile, are removed before the list is
            // handed on.
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).img == null) {
                    listData.remove(i);
                }
            }
            // The listener receives listData itself, so it sees the same list this popup keeps
            // using.
            Click.popBack(trim, listData);
            dismiss();
        });
    }

    @Override
    public void select() {
        pack();
    }

    @Override
    public void closeImg(int p) {
        listData.remove(p);
        if (listData.get(listData.size() - 1).img != null) {
            UpImgBean bean = new UpImgBean();
            bean.setHave(false);
            listData.add(bean);
        }
        imgAdapter.notifyDataSetChanged();
    }

    private void pack() {
        // The last entry, the add tile, is removed before the gallery opens; picList later appends
        // the results and a new tile.
        listData.remove(listData.size() - 1);
        // The gallery may pick up to 9 minus the images held, so 4 held allows 5. If the first
        // entry has no image, the cap is 9.
        int imgMax = 9 - listData.size();
        imgMax = listData.size() > 0 ? (listData.get(0).img == null ? 9 : imgMax) : imgMax;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(imgMax)
                .minSelectNum(1)
                .imageSpanCount(3)
                .compress(true)
                .previewImage(false)
                .forResult(188);
    }

    @Override
    public void picList(List<LocalMedia> list) {
        // The gallery result is added after the images already held; pack has removed the add tile.
        for (LocalMedia item : list) {
            UpImgBean bean = new UpImgBean();
            bean.setImg(item);
            bean.setHave(true);
            listData.add(bean);
        }

        // The size here counts images only, so a new add tile is appended only while fewer than 9
        // images are held; a full grid of 9 shows no tile.
        if (listData.size() < 9) {
            UpImgBean bean = new UpImgBean();
            bean.setHave(false);
            listData.add(bean);
        }
        imgAdapter.notifyDataSetChanged();


    }


}
