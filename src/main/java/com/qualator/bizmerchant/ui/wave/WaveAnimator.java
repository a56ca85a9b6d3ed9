/*
 * Drives an RxWaveView through three animators held in one AnimatorSet. One animator shifts the
 * wave sideways in an endless loop, one raises the water level once from 0 to the given ratio, and
 * one swings the amplitude back and forth. start turns the wave on and plays all three together,
 * and stop ends the set.
 */
package com.qualator.bizmerchant.ui.wave;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.qualator.bizmerchant.ui.views.RxWaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator {

    private RxWaveView waveView;
    private AnimatorSet animatorSet;

    public WaveAnimator(RxWaveView waveView, float waterLevelRatio) {
        this.waveView = waveView;
        // The animators are built once here, so start and stop reuse the same set.
        buildAnimators(waterLevelRatio);
    }

    public void start() {
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    private void buildAnimators(float waterLevelRatio) {
        List<Animator> animators = new ArrayList<>();

        // 水波纹移动动画
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        // Repeats forever, moving waveShiftRatio from 0 to 1 each second at constant speed. The
        // property is set by name, so RxWaveView needs a matching setter.
        waveShiftAnim.setRepeatCount(-1);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);

        // 水位上升动画
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, waterLevelRatio);
        // No duration is set, so this uses the default duration; it runs once and stays at
        // waterLevelRatio.
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);

        // 水波纹振幅渐变动画
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(-1);
        // With REVERSE and endless repeats, the amplitude rises from 0.0001 to 0.05 over 5 s,
        // falls back over the next 5 s, and so on.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(5000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
    }

    public void stop() {
        if (animatorSet != null) {
            // Ends the whole set; showWave is left as start set it.
            animatorSet.end();
        }
    }
}
