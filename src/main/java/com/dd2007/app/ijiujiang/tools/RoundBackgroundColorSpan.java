/*
 * Replaces the spanned characters with text drawn over a filled rounded rectangle. getSize
 * reserves the measured text width plus 40 pixels. draw fills the rectangle in bgColor, draws the
 * text in textColor centred between top and bottom, and then restores the paint's original colour.
 */
package com.dd2007.app.ijiujiang.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start,
                       int end, @Nullable Paint.FontMetricsInt paintFontMetricsInt) {
        return (int) paint.measureText(charSequence, start, end) + 40;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        paint.setColor(bgColor);
        // The rectangle runs from x+6 to x+width+34, with a 5-pixel inset at top and bottom, so 6
        // pixels of the 40-pixel padding stay empty on each side.
        RectF oval = new RectF(x + 6, top + 5, x + (int) paint.measureText(charSequence, start, end) + 34, bottom - 5);
        canvas.drawRoundRect(oval, 4, 4, paint);
        paint.setColor(textColor);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // Only the first four characters of the whole sequence are drawn, not the start-to-end
        // range, so the sequence needs at least four characters. The text starts 20 pixels in, and
        // its baseline works out to (top+bottom)/2 - (ascent+descent)/2, which centres the glyphs
        // vertically.
        canvas.drawText(charSequence.toString().substring(0, 4), x + 10 + 10, y - ((y + y + fontMetricsInt.descent + fontMetricsInt.ascent)/2.0f - (top + bottom)/2.0f), paint);
        paint.setColor(color);
    }
}
