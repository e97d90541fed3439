/* Stand-in for the PIN pad library com.andrognito.pinlockview, which is not served here: one dot for each digit of the PIN
 * length, the entered ones filled white, the others grey. */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorDots extends View {
    private static final int DOT = 36;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int entered, length = 4;

    /**
     * Unlike the library, reads no dot attributes; dots are fixed at 36 px.
     */
    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void show(int entered, int length) {
        this.entered = entered;
        this.length = length;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(length * DOT * 2, DOT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int dot = 0; dot < length; dot++) {
            paint.setColor(dot < entered ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(DOT * (2 * dot + 1), DOT / 2f, DOT / 2f, paint);
        }
    }
}
