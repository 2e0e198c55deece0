/*
 * Shows an image that can be pinch-zoomed between 1x and a settable maximum and dragged when
 * larger than the view, and closes the top activity when a single finger taps without moving.
 * onMeasure fits the drawable centered in the view and records the fitted size in origWidth and
 * origHeight. The touch listener and ScaleListener then change one shared Matrix, with saveScale
 * as zoom relative to that fit. After each step fixTrans clamps the translation, and the listener
 * applies the matrix with setImageMatrix.
 */
package com.dd2007.app.ijiujiang.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.ijiujiang.tools.LogUtils;

public class MultiTouchView extends AppCompatImageView {

    Matrix matrix;

    // We can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Set to DRAG on the first finger down, to ZOOM when a pinch begins, and to NONE when any
     * finger lifts; only DRAG lets ACTION_MOVE pan.
     */
    int mode = NONE;

    // Remember some things for zooming
    PointF last = new PointF();
    PointF start = new PointF();
    float minScale = 1f;
    float maxScale = 3f;
    float[] matrixValues;

    int viewWidth, viewHeight, oldMeasuredWidth, oldMeasuredHeight;
    Context context;
    ScaleGestureDetector mScaleDetector;

    /**
     * Zoom relative to the fitted size, clamped to minScale and maxScale by onScale; onMeasure
     * refits only while it equals 1.
     */
    float saveScale = 1f;
    protected float origWidth, origHeight;


    public MultiTouchView(Context context) {
        super(context);
        sharedConstructing(context);
    }

    public MultiTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedConstructing(context);
    }

    private void sharedConstructing(Context context) {
        super.setClickable(true);
        this.context = context;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees each event first, so a starting pinch sets ZOOM before the
                // move handling below reads mode.
                mScaleDetector.onTouchEvent(event);

                PointF curr = new PointF(event.getX(), event.getY());

                switch (event.getAction()) {
                    // 第一个手指按下
                    case MotionEvent.ACTION_DOWN:
                        last.set(curr);
                        start.set(last);
                        mode = DRAG;
                        break;

                    // 最后一根手指离开，几乎未移动时视为点击并关闭页面
                    case MotionEvent.ACTION_UP:
                        // A tap is a DRAG that ended under 3 pixels from its start on both axes,
                        // e.g. down at (100,100) and up at (102,101). After a pinch,
                        // ACTION_POINTER_UP has already set NONE, so lifting the last finger does
                        // not close the page.
                        boolean wasDrag = mode == DRAG;
                        mode = NONE;
                        int xDiff = (int) Math.abs(curr.x - start.x);
                        int yDiff = (int) Math.abs(curr.y - start.y);
                        if (wasDrag && xDiff < 3 && yDiff < 3)
                            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                        break;

                    // 其他手指离开
                    case MotionEvent.ACTION_POINTER_UP:
                        mode = NONE;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (mode == DRAG) {
                            float deltaX = curr.x - last.x;
                            float deltaY = curr.y - last.y;
                            // getFixDragTrans zeroes an axis whose scaled content fits in the
                            // view, so a fitted image cannot be dragged along it.
                            float fixTransX = getFixDragTrans(deltaX, viewWidth, origWidth * saveScale);
                            float fixTransY = getFixDragTrans(deltaY, viewHeight, origHeight * saveScale);
                            matrix.postTranslate(fixTransX, fixTransY);
                            fixTrans();
                            last.set(curr.x, curr.y);
                        }
                        break;
                }

                setImageMatrix(matrix);
                invalidate();
                return true;
            }

        });
    }

    /**
     * 设置最大缩放比例
     *
     * @param max 最大的缩放比例
     */
    public void setMaxZoom(float max) {
        // Read only by onScale, so the new maximum applies from the next pinch step, which clamps
        // saveScale to it.
        maxScale = max;
    }

    /**
     * Must run after every postTranslate or postScale so the image edges stay inside the bounds
     * from getFixTrans.
     */
    void fixTrans() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = getFixTrans(transX, viewWidth, origWidth * saveScale);
        float fixTransY = getFixTrans(transY, viewHeight, origHeight * saveScale);

        if (fixTransX != 0 || fixTransY != 0)
            matrix.postTranslate(fixTransX, fixTransY);
    }

    /**
     * Returns the correction to add to trans. Content no larger than the view stays within [0,
     * view - content]: view 1000, content 600, trans 450 returns -50. Larger content must cover
     * the view, within [view - content, 0]: content 1500, trans 20 returns -20.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;

        if (contentSize <= viewSize) {
            // 内容小于视图时，只能在视图范围内移动
            minTrans = 0;
            maxTrans = viewSize - contentSize;

        } else {
            // 内容大于视图时，不能露出空白
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (trans < minTrans)
            return -trans + minTrans;
        if (trans > maxTrans)
            return -trans + maxTrans;
        return 0;
    }

    float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize)
            return 0;

        return delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 尺寸未变化或尺寸为0时不处理
        if ((oldMeasuredHeight == viewWidth && oldMeasuredHeight == viewHeight)
                || (viewWidth == 0 || viewHeight == 0))
            return;

        oldMeasuredHeight = viewHeight;
        oldMeasuredWidth = viewWidth;

        // Fits only while unzoomed, so a remeasure during a zoom keeps the user's position and is
        // only re-clamped.
        if (saveScale == 1f) {
            // 根据垂直对称轴和水平对称轴适应屏幕
            Drawable d = getDrawable();
            // Without a drawable or intrinsic size the ratios below would be infinite, so no fit
            // is done.
            if (d == null || d.getIntrinsicWidth() == 0 || d.getIntrinsicHeight() == 0) return;
            int bmWidth = d.getIntrinsicWidth();
            int bmHeight = d.getIntrinsicHeight();

            LogUtils.d("bmSize---bmWidth: " + bmWidth + " bmHeight : " + bmHeight);

            float scaleX = (float) viewWidth / bmWidth;
            float scaleY = (float) viewHeight / bmHeight;

            // The smaller ratio makes the whole image fit, then it is centered. View 1080x1920
            // with a 540x540 image gives scale 2, image 1080x1080, redundantYSpace 420,
            // redundantXSpace 0.
            float scale = Math.min(scaleX, scaleY);
            matrix.setScale(scale, scale);

            // 根据平衡轴来平移图片
            float redundantYSpace = (float) viewHeight - (scale * (float) bmHeight);
            float redundantXSpace = (float) viewWidth - (scale * (float) bmWidth);
            redundantYSpace /= (float) 2;
            redundantXSpace /= (float) 2;

            matrix.postTranslate(redundantXSpace, redundantYSpace);

            origWidth = viewWidth - 2 * redundantXSpace;
            origHeight = viewHeight - 2 * redundantYSpace;
            setImageMatrix(matrix);
        }
        fixTrans();

    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float mScaleFactor = detector.getScaleFactor();
            float origScale = saveScale;
            // The factor is recomputed after clamping so the matrix lands exactly on the limit:
            // saveScale 2.8, factor 1.2, max 3 gives saveScale 3 and factor 3/2.8, about 1.07.
            saveScale *= mScaleFactor;
            if (saveScale > maxScale) {
                saveScale = maxScale;
                mScaleFactor = maxScale / origScale;
            } else if (saveScale < minScale) {
                saveScale = minScale;
                mScaleFactor = minScale / origScale;
            }

            // While either scaled side still fits the view, scale about the view center to keep it
            // centered; once both overflow, scale about the pinch focus.
            if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight)
                matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, viewHeight / 2);
            else
                matrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());

            fixTrans();
            return true;
        }
    }
}
