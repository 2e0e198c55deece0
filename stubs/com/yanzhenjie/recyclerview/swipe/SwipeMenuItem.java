/* Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe) on AndroidX, as the served 1.1.4 is built on the support library: one menu button (text, colours, size). */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Builder for one swipe-menu button, read back by SwipeMenuLayout when it makes a TextView; width
 * and height start at -2, the value of WRAP_CONTENT.
 */
public class SwipeMenuItem {

    private final Context mContext;
    private Drawable background;
    private String title;
    private int titleColor;
    private int width = -2;
    private int height = -2;
    private int weight = 0;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackground(@DrawableRes int resId) {
        background = ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public SwipeMenuItem setBackgroundColorResource(@ColorRes int color) {
        background = new android.graphics.drawable.ColorDrawable(ContextCompat.getColor(mContext, color));
        return this;
    }

    public SwipeMenuItem setText(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.titleColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setWeight(int weight) {
        this.weight = weight;
        return this;
    }

    Drawable getBackground() {
        return background;
    }

    String getText() {
        return title;
    }

    int getTextColor() {
        return titleColor;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    int getWeight() {
        return weight;
    }
}
