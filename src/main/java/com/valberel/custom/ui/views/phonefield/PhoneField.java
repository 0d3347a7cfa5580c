/*
 * Phone input that adds a country picker to the base text field. Tapping the country area of an
 * editable field opens a dialog listing countries, and a search box filters that list by name or
 * dial code. Picking a country updates the flag, the shown dial code and an optional listener. The
 * full number is the shown dial code followed by the typed text, and validity is checked on that
 * combined string.
 */
package com.valberel.custom.ui.views.phonefield;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.Country;

import com.valberel.custom.tools.GeneralTools;
import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneField extends TextField {

    /**
     * Applies to the full string from getPhone, so the dial code prefix counts toward this
     * minimum.
     */
    private final int minPhoneLength = 7;

    private TextView countryCodeView;
    private ImageView flagImage;
    private ImageView arrowImage;
    /**
     * Filled lazily when the dialog first opens and kept afterwards; it is sorted in place, and
     * the adapter receives this same list when the search is empty.
     */
    private List<Country> countries = new ArrayList<>();
    private CountryChangeListener countryChangeListener;

    public PhoneField(Context context) {
        super(context);
        initViews(context);
    }

    public PhoneField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PhoneField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Case-insensitive substring match on the name, e.g. "ger" matches any name containing "Ger"
     * or "ger".
     */
    private List<Country> filterByName(String query) {
        List<Country> filtered = new ArrayList<>();
        for (Country c : countries) {
            if (c.getName().toLowerCase().contains(query.toLowerCase())) {
                filtered.add(c);
            }
        }
        return filtered;
    }

    /**
     * Plain substring match of the raw query, '+' included, against the stored phone code, so
     * whether "+49" or "49" matches depends on how codes are stored.
     */
    private List<Country> filterByDialCode(String query) {
        List<Country> filtered = new ArrayList<>();
        for (Country c : countries) {
            if (c.getPhoneCode().contains(query)) {
                filtered.add(c);
            }
        }
        return filtered;
    }

    /**
     * Runs after the base constructor has already inflated view_phone_field into root, so these
     * lookups find this layout's views.
     */
    private void initViews(Context context) {
        arrowImage = root.findViewById(R.id.iv_arrow_dropdown);
        flagImage = root.findViewById(R.id.iv_country_flag);
        countryCodeView = root.findViewById(R.id.country_phone_code);
        View container = root.findViewById(R.id.country_container);
        container.setOnClickListener(view -> onCountryContainerClick(context, view));
    }

    private void setupSearch(Dialog dialog, final CountryAdapter adapter) {
        final EditText searchField = dialog.findViewById(R.id.et_search);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The first character picks the mode: a letter filters by name ("Fra"), and '+' or
                // a digit filters by dial code ("+33"). Anything else, such as "(", shows an empty
                // list, and empty text restores the full list.
                if (TextUtils.isEmpty(text) == false) {
                    String substr = text.substring(0, 1);
                    if (Character.isLetter(substr.charAt(0))) {
                        adapter.setCountries(filterByName(text));
                    } else if ("+".equals(substr) || Character.isDigit(substr.charAt(0))) {
                        adapter.setCountries(filterByDialCode(text));
                    } else {
                        adapter.setCountries(new ArrayList<Country>());
                    }
                } else {
                    adapter.setCountries(countries);
                }
            }
        });
        // A first press clears the query; a press while the query is empty closes the dialog.
        final View clearButton = dialog.findViewById(R.id.btn_search_clear);
        clearButton.setOnClickListener(v -> onSearchClearClick(searchField, dialog, v));
    }

    private void onCountryContainerClick(Context context, View view) {
        if (isEditable()) {
            showCountryDialog(context);
        }
    }

    private static void onSearchClearClick(EditText searchField, Dialog dialog, View view) {
        String text = searchField.getText().toString();
        if (text.isEmpty()) {
            dialog.cancel();
        } else {
            searchField.getText().clear();
        }
    }

    /**
     * Hides the keyboard on every focus loss, without checking the base class's
     * hideKeyboardOnFocusLost flag.
     */
    private void onFocusChanged(Context context, View v, boolean hasFocus) {
        if (hasFocus == false) {
            GeneralTools.hideKeyboard(context, editText);
        }
    }

    /**
     * String.compareTo orders by character code, so this sort is case-sensitive and ignores
     * locale.
     */
    private static int sortCountryByName(Country c1, Country c2) {
        return c1.getName().compareTo(c2.getName());
    }

    private void onCountrySelected(Context context, Dialog dialog, Country country) {
        setCountry(context, country);
        dialog.cancel();
    }

    /**
     * Builds a new dialog on every tap; the list and search box are bound after the dialog is
     * shown, and the window is resized only when it is non-null.
     */
    private void showCountryDialog(final Context context) {
        Dialog countryPickerDialog = new Dialog(context);
        countryPickerDialog.setContentView(R.layout.dialog_country_selection);
        countryPickerDialog.show();
        Window dialogWindow = countryPickerDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Loads codes only while the cached list is empty, so an empty result is loaded again on
        // the next opening.
        if (countries.isEmpty()) {
            countries = GeneralTools.loadPhoneCodes(context);
        }

        Collections.sort(countries, (o, t1) -> {
            return sortCountryByName(o, t1);
        });
        RecyclerView list = countryPickerDialog.findViewById(R.id.rv_countries);
        list.setLayoutManager(new LinearLayoutManager(context));
        // Selecting a row applies the country to this field and then closes the dialog.
        final CountryAdapter adapter = new CountryAdapter(countries, country -> {
            onCountrySelected(context, countryPickerDialog, country);
        });
        list.setAdapter(adapter);
        setupSearch(countryPickerDialog, adapter);
    }

    /**
     * Reads the prefix from the displayed text, so it is whatever setCountry or setPhoneWithCode
     * last put there.
     */
    private String getCountryPhoneCode() {
        return countryCodeView.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_phone_field;
    }

    /**
     * Empty input counts as valid; otherwise the combined code-plus-number string must reach
     * minPhoneLength and pass PhoneNumberUtils.isGlobalPhoneNumber.
     */
    public boolean isValidPhone() {
        return TextUtils.isEmpty(getText())
                || (getPhone().length() >= minPhoneLength
                && PhoneNumberUtils.isGlobalPhoneNumber(getPhone()));
    }

    /**
     * Sets only the displayed code; the flag and the country listener are left untouched.
     */
    public void setPhoneWithCode(String code, String phone) {
        countryCodeView.setText(code);
        setText(phone);
    }

    /**
     * The listener is told before the views change; country must be non-null because its codes are
     * read directly.
     */
    public void setCountry(Context context, Country country) {
        if (countryChangeListener != null) {
            countryChangeListener.onCountryChanged(country.getCountryCode());
        }
        Drawable flag = GeneralTools.getFlagDrawable(context, country.getCountryCode());
        flagImage.setImageDrawable(flag);
        countryCodeView.setText(country.getPhoneCode());
    }

    /**
     * Returns an empty string when no number is typed, even if a dial code is shown.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(getText()) == false) {
            return getCountryPhoneCode() + GeneralTools.removeWhitespace(getText());
        } else {
            return "";
        }
    }

    /**
     * Holds one listener; a new call replaces it, and null turns notifications off.
     */
    public void setCountryChangeListener(CountryChangeListener countryChangeListener) {
        this.countryChangeListener = countryChangeListener;
    }

    @Override
    protected void setUpFocusManagement(Context context) {
        // The base constructor calls this before this class's fields are initialized, so it may
        // touch only base-class state. It installs only the keyboard-hiding focus listener, so the
        // base root click and hint shrink/reset wiring is not set up here.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            onFocusChanged(context, view, hasFocus);
        });
    }

    @Override
    public void setNotEditable() {
        // On top of the base read-only styling, swaps the hint text and the arrow icon; the picker
        // stays closed because the container click checks isEditable.
        super.setNotEditable();
        setHint(getContext().getString(R.string.phone_number_not_editable_hint));
        arrowImage.setImageResource(R.drawable.ic_arrow_dropdown_white);
        countryCodeView.setTextColor(textColorNotEditable);
    }

    public interface CountryChangeListener {
        void onCountryChanged(String countryCode);
    }
}
