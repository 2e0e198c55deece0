/*
 * Builds a list of material items for upload. Tapping add opens a LinkImgPopups sheet, where an
 * image is picked in the gallery and a link type and link are chosen. popBack sends the picked
 * file to the presenter for upload, and backData adds a row with the returned link once the upload
 * succeeds. Tapping save asks the presenter to submit its own copy of the uploaded items. Deleting
 * a row removes it from both lists at the same position, so the activity's list and the
 * presenter's list must keep the same order and length.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPopAd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.UpPopAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpFileBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.ad.popupwindow.LinkImgPopups;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 数字物料上传管理
 */
public class UpPopAdActivity extends BaseActivity<UpPopAdContract.View, UpPopAdPresenter> implements UpPopAdContract.View, UpPopAdapter.ClickListener, LinkImgPopups.ClickListener {
    RecyclerView mRecycleView;
    private UpPopAdapter adapter;
    /**
     * Rows shown by the adapter. Rows are added only in backData and removed only in choose, so
     * the list matches the presenter's list index for index.
     */
    private ArrayList<WlBean> list = new ArrayList<>();
    /**
     * Holds the last image picked in the gallery. It stays set after an upload, so calling popBack
     * again without a new pick reuses the same image.
     */
    private LocalMedia localMedia;
    private LinkImgPopups popup;
    /**
     * The link and its type from the latest popBack are kept here until backData copies them into
     * the new row.
     */
    private String showLink = "";
    private int showType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids EventBus throwing when this object is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_up_pop_adf);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected UpPopAdPresenter createPresenter() {
        return new UpPopAdPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("上传物料");
        setLeftButtonImage(R.mipmap.ic_back_black);
        adapter = new UpPopAdapter(list, this);
        adapter.setClickListener(this);
        // The empty layout shows until the first upload adds a row.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps that DoubleClick rejects for this view id stop here, so a burst of taps cannot open
        // two sheets or send two saves.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.add://添加

                // A new sheet is made each time, and the field keeps the latest one so that
                // onActivityResult and popBack can reach it.
                popup = new LinkImgPopups(this);
                popup.setClickListener(this);
                popup.showAtLocation(getWindow().getDecorView(),
                        Gravity.BOTTOM, 0, 0);

                break;
            case R.id.save://保存
                mPresenter.upWl();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves localMedia and the sheet's image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used, even when several come back.
                    final List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    popup.setImg(result.get(0).getPath());
                    localMedia = result.get(0);
                    break;
            }
        }

    }

    @Override
    public void backData(UpFileBean bean) {
        // The row stores the server link in place of the local path, plus the link type and link
        // saved in popBack before the upload.
        list.add(new WlBean(bean.getData().getLink(), "", showType + "", showLink, "", "", ""));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void choose(int position) {
        // The row position is used as the DoubleClick key, so quick repeated taps on one row
        // cannot delete two rows.
        if (!DoubleClick.isFastClick(position)) {
            return;
        }
        // The presenter removes the same index, so save sends only the rows still shown. For
        // example, with three rows, deleting position 1 leaves the former rows 0 and 2 in both
        // lists.
        list.remove(position);
        mPresenter.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void popBack(int showType, String showLink) {
        // An image must be picked first; without one the sheet stays open and only a toast
        // appears.
        if (localMedia == null) {
            ToastUtils.showShort("请选择广告图片");
            return;
        }
        this.showLink = showLink;//链接
        this.showType = showType;//链接类型，
        popup.dismiss();
        String path = "";
        // The compressed file is used when the picker made one, otherwise the original file.
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else {
            path = localMedia.getPath();
        }
        // This bean carries the local path for the upload; the server link replaces it later in
        // the presenter and in backData.
        WlBean wlBean = new WlBean(path, "", showType + "", showLink, "", "", "");
        mPresenter.upFile(wlBean);
    }
}
