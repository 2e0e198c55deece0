package com.dd2007.app.ijiujiang.view.planB;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * 功能：获取 画布绘制 文字时所需要的基本线
 */
public class TextDrawUtils {
    /**
     * @param imageY    图片中心 y轴 坐标
     * @param paint     文字画笔
     * @param textSize  待绘制文字大小
     */
    public static float getTextBaseLineByCenter(float imageY, TextPaint paint, int textSize) {
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float longtextHeight = fontMetrics.bottom - fontMetrics.top;//文本高度
        return imageY + longtextHeight / 2 - fontMetrics.bottom;
    }
    /**
     * @param imageY    图片中心 y轴 坐标
     * @param paint     文字画笔
     */
    public static float getTextBaseLineByCenter(float imageY, TextPaint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float longtextHeight = fontMetrics.bottom - fontMetrics.top;//文本高度
        return imageY + longtextHeight / 2 - fontMetrics.bottom;
    }
}
