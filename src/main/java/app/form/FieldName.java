/*
 * Maps the field names used in server error payloads to constants, with fromValue for lookup by
 * string.
 */
package app.form;

import androidx.annotation.Nullable;

public enum FieldName {
    EMAIL("email"),
    LOGIN("login"),
    PASSWORD("password"),
    PLAIN_PASSWORD("plainPassword"),
    CURRENT_PASSWORD("currentPassword"),
    NEW_PASSWORD("newPassword"),
    USER_NAME("userName"),
    BIRTHDAY("birthday"),
    PHONE("phone"),
    RECAPTCHA("recaptcha"),
    CAPTCHA("captcha"),
    LIMIT_REQUESTS("");

    private String strValue;

    FieldName(String strValue) {
        this.strValue = strValue;
    }

    @Nullable
    public static FieldName fromValue(String value) {
        for (FieldName field : FieldName.values()) {
            // Calling equals on the constant's string makes a null value match nothing, so
            // fromValue(null) returns null; "" matches LIMIT_REQUESTS.
            if (field.strValue.equals(value)) {
                return field;
            }
        }

        return null;
    }

    public String getStrValue() {
        return strValue;
    }
}
