/*
 * Text view whose spannable text replaces each URLSpan handed to setSpan with a PlainUrlSpan built
 * from that span. One shared factory creates the spannables the view asks for, and each of those
 * spannables intercepts setSpan before it stores the span.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valberel.custom.tools.PlainUrlSpan;

public class TextViewNoUnderline extends androidx.appcompat.widget.AppCompatTextView {

    public TextViewNoUnderline(Context context) {
        this(context, null);
    }

    public TextViewNoUnderline(Context context, AttributeSet attrs) {
        // Both shorter constructors end up here, using the default text view style attribute.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewNoUnderline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set once per view; the factory holds no state, so one static instance serves every view.
        setSpannableFactory(NoUnderlineSpannableFactory.getInstance());
    }

    private static class NoUnderlineSpannableFactory extends Spannable.Factory {
        private static final NoUnderlineSpannableFactory instance = new NoUnderlineSpannableFactory();

        public static NoUnderlineSpannableFactory getInstance() {
            return instance;
        }

        @Override
        public Spannable newSpannable(CharSequence source) {
            return new NoUnderlineSpannable(source);
        }
    }

    // Swaps every URLSpan for a PlainUrlSpan when it is attached
    private static class NoUnderlineSpannable extends SpannableString {
        public NoUnderlineSpannable(CharSequence source) {
            super(source);
        }

        @Override
        public void setSpan(Object what, int start, int end, int flags) {
            // Only URLSpan and its subclasses are swapped; other spans go through unchanged, with
            // the same range and flags.
            if (what instanceof URLSpan) {
                what = new PlainUrlSpan((URLSpan) what);
            }
            super.setSpan(what, start, end, flags);
        }
    }
}
