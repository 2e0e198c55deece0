/*
 * Shows picked media as a grid of thumbnails plus a trailing add cell, up to selectMax items, and
 * lets each thumbnail be deleted. getItemCount and getItemViewType together decide whether the
 * last cell is the add button. It exists only while the list holds fewer than selectMax items, and
 * it sits at position list.size(). Taps on the add cell and deletions go to the
 * OnAddPicClickListener given at construction, and thumbnail taps go to an optional
 * OnItemClickListener. The list passed to setList is kept by reference and shrunk in place by
 * deletions, so the caller and the adapter share one list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private OnAddPicClickListener mOnAddPicClickListener;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty, so before setList is called the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Caps the shown items. With the default 9 and 3 items the grid has 4 cells; with 9 items it
     * has 9 cells and no add cell.
     */
    private int selectMax = 9;
    /**
     * When false, delete icons are set INVISIBLE, so they keep their space in the layout.
     */
    private boolean isShowDel = true;

    /**
     * Does not refresh the grid; the new cap takes effect on the next bind or notify.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every cell.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public GridImageAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Works like the two-argument constructor but lets the caller hide delete icons.
     */
    public GridImageAdapter(Context context, boolean isShowDel, OnAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.isShowDel = isShowDel;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both kinds of cell use one layout, and onBindViewHolder switches between them by
        // toggling which child views are visible.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        // In the add cell only the icSite view shows, and its delete icon is hidden.
        if (getItemViewType(position) == 1) {
            viewHolder.icSite.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.icSite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.iv_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icSite.setVisibility(View.GONE);
            viewHolder.mImg.setVisibility(View.VISIBLE);
            if (isShowDel == true) {
                viewHolder.iv_del.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_del.setVisibility(View.INVISIBLE);
            }
            // The listener reads the holder's adapter position at tap time rather than the bound
            // position. Earlier deletions shift cells without rebinding them.
            viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        // The callback runs after the item is already gone from the list, so the
                        // index names the slot the item occupied.
                        mOnAddPicClickListener.onRemovePicClick(index);
                        notifyItemRemoved(index);
                        // A full grid had no add cell; it returns at the end once a picture is gone.
                        if (list.size() == selectMax - 1) {
                            notifyItemInserted(list.size());
                        }
                        // Rebinds cells from the removed slot onward so their positions and the
                        // add cell match the shrunk list.
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            // Only image cells reach here, so position is below list.size() and get stays in
            // range.
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if(media.isCompressed()){
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if(media.isCut()){
                Log.i("裁剪地址::", media.getCutPath());
            }
            viewHolder.tvDuration.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            // Audio entries get a fixed placeholder instead of a Glide load.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                // The image is centre-cropped into the cell, with a plain colour placeholder while
                // it loads. Glide keeps both the source and the transformed image in its disk
                // cache.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(path).apply(options).into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only if a listener was set before this bind; setting one later affects
                // a cell only once it is rebound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition,v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the grid has no cells, not even the add cell.
        if (list == null) {
            return 0;
        } else if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    /**
     * True only for the slot just past the last item; when the list is full the count never
     * reaches that slot.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size();
        return position == size;
    }

    /**
     * Holds one cell's views; the add-cell views and the thumbnail views live in the same layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView iv_del;
        ImageView tvDuration;
        View icSite;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = (ImageView) view.findViewById(R.id.tv_duration);
            icSite = view.findViewById(R.id.ic_site);
        }
    }

    //添加照片的点击事件
    public interface OnAddPicClickListener {
        void onAddPicClick();

        /**
         * Receives the index of the item just removed from the shared list.
         */
        void onRemovePicClick(int i);//删除图片事件
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

}
