/*
 * Reads and writes the radio, equalizer, timer, alarm and stream-quality settings in one
 * SharedPreferences file. Each key name comes from a string resource rather than a literal.
 * Getters fall back to fixed defaults when a key is absent, so callers never see a missing value
 * except for the alarm time. Some methods take a Context and others use the application context
 * from MyApplication, so the latter can be called without one.
 */
package app.radio2;

import android.content.Context;
import android.content.SharedPreferences;

import com.crystalmissions.siradio.R;
import com.crystalmissions.skradio.MyApplication;

import app.radio.RadioSource;

/**
 * Provides access to the Shared Preferences.
 */
public final class RadioPrefs {

    /**
     * Every value lives in the "SiRadioPrefs" file opened with MODE_PRIVATE. Setters use apply(), so
     * the disk write is asynchronous, but reads see the new value at once.
     */
    public static final RadioPrefs instance = new RadioPrefs();

    private RadioPrefs() {
    }

    public final short getEqualizerPreset(Context ctx) {
        // The preset is stored as an int and narrowed to short; -1 comes back when none has been
        // saved.
        return (short) ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getInt(ctx.getString(R.string.key_equalizer_active_preset), -1);
    }

    public final short getBandLevel(Context ctx, short band) {
        // Each band gets its own key: the resource string with the band number appended, e.g. band
        // 3 reads the base key followed by "3". Unsaved bands read as 0.
        return (short) ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getInt(ctx.getString(R.string.key_equalizer_band_level) + band, 0);
    }

    /**
     * Returns 0 when no station has been saved.
     */
    public final int getLastRadioId() {
        Context context = MyApplication.Companion.getContext();
        return context.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getInt(context.getString(R.string.key_prefs_last_radio_id), 0);
    }

    public final RadioSource getLastRadioStation() {
        // Builds a new RadioSource each call, so with nothing stored it receives id 0.
        return new RadioSource(getLastRadioId());
    }

    public final String getLastAlarmTime() {
        Context context = MyApplication.Companion.getContext();
        // Returns the "HH:mm" text written by setLastAlarmTime, or null if it was never set.
        return context.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getString(context.getString(R.string.key_last_used_alarm_time), null);
    }

    public final int getLastTimerMinutes(Context ctx) {
        return ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getInt(ctx.getString(R.string.key_last_used_timer_minutes), 0);
    }

    public final boolean isHqEnabled(Context ctx) {
        // High quality defaults to on when the user has never chosen.
        return ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getBoolean(ctx.getString(R.string.key_hq_set), true);
    }

    public final long getTimerTime(Context ctx) {
        return ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getLong(ctx.getString(R.string.key_timer_time), 0);
    }

    public final boolean isEqualizerEnabled(Context ctx) {
        return ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).getBoolean(ctx.getString(R.string.key_equalizer_enabled), false);
    }

    public final void setEqualizerPreset(Context context, short preset) {
        SharedPreferences.Editor editor = context.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        // The short is widened to int, matching the getInt read in getEqualizerPreset.
        editor.putInt(context.getString(R.string.key_equalizer_active_preset), preset);
        editor.apply();
    }

    public final void setBandLevel(Context ctx, short band, short level) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        // The key must be composed exactly as in getBandLevel or the saved level is never read
        // back.
        editor.putInt(ctx.getString(R.string.key_equalizer_band_level) + band, level);
        editor.apply();
    }

    public final void setEqualizerEnabled(Context ctx, boolean enabled) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean(ctx.getString(R.string.key_equalizer_enabled), enabled);
        editor.apply();
    }

    public final void setLastRadioId(Context ctx, int radioId) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        editor.putInt(ctx.getString(R.string.key_prefs_last_radio_id), radioId);
        editor.apply();
    }

    public final void setLastAlarmTime(Context ctx, int hour, int minute) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        // Both fields are zero-padded to two digits, e.g. hour 7 and minute 5 are stored as
        // "07:05". The values are not range-checked.
        editor.putString(ctx.getString(R.string.key_last_used_alarm_time), String.format("%02d:%02d", hour, minute));
        editor.apply();
    }

    public final void setLastTimerMinutes(Context ctx, int minutes) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        editor.putInt(ctx.getString(R.string.key_last_used_timer_minutes), minutes);
        editor.apply();
    }

    public final void setHqEnabled(Context ctx, boolean enabled) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean(ctx.getString(R.string.key_hq_set), enabled);
        editor.apply();
    }

    public final void setTimerTime(Context ctx, long time) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE).edit();
        // Stored with putLong to match getLong in getTimerTime; reading it back as another type
        // would throw ClassCastException.
        editor.putLong(ctx.getString(R.string.key_timer_time), time);
        editor.apply();
    }
}
