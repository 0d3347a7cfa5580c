package com.valberel.custom.ui.views.textfield;

import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Returns a validity flag chosen by the inputType class and variation; other types fall to the
 * default and are always valid.
 */
public class TextValidator {

    public static boolean isEmail(CharSequence target) {
        return TextUtils.isEmpty(target) == false
                && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean isDomain(String target) {
        return TextUtils.isEmpty(target) == false
                && Patterns.DOMAIN_NAME.matcher(target).matches();
    }

    private boolean isPhone(CharSequence target) {
        return TextUtils.isEmpty(target) == false
                && Patterns.PHONE.matcher(target).matches();
    }

    boolean validate(String text, int inputType) {
        switch (inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION)) {
            case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
            case InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                return isEmail(text);
            case InputType.TYPE_CLASS_PHONE:
                return isPhone(text);
            // A person's name may hold any characters, spaces included; it only must not be empty.
            case InputType.TYPE_TEXT_VARIATION_PERSON_NAME:
                return !TextUtils.isEmpty(text);
            // Any other type, including 0 before setInputType, is always valid, even when empty.
            default:
                return true;
        }
    }

}
