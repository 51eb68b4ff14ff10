package app.radio;

import android.content.Context;
import android.content.SharedPreferences;

import com.crystalmissions.skradio.MyApplication;

/**
 * One text value in the app's preferences file, the same "SiRadioPrefs" file that RadioPrefs uses.
 */
public final class Prefs {

    private final String key;

    private final String value;

    public Prefs(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public Prefs(String key) {
        this(key, null);
    }

    public final void save() {
        preferences().edit().putString(this.key, this.value).apply();
    }

    /**
     * The stored text, or "0" when nothing is stored under the key.
     */
    public final String load() {
        return preferences().getString(this.key, "0");
    }

    private static SharedPreferences preferences() {
        return MyApplication.Companion.getContext().getSharedPreferences("SiRadioPrefs", Context.MODE_PRIVATE);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * True only when "1" is stored under the purchase key.
         */
        public static boolean isPurchased(String key) {
            return "1".equals(new Prefs(key).load());
        }
    }
}
