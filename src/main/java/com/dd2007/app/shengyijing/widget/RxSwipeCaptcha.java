/*
 * A slider puzzle drawn over the image. Once the view has a size, createCaptcha picks a random
 * notch position, builds a puzzle-shaped Path there, and cuts the matching region of the image
 * into a view-sized bitmap. setCurrentSwipeValue takes an offset from 0 to getMaxSwipeValue.
 * onDraw darkens the notch and draws the cut piece shifted from the notch to that offset.
 * matchCaptcha compares the offset with the notch x. On success the overlay stops drawing and
 * matchSuccess fires; on failure only matchFailed fires and the overlay stays.
 */
package com.dd2007.app.shengyijing.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * 滑块拼图验证码：在图片上随机挖出一个拼图缺口，下方拖动条的进度控制拼图块横向移动，
 * 松手时 matchCaptcha() 判断拼图块是否落在缺口上（误差在容差内为成功）。
 */
public class RxSwipeCaptcha extends AppCompatImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha);

        void matchFailed(RxSwipeCaptcha rxSwipeCaptcha);
    }

    private final Random mRandom = new Random();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPiecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPieceShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Side of the square notch in pixels (40dp); it also limits how far right the piece can
     * travel.
     */
    private final int mCaptchaSize;
    /**
     * Allowed distance between offset and notch x for a match: 3dp converted to pixels.
     */
    private final float mMatchDeviation;

    private Path mCaptchaPath;
    /**
     * Notch left and top in view pixels. The piece bitmap is drawn at this position, so onDraw
     * translates by offset minus mCaptchaX.
     */
    private int mCaptchaX;
    private int mCaptchaY;
    private Bitmap mPieceBitmap;
    /**
     * Where the slider has put the piece's left edge, in pixels from the view's left.
     */
    private int mDragerOffset;
    /**
     * While true, onDraw paints the notch and the moving piece; a successful match sets it false,
     * so only the plain image remains.
     */
    private boolean isMatchMode;

    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    public RxSwipeCaptcha(Context context) {
        this(context, null);
    }

    public RxSwipeCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCaptchaSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mMatchDeviation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mMaskPaint.setColor(Color.argb(0x77, 0, 0, 0));
        mPieceShadowPaint.setColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
        mPieceShadowPaint.setStyle(Paint.Style.STROKE);
        mPieceShadowPaint.setStrokeWidth(2);
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Regenerating on every size change keeps the path and the piece bitmap in step with the
        // new dimensions; zero sizes are skipped because there is no area to place a notch in.
        if (w > 0 && h > 0) {
            createCaptcha();
        }
    }

    /**
     * 生成新的缺口位置和拼图块，拼图块回到最左边
     */
    public void createCaptcha() {
        int width = getWidth();
        int height = getHeight();
        // The width must exceed two notch sides, which keeps the random range below positive:
        // width minus size minus width/3 is then more than width/6.
        if (width <= mCaptchaSize * 2 || height <= mCaptchaSize) {
            return;
        }
        // 缺口落在图片右半部分之内，避免一开始就几乎对齐
        mCaptchaX = width / 3 + mRandom.nextInt(width - mCaptchaSize - width / 3);
        // Top ranges over 0..height-size inclusive, so the notch always fits vertically.
        mCaptchaY = mRandom.nextInt(height - mCaptchaSize + 1);
        mCaptchaPath = createPiecePath(mCaptchaX, mCaptchaY);
        mPieceBitmap = createPieceBitmap();
        resetCaptcha();
    }

    /**
     * 拼图形状：正方形，上边和右边各有一个半圆凸起
     */
    private Path createPiecePath(int left, int top) {
        int size = mCaptchaSize;
        // gap, a quarter of the side, is both the inset of the top and right edges and the width
        // of each bump, so the whole shape stays inside the size-by-size square.
        int gap = size / 4;
        Path path = new Path();
        path.moveTo(left, top + gap);
        path.lineTo(left + size / 2f - gap / 2f, top + gap);
        // Starting at 180° and sweeping 180° traces the upper half of an oval gap wide and 2·gap
        // tall, a bump rising from the inset top edge to the square's top.
        path.arcTo(left + size / 2f - gap / 2f, top, left + size / 2f + gap / 2f, top + gap * 2, 180, 180, false);
        path.lineTo(left + size - gap, top + gap);
        path.lineTo(left + size - gap, top + size / 2f);
        // Starting at 270° and sweeping 180° traces the right half of a gap-sized circle, a bump
        // out of the right edge that stops half a gap short of the square's side.
        path.arcTo(left + size - gap * 1.5f, top + size / 2f, left + size - gap / 2f, top + size / 2f + gap, 270, 180, false);
        path.lineTo(left + size - gap, top + size);
        path.lineTo(left, top + size);
        path.close();
        return path;
    }

    /**
     * 从当前图片上按缺口形状抠出拼图块（坐标仍以缺口位置为准）
     */
    private Bitmap createPieceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // With no drawable there is nothing to cut, and onDraw then draws only the outline at
            // the moving position.
            return null;
        }
        // The drawable is first rendered into a view-sized bitmap through the image matrix, so its
        // pixels line up with what the ImageView shows.
        Bitmap full = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas fullCanvas = new Canvas(full);
        fullCanvas.concat(getImageMatrix());
        drawable.draw(fullCanvas);

        Bitmap piece = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas pieceCanvas = new Canvas(piece);
        // The notch shape is filled first, then the image is drawn with SRC_IN so only pixels
        // inside that shape remain; the piece therefore keeps the notch's coordinates within a
        // full-view bitmap.
        pieceCanvas.drawPath(mCaptchaPath, mPiecePaint);
        Paint srcIn = new Paint(Paint.ANTI_ALIAS_FLAG);
        srcIn.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        pieceCanvas.drawBitmap(full, 0, 0, srcIn);
        full.recycle();
        return piece;
    }

    /**
     * 拖动条最大值：拼图块最多向右移动的距离
     */
    public int getMaxSwipeValue() {
        // The offset at which the piece's left edge reaches width minus size; it is never
        // negative.
        return Math.max(getWidth() - mCaptchaSize, 0);
    }

    /**
     * 拖动条当前值，拼图块从最左边右移这么多
     */
    public void setCurrentSwipeValue(int value) {
        mDragerOffset = value;
        // Any slider movement turns the overlay back on, even after a success.
        isMatchMode = true;
        invalidate();
    }

    /**
     * 拼图块回到最左边
     */
    public void resetCaptcha() {
        mDragerOffset = 0;
        isMatchMode = true;
        invalidate();
    }

    /**
     * 判断拼图块是否对准缺口，并回调结果
     */
    public void matchCaptcha() {
        // With no callback, or before a notch exists, nothing is checked and no state changes.
        if (onCaptchaMatchCallback == null || mCaptchaPath == null) {
            return;
        }
        // E.g. notch x 420 and 3dp = 9px at density 3: offsets 412..428 succeed because the
        // difference is under 9, while 411 or 429 fail.
        if (Math.abs(mDragerOffset - mCaptchaX) < mMatchDeviation) {
            isMatchMode = false;
            invalidate();
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // After a success, or before the first notch, only the image is drawn.
        if (!isMatchMode || mCaptchaPath == null) {
            return;
        }
        // 缺口阴影
        canvas.drawPath(mCaptchaPath, mMaskPaint);
        // 拼图块：从缺口位置平移到当前拖动位置
        canvas.save();
        // Shifting by offset minus notch x moves the piece, which is stored at the notch, so its
        // left edge lands at mDragerOffset; the vertical position stays the notch's.
        canvas.translate(mDragerOffset - mCaptchaX, 0);
        if (mPieceBitmap != null) {
            canvas.drawBitmap(mPieceBitmap, 0, 0, null);
        }
        // The outline uses the same path, so it follows the piece and is drawn even when no bitmap
        // was cut.
        canvas.drawPath(mCaptchaPath, mPieceShadowPaint);
        canvas.restore();
    }
}
