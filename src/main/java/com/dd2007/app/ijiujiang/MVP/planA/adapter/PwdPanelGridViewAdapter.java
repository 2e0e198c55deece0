/*
 * Feeds a grid of keypad cells from a list of string maps: each cell shows its map's "name" value,
 * except the last cell, which shows only an image. getView reuses recycled cells through a
 * ViewHolder. On every bind it resets visibility, enabled state and background, since a recycled
 * cell may still carry the settings of another position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.R;

import java.util.ArrayList;
import java.util.Map;

public class PwdPanelGridViewAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * The list reference is stored as given, so later edits to it show once the adapter is
     * notified.
     */
    public PwdPanelGridViewAdapter(ArrayList<Map<String, String>> valueList, Context mContext) {
        this.valueList = valueList;
        this.mContext = mContext;
    }

    private ArrayList<Map<String, String>> valueList;

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.password_item_gride, null);
            holder = new ViewHolder();
            holder.btnKey = (TextView) convertView.findViewById(R.id.btn_keys);
            // Captured once per inflated cell, before any position has changed it, so the else
            // branch below can restore the original background when the cell is reused.
            holder.keyBackground = holder.btnKey.getBackground();
            holder.passworld_img = (ImageView) convertView.findViewById(R.id.passworld_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // On an empty list, size - 1 is -1 and getCount is 0, so no position ever reaches this
        // check.
        if (position == valueList.size() - 1) {
            holder.passworld_img.setVisibility(View.VISIBLE);
            holder.btnKey.setVisibility(View.GONE);
        } else {
            holder.btnKey.setVisibility(View.VISIBLE);
            holder.passworld_img.setVisibility(View.GONE);
            holder.btnKey.setText(valueList.get(position).get("name"));
        }
        // Position 9 gets the key background and is disabled; other positions restore the
        // original background and enabled state, since views are recycled.
        if (position == 9) {
            holder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
            holder.btnKey.setEnabled(false);
        } else {
            holder.btnKey.setEnabled(true);
            holder.btnKey.setBackgroundDrawable(holder.keyBackground);
        }
        // Position 11 also gets this background, but it stays enabled because the else branch
        // above already re-enabled it. With exactly 12 entries this cell is also the last one, so
        // its text view is hidden anyway.
        if (position == 11) {
            holder.btnKey.setBackgroundResource(R.drawable.selector_key_del);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView btnKey;
        ImageView passworld_img;
        Drawable keyBackground;
    }
}
