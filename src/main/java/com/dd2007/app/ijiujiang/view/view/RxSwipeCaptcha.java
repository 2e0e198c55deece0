package com.dd2007.app.ijiujiang.view.view;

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
 * Slider captcha over an image: createCaptcha cuts a puzzle piece out of the image at a random
 * place, leaving a dark gap there. The caller's SeekBar moves the piece from the left edge through
 * setCurrentSwipeValue (0 .. getMaxSwipeValue), and matchCaptcha, called on release, reports a
 * match when the piece lies on the gap within a few dp.
 */
public class RxSwipeCaptcha extends AppCompatImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha);

        void matchFailed(RxSwipeCaptcha rxSwipeCaptcha);
    }

    private final Random mRandom = new Random();
    private final Paint mGapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPieceBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Width and height of the puzzle piece, in px. */
    private final int mCaptchaSize;
    /** How far the piece may lie from the gap and still match, in px. */
    private final float mMatchDeviation;

    private Path mCaptchaPath;
    /** Left and top of the gap. */
    private int mCaptchaX;
    private int mCaptchaY;
    /** The piece as cut out of the image, drawn at the gap's place and then shifted. */
    private Bitmap mPieceBitmap;
    /** Current left of the piece. */
    private int mSwipeValue;
    /** False once matched: the piece then stays in the gap and is no longer drawn apart. */
    private boolean isMatchMode;

    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    public RxSwipeCaptcha(Context context) {
        this(context, null);
    }

    public RxSwipeCaptcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RxSwipeCaptcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCaptchaSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        mMatchDeviation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mGapPaint.setColor(Color.argb(0x88, 0, 0, 0));
        mPieceBorderPaint.setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
        mPieceBorderPaint.setStyle(Paint.Style.STROKE);
        mPieceBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A call to createCaptcha before the first layout finds no size; the gap is made here then.
        if (w > 0 && h > 0) {
            createCaptcha();
        }
    }

    /**
     * Picks a new random gap, cuts the piece out of the current image and moves the piece back to
     * the left edge. Does nothing while the view is smaller than two pieces wide or one piece high.
     */
    public void createCaptcha() {
        int width = getWidth();
        int height = getHeight();
        if (width < mCaptchaSize * 2 || height < mCaptchaSize) {
            return;
        }
        // The gap lies right of the first third, so the piece never starts on it.
        int minX = Math.max(width / 3, mCaptchaSize);
        mCaptchaX = minX + mRandom.nextInt(Math.max(width - mCaptchaSize - minX, 1));
        mCaptchaY = mRandom.nextInt(height - mCaptchaSize + 1);
        mCaptchaPath = createPiecePath(mCaptchaX, mCaptchaY);
        if (mPieceBitmap != null) {
            mPieceBitmap.recycle();
        }
        mPieceBitmap = createPieceBitmap();
        resetCaptcha();
    }

    /**
     * A square piece with a round knob on its top and on its right side.
     */
    private Path createPiecePath(int left, int top) {
        float size = mCaptchaSize;
        float knob = size / 4;
        float body = size - knob;
        Path path = new Path();
        path.moveTo(left, top + knob);
        path.lineTo(left + body / 2 - knob / 2, top + knob);
        path.arcTo(left + body / 2 - knob / 2, top, left + body / 2 + knob / 2, top + knob * 2, 180, 180, false);
        path.lineTo(left + body, top + knob);
        path.lineTo(left + body, top + knob + body / 2 - knob / 2);
        path.arcTo(left + body - knob / 2, top + knob + body / 2 - knob / 2, left + body + knob, top + knob + body / 2 + knob / 2, 270, 180, false);
        path.lineTo(left + body, top + size);
        path.lineTo(left, top + size);
        path.close();
        return path;
    }

    /**
     * The image as shown, kept only inside the piece path; null when there is no image.
     */
    private Bitmap createPieceBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        Bitmap shown = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shownCanvas = new Canvas(shown);
        shownCanvas.translate(getPaddingLeft(), getPaddingTop());
        if (getImageMatrix() != null) {
            shownCanvas.concat(getImageMatrix());
        }
        drawable.draw(shownCanvas);

        Bitmap piece = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas pieceCanvas = new Canvas(piece);
        pieceCanvas.drawPath(mCaptchaPath, new Paint(Paint.ANTI_ALIAS_FLAG));
        pieceCanvas.drawBitmap(shown, 0, 0, mMaskPaint);
        shown.recycle();
        return piece;
    }

    /**
     * The largest value setCurrentSwipeValue takes: the piece then touches the right edge.
     */
    public int getMaxSwipeValue() {
        return Math.max(getWidth() - mCaptchaSize, 0);
    }

    /**
     * Moves the piece to this distance from the left edge.
     */
    public void setCurrentSwipeValue(int value) {
        mSwipeValue = value;
        isMatchMode = true;
        invalidate();
    }

    /**
     * Moves the piece back to the left edge; the gap stays where it is.
     */
    public void resetCaptcha() {
        mSwipeValue = 0;
        isMatchMode = true;
        invalidate();
    }

    /**
     * Reports matchSuccess when the piece lies on the gap (then shown fitted in), otherwise
     * matchFailed. Nothing is reported without a callback or before a gap was made.
     */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null || mCaptchaPath == null) {
            return;
        }
        if (Math.abs(mSwipeValue - mCaptchaX) <= mMatchDeviation) {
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
        if (!isMatchMode || mCaptchaPath == null) {
            return;
        }
        canvas.drawPath(mCaptchaPath, mGapPaint);
        canvas.save();
        canvas.translate(mSwipeValue - mCaptchaX, 0);
        if (mPieceBitmap != null) {
            canvas.drawBitmap(mPieceBitmap, 0, 0, null);
        }
        canvas.drawPath(mCaptchaPath, mPieceBorderPaint);
        canvas.restore();
    }
}
