/*
 * Binds one fast payment system to a compact form with an amount input, a pay button, and a loader
 * and success overlay. bindSystem must run first: it stores the system, builds the min and max
 * warning texts, attaches the amount watcher and sets the pay click handler. Each edit to the
 * amount runs updatePayButton, which checks the amount against the system's limits and regroups
 * its digits into blocks of three. A pay click hands the amount to the registered
 * PayClickListener. The caller then drives showLoader, showSuccess or hideLoader, which share one
 * Handler for the loader timeout.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.tools.GeneralTools;
import com.adm777.app.R;
import com.squareup.picasso.Picasso;

import app.list.FastClickPaymentSystem;

public class FastClickPaymentView extends ConstraintLayout {

    protected ViewGroup rootView;

    private TextView currencyView;
    private ImageView logoView;
    private TextView requisiteView;
    private FastClickPaymentSystem paymentSystem;
    private EditText amountInput;
    private Button payButton;
    private String minWarning;
    private String maxWarning;
    private Context context;
    private View loaderContainer;
    private ImageView loaderIcon;
    private TextView successText;
    private ImageView successCloseIcon;
    private PayClickListener clickListener;
    private final String TAG = "FastClickPaymentView";
    /**
     * Delay in milliseconds before the success message hides itself.
     */
    private final int successHideDelay = 4000;
    /**
     * Delay in milliseconds after showLoader before the loader is dropped and the pay button is
     * enabled again.
     */
    private final int loaderTimeout = 15000;
    /**
     * Created on the constructing thread's looper, and used only for the loader timeout, so
     * clearing its callbacks never cancels the success hide, which runs on a separate Handler.
     */
    private Handler handler = new Handler();

    public FastClickPaymentView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public FastClickPaymentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FastClickPaymentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        View.inflate(context, R.layout.view_fast_click_payment, this);
        rootView = findViewById(R.id.root);
        amountInput = rootView.findViewById(R.id.et_fast_payment_amount);
        currencyView = rootView.findViewById(R.id.tv_fast_payment_currency);
        requisiteView = rootView.findViewById(R.id.tv_fast_payment_requisite);
        logoView = rootView.findViewById(R.id.iv_fast_payment_logo);
        View container = rootView.findViewById(R.id.container_fast_payment_amount);
        container.setOnClickListener(v -> onAmountContainerClick(context, v));
        payButton = rootView.findViewById(R.id.btn_fast_payment);
        loaderContainer = rootView.findViewById(R.id.container_fast_payment_loader);
        successCloseIcon = rootView.findViewById(R.id.iv_fast_payment_close_successful_transaction);
        successCloseIcon.setOnClickListener(this::onSuccessCloseClick);
        loaderIcon = rootView.findViewById(R.id.iv_loader);
        successText = rootView.findViewById(R.id.tv_fast_payment_successful_transaction);
    }

    /**
     * Tapping anywhere in the amount container focuses the input, puts the cursor at the end and
     * opens the keyboard.
     */
    private void onAmountContainerClick(Context context, View view) {
        amountInput.requestFocus();
        amountInput.setSelection(amountInput.getText().length());
        GeneralTools.showKeyboard(context, amountInput);
    }

    private void onSuccessCloseClick(View view) {
        loaderContainer.setVisibility(View.INVISIBLE);
    }

    private void onPayClick(FastClickPaymentSystem paymentSystem, View view) {
        // Strips the group spaces that updatePayButton inserts, so "12 500" becomes 12500.
        Integer amount = Integer.valueOf(GeneralTools.removeWhitespace(amountInput.getText().toString()));
        amountInput.clearFocus();
        // Only internal payments disable the button and close the keyboard here; onLoaderTimeout
        // is what enables the button again.
        if (paymentSystem.internalPay()) {
            GeneralTools.hideKeyboard(this.context, amountInput);
            payButton.setEnabled(false);
        }
        if (clickListener != null) {
            clickListener.onPay(paymentSystem.internalPay(), amount);
        }
    }

    /**
     * Runs from the handler when no showSuccess or hideLoader cleared it within loaderTimeout.
     */
    private void onLoaderTimeout() {
        hideLoader();
        payButton.setEnabled(true);
    }

    private void hideSuccessMessage() {
        successText.setVisibility(View.INVISIBLE);
        successCloseIcon.setVisibility(View.INVISIBLE);
        loaderContainer.setVisibility(View.INVISIBLE);
    }

    protected TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updatePayButton(amountInput, payButton, this);
        }
    };

    /**
     * Both limits are cut to whole numbers before comparing, so a max of 999.9 allows 999 but not
     * 1000. Text that doesn't parse, including empty text, gets the same disabled state and min
     * warning as an amount that is too low.
     */
    private void updatePayButton(EditText amountInput, Button payButton, TextWatcher amountWatcher) {
        String withoutWhitespaces = GeneralTools.removeWhitespace(amountInput.getText().toString());
        try {
            long amount = Long.parseLong(withoutWhitespaces);
            int min = (int) Double.parseDouble(paymentSystem.minAmount().toString());
            int max = (int) Double.parseDouble(paymentSystem.maxAmount().toString());
            if (amount < min) {
                payButton.setText(minWarning);
                payButton.setEnabled(false);
                payButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_bg_fast_payment_disable));
            } else if (amount > max) {
                payButton.setText(maxWarning);
                payButton.setEnabled(false);
                payButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_bg_fast_payment_disable));
            } else {
                payButton.setText(context.getString(R.string.to_pay));
                payButton.setEnabled(true);
                payButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_bg_enable));
            }
        } catch (NumberFormatException e) {
            Log.d("FastClickPayment", e.toString());
            payButton.setText(minWarning);
            payButton.setEnabled(false);
            payButton.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_bg_fast_payment_disable));
        }
        StringBuilder text = new StringBuilder(withoutWhitespaces);
        // Inserts a space every three digits counting from the right; for "1234567" it inserts at
        // 4, then at 1, giving "1 234 567".
        for (int i = text.length() - 3; i > 0; i -= 3) {
            text.insert(i, ' ');
        }
        // The watcher is detached while the text is rewritten, so setText doesn't call
        // updatePayButton again and loop; moving the selection to the end keeps the cursor after
        // the last digit.
        amountInput.removeTextChangedListener(amountWatcher);
        amountInput.setText(text.toString());
        amountInput.addTextChangedListener(amountWatcher);
        amountInput.setSelection(text.length());
    }


    /**
     * Set FastClickPaymentSystem to bind data to the FastClickPaymentView. Method {@link #setFastClickPaymentSystem(FastClickPaymentSystem)} also bind data, but change an input text
     *
     * @param paymentSystem object with payment system data, which come in response query
     * @param existingValue existing value for binding to an amount input
     */
    public void bindSystem(FastClickPaymentSystem paymentSystem, @Nullable String existingValue) {
        this.paymentSystem = paymentSystem;

        // An existing value outside the system's limits, unparsable, or checked against missing
        // limits is dropped, so the input falls back to the default amount; a value in range keeps
        // only its whole part, "250.75" becoming "250".
        if (existingValue != null) try {
            double existingAmount = Double.parseDouble(existingValue);
            double min = Double.parseDouble(paymentSystem.minAmount().toString());
            double max = Double.parseDouble(paymentSystem.maxAmount().toString());
            if (existingAmount < min || existingAmount > max)
                existingValue = null;
            else {
                existingValue = String.valueOf((int) existingAmount);
            }
        } catch (NumberFormatException | NullPointerException e) {
            existingValue = null;
        }

        String min = GeneralTools.formatCurrencyWhole(paymentSystem.currency().code(), Double.parseDouble(paymentSystem.minAmount().toString()));
        minWarning = context.getString(R.string.min_deposit_warning, min);
        String max = GeneralTools.formatCurrencyWhole(paymentSystem.currency().code(), Double.parseDouble(paymentSystem.maxAmount().toString()));
        maxWarning = context.getString(R.string.max_deposit_warning, max);

        // Removing before adding keeps a single watcher attached when bindSystem runs more than
        // once. The setText that follows triggers the watcher, which validates and formats the
        // starting amount.
        amountInput.removeTextChangedListener(amountWatcher);
        amountInput.addTextChangedListener(amountWatcher);
        // The default amount keeps only the digits before its decimal point, so "500.00" becomes
        // "500".
        amountInput.setText(existingValue != null ? existingValue : paymentSystem.defaultAmount().toString().split("\\.")[0]);
        currencyView.setText(paymentSystem.currency().symbol());
        // Shows only the last four characters of the requisite.
        String substr = paymentSystem.requisite().substring(paymentSystem.requisite().length() - 4);
        requisiteView.setText(substr);
        if (!TextUtils.isEmpty(paymentSystem.logo())) {
            Picasso.get().load(GraphqlRequests.buildUrl(paymentSystem.logo())).into(logoView);
        } else {
            Log.e(TAG, "FastClickPaymentSystem logo is empty");
        }
        payButton.setOnClickListener(v -> onPayClick(paymentSystem, v));
    }

    public void showLoader() {
        loaderContainer.setVisibility(View.VISIBLE);
        successCloseIcon.setVisibility(View.INVISIBLE);
        loaderIcon.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotation_loader);
        loaderIcon.startAnimation(anim);
        successText.setVisibility(View.INVISIBLE);
        // Each call posts another timeout on the shared handler; showSuccess and hideLoader clear
        // every pending one.
        handler.postDelayed(this::onLoaderTimeout, loaderTimeout);
    }

    public void showSuccess() {
        // Cancels the pending loader timeout, so after a success the button stays as the pay click
        // left it.
        handler.removeCallbacksAndMessages(null);
        loaderIcon.clearAnimation();
        loaderIcon.setVisibility(View.INVISIBLE);
        successText.setVisibility(View.VISIBLE);
        successCloseIcon.setVisibility(View.VISIBLE);
        // Posted on a new Handler, so hideLoader and later showLoader calls don't cancel this
        // hide.
        new Handler().postDelayed(this::hideSuccessMessage, successHideDelay);
    }

    public void setButtonFastPaymentClickListener(PayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFastClickPaymentSystem(FastClickPaymentSystem paymentSystem) {
        bindSystem(paymentSystem, null);
    }

    public void hideKeyboard() {
        GeneralTools.hideKeyboard(context, amountInput);
    }

    public void hideLoader() {
        handler.removeCallbacksAndMessages(null);
        loaderIcon.clearAnimation();
        loaderIcon.setVisibility(View.INVISIBLE);
        loaderContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Gets whether the system pays internally, together with the amount parsed from the input
     * without its spaces.
     */
    public interface PayClickListener {
        void onPay(boolean internalPay, Integer amount);
    }
}
