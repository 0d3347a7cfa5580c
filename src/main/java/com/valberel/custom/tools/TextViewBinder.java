/*
 * Renders HTML strings into a TextView, and moves a ViewPager2 to a page by driving a fake drag
 * with a ValueAnimator, so the move takes the time the caller chooses instead of the pager's own.
 * The animator hands the drag one pixel step per frame and closes the drag when the animation
 * ends.
 */
package com.valberel.custom.tools;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Puts server HTML into text views, and scrolls a pager at a chosen speed.
 */
public class TextViewBinder {

    /**
     * Legacy mode puts blank lines between block elements such as paragraphs.
     */
    public static void setHtmlText(TextView textView, String html) {
        textView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Moves the pager to the page by a fake drag lasting durationMs; a pager not laid out yet
     * jumps there with its own animation.
     */
    public static void scrollPage(ViewPager2 pager, int page, long durationMs) {
        int pageWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
        // Example: from page 1 to page 3 on a pager 1000 px wide with no padding gives 2000;
        // moving to an earlier page gives a negative distance.
        int distance = (page - pager.getCurrentItem()) * pageWidth;
        // A width of 0 before layout, or asking for the current page, gives a distance of 0. Those
        // cases, and a fake drag the pager refuses, fall back to setCurrentItem.
        if (distance == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(page, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        // Holds the pixels already dragged, in an array so the listener lambda can change it. Each
        // frame drags only the difference: values 0, 120 and 400 drag 120, then 280.
        int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // The sign is flipped so that a positive distance, toward a higher page, moves the
            // pager forward.
            pager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the drag lets the pager settle on the page it was dragged to; without it
                // the pager would stay in a drag.
                pager.endFakeDrag();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(durationMs);
        animator.start();
    }
}
