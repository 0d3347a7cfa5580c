/*
 * Shows a one-click payment form. bindPaymentSystem loads a payment system's limits, currency,
 * logo and starting amount into an amount field. A text watcher checks the amount after each edit,
 * regroups its digits and enables the pay button only inside the min–max range. Pay swaps the
 * one-click row for a confirmation row; confirm reads the amount, reports it with the system's
 * internalPay() value to the registered OnPaymentResultListener and swaps back. The host then
 * calls showLoader and showResult, and the shared paymentInProcess flag blocks a second payment
 * until the loader timer finishes or a success result arrives. The watcher is attached only in
 * bindPaymentSystem, so validation always runs with a bound system.
 */
package com.valberel.custom.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valberel.custom.data.GraphqlRequests;
import com.valberel.custom.tools.GeneralTools;
import com.adm777.app.R;
import com.squareup.picasso.Picasso;

import app.list.FastClickPaymentSystem;

public class FastClickPaymentViewBottom extends ConstraintLayout {

    /**
     * Inner root of the inflated layout; every child view below is looked up through it.
     */
    protected ViewGroup rootView;

    private EditText amountEditText;
    private TextView currencyView;
    private ImageView logoView;
    private Button payButton;
    private Button confirmButton;
    private TextView dismissButton;
    private View loaderContainer;
    private ProgressBar loaderProgress;
    private TextView successText;
    private CountDownTimer loaderTimer;
    private final String tag = "FastClickPaymentViewBottom";
    private Context paymentContext;
    /**
     * Button labels for amounts below or above the limits. bindPaymentSystem formats them with the
     * currency, and validateAmount reads them.
     */
    private String minWarning, maxWarning;
    private FastClickPaymentSystem paymentSystem;
    private OnPaymentResultListener paymentResultListener;
    private TextView confirmText;
    private final int timeoutMillis = 3000;
    private LinearLayout oneClickLayout;
    private ConstraintLayout confirmLayout;
    private TextView processingText;
    /**
     * Set when a confirm is sent while internalPay() is true; while it is set, the pay button only
     * shows a toast. It is cleared by the loader timer's onFinish or by showResult(true).
     */
    private boolean paymentInProcess;

    private RelativeLayout resultLayout;
    private ProgressBar resultProgress;
    private TextView resultTitle;
    private TextView resultMessage;
    private ImageView resultCloseButton;
    private CountDownTimer resultTimer;


