/*
 * A FrameLayout that inflates the requisite layout into itself and has no further behaviour.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.ViewRequisiteBinding;

/**
 * The saved payment method of the in-game menu: its logo and requisite.
 */
public class RequisiteView extends FrameLayout {

    public RequisiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewRequisiteBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
