/*
 * The footer row of a paged list. bind decides from the counts whether more items exist, shows the
 * load-more button only when they do and nothing is loading, and spins the loader while loading.
 * The owner attaches the click handler through getBtnLoadMore.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.adm777.app.R;

import app.ui.binding.ItemNewsLoadBinding;

/**
 * The row under a paged list: a load-more button while more items can be loaded, and a spinning
 * loader while a page is loading.
 */
public class LoadMoreButtonView extends FrameLayout {

    private final ItemNewsLoadBinding binding;

    public LoadMoreButtonView(Context context) {
        super(context);
        // It is built from a Context alone, not from XML, so full width and wrapped height are set
        // here.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = ItemNewsLoadBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public View getBtnLoadMore() {
        return binding.btnLoadMore;
    }

    /**
     * With a known total the button shows while fewer items are shown; without one, while the
     * last page came back full.
     */
    public void bind(boolean loading, int total, int shown, int pageSize) {
        // With a total of 120 and 100 shown, the button shows. With no total and a page size of
        // 20, 40 shown means the last page was full, so it shows, while 45 or 0 shown hide it.
        boolean hasMore = total > 0 ? shown < total : shown > 0 && pageSize > 0 && shown % pageSize == 0;
        binding.btnLoadMore.setVisibility(!loading && hasMore ? VISIBLE : GONE);
        if (loading) {
            binding.ivLoader.setVisibility(VISIBLE);
            // Every bind that is loading restarts the rotation from the beginning.
            binding.ivLoader.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotation_loader));
        } else {
            binding.ivLoader.clearAnimation();
            binding.ivLoader.setVisibility(GONE);
        }
    }
}
