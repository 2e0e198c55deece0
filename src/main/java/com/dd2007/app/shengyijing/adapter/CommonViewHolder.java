/*
 * Caches one inflated row and its child views for ListView adapters, stored in the row's tag so
 * that a recycled convertView gives back the same holder. get should be the only way a holder is
 * made, since it casts that tag without checking its type.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * describe：
 * 通用ViewHolder
 */
public class CommonViewHolder {

    private final View mConvertView;
    private final SparseArray<View> mViews;
    private int mPosition;

    private CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        // Inflated without a parent, so the root's layout_ attributes are not applied against the
        // list.
        mConvertView = LayoutInflater.from(context).inflate(layoutId,null);
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     */
    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new CommonViewHolder(context, parent, layoutId, position);
        }
        CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
        // Only the position changes on reuse; the cached child views stay valid because the row's
        // view tree is the same.
        holder.mPosition = position;
        return holder;
    }

    /**
     * 通过控件的Id获取对应的控件，如果没有则加入views
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id stores null, so the lookup runs again on the next call.
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the view's class, or a
        // ClassCastException is thrown at the call site.
        return (T) view;
    }

    public int getPosition() {
        return mPosition;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
