/*
 * Draws a horizontal time picker with five fixed steps (10, 20, 30, 60, 90 minutes): a bold title
 * for the selected step, a gradient track, coloured ticks with labels, and a draggable circle. The
 * geometry depends on the width. onMeasure stores the size and sets the track gradient. The first
 * onDraw builds the track path, the step spacing and the touch area. Every drawBottomIndicator
 * call refreshes the tick x positions that touch handling snaps to. onTouchEvent moves the circle,
 * and setCirclePos snaps it to the nearest step not above enoughTime and records lastPos. On
 * release, the minutes for lastPos go to the onSelectedListener.
 */
package com.dd2007.app.ijiujiang.view.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.AppTools;

import java.math.BigDecimal;

public class DDProgressView extends View {


    /**
     * Measured once into mRectTopTitle; its width centres the title for every step shown.
     */
    private String defTime = "20分钟";

    private Context mContext;

    //文字颜色
    private int timeColor;

    //每个区间滑动距离（pos滑动一位）
    private float mProgressDuration;
    //总体View的高度和宽度
    private int containerHeight, containerWidth;
    //圆角矩形的高度,并作为圆的半径
    private float roundRectHeight;
    //进度条两侧的margin
    private float marginProgress;
    //顶部标题和进度条之间的margin
    private float marginPregressToTimeTile;
    //进度条和下方时间指示条的margin
    private float marginBottomIndicator;
    //进度条顶部与顶部View的margin
    private float marginTitleTop;
    //圆圈的半径
    private float radiusCircle;
    //时间指示条每个指示块的宽度
    private float indicatorWidth;
    //时间指示条每个指示块的高度
    private float indicatorHeight;

    //进度条画笔
    private Paint paintRoundRect;
    //圆圈画笔
    private Paint paint_circle;
    //时间指示条画笔
    private Paint paintIndicator;
    //时间指示条下面的文字画笔
    private Paint paintBottomTime;
    //时间指示条上面标题的文字画笔
    private Paint paintTimeTitle;

    //进度条图形
    private Path pathRound;

    //进度条背景矩形
    private RectF mRectFRound;

    /**
     * Bounds of the last label in timeArry; used to centre every label under its tick and in the
     * wrap_content height.
     */
    private Rect mRectBottomTime;

    /**
     * Bounds of defTime in the title paint; the height feeds the vertical layout and the width
     * centres the title.
     */
    private Rect mRectTopTitle;

    //圆圈区域
    private RectF mRectFCircle;

    //允许触控区域
    private RectF mRectFCanTouch;
    /**
     * Five colours, one per step: the track gradient spreads them evenly, tick and label i take
     * colour i, and the circle gradient uses entries 0 and 3.
     */
    private int[] corlorShader = {
            Color.parseColor("#90ddb5"),
            Color.parseColor("#8bcbb2"),
            Color.parseColor("#88b4b2"),
            Color.parseColor("#829bb0"),
            Color.parseColor("#7f8aaf")
    };
    /**
     * timeArry, timeIntArray and canTouchArray are parallel: index i holds the label, the minutes
     * and the tick x of step i.
     */
    private String[] timeArry = {"10分钟", "20分钟", "30分钟", "60分钟", "90分钟"};
    private int[] timeIntArray = {10, 20, 30, 60, 90};
    /**
     * Filled by drawBottomIndicator, so every entry is 0 until the first draw.
     */
    private float[] canTouchArray = new float[timeArry.length];

    private boolean isCanScroll=true;

    /**
     * Largest minute value a snap may land on; 90 allows every step.
     */
    private int enoughTime=90;

    /**
     * Index of the selected step; 1 means 20 minutes, which matches defTime and the initial circle
     * position.
     */
    private int lastPos=1;

    // 添加滚动结束监听
    private onSelectedListener mOnSelectedListener;

    //自定义接口
    public interface onSelectedListener {
        void onProgressViewSelected(int minute);
        void notCanScroll(String msg);
    }

    public DDProgressView(Context context) {
        this(context, null);
    }

