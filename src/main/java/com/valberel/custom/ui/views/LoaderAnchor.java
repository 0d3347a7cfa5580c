/*
 * A clickable FrameLayout holding a loader image, so it takes touches meant for the views below
 * while it shows. The rotation is started or cleared on attach and on every visibility change,
 * using isShown. isShown is true only while this view and all its ancestors are visible and
 * attached, so hiding a parent stops the spin too.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.adm777.app.R;

import app.ui.binding.LoaderAnchorBinding;

/**
 * A loader over the screen; its icon spins while the view is shown.
 */
public class LoaderAnchor extends FrameLayout {

    /**
     * Final, yet still null while the super constructor runs.
     */
    private final LoaderAnchorBinding binding;

    public LoaderAnchor(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LoaderAnchorBinding.inflate(LayoutInflater.from(context), this, true);
        setClickable(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding the view to a window may change no visibility, so the state is checked here as
        // well.
        updateLoader();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called from the super constructor, before the binding exists.
        if (binding != null) {
            updateLoader();
        }
    }

    private void updateLoader() {
        if (isShown()) {
            binding.loaderImage.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotation_loader));
        } else {
            binding.loaderImage.clearAnimation();
        }
    }
}
