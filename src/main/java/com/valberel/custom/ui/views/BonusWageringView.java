/*
 * A FrameLayout that shows bonus wagering progress and asks before resetting the bonus balance.
 * The constructor inflates through the overridable inflateViews, then wires the controls: the
 * reset icon shows the question, no hides it, and yes hides it and runs the listener. setProgress
 * and setPercentToRefund fill the progress bar and texts. Subclasses keep this behaviour and
 * supply only their own layout.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adm777.app.R;

import java.text.NumberFormat;

import app.ui.binding.BonusWageringBinding;

/**
 * Progress of the bonus wagering, with a reset icon that asks before the bonus balance is reset;
 * the in-game menu's copy.
 */
public class BonusWageringView extends FrameLayout {

    protected ProgressBar progress;
    protected TextView refundSumText;
    protected TextView percentText;
    protected TextView questionText;
    protected View resetIcon;
    protected Button yesButton;
    protected Button noButton;
    /**
     * May be null; a confirmation then only hides the question.
     */
    private Runnable listener;

    public BonusWageringView(Context context) {
        // Delegates to the two-argument constructor, so both paths inflate and wire the controls.
        this(context, null);
    }

    public BonusWageringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(LayoutInflater.from(context));
        // Must come after inflateViews, which is what sets these fields.
        resetIcon.setOnClickListener(v -> showQuestion(true));
        noButton.setOnClickListener(v -> showQuestion(false));
        yesButton.setOnClickListener(v -> onResetConfirmed());
    }

    protected void inflateViews(LayoutInflater inflater) {
        BonusWageringBinding binding = BonusWageringBinding.inflate(inflater, this, true);
        progress = binding.progress;
        refundSumText = binding.betRefundSumText;
        percentText = binding.percentToRefundText;
        questionText = binding.resetQuestionText;
        resetIcon = binding.resetIcon;
        yesButton = binding.yesButton;
        noButton = binding.noButton;
    }

    /**
     * The question and both buttons always change visibility together.
     */
    private void showQuestion(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        questionText.setVisibility(visibility);
        yesButton.setVisibility(visibility);
        noButton.setVisibility(visibility);
    }

    private void onResetConfirmed() {
        showQuestion(false);
        if (listener != null) {
            listener.run();
        }
    }

    public void setProgress(double wagered, double total) {
        // The integer format rounds half to even: 12.5 shows as 12 and 13.5 as 14.
        NumberFormat format = NumberFormat.getIntegerInstance();
        // Truncated percent: 250 of 1000 gives 25, and 999 of 1000 gives 99. A total of 0 or less
        // gives 0 instead of dividing by it.
        progress.setProgress(total > 0 ? (int) (wagered * 100 / total) : 0);
        refundSumText.setText(getContext().getString(R.string.bonus_wagering_progress,
                format.format(wagered), format.format(total)));
    }

    public void setPercentToRefund(double percent) {
        // The percent is shown as given, not multiplied: 5.0 shows as 5.
        percentText.setText(getContext().getString(R.string.bonus_wagering_percent,
                NumberFormat.getIntegerInstance().format(percent)));
    }

    /**
     * Runs when the player confirms the reset.
     */
    public void setListener(Runnable listener) {
        this.listener = listener;
    }
}
