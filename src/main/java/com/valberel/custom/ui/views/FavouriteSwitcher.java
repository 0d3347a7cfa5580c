/*
 * A SwitchCompat that tints its thumb and track with one of two colour pairs, chosen by the
 * checked state, each time setChecked is called. The four colours are loaded from resources in
 * every constructor. The tint uses MULTIPLY, so each drawable's own pixels are multiplied by the
 * chosen colour rather than replaced.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.adm777.app.R;

public class FavouriteSwitcher extends SwitchCompat {

    int thumbCheckedColor,thumbUncheckedColor;
    int trackCheckedColor,trackUncheckedColor;
    public FavouriteSwitcher(Context context) {
        super(context);
        loadColors(context);

    }

    public FavouriteSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadColors(context);

    }

    public FavouriteSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadColors(context);
    }

    private void applyColors(boolean checked){
        int thumbColor;
        int trackColor;

        if (checked) {
            thumbColor = thumbCheckedColor;
            trackColor = trackCheckedColor;
        } else {
            thumbColor = thumbUncheckedColor;
            trackColor = trackUncheckedColor;
        }
        // Either drawable may be null; the exception is printed, and a null thumb also skips the
        // track tint.
        try {
            getThumbDrawable().setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
            getTrackDrawable().setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);
        }catch(NullPointerException ex){ex.printStackTrace();}
    }

    private void loadColors(Context context){
        thumbCheckedColor = ContextCompat.getColor(context, R.color.favourite_thumb_checked);
        thumbUncheckedColor = ContextCompat.getColor(context, R.color.favourite_thumb_unchecked);
        trackCheckedColor = ContextCompat.getColor(context,R.color.favourite_track_checked);
        trackUncheckedColor = ContextCompat.getColor(context,R.color.favourite_track_unchecked);
    }

    /**
     * Every checked change that goes through setChecked, including a user toggle, reapplies the
     * matching colours.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        applyColors(checked);
    }
}
