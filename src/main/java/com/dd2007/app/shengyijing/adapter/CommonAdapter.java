/*
 * Generic ListView adapter that recycles rows through CommonViewHolder and leaves drawing each
 * item to a subclass's convert. A list must be given through bindData before addAll or clear do
 * anything, and the adapter keeps that same list object, so changes made through it also change
 * the caller's list.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * describe：
 * 通用Adapter
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private final int layoutId;
    private final Context mContext;
    private List<T> mDatas;

    public CommonAdapter(int layoutId, Context context) {
        this.layoutId = layoutId;
        mContext = context;
    }

    public void bindData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    //追加
    public void addAll(List<T> datas) {
        // Before bindData sets a list, appended items are dropped rather than starting a new list.
        if (mDatas != null) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        if (mDatas != null) {
            mDatas.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        // Zero for no list or an empty one; this also keeps getView, which reads the list without
        // a null check, from being called before bindData.
        return mDatas != null && mDatas.size() > 0 ? mDatas.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return mDatas != null ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored in a recycled row's tag, or inflates a new row when convertView
        // is null.
        CommonViewHolder holder = CommonViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, mDatas.get(position));
        return holder.getConvertView();
    }

    public abstract void convert(CommonViewHolder holder, T item);
}
