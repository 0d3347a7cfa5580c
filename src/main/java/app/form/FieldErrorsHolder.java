/*
 * Turns the GraphQL errors from an Apollo response into a map from FieldName to that field's
 * server messages. A holder can only be built through parse. It reads the "field_errors" extension
 * of every error and skips entries whose field name FieldName does not know. It returns null when
 * nothing was collected or when any entry has an unexpected shape; otherwise getErrors exposes the
 * collected map.
 */
package app.form;

import android.util.Log;

import androidx.annotation.Nullable;

import com.apollographql.apollo3.api.Error;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldErrorsHolder {

    private static final String FIELD_ERRORS_KEY = "field_errors";
    private static final String FIELD_KEY = "field";
    private static final String ERRORS_KEY = "errors";

    /**
     * Filled only by parse; a field reported more than once, even by different errors, keeps the
     * list seen last.
     */
    private final Map<FieldName, List<String>> errorsByField = new HashMap<>();

    private FieldErrorsHolder() {
    }

    @Nullable
    public static FieldErrorsHolder parse(List<Error> errors) {
        try {
            FieldErrorsHolder fieldErrorsHolder = new FieldErrorsHolder();
            for (Error error : errors) {
                if (error.getExtensions() != null && error.getExtensions().get(FIELD_ERRORS_KEY) != null) {
                    // The cast is unchecked, so a value of another shape fails here or in the loop
                    // below with ClassCastException, which the catch turns into a null result.
                    List<Map> fieldErrorsList = (List<Map>) error.getExtensions().get(FIELD_ERRORS_KEY);

                    for (Map fieldErrorMap : fieldErrorsList) {
                        // A missing "field" gives fromValue(null), which matches no constant and
                        // is skipped; an empty string matches LIMIT_REQUESTS.
                        FieldName fieldName = FieldName.fromValue((String) fieldErrorMap.get(FIELD_KEY));
                        if (fieldName == null) {
                            continue;
                        }

                        // A missing "errors" key stores null for the field rather than skipping
                        // it.
                        List<String> errorsByField = (List<String>) fieldErrorMap.get(ERRORS_KEY);

                        fieldErrorsHolder.errorsByField.put(fieldName, errorsByField);
                    }
                }
            }

            // An empty result becomes null, so callers can treat null as "no field errors".
            return fieldErrorsHolder.errorsByField.size() > 0 ? fieldErrorsHolder : null;
        } catch (Throwable ex) {
            // Any failure also drops the entries already collected, since only the null is
            // returned.
            Log.w("FieldsErrorsHolder", "Error while parce: server errors with message " + ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Returns the holder's own map, not a copy, so changes made by a caller show up in later
     * calls.
     */
    public Map<FieldName, List<String>> getErrors() {
        return errorsByField;
    }
}
