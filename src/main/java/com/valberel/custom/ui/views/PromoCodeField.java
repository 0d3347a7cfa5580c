/*
 * A TextField for promo codes that has its own layout. The apply button and any editor action both
 * call submit, which trims the text and hands it to the listener unless it is empty.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.adm777.app.R;
import com.valberel.custom.ui.views.textfield.TextField;

/**
 * A text field for a promo code with an apply button; the listener hears the entered code.
 */
public class PromoCodeField extends TextField {

    private PromoCodeFieldListener listener;

    public PromoCodeField(Context context, AttributeSet attrs) {
        super(context, attrs);
        // root comes from TextField; the enter button is looked up inside it.
        root.findViewById(R.id.ib_promo_code_enter).setOnClickListener(v -> submit());
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Every editor action submits, not only Done. Returning true marks the action handled, so
        // the editor's default handling does not run.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_promocode_field;
    }

    private void submit() {
        // "  ABC12 " is sent as "ABC12". Blank input, or no listener, sends nothing.
        String code = getText().trim();
        if (!code.isEmpty() && listener != null) {
            listener.onPromoCodeEntered(code);
        }
    }

    public void setListener(PromoCodeFieldListener listener) {
        this.listener = listener;
    }

    public interface PromoCodeFieldListener {
        void onPromoCodeEntered(String promoCode);
    }
}
