/*
 * Draws 40 white circles that fall down the view and wrap back to the top. Positions are scattered
 * again whenever the view's size changes. resume starts a redraw loop of about 30 ms per frame
 * that moves the circles on each pass, and pause stops it after the current frame; while paused
 * the circles are drawn in place.
 */
package com.cymevik.efootblllS8.others;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Falling snow over the splash: plain circles that move down while resumed.
 */
public class bubbles extends View {

    /**
     * Anti-aliasing keeps the small circles round.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    /**
     * x and y are parallel arrays: index i is one circle, and i also fixes its radius and speed.
     */
    private final float[] x = new float[40];
    private final float[] y = new float[40];
    private boolean running;

    public bubbles(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs on each size change, including the first layout, so a resize scatters the circles
        // across the new bounds instead of keeping their old positions.
        for (int i = 0; i < x.length; i++) {
            x[i] = random.nextFloat() * w;
            y[i] = random.nextFloat() * h;
        }
    }

    public void resume() {
        running = true;
        // Starts the loop. Each onDraw posts the next frame while running is still true.
        invalidate();
    }

    public void pause() {
        // No frame is cancelled here. The already posted frame still draws, sees running false and
        // posts no further frame.
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < x.length; i++) {
            // Radius 3 + i % 4 cycles 3, 4, 5, 6 px. Circle 5, for example, has radius 4.
            canvas.drawCircle(x[i], y[i], 3 + i % 4, paint);
            if (running) {
                // Falls 2 + i % 5 px per frame, so between 2 and 6. Circle 7 moves 4 px per frame,
                // about 133 px a second at 30 ms frames.
                y[i] += 2 + i % 5;
                if (y[i] > getHeight()) {
                    // A circle that passes the bottom restarts at the top edge at a new random x,
                    // so the number of flakes stays the same.
                    y[i] = 0;
                    x[i] = random.nextFloat() * getWidth();
                }
            }
        }
        if (running) {
            // Roughly 33 frames per second while running.
            postInvalidateDelayed(30);
        }
    }
}
