package com.valberel.custom.tools;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

/**
 * A link span that opens the same URL as the span it replaces but is drawn without an underline.
 */
public class PlainUrlSpan extends URLSpan {

    public PlainUrlSpan(URLSpan span) {
        super(span.getURL());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
