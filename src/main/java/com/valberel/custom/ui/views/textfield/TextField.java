/*
 * Form field built from an inflated layout. A floating hint sits centered while the field is empty
 * and shrinks to the top once the field gains focus or receives text, and the input stays hidden
 * until then. The layout also holds an optional info line, an error line with matching error
 * backgrounds, and an optional password-visibility toggle. Every edit goes to two listener lists
 * together with a validity flag that TextValidator computes from the current input type.
 * Subclasses supply their layout through getLayoutId and their focus wiring through
 * setUpFocusManagement, and the constructor calls both.
 */
package com.valberel.custom.ui.views.textfield;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import com.valberel.custom.AttrIds;
import com.valberel.custom.tools.GeneralTools;
import com.adm777.app.R;

import java.util.ArrayList;
import java.util.List;

import app.form.FieldErrorsHolder;
import app.form.FieldName;

public class TextField extends FrameLayout {

    /**
     * Set in init from the view with id root; subclasses look up their extra views in it.
     */
    protected ViewGroup root = null;
    private ViewGroup inputLayout = null;
    protected AppCompatEditText editText = null;
    private TextView infoText = null;
    private TextView hintText = null;
    private TextView errorText = null;
    private ImageView visibilityIcon = null;

    private boolean passwordHidden = false;
    /**
     * Last type passed to setInputType, 0 until then; it drives validation and password detection,
     * and with 0 the validator falls to its default of valid.
     */
    private int inputType = 0;

    /**
     * Listeners here get the trimmed text on every change, while those in afterTextListeners get
     * the untrimmed text.
     */
    private List<TextChangeListener> textChangedListeners = new ArrayList<>();
    private final List<TextChangeListener> afterTextListeners = new ArrayList<>();

    private TextValidator validator = new TextValidator();
    private boolean editable = true;
    private boolean hideKeyboardOnFocusLost = false;
    private int hintColorNotEditable;
    private int hintColorEditable;
    protected int textColorNotEditable;
    private float hintTextSize = 14;
    private FocusChangeListener focusListener;