    public FastClickPaymentViewBottom(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FastClickPaymentViewBottom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FastClickPaymentViewBottom(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paymentContext = context;
        // Inflates the layout into this view and keeps its child with id root, which all the
        // lookups below search.
        rootView = (ViewGroup) View.inflate(context, R.layout.view_fast_click_payment_bottom, this).findViewById(R.id.root);

        amountEditText = rootView.findViewById(R.id.et_fast_payment_amount);
        currencyView = rootView.findViewById(R.id.tv_fast_payment_currency);
        logoView = rootView.findViewById(R.id.iv_fast_payment_logo);
        View container = rootView.findViewById(R.id.container_fast_payment_amount);
        // Tapping anywhere on the amount box focuses the field, puts the caret at the end and
        // opens the keyboard.
        container.setOnClickListener(v -> onAmountContainerClick(context, v));

        confirmText = rootView.findViewById(R.id.textConfirm);

        payButton = rootView.findViewById(R.id.btn_fast_payment);
        confirmButton = rootView.findViewById(R.id.btn_fast_payment_confirm);
        dismissButton = rootView.findViewById(R.id.btn_fast_payment_dismiss);
        loaderContainer = rootView.findViewById(R.id.container_fast_payment_loader);
        loaderProgress = rootView.findViewById(R.id.iv_loader);
        successText = rootView.findViewById(R.id.tv_fast_payment_successful_transaction);
        this.oneClickLayout = rootView.findViewById(R.id.lay_1click);
        this.confirmLayout = rootView.findViewById(R.id.lay_confirm);
        this.processingText = rootView.findViewById(R.id.tv_pay_processing);

        this.resultLayout = rootView.findViewById(R.id.container_fast_payment_result);
        this.resultProgress = rootView.findViewById(R.id.pb_loader_success);
        this.resultTitle = rootView.findViewById(R.id.tv_fast_payment_result);
        this.resultMessage = rootView.findViewById(R.id.tv_fast_payment_result_message);
        this.resultCloseButton = rootView.findViewById(R.id.iv_fast_payment_result_close);
        // Close calls the result timer's onFinish directly, which hides the result panel and
        // resets its bar before the 2.5 s run ends.
        this.resultCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resultTimer.onFinish();
            }
        });
    }

    private void onAmountContainerClick(Context context, View v) {
        amountEditText.requestFocus();
        amountEditText.setSelection(amountEditText.getText().length());
        GeneralTools.showKeyboard(context, amountEditText);
    }

    private void onConfirmClick(FastClickPaymentSystem system, View v) {
        // The field holds grouped digits such as "1 500", so spaces are stripped before parsing,
        // giving 1500.
        Integer amount = Integer.valueOf(GeneralTools.removeWhitespace(amountEditText.getText().toString()));
        amountEditText.clearFocus();
        // The flag only locks further payments when system.internalPay() is true; the listener is told the
        // same value either way.
        if(system.internalPay()) {
            GeneralTools.hideKeyboard(paymentContext, amountEditText);
            paymentInProcess = true;
        }
        if (paymentResultListener != null)
            paymentResultListener.onPaymentResult(system.internalPay(), amount);
        // The view goes back to the one-click row whatever internalPay() returned.
        oneClickLayout.setVisibility(VISIBLE);
        confirmLayout.setVisibility(GONE);

    }


    /**
     * Runs after every edit. It checks the digits against the bound system's limits, sets the pay
     * button's label, enabled state and background, then rewrites the field with the digits
     * grouped in threes. An empty or non-digit entry throws NumberFormatException and is shown the
     * same way as an amount below the minimum.
     */
    private void validateAmount(final EditText amountText, Button payButton, TextWatcher textWatcher) {
        String amount = GeneralTools.removeWhitespace(amountText.getText().toString());
        try {

            long amountValue = Long.parseLong(amount);
            // Limits are parsed from their string form and truncated, so a minimum of 99.9 becomes
            // 99.
            int min = (int) Double.parseDouble(paymentSystem.minAmount().toString());
            int max = (int) Double.parseDouble(paymentSystem.maxAmount().toString());

            if (amountValue < min) {
                payButton.setText(minWarning);
                payButton.setEnabled(false);
                payButton.setBackground(ContextCompat.getDrawable(paymentContext, R.drawable.btn_bg_fast_payment_disable));
            } else if (amountValue > max) {
                payButton.setText(maxWarning);
                payButton.setEnabled(false);
                payButton.setBackground(ContextCompat.getDrawable(paymentContext, R.drawable.btn_bg_fast_payment_disable));
            } else {
                payButton.setText(paymentContext.getString(R.string.to_pay_1click));
                payButton.setEnabled(true);
                payButton.setBackground(ContextCompat.getDrawable(paymentContext, R.drawable.btn_bg_enable));

            }

        } catch (NumberFormatException error) {
            Log.d("FastClickPayment", error.toString());
            payButton.setText(minWarning);
            payButton.setEnabled(false);
            payButton.setBackground(ContextCompat.getDrawable(paymentContext, R.drawable.btn_bg_fast_payment_disable));
        }
        // For example, "1234567" gets spaces at index 4 and then at index 1, giving "1 234 567";
        // three or fewer digits are left unchanged.
        StringBuilder stringBuilder = new StringBuilder(amount);

        // group the digits in threes, separated by spaces
        for (int i = stringBuilder.length() - 3; i > 0; i -= 3) stringBuilder.insert(i, ' ');

        // The watcher is detached while the formatted text is written; otherwise setText would
        // fire afterTextChanged and run this method again.
        amountText.removeTextChangedListener(textWatcher);
        amountText.setText(stringBuilder.toString());
        amountText.addTextChangedListener(textWatcher);
        // Keeps the caret after the last character of the rewritten text.
        amountText.setSelection(stringBuilder.length());
    }

    /**
     * Passes itself to validateAmount so that method can detach and reattach it around its own
     * setText.
     */
    protected TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            validateAmount(amountEditText, payButton, this);
        }
    };

    public void hideKeyboard() {
        GeneralTools.hideKeyboard(paymentContext, amountEditText);
    }

    /**
     * Resets the bar to 0 so the next showLoader starts from empty.
     */
    public void hideLoader() {
        loaderContainer.setVisibility(GONE);
        loaderProgress.setProgress(0);
    }

    /**
     * Uses incomingSum only when it parses and lies within the limits, keeping its whole part.
     * With limits 100–1000, "250.75" gives "250", while "5000" falls back to the integer part of
     * the default amount, e.g. "500.00" gives "500". The click listeners are set again on every
     * call and capture the system passed here.
     */
    public void bindPaymentSystem(FastClickPaymentSystem fastClickPaymentSystem, @Nullable String incomingSum) {
        paymentSystem = fastClickPaymentSystem;


        String sum = null;

        if (incomingSum != null) {
            try {
                final double sumDouble = Double.parseDouble(incomingSum);
                double min = Double.parseDouble(fastClickPaymentSystem.minAmount().toString());
                double max = Double.parseDouble(fastClickPaymentSystem.maxAmount().toString());

                if (sumDouble < min || sumDouble > max) {
                    sum = null;
                } else {
                    sum = String.valueOf((int) sumDouble);
                }

            } catch (NumberFormatException | NullPointerException e) {
                sum = null;
            }

        }

        String minLocalizedSum = GeneralTools.formatCurrencyWhole(fastClickPaymentSystem.currency().code(), Double.parseDouble(paymentSystem.minAmount().toString()));
        minWarning = paymentContext.getString(R.string.min_deposit_warning, minLocalizedSum);
        String maxLocalizedSum = GeneralTools.formatCurrencyWhole(fastClickPaymentSystem.currency().code(), Double.parseDouble(paymentSystem.maxAmount().toString()));
        maxWarning = paymentContext.getString(R.string.max_deposit_warning, maxLocalizedSum);


        // Removing the watcher first keeps a rebind from registering it twice; the setText that
        // follows triggers validation and grouping of the starting amount.
        amountEditText.removeTextChangedListener(amountWatcher);
        amountEditText.addTextChangedListener(amountWatcher);
        amountEditText.setText(sum == null ? fastClickPaymentSystem.defaultAmount().toString().split("\\.")[0] : sum);
        currencyView.setText(fastClickPaymentSystem.currency().symbol());

        String string = fastClickPaymentSystem.requisite();
        String lastFourString = string.substring(string.length() - 4);
        // The logo loads only when a path is present, with the full URL built from that path.
        if (!TextUtils.isEmpty(fastClickPaymentSystem.logo()))
            Picasso.get().load(GraphqlRequests.buildUrl(fastClickPaymentSystem.logo())).into(logoView);
        else Log.e(tag, "FastClickPaymentSystem logo is empty");

        payButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // While a payment is running, the confirm row is not shown.
                if (!paymentInProcess) {
                    oneClickLayout.setVisibility(GONE);
                    confirmLayout.setVisibility(VISIBLE);
                    // The amount and currency symbol are wrapped in bold tags and rendered with
                    // Html.fromHtml inside the localized prompt.
                    confirmText.setText(Html.fromHtml(paymentContext.getString(R.string.to_pay_text, "<b>" + amountEditText.getText().toString() + " " + currencyView.getText().toString() + "</b>")));

                } else
                    Toast.makeText(paymentContext, paymentContext.getString(R.string.pay_in_process), Toast.LENGTH_SHORT).show();
            }
        });

        // Dismiss returns to the one-click row without paying.
        dismissButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                oneClickLayout.setVisibility(VISIBLE);
                confirmLayout.setVisibility(GONE);
            }
        });

        confirmButton.setOnClickListener(v -> onConfirmClick(fastClickPaymentSystem, v));

    }

    public void showLoader() {
        loaderContainer.setVisibility(VISIBLE);
        // Ticks every 20 ms for up to 15 s and adds one step to the bar on each tick until the bar
        // reaches 99.
        loaderTimer = new CountDownTimer(15000, 20) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (loaderProgress.getProgress() < 99) {
                    loaderProgress.setProgress(loaderProgress.getProgress() + 1);
                }
                // Once fewer than 11000 ms remain, about 4 s after start, every tick hides the
                // loader and resets the bar. The flag stays set until onFinish at 15 s, unless
                // showResult(true) cancels the timer first.
                if (millisUntilFinished < (3000 + 8000))
                    hideLoader();
            }

            @Override
            public void onFinish() {
                paymentInProcess = false;
                hideLoader();
            }
        };
        loaderTimer.start();
    }

    /**
     * Shows a green success panel or a red failure panel for 2.5 s, with a bar that fills in 25 ms
     * steps. Only a success cancels the loader timer and clears paymentInProcess; after a failure,
     * the flag is cleared when the loader timer finishes.
     */
    public void showResult(Boolean resultState){
        hideLoader();
        if(resultState) {
            try {
                // The catch also covers a null timer when showLoader was never called.
                loaderTimer.cancel();
            }catch (Exception ex){ }
            paymentInProcess = false;
            resultTitle.setText(getResources().getString(R.string.transaction_successful));
            resultTitle.setTextColor(Color.parseColor("#279822"));
            resultMessage.setText(getResources().getString(R.string.transaction_successful_message));
            resultProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_success));

        }else{
            resultTitle.setText(getResources().getString(R.string.transaction_fail));
            resultTitle.setTextColor(Color.parseColor("#c92014"));
            resultMessage.setText(getResources().getString(R.string.transaction_fail_message));
            resultProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_error));
        }

        resultLayout.setVisibility(VISIBLE);
        // 2500 ms at 25 ms per tick gives about 100 ticks, each adding one step to the bar.
        resultTimer = new CountDownTimer(2500, 25) {

            @Override
            public void onTick(long millisUntilFinished) {
                resultProgress.setProgress(resultProgress.getProgress() + 1);
            }

            @Override
            public void onFinish() {
                resultLayout.setVisibility(GONE);
                resultProgress.setProgress(0);
            }
        };
        resultTimer.start();
    }

    public void setButtonFastPaymentClickListener(OnPaymentResultListener listener) {
        paymentResultListener = listener;
    }

    /**
     * Binds with no incoming sum, so the field starts at the default amount.
     */
    public void setFastClickPaymentSystem(FastClickPaymentSystem fastClickPaymentSystem) {
        bindPaymentSystem(fastClickPaymentSystem, null);
    }

    /**
     * Receives the internalPay() value and the entered amount from each confirm tap.
     */
    public interface OnPaymentResultListener {
        void onPaymentResult(boolean userInputType, Integer sum);
    }

}
