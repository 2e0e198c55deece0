package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shengyijing.R;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

/**
 * 商品图片九宫格：已选图片 + 末尾的"添加"格（未满 selectMax 张时显示）。
 * 点添加格回调 onAddPicClick，点图片回调 onItemClick，点删除直接从列表移除。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final LayoutInflater mInflater;
    private ArrayList<AlbumFile> list = new ArrayList<>();
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 换成新的图片列表并刷新
     */
    public void setList(ArrayList<AlbumFile> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            viewHolder.icSite.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.iv_del.setVisibility(View.INVISIBLE);
            viewHolder.icSite.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.itemView.setOnClickListener(null);
            return;
        }
        viewHolder.icSite.setVisibility(View.GONE);
        viewHolder.mImg.setVisibility(View.VISIBLE);
        viewHolder.iv_del.setVisibility(View.VISIBLE);
        viewHolder.iv_del.setOnClickListener(v -> {
            int index = viewHolder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                list.remove(index);
                notifyItemRemoved(index);
                // A full grid had no add cell; it returns at the end once a picture is gone.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                notifyItemRangeChanged(index, list.size());
            }
        });
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(list.get(position).getPath()).apply(options).into(viewHolder.mImg);
        viewHolder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView iv_del;
        View icSite;

        ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
            icSite = view.findViewById(R.id.ic_site);
        }
    }

    /**
     * 点击"添加"格
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击某张图片
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
