/*
 * A ProgressBar that paints one line of text centered over the bar. Each constructor runs
 * initView, which loads the default label from a string resource and builds a white, anti-aliased
 * sans-serif paint; setText and setTextColor change what onDraw paints and request a redraw.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class TextProgressBar extends ProgressBar {
    /**
     * Value in sp, converted to pixels against the display density in initView.
     */
    private static int textSize = 17;
    private Paint paint;
    private String text;

    public TextProgressBar(Context context) {
        super(context);
        initView();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics());
        text = getResources().getString(R.string.launcher_guide_downloading);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSizePx);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setARGB(255, 255, 255, 255);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The bar is drawn first so the text lands on top of it.
        super.onDraw(canvas);
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Center the text inside the bar
        int textX = (getWidth() / 2) - textBounds.centerX();
        // Bounds are measured from the baseline, so subtracting their center shifts the baseline
        // down; height 40 with bounds top -12, bottom 0 gives a centerY of -6 and a baseline at
        // 26.
        int textY = (getHeight() / 2) - textBounds.centerY();
        canvas.drawText(text, textX, textY, paint);
    }

    public synchronized void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
