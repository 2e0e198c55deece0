/*
 * Binds one row per ordered item on the evaluation screen. Each row shows the item's text and
 * image, and lets the user set a star score, write up to 199 characters and attach photos. The
 * rating listener and the text watcher write into the bean at the holder's current adapter
 * position. They do not write into the captured item, so a recycled row updates whichever bean it
 * now shows. A nested three-column grid shows the bean's picture list. Tapping its add cell first
 * reports the row position to the optional listener, then opens a dialog: camera (after a
 * permission check, handed to the view) or gallery (request code 188).
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate.IssueEvaluateActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.goodsComment.issueEvaluate.IssueEvaluateConteract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.IssueEvaluateBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.planB.dialog.PictureSelectorDialog;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.kaelli.niceratingbar.OnRatingChangedListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class IssueEvaluateAdapter extends BaseQuickAdapter<IssueEvaluateBean, BaseViewHolder> {

    /**
     * Optional callback; it may stay null. When set, it receives the row's adapter position each
     * time the add-photo cell is tapped, before the picker dialog appears.
     */
    private onPositionItemListener itemListener;
    public void setmListener(onPositionItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Receives openCamera() once the camera and storage permissions are already held.
     */
    private final IssueEvaluateConteract.View mView;

    /**
     * The same cap of 3 limits the gallery selection and the grid's selectable count, so the two
     * cannot disagree.
     */
    private int maxSelectNum = 3;


    private Activity mActivity;

    /**
     * The activity is kept because EasyPermissions and PictureSelector both need an Activity, not
     * just the adapter's context.
     */
    public IssueEvaluateAdapter(IssueEvaluateActivity issueEvaluateActivity, IssueEvaluateConteract.View mView) {
        super(R.layout.listitem_issue_evaluate);
        this.mActivity = issueEvaluateActivity;
        this.mView = mView;
    }


    /**
     * Runs on every bind, including rebinds of recycled holders, so each listener is replaced or
     * detached here to avoid stacking on one view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, IssueEvaluateBean item) {
        CosOrderInfoBean.ItemsBean cosOrderInfoBean = item.getCosOrderInfoBean();
        helper.setText(R.id.tv_goods_text, cosOrderInfoBean.getItemInfo());
        ImageView imageView = helper.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(cosOrderInfoBean.getItemPath()).into(imageView);

        NiceRatingBar niceRatingBar = helper.getView(R.id.niceRatingBar_evaluate);
        niceRatingBar.setOnRatingChangedListener(new OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float ratingCount) {
                // The row is looked up by getAdapterPosition() at change time, so the score lands
                // on the row the holder currently shows.
                getData().get(helper.getAdapterPosition()).setScore(ratingCount);
            }
        });
        // Copies the order item's id into the evaluation bean on every bind, so any bean that has
        // been shown carries its item id.
        item.setItemId(cosOrderInfoBean.getItemId());

        EditText editText = helper.getView(R.id.et_evaluate);
        // Detaches the watcher left by an earlier bind of this recycled view.
        Object oldWatcher = editText.getTag(R.id.et_evaluate);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // This runs after the old watcher is removed, so restoring this row's saved text does not
        // write it into the previous row's bean.
        editText.setText(item.getContent());
        niceRatingBar.setRating(item.getScore());


        TextWatcher evaluateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field to empty saves empty text to the bean.
                if (!s.toString().isEmpty()) {
                    // At 200 characters or more the toast fires and the bean is not updated, so it
                    // keeps the last shorter text; typing the 200th character leaves the
                    // 199-character version saved.
                    if (s.toString().length() >= 200) {
                        ToastUtil.toastLongMessage("限制输入200字！");
                        return;
                    } else {
                        getData().get(helper.getAdapterPosition()).setContent(s.toString());
                    }
                } else {
                    getData().get(helper.getAdapterPosition()).setContent("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The watcher is added only after setText and setRating have restored the saved state, so
        // the restore itself is not echoed back.
        editText.addTextChangedListener(evaluateWatcher);
        // Stored under the field's own id so the next bind of this holder can find and detach it.
        editText.setTag(R.id.et_evaluate, evaluateWatcher);



        // On press the parent list is told not to intercept, so drags stay with the text field;
        // release hands control back. Returning false lets the EditText still handle the event
        // normally.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });


        // Registers these child views with BaseQuickAdapter's child-click mechanism so an
        // item-child-click listener set elsewhere can react to them.
        helper.addOnClickListener(R.id.niceRatingBar_evaluate);
        helper.addOnClickListener(R.id.et_evaluate);
        helper.addOnClickListener(R.id.photoRecyclerView);

        RecyclerView photoRecyclerView = helper.getView(R.id.photoRecyclerView);
        GridLayoutManager girdLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        photoRecyclerView.setLayoutManager(girdLayoutManager);
        //添加图片的recyclerview的adapter
        GridImageAdapter adapter = new GridImageAdapter(mContext, new GridImageAdapter.OnAddPicClickListener() {


            @Override
            public void onAddPicClick() {

                if (itemListener != null) {
                    itemListener.onPositionListener(helper.getAdapterPosition());
                }

                PictureSelectorDialog PictureSelectorDialog =
                        new PictureSelectorDialog.Builder(mContext)
                                .setClickListener(new PictureSelectorDialog.DialogPictureSelectorListener() {
                                    @Override
                                    public void onCameraClick() {
                                        // The camera path needs both CAMERA and
                                        // WRITE_EXTERNAL_STORAGE. If either is missing, only the
                                        // request (code 2000) is made and this tap does not open
                                        // the camera.
                                        if (!EasyPermissions.hasPermissions(mActivity,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            EasyPermissions.requestPermissions(mActivity, mActivity.getResources().getString(R.string.camera_permission),
                                                    2000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        } else {
                                            mView.openCamera();
                                        }

                                    }

                                    @Override
                                    public void onAlbumClick() {
                                        // Opens an image-only gallery allowing 1 to maxSelectNum
                                        // picks, preselected with this row's current list, and
                                        // returns under request code 188.
                                        PictureSelector.create(mActivity)
                                                .openGallery(PictureMimeType.ofImage())
                                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                                .minSelectNum(1)// 最小选择数量 int
                                                .imageSpanCount(4)// 每行显示个数 int
                                                .compress(true)// 是否压缩 true or false
                                                .isCamera(false)//不显示拍照
                                                .previewImage(false)//不显示预览按钮
                                                .selectionMedia(getData().get(helper.getAdapterPosition()).getList())// 是否传入已选图片
                                                .forResult(188);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                }).create();
                PictureSelectorDialog.show();
            }

            @Override
            public void onRemovePicClick(int position) {

            }
        });
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps that DoubleClick.isFastClick rejects for this position are dropped before
                // anything is opened.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                LocalMedia media = adapter.getList().get(position);
                Intent intent = new Intent(mContext, ImageShowActivity.class);
                // Shows the compressed file when one exists, else the original path, passed under
                // the "imageUrl" extra.
                intent.putExtra("imageUrl", media.isCompressed()?media.getCompressPath():media.getPath());
                mContext.startActivity(intent);
            }
        });

        // The grid displays the row bean's own picture list, capped at the same maximum as the
        // gallery.
        adapter.setList(getData().get(helper.getAdapterPosition()).getList());
        adapter.setSelectMax(maxSelectNum);
        photoRecyclerView.setAdapter(adapter);
    }


    /**
     * Implemented by the owner to learn which row's add-photo cell was tapped.
     */
    public interface onPositionItemListener {
        void onPositionListener(int position);
    }


}
