/*
 * Checks FieldErrorsHolder.parse on lists of GraphQL errors whose field_errors extension holds
 * maps of a field name and its messages.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.apollographql.apollo3.api.Error;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How a server error's field_errors extension turns into the errors a form shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FieldErrorsHolderTest {

    /**
     * Builds an error with a message and field_errors as its only extension. The argument is
     * passed through as is, so a malformed shape can be tested.
     */
    private static Error error(Object fieldErrors) {
        Map<String, Object> ext = Collections.singletonMap("field_errors", fieldErrors);
        return new Error("invalid", null, null, ext, null);
    }

    private static Map<String, Object> field(String name, String... messages) {
        return Map.of("field", name, "errors", Arrays.asList(messages));
    }

    @Test
    public void mapsKnownFieldsAndKeepsTheLastReport() {
        FieldErrorsHolder holder = FieldErrorsHolder.parse(Arrays.asList(
                error(List.of(field("email", "taken"), field("unknownField", "x"))),
                new Error("no extensions", null, null, null, null),
                error(List.of(field("email", "invalid"), field("plainPassword", "short")))));

        // The result has two entries. The unrecognised field and the error without extensions add
        // nothing, and the second email report replaces "taken" with "invalid" instead of adding
        // to it.
        assertEquals(2, holder.getErrors().size());
        assertEquals(List.of("invalid"), holder.getErrors().get(FieldName.EMAIL));
        assertEquals(List.of("short"), holder.getErrors().get(FieldName.PLAIN_PASSWORD));
    }

    @Test
    public void noKnownFieldOrABadShapeGivesNull() {
        assertNull(FieldErrorsHolder.parse(List.of(error(List.of(field("nope", "x"))))));
        // field_errors given as a string instead of a list also yields null, not an exception.
        assertNull(FieldErrorsHolder.parse(List.of(error("not a list"))));
    }
}
