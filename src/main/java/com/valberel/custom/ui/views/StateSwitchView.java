/*
 * A row with a label and a SwitchCompat. A tap anywhere on the row toggles the switch and reports
 * the new state to one OnCheckedListener. A direct press on the switch reports through the
 * switch's own change listener, which ignores changes not made by a press, so changes made in code
 * stay silent. Text updates and silent state changes are posted to the view's message queue and
 * applied later.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.adm777.app.R;

public class StateSwitchView extends ConstraintLayout {

    private SwitchCompat switchView;
    private TextView textView;
    private OnCheckedListener switchListener;

    public StateSwitchView(Context context) {
        super(context);
        init(context, null, -1);
    }

    public StateSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public StateSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewGroup rootView = (ViewGroup) inflate(context, R.layout.view_state_switch, this);
        rootView = rootView.findViewById(R.id.root);
        textView = rootView.findViewById(R.id.text);
        switchView = rootView.findViewById(R.id.switch_view);
        rootView.setOnClickListener(this::onRootClick);
    }

    /**
     * performClick toggles the switch first, so isChecked already holds the new state. That change
     * is not pressed, so onSwitchChanged stays quiet and the listener hears it once.
     */
    private void onRootClick(View view) {
        switchView.performClick();
        if (switchListener != null)
            switchListener.onChecked(switchView.isChecked());
    }

    // changes the state without notifying the listener
    private void setCheckedSilently(boolean state) {
        // The listener is restored afterwards, so later taps are reported again.
        OnCheckedListener listener = switchListener;
        switchListener = null;
        switchView.setChecked(state);
        switchListener = listener;
    }

    /**
     * The isPressed check filters out changes made in code.
     */
    private void onSwitchChanged(CompoundButton buttonView, boolean state) {
        if (buttonView.isPressed() && switchListener != null)
            switchListener.onChecked(state);
    }

    private void applyText(String text) {
        textView.setText(text);
    }

    public void setCheckedWithoutListener(boolean state) {
        post(() -> setCheckedSilently(state));
    }

    /**
     * The switch's change listener is attached only here, so direct presses report nothing before
     * this call.
     */
    public void setSwitchListener(OnCheckedListener listener) {
        switchListener = listener;
        switchView.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    public void setText(String text) {
        post(() -> applyText(text));
    }

    public interface OnCheckedListener {

        void onChecked(boolean checked);

    }

}