    public TextField(Context context) {
        super(context);
        // -1 marks that no default style attribute was given, so init reads only the raw attrs.
        init(context, null, -1);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < textChangedListeners.size(); i++) {
                    final TextChangeListener listener = textChangedListeners.get(i);
                    final String value = s.toString().trim();
                    if (listener != null) {
                        listener.onTextChanged(value, validator.validate(value, inputType));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An enhanced for loop walks this list, so a callback must not add or remove
                // after-text listeners while it runs.
                for (TextChangeListener listener : afterTextListeners) {
                    if (listener != null) {
                        String inputValue = s.toString();
                        listener.onTextChanged(inputValue, validator.validate(inputValue, inputType));
                    }
                }
            }
        });
    }

    /**
     * Returns the field to its empty look: input and error hidden, and the hint back at its
     * configured size and editable color, centered by vertical bias 0.5.
     */
    private void resetHint() {
        editText.setVisibility(GONE);
        errorText.setVisibility(GONE);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
        hintText.setTextColor(hintColorEditable);
        if (hintText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) hintText.getLayoutParams();
            params.verticalBias = 0.5f;
        }
        if (hideKeyboardOnFocusLost) {
            GeneralTools.hideKeyboard(getContext(), editText);
        }
    }

    /**
     * Colors are read first; then the layout from the overridable getLayoutId is inflated and its
     * views looked up. Styled attributes are applied next, and only then are the focus hook and
     * text watcher attached to the views found.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        hintColorNotEditable = ContextCompat.getColor(context, R.color.hint_not_editable_field);
        hintColorEditable = ContextCompat.getColor(context, R.color.hint_editable_field);
        textColorNotEditable = ContextCompat.getColor(context, R.color.text_not_editable_field);
        setBackgroundResource(R.drawable.bg_text_field);
        View view = inflate(context, getLayoutId(), this);
        root = view.findViewById(R.id.root);
        // The layout's root view must have a LayoutTransition; otherwise this call dereferences
        // null.
        root.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        inputLayout = root.findViewById(R.id.root_input);
        editText = root.findViewById(R.id.text);
        infoText = root.findViewById(R.id.text_info);
        hintText = root.findViewById(R.id.hint);
        errorText = root.findViewById(R.id.error);
        visibilityIcon = root.findViewById(R.id.iv_visibility);

        // The visibility icon and the info text may be missing from a layout, and every use of
        // them checks for null.
        if (visibilityIcon != null) {
            visibilityIcon.setOnClickListener(this::onVisibilityToggle);
        }

        String hint = null;

        // Index 0 of the styleable is the hint text and index 1 the hint size in sp, which
        // defaults to 14 when unset.
        if (defStyleAttr != -1) {
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.TextFieldStyleable.textField, defStyleAttr, 0);
            hint = a.getString(0);
            hintTextSize = a.getFloat(1, 14);
        } else if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.TextFieldStyleable.textField);
            hint = a.getString(0);
            hintTextSize = a.getFloat(1, 14);
        }

        if (hint != null) {
            hintText.setText(hint);
        }

        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
        setUpFocusManagement(context);
        setupTextWatcher();
    }

    private boolean isPasswordInputType() {
        // Masking strips flag bits, so TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD |
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS reduces to the class-and-variation pair and counts as a
        // password. The first three checks also accept a bare variation with no class.
        int classAndVariation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || classAndVariation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || classAndVariation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    private void onVisibilityToggle(View v) {
        setHidePassword(!passwordHidden);
    }

    /**
     * Read-only fields pass clicks on the input to the root, so onRootClick still runs.
     */
    private void onEditClick(View view) {
        root.performClick();
    }

    /**
     * A read-only input is not focusable, so requestFocus returns false and no focus change fires;
     * that is why the hint is shrunk here instead.
     */
    private void onRootClick(Context context, View v) {
        editText.setVisibility(VISIBLE);
        boolean focused = editText.requestFocus();
        if (focused) {
            InputMethodManager keyboard = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        if (editable == false) {
            shrinkHint();
        }
    }

    /**
     * Gaining focus shrinks the hint. Losing it with empty text resets the field and hides the
     * input; losing it with text keeps the input and may hide the keyboard. The external listener
     * is told in every case.
     */
    private void onEditFocusChanged(Context context, View v, boolean hasFocus) {
        if (hasFocus) {
            shrinkHint();
        } else {
            if (editText.getText() == null || TextUtils.isEmpty(editText.getText().toString())) {
                resetHint();
            } else {
                if (hideKeyboardOnFocusLost) {
                    GeneralTools.hideKeyboard(context, editText);
                }
            }
        }
        if (focusListener != null) {
            focusListener.onFocusChanged(hasFocus);
        }
    }

    /**
     * Moves the hint to the top with vertical bias 0 at a fixed 10 sp, colored by the editable
     * flag.
     */
    private void shrinkHint() {
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        if (hintText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) hintText.getLayoutParams();
            params.verticalBias = 0;
        }
        if (editable) {
            hintText.setTextColor(hintColorEditable);
        } else {
            hintText.setTextColor(hintColorNotEditable);
        }
    }

    /**
     * Shows only the first message for the field; a missing entry, an empty list or an empty first
     * message all hide the error.
     */
    public void setValidationResult(@NonNull FieldErrorsHolder errorsHolder, FieldName fieldName) {
        List<String> errors = errorsHolder.getErrors().get(fieldName);
        String errorText = errors != null && errors.isEmpty() == false ? errors.get(0) : null;
        if (TextUtils.isEmpty(errorText)) {
            hideError();
        } else {
            showError(errorText);
        }
    }

    /**
     * Switches both the inner input background and the outer frame background; hideError restores
     * them according to the editable flag.
     */
    public void showError(String text) {
        errorText.setVisibility(VISIBLE);
        errorText.setText(text);
        inputLayout.setBackgroundResource(R.drawable.bg_text_field_input_error);
        setBackgroundResource(R.drawable.bg_text_field_error);
    }

    public void addAfterTextListener(TextChangeListener listener) {
        afterTextListeners.add(listener);
    }

    public void addTextListener(TextChangeListener listener) {
        textChangedListeners.add(listener);
    }

    public void removeAfterTextListener(TextChangeListener listener) {
        afterTextListeners.remove(listener);
    }

    public void removeTextListener(TextChangeListener listener) {
        textChangedListeners.remove(listener);
    }

    /**
     * Never null and never trimmed, unlike the values sent to textChangedListeners.
     */
    @NonNull
    public String getText() {
        return editText.getText() != null
                ? editText.getText().toString()
                : "";
    }

    /**
     * Clearing fires the text watcher, so listeners see an empty string before the hint is reset.
     */
    public void clear() {
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        resetHint();
    }

    public void hideError() {
        errorText.setVisibility(GONE);
        inputLayout.setBackgroundResource(editable ? R.drawable.bg_text_field : 0);
        setBackgroundResource(editable ? R.drawable.bg_text_field : R.drawable.bg_text_field_not_editable);
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean hasText() {
        return editText.getText() != null
                && TextUtils.isEmpty(editText.getText().toString()) == false;
    }

    public boolean hasTextListener(TextChangeListener listener) {
        return textChangedListeners.contains(listener);
    }

    public boolean hasAfterTextListener(TextChangeListener listener) {
        return afterTextListeners.contains(listener);
    }

    public boolean isErrorHidden() {
        return errorText.getVisibility() == GONE;
    }

    public void setHideKeyboardOnFocusLost(boolean hideKeyboardOnFocusLost) {
        this.hideKeyboardOnFocusLost = hideKeyboardOnFocusLost;
    }

    public void setHidePassword(boolean hidePassword) {
        passwordHidden = hidePassword;
        if (hidePassword) {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            if (visibilityIcon != null) {
                visibilityIcon.setImageResource(R.drawable.ic_visibility_off);
            }
        } else {
            editText.setTransformationMethod(null);
            if (visibilityIcon != null) {
                visibilityIcon.setImageResource(R.drawable.ic_visibility);
            }
        }
        // Puts the cursor after the last character once the transformation has changed.
        editText.setSelection(editText.getText().length());
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    /**
     * Appends a LengthFilter rather than replacing earlier ones, so repeated calls stack and the
     * smallest limit wins; for example, 20 then 10 caps input at 10.
     */
    public void setMaxLength(int length) {
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = new InputFilter.LengthFilter(length);
        editText.setFilters(newFilters);
    }

    public void setOnFocusChangeListener(FocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    /**
     * The input is shown and the hint shrunk only when the input is hidden and the new text is
     * non-empty; setting empty text does not reset the hint. The text watcher fires, so listeners
     * are notified.
     */
    public void setText(String text) {
        editText.setText(text);
        if (editText.getVisibility() != VISIBLE
                && text != null && text.isEmpty() == false) {
            editText.setVisibility(VISIBLE);
            shrinkHint();
        }
    }

    public void setTextInfo(String text) {
        if (infoText != null) {
            infoText.setVisibility(VISIBLE);
            infoText.setText(text);
        }
    }

    /**
     * Same display rule as setText, but the current selection is kept.
     */
    public void setTextKeepState(String text) {
        editText.setTextKeepState(text);
        if (editText.getVisibility() != VISIBLE
                && text != null && text.isEmpty() == false) {
            editText.setVisibility(VISIBLE);
            shrinkHint();
        }
    }

    /**
     * Overridable hook called from the constructor; an override runs before the subclass's own
     * fields are initialized and replaces both the root click and the input focus wiring.
     */
    protected void setUpFocusManagement(Context context) {
        root.setOnClickListener(v -> {
            onRootClick(context, v);
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            onEditFocusChanged(context, v, hasFocus);
        });
    }

    public void makeReadOnly() {
        editText.setFocusable(false);
        // Going through setInputType also sets the cached inputType to TYPE_NULL, so validation
        // falls to its default of valid, the password mask is removed and the visibility icon
        // hidden.
        setInputType(InputType.TYPE_NULL);
        editText.setClickable(false);
        editText.setOnClickListener(this::onEditClick);
    }

    public void setNotEditable() {
        // Once false, shrinkHint uses the non-editable hint color, hideError keeps the
        // non-editable backgrounds and onRootClick shrinks the hint itself; nothing in this class
        // sets it back to true.
        editable = false;
        inputLayout.setBackgroundResource(0);
        setBackgroundResource(R.drawable.bg_text_field_not_editable);
        makeReadOnly();
        hintText.setTextColor(hintColorNotEditable);
        editText.setTextColor(textColorNotEditable);
        if (infoText != null) {
            infoText.setTextColor(textColorNotEditable);
        }
    }

    public TextField setHint(String hint) {
        hintText.setText(hint);
        return this;
    }

    public TextField setInputType(int inputType) {
        this.inputType = inputType;
        editText.setInputType(inputType);
        // Password types start masked, any other type clears the mask, and the toggle icon is
        // shown only for password types.
        setHidePassword(isPasswordInputType());
        if (visibilityIcon != null) {
            if (isPasswordInputType()) {
                visibilityIcon.setVisibility(VISIBLE);
            } else {
                visibilityIcon.setVisibility(GONE);
            }
        }
        return this;
    }

    /**
     * Called from the constructor before subclass fields exist; the layout must contain the ids
     * root, root_input, text, hint and error, while text_info and iv_visibility are optional.
     */
    public int getLayoutId() {
        return R.layout.view_text_field;
    }

    public interface TextChangeListener {
        void onTextChanged(String text, boolean isValid);
    }

    public interface FocusChangeListener {
        void onFocusChanged(boolean focused);
    }
}
