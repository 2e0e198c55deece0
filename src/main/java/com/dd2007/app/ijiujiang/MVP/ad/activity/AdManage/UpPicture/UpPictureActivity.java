/*
 * Screen for adding ad material. It reads a numeric material type from the launching intent and
 * shows either a grid of picked images or a list of uploaded videos. Images come back from
 * PictureSelector in onActivityResult and are appended to list and uploaded at once. Videos go
 * through a VideoPopups dialog: popBack starts the upload, and backData adds the returned link as
 * a row. The save button asks UpPicturePresenter to submit the collected links, and backRefresh
 * then posts an EventBus string chosen from the type's digits. EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.AdManage.UpPicture;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.UpPictureAdapter;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.UpVideoAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.UpVideoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.WlBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.view.ad.popupwindow.VideoPopups;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpPictureActivity extends BaseActivity<UpPictureContract.View, UpPicturePresenter> implements UpPictureContract.View, UpPictureAdapter.ClickListener, UpVideoAdapter.ClickListener, VideoPopups.ClickListener {
    /**
     * Bound by UpPictureActivity_ViewBinding from R.id.wl_type and R.id.recycler; both are null
     * after unbind.
     */
    TextView wlType;
    RecyclerView mRecycleView;

    /**
     * Rows shown by whichever adapter initViews creates; positions here line up with the
     * presenter's path and pathVideo lists, which choose relies on.
     */
    private ArrayList<WlBean> list = new ArrayList<>();
    private UpPictureAdapter adapter;
    private UpVideoAdapter videoAdapter;
    /**
     * Intent extra "type", default 12010101; throughout this class 12010102 selects the video flow
     * and any other value the image flow.
     */
    private int materialType;
    /**
     * Last PictureSelector result; passed back as the preselection when the gallery opens again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    /**
     * Original paths of the picked images, kept at the same positions as their rows in list.
     */
    private ArrayList<String> pickedPaths = new ArrayList<>();
    /**
     * Seconds picked in the popup; popBack stores it so backData can write it into the new row.
     */
    private int showTime= 15;
    private VideoPopups popup;
    /**
     * Video chosen in the gallery; popBack refuses to upload while it is null.
     */
    private LocalMedia localMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_up_picture);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected UpPicturePresenter createPresenter() {
        return new UpPicturePresenter(this.ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("上传物料");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // getExtras() must be non-null here; without a "type" extra the value 12010101 is used.
        materialType = getIntent().getExtras().getInt("type", 12010101);
        // Video rows use a one-column list and other types a three-column grid; only the matching
        // adapter is created, and the other stays null.
        if(materialType==12010102){
            videoAdapter = new UpVideoAdapter(list, UpPictureActivity.this);
            videoAdapter.setEmptyView(LayoutInflater.from(UpPictureActivity.this).inflate(R.layout.empty_data, null));
            videoAdapter.setClickListener(this);
            mRecycleView.setLayoutManager(new LinearLayoutManager(UpPictureActivity.this));
            mRecycleView.setAdapter(videoAdapter);
        }else{
            adapter = new UpPictureAdapter(list, UpPictureActivity.this);
            adapter.setClickListener(this);
            adapter.setEmptyView(LayoutInflater.from(UpPictureActivity.this).inflate(R.layout.empty_data, null));
            mRecycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRecycleView.setAdapter(adapter);
        }
        // Sets the type label; a type not listed here leaves the label as the layout defines it.
        switch (materialType) {
            case 12010101:
                wlType.setText("物料类型    图文广告");
                break;
            case 12010102:
                wlType.setText("物料类型    视频广告");
                break;
            case 12010201:
                wlType.setText("物料类型    启动页广告");
                break;
            case 12010202:
                wlType.setText("物料类型    首页轮播图广告");
                break;
            case 12010203:
                wlType.setText("物料类型    插播轮播图广告");
                break;
            case 12010204:
                wlType.setText("物料类型    详情页广告");
                break;
            case 12010301:
                wlType.setText("物料类型    图片广告");
                break;
        }
    }

    @Override
    protected void initEvents() {

    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The click proceeds only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.add:
                // For video, selection goes through the popup; its listener is this activity, so
                // popBack receives the chosen duration.
                if(12010102==materialType){
                     popup = new VideoPopups(this);
                     popup.setClickListener(this);
                     popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }else{
                    // Opens the image gallery for 1 to 9 compressed images with request code 188,
                    // which onActivityResult matches.
                    PictureSelector.create(UpPictureActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .compress(true)
                            .previewImage(false)
                            .selectionMedia(selectList)
                            .forResult(188);
                }
                break;
            case R.id.picture_save:
                    // Video saves submit the presenter's pathVideo list; other types send the type
                    // as text, e.g. "12010203", together with the uploaded image links.
                    if(materialType==12010102){
                        mPresenter.upWl();
                    }else{
                        mPresenter.upWl(materialType + "");
                    }
                break;
        }
    }

    @Override
    public void popBack(int time) {
        // A video must have been chosen first through onActivityResult.
        if(localMedia==null){
            ToastUtils.showShort("请选择广告视频");
            return;
        }
        showTime = time;
        popup.dismiss();
        LogUtils.i("==111111111111="+localMedia.getPath());
        // Only the path and the duration text are filled; the presenter reads the duration back
        // when it builds the saved row.
        WlBean wlBean = new WlBean(localMedia.getPath(),"","","",time+"","","");
        mPresenter.upFile(wlBean);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results from the gallery started with request code 188 are handled.
        if (resultCode == RESULT_OK && requestCode == 188) {
            String displayOriginPath;
            selectList = PictureSelector.obtainMultipleResult(intent);
            if(materialType==12010102){
                //视频运行20M
                File file=new File(selectList.get(0).getPath());
                // Integer division to megabytes: a 20.9 MB file yields 20 and passes, while a 21
                // MB file is rejected.
                long fileSize=file.length()/1024/1024;
                if (fileSize>20){
                    ToastUtils.showShort("视频大小超出20M，请重新选择上传");
                    return;
                }
                // Relies on popup having been created by the add button; the chosen file is only
                // previewed here and is uploaded later in popBack.
                popup.setImg(selectList.get(0).getPath());
                localMedia = selectList.get(0);
            }else{
                ArrayList<WlBean> added = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    if (pickedPaths.contains(media.getPath())) {
                        continue;
                    }
                    pickedPaths.add(media.getPath());
                    // Prefers the compressed copy, since compress(true) was requested.
                    if (media.isCompressed()) {
                        displayOriginPath = media.getCompressPath();
                    } else {
                        displayOriginPath = media.getPath();
                    }
                    WlBean wlBean = new WlBean(displayOriginPath, "", "", "", "", "", "");
                    list.add(wlBean);
                    added.add(wlBean);
                }
                // Uploads only the entries added by this selection, if any; the presenter appends
                // the returned links to its own path list.
                if (!added.isEmpty()) {
                    mPresenter.upFile(added);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void choose(int position) {
        if (!DoubleClick.isFastClick(position)) {
            return;
        }
        // The presenter and adapter lists are trimmed at the same position so their indexes stay
        // aligned.
        mPresenter.remove(position);
        if (list!=null&&list.size() > 0) {
            list.remove(position);
        }
        if (position < pickedPaths.size()) {
            pickedPaths.remove(position);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void backData(UpVideoBean upVideoBean) {
        // Called by the presenter after a successful video upload; the row gets the server link
        // and the last chosen duration.
        list.add(new WlBean(upVideoBean.getData().getVideoLink(),"","","",showTime+"","",""));
        videoAdapter.notifyDataSetChanged();

    }

    @Override
    public void backRefresh() {
        // Matches on digit groups of the type: 12010203 contains 120102 and posts
        // "AdOfAppFragment", while 12010301 matches neither group and falls to the last branch.
        if(String.valueOf(materialType).contains("120101")){
            EventBus.getDefault().post("AdOfDoorFragment");
        }else if(String.valueOf(materialType).contains("120102")){
            EventBus.getDefault().post("AdOfAppFragment");
        }else{
            EventBus.getDefault().post("AdOfLightFragment");

        }
    }
}
