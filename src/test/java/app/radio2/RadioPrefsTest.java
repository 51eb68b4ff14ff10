/*
 * Checks that RadioPrefs reads back its defaults on an empty preference store and then keeps every
 * value written through its setters. All calls go through the single RadioPrefs.instance with the
 * application Context.
 */
package app.radio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.crystalmissions.skradio.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioPrefsTest {

    @Test
    public void preferencesStartAtTheirDefaultsAndKeepWhatIsSet() {
        // The test relies on MyApplication.instance being set once Robolectric has created the
        // application.
        Context ctx = MyApplication.instance;
        RadioPrefs prefs = RadioPrefs.instance;
        // These defaults hold only while nothing has been saved yet; getLastRadioId and
        // getLastAlarmTime take no Context, unlike their setters.
        assertEquals(-1, prefs.getEqualizerPreset(ctx));
        assertEquals(0, prefs.getBandLevel(ctx, (short) 3));
        assertFalse(prefs.isEqualizerEnabled(ctx));
        assertTrue(prefs.isHqEnabled(ctx));
        assertEquals(0, prefs.getLastRadioId());
        assertNull(prefs.getLastAlarmTime());

        prefs.setEqualizerPreset(ctx, (short) 2);
        prefs.setBandLevel(ctx, (short) 3, (short) -150);
        prefs.setEqualizerEnabled(ctx, true);
        prefs.setHqEnabled(ctx, false);
        prefs.setLastRadioId(ctx, 12);
        // Hour 7 and minute 5 come back as "07:05", so both parts are padded to two digits.
        prefs.setLastAlarmTime(ctx, 7, 5);
        prefs.setLastTimerMinutes(ctx, 45);
        // 1234567890123 is above Integer.MAX_VALUE (2147483647), so the round trip shows the timer
        // time is kept as a full long.
        prefs.setTimerTime(ctx, 1234567890123L);

        assertEquals(2, prefs.getEqualizerPreset(ctx));
        assertEquals(-150, prefs.getBandLevel(ctx, (short) 3));
        // Band 4 was never set and still reads 0, so levels are kept per band index.
        assertEquals(0, prefs.getBandLevel(ctx, (short) 4));
        assertTrue(prefs.isEqualizerEnabled(ctx));
        assertFalse(prefs.isHqEnabled(ctx));
        assertEquals(12, prefs.getLastRadioId());
        assertEquals("07:05", prefs.getLastAlarmTime());
        assertEquals(45, prefs.getLastTimerMinutes(ctx));
        assertEquals(1234567890123L, prefs.getTimerTime(ctx));
    }
}
