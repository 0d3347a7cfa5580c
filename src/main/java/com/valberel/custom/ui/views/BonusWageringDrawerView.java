/*
 * Gives the bonus wagering view the drawer's layout by overriding inflateViews. The base
 * constructor calls inflateViews and then wires the reset icon and the yes and no buttons, so this
 * override must fill every field the base class uses.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.ui.binding.ViewBonusWageringDrawerBinding;

/**
 * The drawer header's bonus wagering view, in the drawer's layout.
 */
public class BonusWageringDrawerView extends BonusWageringView {

    public BonusWageringDrawerView(Context context) {
        super(context);
    }

    public BonusWageringDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateViews(LayoutInflater inflater) {
        // Runs inside the base constructor, before this class's own initialisers, so it may only
        // assign the inherited fields. Each of the seven must be set, or the listener wiring right
        // after it fails.
        ViewBonusWageringDrawerBinding binding = ViewBonusWageringDrawerBinding.inflate(inflater, this, true);
        progress = binding.progress;
        refundSumText = binding.tvBetRefundSum;
        percentText = binding.tvPercentToRefund;
        questionText = binding.tvResetQuestion;
        resetIcon = binding.ivResetBonusBalance;
        yesButton = binding.btnYes;
        noButton = binding.btnNo;
    }
}