    public DDProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initPaint(attrs);
    }

    private void initPaint(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.DDProgressView);
        paintRoundRect = new Paint();
        paintRoundRect.setAntiAlias(true);

        paint_circle = new Paint();
        paint_circle.setAntiAlias(true);
        paint_circle.setColor(getResources().getColor(R.color.themeGreen));

        paintBottomTime = new Paint();
        paintBottomTime.setAntiAlias(true);
        paintBottomTime.setTextSize(AppTools.sp2px(mContext,13));
        mRectBottomTime = new Rect();
        paintBottomTime.getTextBounds(timeArry[timeArry.length-1],0,timeArry[timeArry.length-1].length(),mRectBottomTime);

        paintIndicator = new Paint();
        paintIndicator.setAntiAlias(true);
        paintIndicator.setStyle(Paint.Style.FILL);// 实心矩形
        paintIndicator.setStrokeWidth(AppTools.dp2px(mContext,2));

        paintTimeTitle = new Paint();
        paintTimeTitle.setAntiAlias(true);
        // Styleable index 1 gives the title size with 25sp as the default; index 0 on the next
        // line gives the title colour.
        paintTimeTitle.setTextSize(ta.getDimension(1, AppTools.sp2px(mContext, 25)));
        timeColor = ta.getColor(0, mContext.getResources().getColor(R.color.black));
        paintTimeTitle.setColor(timeColor);
        Typeface tf = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        paintTimeTitle.setTypeface(tf);
        mRectTopTitle = new Rect();
        paintTimeTitle.getTextBounds(defTime, 0, defTime.length(),mRectTopTitle);

        marginTitleTop = AppTools.dp2px(mContext, 50);
        marginProgress = AppTools.dp2px(mContext,25);
        marginPregressToTimeTile = AppTools.dp2px(mContext,25);
        marginBottomIndicator = AppTools.dp2px(mContext, 25);
        roundRectHeight = AppTools.dp2px(mContext, 13);
        // The track height plus 10 px, so the circle, centred on the track's middle, reaches past
        // both track edges.
        radiusCircle = roundRectHeight + 10;
        indicatorWidth = AppTools.dp2px(mContext, 2);
        indicatorHeight = AppTools.dp2px(mContext, 10);

        float left = marginProgress;
        // marginTitleTop is also the title baseline in onDraw; the track starts below it by the
        // title height plus marginPregressToTimeTile.
        float top = marginPregressToTimeTile + mRectTopTitle.height() + marginTitleTop;
        // containerWidth is still 0 during construction, so the track's right edge starts at 0;
        // onDraw replaces it with containerWidth - marginProgress.
        float bottom = top + roundRectHeight;
        //绘制背景矩形区域
        mRectFRound = new RectF(left, top, containerWidth, bottom);

        mRectFCanTouch = new RectF();

        mRectFCircle = new RectF();
        ta.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every action, so this view receives the whole gesture whatever super
        // returns.
        super.onTouchEvent(event);
        // Touch handling calls parent.getParent(), so the view must sit at least two levels deep;
        // the grandparent is asked not to intercept during a touch and is released on up or
        // cancel.
        ViewParent parent = getParent();// 得到父布局控件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //解决父布局滑动冲突
                if(!isCanScroll){
                    // With scrolling disabled, down, every move and up each call notCanScroll, so
                    // one gesture can report it many times.
                    if(mOnSelectedListener != null){
                        mOnSelectedListener.notCanScroll("取消活动后滑动");
                    }
                }else{
                    //请求父布局不要拦截
                    parent.getParent().requestDisallowInterceptTouchEvent(true);
                    vibrate();
                    // A tap inside the touch area snaps the circle at once through setCirclePos,
                    // which also updates lastPos and so the title.
                    lastX = event.getX();
                    lastY = event.getY();
                    //判断本次的触点是否是可触碰区域
                    if (checkCanTouch(lastX, lastY)) {
                        //设置圆圈区域的位置
                        mRectFCircle.left = setCirclePos(lastX);
                        invalidate();
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if(!isCanScroll){
                    if(mOnSelectedListener != null){
                        mOnSelectedListener.notCanScroll("取消活动后滑动");
                    }
                }else {
                    lastX = event.getX();
                    lastY = event.getY();

                    //请求父布局不要拦截
                    parent.getParent().requestDisallowInterceptTouchEvent(true);

                    // The first move inside the touch area starts a drag, and moves outside it
                    // before then are ignored. During a drag the circle follows the finger,
                    // clamped between the first and last tick x.
                    if (!isMoving) {
                        //全新的滑动，首先判断是否是可滑动区域，不是就不操作了
                        if (checkCanTouch(lastX, lastY)) {
                            mRectFCircle.left = lastX;//每次移动都要进行赋值
                            invalidate();
                            isMoving = true;
                        }
                    } else {
                        //已经在移动了
                        if (lastX >= canTouchArray[canTouchArray.length - 1]) {
                            //【1】已经滑动到最右侧边缘
                            mRectFCircle.left = canTouchArray[canTouchArray.length - 1];

                        } else if (lastX <= canTouchArray[0]) {
                            //【2】已经滑动到最左侧边缘
                            mRectFCircle.left = canTouchArray[0];

                        } else {
                            //可滑动区域中间一般
                            mRectFCircle.left = lastX;

                        }
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if(!isCanScroll){
                    if(mOnSelectedListener != null){
                        mOnSelectedListener.notCanScroll("取消活动后滑动");
                    }
                }else {
                    //判断是否是在可滑动范围内抬起来的，如果不是，则不执行任何后续处理
                    boolean canTouch = checkCanTouch(mRectFCircle.left);
                    //请求父布局释放
                    parent.getParent().requestDisallowInterceptTouchEvent(false);
                    // The snap runs only after a drag and only when the circle x is within the
                    // touch rect's horizontal range; a tap was already snapped on down.
                    if (canTouch) {
                        if (isMoving) {
                            mRectFCircle.left = setCirclePos(mRectFCircle.left);//手指抬起后才对坐标进行吸附位置
                        }
                    }
                    // Called on every up or cancel while scrolling is enabled, with the minutes
                    // for lastPos even when no snap took place.
                    if(mOnSelectedListener != null){
                        mOnSelectedListener.onProgressViewSelected(timeIntArray[lastPos]);
                    }
                }
                invalidate();
                // Cleared on every up or cancel, so the next gesture starts with a fresh drag
                // check.
                isMoving = false;
                break;
        }
        return true;
    }

    private float lastX, lastY;

    /**
     * The touch rect is filled in pieces: left, top and right in onDraw's first-time setup, and
     * bottom in drawBottomIndicator as the label baseline.
     */
    private boolean checkCanTouch(float lastX, float lastY) {
        //判断是否允许触控
        float currentY = lastY;
        float currentLeft = mRectFCanTouch.left;
        float currentTop = mRectFCanTouch.top;
        float currentRight = mRectFCanTouch.right;
        float currentBottom = mRectFCanTouch.bottom;
        return currentY >= currentTop && currentY <= currentBottom && lastX >= currentLeft && lastX <= currentRight;
    }

    private float setCirclePos(float lastX) {
        // Ticks sit at marginProgress + indicatorWidth + i * mProgressDuration, so pos is close to
        // the step index. Example: a width of 1000 px with marginProgress 75 and indicatorWidth 6
        // gives (1000 - 30 - 150) / 4 = 205, and x = 400 gives 325 / 205 ≈ 1.59, rounded half-up
        // to 2 (30 minutes).
        float pos = (lastX-marginProgress) / mProgressDuration;
        //获取到了第几个位置，同时去取四舍五入后的值
        int sd = new BigDecimal(String.valueOf(pos)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        //进行左、右极限值的边界判断
        if (sd < canTouchArray.length && sd >= 0) {
            // Steps above enoughTime move down one at a time, so with enoughTime 20 the example's
            // step 2 becomes 1. Step 0 is never skipped, even when enoughTime is below 10.
            while (sd > 0 && timeIntArray[sd] > enoughTime) {
                sd--;
            }
            lastX = canTouchArray[sd];
            lastPos = sd;
        }
        // An index outside 0..4 returns x unchanged and keeps lastPos.
        return lastX;
    }

    /**
     * Checks only the horizontal range; used on release with the circle's x.
     */
    private boolean checkCanTouch(float lastX) {
        //判断是否允许触控
        float currentLeft = mRectFCanTouch.left;
        float currentTop = mRectFCanTouch.top;
        float currentRight = mRectFCanTouch.right;
        float currentBottom = mRectFCanTouch.bottom;
        return lastX >= currentLeft && lastX <= currentRight;
    }

    /**
     * The x and y radii for the four corners of the track path, 90 px each.
     */
    private float[] rids = {90, 90, 90, 90, 90, 90,90,90};
    private boolean isMoving = false;

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills in the right edge that was left at 0 during construction.
        if (mRectFRound.right <= 0) {
            mRectFRound.right = containerWidth - marginProgress;
        }
        // Runs once, on the first draw after a non-zero width; later width changes keep the old
        // path, spacing and touch rect.
        if (containerWidth != 0  && pathRound == null) {
            pathRound = new Path();
            pathRound.addRoundRect(mRectFRound, rids, Path.Direction.CW);
            //获得进度条每一段之间的距离
            mProgressDuration = (containerWidth - 5*indicatorWidth - 2*marginProgress) / 4;

            // The second tick's x plus one indicatorWidth, matching the default lastPos of 1.
            float left = marginProgress + indicatorWidth + mProgressDuration + indicatorWidth;
            float top = mRectFRound.bottom - roundRectHeight/2;
            // Only left and top are read, as the circle centre; top is the track's vertical
            // middle.
            mRectFCircle.set(left, top, 0, 0);

            // The radial gradient is created once and centred on this first circle position.
            paint_circle.setShader(getShaderCircle());
            mRectFCanTouch.left = marginProgress;
            // The touch area reaches one circle radius above the track.
            mRectFCanTouch.top = mRectFRound.top - radiusCircle;
            mRectFCanTouch.right = mRectFRound.right;

        }
        //绘制滑块时间
        canvas.drawText(timeArry[lastPos], containerWidth/2-mRectTopTitle.width()/2, marginTitleTop, paintTimeTitle);
        //绘制圆角矩形
        canvas.drawPath(pathRound, paintRoundRect);
        //绘制滑块下方的时间指示尺寸
        drawBottomIndicator(canvas);
        //绘制圆圈
        canvas.drawCircle(mRectFCircle.left, mRectFCircle.top, radiusCircle, paint_circle);
        super.onDraw(canvas);
    }

    /**
     * 绘制圆圈的渐变
     *
     * @return
     */
    private Shader getShaderCircle() {
        //辐射渐变，绘制按钮的渐变（避免按钮绘制时，半径的渐变）
        return new RadialGradient(mRectFCircle.left, mRectFCircle.top, radiusCircle, corlorShader[0], corlorShader[3], Shader.TileMode.CLAMP);
    }

    /**
     * 绘制滑块下方时间指示块
     * 每次绘制五个短柱
     * left:  startLeft = marginProgress + indicatorWidth;
     * top:    rectF.bottom + marginBottomIndicator;
     * bottom: rectF.bottom + marginBottomIndicator + indicatorHeight;
     */
    private void drawBottomIndicator(Canvas canvas) {
        // Tick i is at startLeft + i * duration, the same spacing as mProgressDuration; with the
        // 1000 px example the ticks fall at 81, 286, 491, 696 and 901.
        float startLeft = marginProgress + indicatorWidth ;
        float top = mRectFRound.bottom + marginBottomIndicator;
        float bottom = mRectFRound.bottom + marginBottomIndicator + indicatorHeight;
        float duration = (containerWidth - 5*indicatorWidth - 2*marginProgress) / 4;
        float timeMargin = AppTools.dp2px(mContext,15);
        for (int i = 0; i < 5; i++) {
            paintIndicator.setColor(corlorShader[i]);//设置颜色
            paintBottomTime.setColor(corlorShader[i]);
            // Rewritten on every draw; touch clamping and setCirclePos read these positions.
            canTouchArray[i] = startLeft;
            //画线
            canvas.drawLine(startLeft, top, startLeft, bottom, paintIndicator);
            //画文字
            float textDrawHeight = bottom + timeMargin +mRectBottomTime.height()/2;
            // Each label is centred on its tick using the width of the last label, not its own
            // width.
            float textDrawOffX = mRectBottomTime.width()/2;
            canvas.drawText(timeArry[i], startLeft-textDrawOffX, textDrawHeight, paintBottomTime);
            // Ends as the last label's baseline, which is the bottom of the touch area.
            mRectFCanTouch.bottom = textDrawHeight;
            startLeft += duration;
        }

    }


    /*
        高度测量：顶部Margin+标题+内部Margin+控件高度Margin+拖动滑块上方Margin+圆圈高度+
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        containerHeight = measureHeight(heightMeasureSpec);
        // The width also goes through measureHeight, so a wrap_content width receives the computed
        // content height as its value.
        containerWidth = measureHeight(widthMeasureSpec);
        setMeasuredDimension(containerWidth, containerHeight);//设置控件的宽和高
        //设置进度条颜色
        if (containerWidth != 0) {
            // The gradient runs from marginProgress to containerWidth - marginProgress, with the
            // five colours spaced evenly because the positions argument is null.
            paintRoundRect.setShader(getShader());
        }
    }


    /**
     * 测量控件高度
     * @param measureSpec
     * @return
     */
    private int measureHeight(int measureSpec) {

        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);// 得到模式
        int specSize = MeasureSpec.getSize(measureSpec);// 得到尺寸
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST://wrap_content

                int yLocation;
                // Sum of the title, margin, track, tick and label heights;
                // marginPregressToTimeTile is counted twice.
                yLocation = (int) (marginPregressToTimeTile * 2 + mRectTopTitle.height() + marginTitleTop + marginBottomIndicator + roundRectHeight + indicatorHeight+mRectBottomTime.height());
                result = yLocation;
                break;
            case MeasureSpec.EXACTLY://fill_parent、固定值
                result = specSize;
                break;
        }
        return result;
    }

    /**
     * 获得渐变，默认是水平渐变
     *
     * @return 渐变
     */
    private Shader getShader() {
        return new LinearGradient(marginProgress, 0, containerWidth - marginProgress, 0, corlorShader, null, Shader.TileMode.CLAMP);
    }

    private void vibrate() {
        // Buzzes for 100 ms on each touch down while scrolling is enabled.
        VibrateUtils.vibrate(100);
    }


    /**
     * 设置自定义监听器
     *
     * @param listener
     */
    public void setOnSelectedListener(onSelectedListener listener) {
        this.mOnSelectedListener = listener;
    }

    /**
     * enoughTime>90?enoughTime=90: enoughTime
     * 设置进度条可调到的最大时间
     * @param enoughTime
     */
    public void setEnough(int enoughTime){
        // Only the upper bound is clamped. The new limit applies at the next snap in setCirclePos,
        // and lastPos and the circle stay where they are.
        this.enoughTime = enoughTime;
        if(this.enoughTime>90){
            this.enoughTime = 90;
        }
        if(mOnSelectedListener != null){
            // Reports the current step's minutes, which can be above the new limit until the next
            // snap.
            mOnSelectedListener.onProgressViewSelected(timeIntArray[lastPos]);
        }
    }

    /**
     * 设置当前时间
     * @param pos
     */
    public void setNowPos(int pos){
        // pos must be 0 to 4, because onDraw and the listener index timeArry and timeIntArray with
        // it; the circle is not moved and no redraw is requested.
        lastPos = pos;
    }


    public void setScrollEnable(boolean isCanScroll){
        // When false, touches no longer move the circle and report notCanScroll instead.
        this.isCanScroll = isCanScroll;
    }

}
