/*
 * Paints a water gauge: onDraw clips to a circle or square inset by the border width, fills a sine
 * wave surface when showWave is set, then drops the clip and strokes the border. Each setter
 * stores its value and calls invalidate, so changing any ratio, the border or the shape repaints
 * the view.
 */
package com.qualator.bizmerchant.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A water gauge: a circle (or square) filled up to the water level with a moving sine wave on
 * top, and an optional border. WaveAnimator drives the three ratios through their setters.
 */
public class RxWaveView extends View {

    public enum WaveShape {
        CIRCLE,
        SQUARE
    }

    private float waveShiftRatio;
    /**
     * 0 puts the surface at the bottom edge, 1 at the top.
     */
    private float waterLevelRatio = 0.5f;
    private float amplitudeRatio = 0.05f;
    private boolean showWave;
    private WaveShape shapeType = WaveShape.CIRCLE;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();

    public RxWaveView(Context context) {
        this(context, null);
    }

    public RxWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#4D3F51B5"));
        wavePaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        // onDraw treats a zero width as no border, so nothing is inset or stroked until setBorder
        // gives one.
        borderPaint.setStrokeWidth(0);
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    public void setShowWave(boolean showWave) {
        this.showWave = showWave;
        invalidate();
    }

    public void setBorder(int width, int color) {
        borderPaint.setStrokeWidth(width);
        borderPaint.setColor(color);
        invalidate();
    }

    public void setShapeType(WaveShape shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float border = borderPaint.getStrokeWidth();
        int saved = canvas.save();
        Path clip = new Path();
        if (shapeType == WaveShape.CIRCLE) {
            clip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - border, Path.Direction.CW);
        } else {
            clip.addRect(border, border, width - border, height - border, Path.Direction.CW);
        }
        canvas.clipPath(clip);
        if (showWave) {
            // Example: height 200, level 0.5, amplitude 0.05 give a surface line at y 100 swinging
            // 10px above and below.
            float level = height * (1 - waterLevelRatio);
            float amplitude = height * amplitudeRatio;
            wavePath.reset();
            wavePath.moveTo(0, height);
            for (int x = 0; x <= width; x++) {
                // The phase runs over exactly one sine period across the width, so a shift of 0.25
                // slides the wave a quarter of the view.
                double angle = 2 * Math.PI * ((double) x / width + waveShiftRatio);
                wavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
            }
            // Closing back to (0, height) along the bottom makes the area under the curve a
            // fillable shape.
            wavePath.lineTo(width, height);
            wavePath.close();
            canvas.drawPath(wavePath, wavePaint);
        }
        canvas.restoreToCount(saved);
        if (border > 0) {
            if (shapeType == WaveShape.CIRCLE) {
                // A stroke is centred on its path, so radius (min - border)/2 puts the ring
                // between the view's edge and the clip circle.
                canvas.drawCircle(width / 2f, height / 2f, (Math.min(width, height) - border) / 2f, borderPaint);
            } else {
                canvas.drawRect(border / 2f, border / 2f, width - border / 2f, height - border / 2f, borderPaint);
            }
        }
    }
}
