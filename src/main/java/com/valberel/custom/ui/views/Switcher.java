/*
 * A segmented selector: a horizontal row of equally weighted text labels drawn over a coloured
 * indicator that slides to the chosen label. setVariants rebuilds the labels and the indicator,
 * then sizes the indicator to one label's width after layout. selectVariant recolours the labels
 * and moves the indicator; a tap does the same and then notifies the OnItemSelectedListener. The
 * row starts empty, and selectVariant reads the indicator that setVariants creates.
 */
package com.valberel.custom.ui.views;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.adm777.app.R;

import java.util.List;

public class Switcher extends FrameLayout {

    private OnItemSelectedListener itemChangeListener;
    private LinearLayout container = null;
    private View indicator = null;
    /**
     * Equals variants.size() after setVariants; it is 0 before that, which leaves the row empty.
     */
    private int variantCount = 0;
    private List<String> variants = null;
    /**
     * Index of the highlighted label; -1 until a selection lands on an existing label.
     */
    private int selectedPos = -1;

    public Switcher(android.content.Context context) {

        super(context);

        init(context, null, -1);

    }

    public Switcher(android.content.Context context, android.util.AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs, -1);

    }

    public Switcher(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);

    }

    private TextView createVariantView(String text) {

        TextView variantView = new TextView(getContext());

        // Width MATCH_PARENT with weight 1 on every label makes the row split its width equally
        // among the labels.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
        variantView.setLayoutParams(lParams);

        variantView.setText(text);

        variantView.setGravity(Gravity.CENTER);

        variantView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        variantView.setTextColor(Color.BLACK);

        return variantView;

    }

    /**
     * variantCount is 0 here, so only the empty container is added; the labels come from
     * setVariants.
     */
    private void init(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {

        createContainer();

        addVariantViews();



    }

    private void addVariantViews() {

        for (int variantIndex = 0; variantIndex < variantCount; variantIndex++) {

            // A missing or null entry becomes an empty label, so the label count always equals
            // variantCount.
            View variantView = createVariantView(variants != null && variants.size() > variantIndex && variants.get(variantIndex) != null ? variants.get(variantIndex) : "");

            // Copied to a local so the click lambda captures this label's own index.
            int index = variantIndex;

            variantView.setOnClickListener((View view) -> onVariantClick(index, view));

            container.addView(variantView);

        }

    }

    // the indicator sits under the variant labels
    private void resetIndicator() {

        if (indicator != null) {

            // Any old indicator is removed first so only one exists; the new one has no background
            // until selectVariant gives it one.
            removeView(indicator);
            indicator = null;

        }

        indicator = new View(getContext());

        addView(indicator, 0);



    }

    private void createContainer() {

        container = new LinearLayout(getContext());

        LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        container.setLayoutParams(layoutParams);

        container.setOrientation(LinearLayout.HORIZONTAL);

        addView(container);

    }



    /**
     * Notifies even when the tapped label was already selected.
     */
    private void onVariantClick(int variantIndex, View view) {

        selectVariant(variantIndex);



        if (itemChangeListener != null) {

            itemChangeListener.onItemSelected(variantIndex);

        }

    }

    private void updateIndicatorWidth() {

        // Example: a 900 px wide switcher with 3 variants gives a 300 px indicator. getWidth() is
        // only known after layout, which is why setVariants posts this call.
        int indicatorWidth = variantCount > 0 ? (int) (getWidth() / (float) variantCount) : 0;

        LayoutParams layoutParams = new LayoutParams(indicatorWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        indicator.setLayoutParams(layoutParams);

    }

    public int getSelectedPos() {

        return selectedPos;

    }

    public void selectVariant(int variantIndex) {

        // The background is set once, on the first selection of an index other than -1.
        if (variantIndex != -1 && indicator.getBackground() == null) {

            indicator.setBackgroundResource(R.drawable.btn_bg_enable);

        }

        // getChildAt returns null for -1 or for any index past the end, so those cases skip
        // recolouring.
        TextView prevSelectedView = (TextView) container.getChildAt(selectedPos);

        if (prevSelectedView != null) {

            prevSelectedView.setTextColor(Color.BLACK);

        }



        // For an index with no label, nothing below runs, so selectedPos and the indicator stay
        // where they are; selectVariant(-1) only turns the old label back to black.
        TextView selectedVariant = (TextView) container.getChildAt(variantIndex);


        if (selectedVariant != null) {

            // the first selection jumps without animation
            int animDuration = selectedPos != -1 ? 303 : 0;

            selectedVariant.setTextColor(Color.WHITE);
            // Posted so the label positions are read after layout.
            View targetIndicator = indicator;
            // The indicator moves to the label's x, so its left edge lines up with the label.
            post(() -> targetIndicator.animate()
                    .translationX(selectedVariant.getX())
                    .x(selectedVariant.getX())
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(animDuration));

            selectedPos = variantIndex;

        }

    }

    public void setItemChangeListener(OnItemSelectedListener itemChangeListener) {

        this.itemChangeListener = itemChangeListener;

    }

    public void setVariants(List<String> variants) {

        // Old labels are cleared before the new ones are added; selectedPos is not reset.
        container.removeAllViews();

        this.variants = variants;

        variantCount = variants.size();

        addVariantViews();

        resetIndicator();

        post(this::updateIndicatorWidth);

    }

    public interface OnItemSelectedListener {

        void onItemSelected(int position);
    }

}
