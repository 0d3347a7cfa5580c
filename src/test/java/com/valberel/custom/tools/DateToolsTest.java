/*
 * Pins the default time zone to GMT+03:00 so local rendering is predictable, and restores it in
 * finally because the default is JVM-wide and would leak into other tests. Read as UTC,
 * 2024-03-05T10:20:30 is 1709634030000 ms since the epoch, and three hours later it shows as
 * 13:20. A dotted date that is not in the server format parses to null and formats as an empty
 * string.
 */
package com.valberel.custom.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Server times arrive without a zone and are read as UTC; the lists show them in local time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "en")
public class DateToolsTest {

    @Test
    public void serverTimesAreUtcAndShownInLocalTime() {
        Context context = RuntimeEnvironment.getApplication();
        TimeZone previous = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        try {
            assertEquals(1709634030000L, DateTools.parseServerDate(context, "2024-03-05T10:20:30").getTime());
            assertEquals("05.03.2024, 13:20",
                    DateTools.formatDate(context, "2024-03-05T10:20:30", DateTools.DateKind.TRANSACTION));
            assertNull(DateTools.parseServerDate(context, "05.03.2024"));
            assertEquals("", DateTools.formatDate(context, "05.03.2024", DateTools.DateKind.NEWS));
        } finally {
            TimeZone.setDefault(previous);
        }
    }
}
