/*
 * Computes the baseline y that centers a paint's text vertically on centerY, using the paint's
 * font metrics.
 */
package com.dd2007.app.ijiujiang.view.planA;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextDrawUtils {
    
    
    //计算baseline，使绘制文字在固定的centerY上
    public static float getTextBaseLineByCenter(float centerY, TextPaint paint){
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return centerY + (fontMetrics.bottom - fontMetrics.top)/2 - fontMetrics.bottom;
    }
}
