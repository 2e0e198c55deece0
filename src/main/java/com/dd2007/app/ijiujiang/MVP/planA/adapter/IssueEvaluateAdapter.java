/*
 * Renders one review form per ordered product, where the user rates it, types a comment and
 * attaches photos. Each edit is written back into the matching IssueEvaluateBean in getData(). The
 * rating and text listeners look up the bean by the holder's adapter position when the event
 * fires, so they follow the row through recycling. The photo grid is a nested GridImageAdapter
 * rebuilt on each bind. Its add button first reports the row position through
 * onPositionItemListener and then offers the camera (through mView.openCamera) or the gallery
 * (request code 188), so the code receiving the result can tell which row the pictures belong to.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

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
import com.dd2007.app.ijiujiang.view.planA.dialog.PictureSelectorDialog;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.kaelli.niceratingbar.OnRatingChangedListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import pub.devrel.easypermissions.EasyPermissions;

public class IssueEvaluateAdapter extends BaseQuickAdapter<IssueEvaluateBean, BaseViewHolder> {
    /**
     * Limit on photos per product, applied both to the gallery picker and to the nested grid's
     * selectMax.
     */
    private int maxSelectNum = 3;
    private Activity mActivity;
    private final IssueEvaluateConteract.View mView;
    /**
     * Optional callback told which row's add button was pressed. When it is null, the photo dialog
     * still opens but nothing is notified.
     */
    private onPositionItemListener itemListener;

    public IssueEvaluateAdapter(IssueEvaluateActivity issueEvaluateActivity, IssueEvaluateConteract.View mView) {
        super(R.layout.listitem_issue_evaluate);
        this.mActivity=issueEvaluateActivity;
        this.mView=mView;
    }

    public void setmListener(onPositionItemListener itemListener){
        this.itemListener=itemListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(BaseViewHolder helper, IssueEvaluateBean item) {
        CosOrderInfoBean.ItemsBean cosOrderInfoBean = item.getCosOrderInfoBean();
        helper.setText(R.id.tv_goods_text, cosOrderInfoBean.getItemInfo());
        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        Glide.with(mContext).load(cosOrderInfoBean.getItemPath()).into(iv_goods_img);
        NiceRatingBar  niceRatingBar_evaluate=helper.getView(R.id.niceRatingBar_evaluate);
        // The listener is replaced on every bind. It writes the score into the bean at the
        // holder's current position, not into the item captured by this bind.
        niceRatingBar_evaluate.setOnRatingChangedListener(new OnRatingChangedListener() {
            @Override
            public void onRatingChanged(float ratingCount) {
               getData().get(helper.getAdapterPosition()).setScore(ratingCount);
            }
        });
        // Copies the product id into the review bean on each bind, so the bean holds the id
        // alongside its score and text.
        item.setItemId(cosOrderInfoBean.getItemId());
        EditText et_evaluate = helper.getView(R.id.et_evaluate);
        // Detaches the watcher left by an earlier bind of this recycled view.
        Object oldWatcher = et_evaluate.getTag(R.id.et_evaluate);
        if (oldWatcher instanceof TextWatcher) {
            et_evaluate.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The saved text is restored after the old watcher is removed and before the new one is
        // added. This keeps the restore from writing back into any bean.
        et_evaluate.setText(item.getContent());
        niceRatingBar_evaluate.setRating(item.getScore());
        //评论输入框
        TextWatcher evaluateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field to empty saves empty text to the bean.
                if (!s.toString().isEmpty()) {
                    // Text of 200 or more characters is not saved: a toast is shown and the bean
                    // keeps its last shorter value. For example, typing the 200th character leaves
                    // the bean at 199 characters.
                    if (s.toString().length() >= 200) {
                        ToastUtil.toastLongMessage("限制输入200字！");
                    }else{
                        getData().get(helper.getAdapterPosition()).setContent(s.toString());
                    }
                } else {
                    getData().get(helper.getAdapterPosition()).setContent("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        et_evaluate.addTextChangedListener(evaluateWatcher);
        // The watcher is stored in a tag keyed by the view id, so the next bind of this recycled
        // view can find it and remove it.
        et_evaluate.setTag(R.id.et_evaluate, evaluateWatcher);
        et_evaluate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent even) {
                // While a finger is down in the comment box, the parent is asked not to intercept
                // touches, so the box scrolls its own text instead of the list. Returning false
                // still lets the EditText handle the event.
                if (even.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == even.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Registers these child views with the base adapter's child-click dispatch.
        helper.addOnClickListener(R.id.niceRatingBar_evaluate);
        helper.addOnClickListener(R.id.et_evaluate);
        helper.addOnClickListener(R.id.photoRecyclerView);
        RecyclerView photoRecyclerView = helper.getView(R.id.photoRecyclerView);
        // A new layout manager and a new GridImageAdapter are created on every bind, three columns
        // wide.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        GridImageAdapter adapter = new GridImageAdapter(mContext, new GridImageAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The position is reported before the dialog opens, so a listener can record which
                // row the upcoming picture result belongs to.
                if (itemListener!=null){
                    itemListener.onPositionListener(helper.getAdapterPosition());
                }
                PictureSelectorDialog pictureSelectorDialog = new PictureSelectorDialog.Builder(mContext).setClickListener(new PictureSelectorDialog.DialogPictureSelectorListener() {
                    @Override
                    public void onCameraClick() {
                        // Both camera and storage permissions are needed. If either is missing,
                        // both are requested with code 2000 and the camera is not opened on this
                        // click.
                        if (!EasyPermissions.hasPermissions(mActivity, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            EasyPermissions.requestPermissions(mActivity, mActivity.getResources().getString(R.string.camera_permission), 2000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            return;
                        }
                        mView.openCamera();
                    }

                    @Override
                    public void onAlbumClick() {
                        // Passes the row's existing photos to the picker as the current selection,
                        // with at most maxSelectNum images in total and at least one required.
                        PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                .minSelectNum(1)// 最小图片选择数量 int
                                .imageSpanCount(4)// 每行显示个数 int
                                .compress(true)// 是否压缩 true or false
                                .isCamera(false)// 是否显示拍照按钮 true or false
                                .previewImage(false)//是否可预览图片 true or false
                                .selectionMedia(getData().get(helper.getAdapterPosition()).getList())// 传入已选图片
                                .forResult(188);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).create();
                pictureSelectorDialog.show();
            }
        });
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Taps rejected by DoubleClick.isFastClick are ignored, so only accepted taps open
                // the image viewer.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                LocalMedia localMedia = adapter.getList().get(position);
                Intent intent = new Intent(mContext, ImageShowActivity.class);
                // The viewer gets the compressed file's path when the media was compressed,
                // otherwise the original path.
                intent.putExtra("imageUrl", localMedia.isCompressed()?localMedia.getCompressPath():localMedia.getPath());
                mContext.startActivity(intent);
            }
        });

        // The nested grid shows the photos held by this row's bean and is capped at maxSelectNum,
        // so pictures stored in the bean appear after the next bind.
        adapter.setList(getData().get(helper.getAdapterPosition()).getList());
        adapter.setSelectMax(maxSelectNum);
        photoRecyclerView.setAdapter(adapter);
    }

    /**
     * Callback for the photo add button, receiving the adapter position of the row whose button
     * was pressed.
     */
    public interface onPositionItemListener{
        void onPositionListener(int position);
    }
}
