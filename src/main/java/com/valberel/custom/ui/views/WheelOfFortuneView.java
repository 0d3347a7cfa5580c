/*
 * Wraps the sectors disc and the play button. Callers set the sector titles, listen for play taps
 * and call spinTo with the sector to land on. spinTo animates the disc's rotation and enables play
 * again once the animation ends.
 */
package com.valberel.custom.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.ui.binding.ViewWheelOfFortuneBinding;

/**
 * The wheel of fortune: the sectors disc under a rim with a play button; a spin turns the disc
 * until the given sector stops under the pointer at the top.
 */
public class WheelOfFortuneView extends ConstraintLayout {

    /**
     * Whole extra turns added to every spin before the final angle.
     */
    private static final int TURNS = 5;
    private static final long SPIN_MILLIS = 4000;

    private final ViewWheelOfFortuneBinding binding;

    public WheelOfFortuneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewWheelOfFortuneBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setSectors(List<String> titles) {
        binding.sectorsView.setSectors(titles);
    }

    public void setOnPlayClickListener(View.OnClickListener listener) {
        binding.play.setOnClickListener(listener);
    }

    /**
     * The play button is disabled while the wheel turns; onStop runs once it stands still.
     */
    public void spinTo(int position, Runnable onStop) {
        SectorsView sectors = binding.sectorsView;
        // Starting from the rotation reduced modulo 360 keeps the target a fixed few turns ahead
        // instead of growing with each spin. Example: a rotation of 725 gives from 5, and a sector
        // angle of 90 gives to 360*5 + 360 - 90 = 2070, a turn of 2065 degrees.
        float from = sectors.getRotation() % 360;
        float to = 360 * TURNS + 360 - sectors.getSectorAngle(position);
        ObjectAnimator spin = ObjectAnimator.ofFloat(sectors, View.ROTATION, from, to);
        spin.setDuration(SPIN_MILLIS);
        // Decelerating lets the disc slow into its stop over the four seconds.
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after the animator is cancelled, so play is enabled
                // again either way.
                binding.play.setEnabled(true);
                if (onStop != null) {
                    onStop.run();
                }
            }
        });
        // Disabled before the start so a second tap cannot begin a spin over a running one.
        binding.play.setEnabled(false);
        spin.start();
    }
}
