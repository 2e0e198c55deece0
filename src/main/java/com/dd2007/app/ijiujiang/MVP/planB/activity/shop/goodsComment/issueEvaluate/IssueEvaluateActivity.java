/*
 * Builds one IssueEvaluateBean per order item in onCreate, before the layout is set, and shows
 * them through the adapter, which reports the row picking a photo into currentPosition so
 * onActivityResult knows where photos go. publish checks ratings and flattens every photo into the
 * parallel lists uploadRows and uploadPaths; each imageUploaded reply stores its URL and starts
 * the next upload, and after the last one sendEvaluate submits all rows. addEvaluateSuccess posts
 * the refresh events and closes the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.IssueEvaluateAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IssueEvaluateBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发表评价: one row per goods item of the order passed as "OrderInfoBean" (rating, text, up to
 * three photos from the album or the camera). Publishing uploads the photos one after the other
 * and then sends all reviews of the order at once; afterwards the order list and the order
 * details are told to reload.
 */
public class IssueEvaluateActivity extends BaseActivity<IssueEvaluateConteract.View, IssueEvaluatePresenter>
        implements IssueEvaluateConteract.View {

    /**
     * Request code of the system camera.
     */
    private static final int REQUEST_CAMERA = 12345;

    /**
     * Photos per goods item.
     */
    private static final int MAX_PHOTOS = 3;

    private RecyclerView rvIssueEvaluate;
    private IssueEvaluateAdapter adapter;

    /**
     * Null when the extra is missing; then no rows are built and publish does nothing.
     */
    private CosOrderInfoBean orderInfo;
    /**
     * One bean per order item, in item order; publish reads score, content and photos back from
     * these beans.
     */
    private final List<IssueEvaluateBean> evaluateBeans = new ArrayList<>();

    /**
     * Row that asked for a photo last; album and camera results go to it.
     */
    private int currentPosition;

    /**
     * File the latest camera request writes to; onActivityResult adds it to the row.
     */
    private File outputImage;

    /**
     * Photos still to upload while publishing, as row index and local path, and the stored URLs
     * per row.
     */
    private final List<Integer> uploadRows = new ArrayList<>();
    private final List<String> uploadPaths = new ArrayList<>();
    private int uploadIndex;
    /**
     * One URL list per row, in the same order as evaluateBeans.
     */
    private final List<List<String>> uploadedUrls = new ArrayList<>();

    @Override
    protected IssueEvaluatePresenter createPresenter() {
        return new IssueEvaluatePresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderInfo = (CosOrderInfoBean) getIntent().getSerializableExtra("OrderInfoBean");
        if (orderInfo != null && orderInfo.getItems() != null) {
            for (CosOrderInfoBean.ItemsBean item : orderInfo.getItems()) {
                IssueEvaluateBean bean = new IssueEvaluateBean();
                bean.setCosOrderInfoBean(item);
                bean.setItemId(item.getItemId());
                // Each row starts with an empty photo list, so publish and onActivityResult use
                // getList without a null check.
                bean.setList(new ArrayList<>());
                evaluateBeans.add(bean);
            }
        }
        setView(R.layout.activity_issue_evaluate);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("发表评价");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvIssueEvaluate = findViewById(R.id.rv_issue_evaluate);
        rvIssueEvaluate.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IssueEvaluateAdapter(this, this);
        rvIssueEvaluate.setAdapter(adapter);
        adapter.setNewData(evaluateBeans);
    }

    @Override
    protected void initEvents() {
        // The adapter reports which row opened the album or camera; until then currentPosition is
        // 0.
        adapter.setmListener(position -> currentPosition = position);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (!DoubleClick.isFastClick(v.getId())) {
                return;
            }
            publish();
        });
    }

    /**
     * Every goods item needs a rating; then the photos are uploaded, or the reviews are sent at
     * once when there are none.
     */
    private void publish() {
        if (orderInfo == null || evaluateBeans.isEmpty()) {
            return;
        }
        // The upload state is rebuilt on every publish, so after a failed upload tapping publish
        // again starts over from the first photo.
        uploadRows.clear();
        uploadPaths.clear();
        uploadedUrls.clear();
        uploadIndex = 0;
        for (int i = 0; i < evaluateBeans.size(); i++) {
            IssueEvaluateBean bean = evaluateBeans.get(i);
            // The first unrated row stops publish with a message, and nothing is sent.
            if (bean.getScore() <= 0) {
                showMsg("请为商品评分");
                return;
            }
            // Added before the row's photos, so uploadedUrls has an entry for every row, with or
            // without photos.
            uploadedUrls.add(new ArrayList<>());
            for (LocalMedia media : bean.getList()) {
                uploadRows.add(i);
                // Example: rows with 2, 0 and 1 photos give uploadRows [0, 0, 2] and three paths;
                // the compressed file is used when there is one.
                uploadPaths.add(media.isCompressed() ? media.getCompressPath() : media.getPath());
            }
        }
        if (uploadPaths.isEmpty()) {
            sendEvaluate();
        } else {
            mPresenter.uploadImage(uploadPaths.get(0));
        }
    }

    private void sendEvaluate() {
        List<Map<String, Object>> evaluates = new ArrayList<>();
        for (int i = 0; i < evaluateBeans.size(); i++) {
            IssueEvaluateBean bean = evaluateBeans.get(i);
            Map<String, Object> map = new HashMap<>();
            map.put("itemId", bean.getItemId());
            map.put("score", bean.getScore());
            // Empty or null content goes out as an empty string, and a row without photos gets an
            // empty urls string.
            map.put("content", TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
            map.put("urls", TextUtils.join(",", uploadedUrls.get(i)));
            evaluates.add(map);
        }
        // The list of maps is sent as one JSON array together with the order number and shop id.
        mPresenter.addEvaluate(orderInfo.getOrderNo(), orderInfo.getShopId(), GsonUtils.getInstance().toJson(evaluates));
    }

    @Override
    public void imageUploaded(String url) {
        // Continuing the example with URLs u1, u2 and u3, they land in rows 0, 0 and 2, giving
        // urls "u1,u2", "" and "u3"; the next upload starts only after this reply, which keeps
        // replies in the order of uploadPaths.
        uploadedUrls.get(uploadRows.get(uploadIndex)).add(url);
        uploadIndex++;
        if (uploadIndex < uploadPaths.size()) {
            mPresenter.uploadImage(uploadPaths.get(uploadIndex));
        } else {
            sendEvaluate();
        }
    }

    @Override
    public void imageUploadFail() {
        // The chain stops here and no review is sent until publish is tapped again.
        showMsg("图片上传失败");
    }

    @Override
    public void addEvaluateSuccess() {
        showMsg("评价成功");
        // EventBus delivers by type, so posting both the order bean and a fixed string reaches
        // subscribers of either.
        EventBus.getDefault().post(orderInfo);
        EventBus.getDefault().post("刷新订单详情");
        finish();
    }

    /**
     * Takes a photo with the system camera into a file of the app's cache.
     */
    @Override
    public void openCamera() {
        // A time-based name gives each photo its own file; an IOException is only printed, and the
        // camera is still started.
        outputImage = new File(getExternalCacheDir(), "img" + TimeUtils.getNowMills() + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, "com.dd2007.app.ijiujiang.fileProvider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The album result replaces the row's photos (the album started with them selected); a camera
     * photo is added while the row has room.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and a row index outside the list are ignored.
        if (resultCode != RESULT_OK || currentPosition < 0 || currentPosition >= evaluateBeans.size()) {
            return;
        }
        List<LocalMedia> photos = evaluateBeans.get(currentPosition).getList();
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            photos.clear();
            photos.addAll(selected);
        } else if (requestCode == REQUEST_CAMERA) {
            // At MAX_PHOTOS (3) a further camera photo is dropped and the row is not redrawn.
            if (outputImage == null || !outputImage.exists() || photos.size() >= MAX_PHOTOS) {
                return;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(outputImage.getAbsolutePath());
            photos.add(media);
        } else {
            // Other request codes leave the row untouched and skip the refresh.
            return;
        }
        adapter.notifyItemChanged(currentPosition);
    }
}
