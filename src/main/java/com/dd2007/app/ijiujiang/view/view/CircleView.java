/*
 * Draws a filled, anti-aliased circle centred in the view, coloured from a styleable attribute or
 * from setColor, with red as the default.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;

public class CircleView extends View {

    private Context mContext;

    private int backColor = Color.RED;//背景颜色

    private Paint mPaint;

    private int radius;


    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleView);

        // Index 0 of the CircleView styleable is read as a string and passed to Color.parseColor,
        // which throws IllegalArgumentException for a format it cannot parse.
        String bc_color = ta.getString(0);
        if(!TextUtils.isEmpty(bc_color)){
            backColor = Color.parseColor(bc_color);
        }
        ta.recycle();

        //初始化画笔
        mPaint = new Paint();
        mPaint.setColor(backColor);
        mPaint.setAntiAlias(true);
    }

    public void setColor(@ColorInt int color){
        // 0 is skipped, so fully transparent 0x00000000 cannot be set through this overload and
        // the previous colour stays.
        if(color != 0){
            backColor = color;
            // Only the paint changes and invalidate is not called, so the new colour appears at
            // the next draw.
            mPaint.setColor(backColor);
        }
    }

    public void setColor(String color){
        if(!TextUtils.isEmpty(color)){
            backColor = Color.parseColor(color);
            mPaint.setColor(backColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius comes from the width alone; for a 100x60 px view the radius is 50 around
        // (50,30), so the top and bottom of the circle are clipped.
        radius = getWidth()/2;
        //参数一：圆中心X坐标，参数二：圆中心Y坐标，参数三：圆半径，参数四：画笔
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,mPaint);
    }
}
