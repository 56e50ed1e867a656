/*
 * Checks TimeFormatter's countdown text and its expiry rule for yyyy-MM-dd dates.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatterTest {

    @Test
    public void countDownShowsMinutesAndSeconds() {
        // Seconds become zero-padded mm:ss: 300 is 5 min 0 s, 65 is 1 min 5 s, and 779 is 12 min
        // 59 s.
        assertEquals("05:00", TimeFormatter.format(300));
        assertEquals("01:05", TimeFormatter.format(65));
        assertEquals("00:00", TimeFormatter.format(0));
        assertEquals("12:59", TimeFormatter.formatSeconds(779));
    }

    @Test
    public void onlyAReadableFutureDateIsNotExpired() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        long day = 24L * 60 * 60 * 1000;
        // Two days ahead keeps the date in the future at any time of day. Yesterday, empty, null,
        // an impossible month and day, and trailing text all count as expired.
        assertFalse(TimeFormatter.isExpired(format.format(new Date(System.currentTimeMillis() + 2 * day))));
        assertTrue(TimeFormatter.isExpired(format.format(new Date(System.currentTimeMillis() - day))));
        assertTrue(TimeFormatter.isExpired(""));
        assertTrue(TimeFormatter.isExpired(null));
        assertTrue(TimeFormatter.isExpired("2999-13-40"));
        assertTrue(TimeFormatter.isExpired("2999-01-01x"));
    }
}
