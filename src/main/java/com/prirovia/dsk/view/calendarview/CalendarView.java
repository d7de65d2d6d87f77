/*
 * Draws the current month on each onDraw. The year and month go on row 0, the weekday names from
 * Sunday on row 1, and the days from row 2. There are seven columns, each a seventh of the width,
 * and rows 36 dp high. The height is always eight rows. Today gets a filled blue circle under
 * white text.
 */
package com.prirovia.dsk.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * The current month's calendar: a title row, the weekday names and the days in seven columns,
 * today marked with a blue circle.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cell;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cell = 36 * density;
        text.setTextSize(14 * density);
        text.setTextAlign(Paint.Align.CENTER);
        mark.setColor(Color.parseColor("#3F7BF6"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Title, weekday names and up to six weeks.
        setMeasuredDimension(width, (int) (cell * 8));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_MONTH);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Column of the 1st: DAY_OF_WEEK runs from 1 for Sunday, so this is 0 to 6.
        int first = c.get(Calendar.DAY_OF_WEEK) - 1;
        float col = getWidth() / 7f;
        // Negative half-height of the text; subtracting it from a row's midpoint centres the text
        // vertically.
        float base = (text.descent() + text.ascent()) / 2;
        text.setColor(Color.parseColor("#333333"));
        canvas.drawText(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月", getWidth() / 2f, cell / 2 - base, text);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], col * (i + 0.5f), cell * 1.5f - base, text);
        }
        for (int d = 1; d <= days; d++) {
            // Grid index: if the 1st falls on a Wednesday (first 3), day 10 is pos 12, which is
            // column 5, week 1, centred 3.5 rows down.
            int pos = first + d - 1;
            float x = col * (pos % 7 + 0.5f);
            float y = cell * (pos / 7 + 2.5f);
            if (d == today) {
                canvas.drawCircle(x, y, cell * 0.42f, mark);
            }
            text.setColor(d == today ? Color.WHITE : Color.parseColor("#333333"));
            canvas.drawText(String.valueOf(d), x, y - base, text);
        }
    }
}
