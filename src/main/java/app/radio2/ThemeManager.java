/*
 * Holds the current theme id in a static field shared by all callers and maps it to styles,
 * colors, drawables and album art. applyTheme reloads the saved id when the field is outside 1–6,
 * sets the activity's style, and drops a locked theme to 1 in memory only. setThemeId changes the
 * field and persists it. Color and drawable lookups build resource names at runtime and use
 * getIdentifier, which yields 0 when no such resource exists. They read the field as is, so they
 * match the saved choice only after applyTheme or setThemeId has run.
 */
package app.radio2;

import android.app.Activity;
import android.content.Context;

import com.crystalmissions.siradio.R;
import com.crystalmissions.skradio.MyApplication;

import app.radio.Prefs;

/**
 * This class manages Color and Theme related functions.
 * The list of themes is:
 *      0, 1. Blue -- default theme
 *      2. Green
 *      3. Black for AMOLED devices
 *      4. Black for LCD devices
 *      5. Light
 *      6. Purple
 * Themes 2 to 6 have to be unlocked (see isThemeUnlocked).
 */
public final class ThemeManager {

    /**
     * Starts at 0, which applyTheme treats as not yet loaded and the lookups treat as blue.
     */
    private static int themeId;
    public static final ThemeManager instance = new ThemeManager();

    private ThemeManager() {
    }

    public final void setThemeId(int themeId) {
        ThemeManager.themeId = themeId;
        // Saved as a string under "key_theme_id"; applyTheme parses it back with Integer.parseInt.
        new Prefs("key_theme_id", String.valueOf(ThemeManager.themeId)).save();
    }

    /**
     * The prefix is lowercase here, e.g. theme 6 with "play" looks up "purple_play"; the result is
     * 0 if that drawable is absent.
     */
    public final int getThemeDrawableId(Context ctx, String drawableName) {
        // Only the purple theme has its own drawables; all others use the blue ones.
        switch (themeId) {
            case 0:
            case 1:
                return ctx.getResources().getIdentifier("blue_" + drawableName, "drawable", ctx.getPackageName());
            case 6:
                return ctx.getResources().getIdentifier("purple_" + drawableName, "drawable", ctx.getPackageName());
            default:
                return ctx.getResources().getIdentifier("blue_" + drawableName, "drawable", ctx.getPackageName());
        }
    }

    /**
     * Uses uppercase prefixes, e.g. theme 3 with "background" resolves "BLACK_AMOLED_background";
     * ids outside 0–6 fall back to the blue set.
     */
    public final int getThemeColorId(String colorName) {
        Context context = MyApplication.Companion.getContext();
        switch (themeId) {
            case 0:
            case 1:
                return context.getResources().getIdentifier("BLUE_" + colorName, "color", context.getPackageName());
            case 2:
                return context.getResources().getIdentifier("GREEN_" + colorName, "color", context.getPackageName());
            case 3:
                return context.getResources().getIdentifier("BLACK_AMOLED_" + colorName, "color", context.getPackageName());
            case 4:
                return context.getResources().getIdentifier("BLACK_LCD_" + colorName, "color", context.getPackageName());
            case 5:
                return context.getResources().getIdentifier("LIGHT_" + colorName, "color", context.getPackageName());
            case 6:
                return context.getResources().getIdentifier("PURPLE_" + colorName, "color", context.getPackageName());
            default:
                return context.getResources().getIdentifier("BLUE_" + colorName, "color", context.getPackageName());
        }
    }

    /**
     * Both black variants share one artwork; ids 0 and 1 and any unknown id get the default art.
     */
    public final int getThemeAlbumArt() {
        switch (themeId) {
            case 2:
                return R.drawable.album_art_forest;
            case 3:
            case 4:
                return R.drawable.album_art_black;
            case 5:
                return R.drawable.album_art_daylight;
            case 6:
                return R.drawable.album_art_amethyst;
            default:
                return R.drawable.album_art;
        }
    }

    /**
     * Purple counts as a default theme here together with 0 and 1, while green, black and light do
     * not.
     */
    public final boolean isDefaultTheme() {
        return themeId == 1 || themeId == 0 || themeId == 6;
    }

    /**
     * Either the theme's own purchase or the all-themes purchase unlocks it.
     */
    public final boolean isThemeUnlocked(String themeKey) {
        return Prefs.Companion.isPurchased(themeKey) || Prefs.Companion.isPurchased("key_inapp_all_themes");
    }

    public final void applyTheme(Activity activity) {
        // Id 0 also triggers the reload. The parsed value is used as is; one still outside 1–6
        // takes the blue default branch.
        if (themeId < 1 || themeId > 6) {
            themeId = Integer.parseInt(new Prefs("key_theme_id").load());
        }
        switch (themeId) {
            case 0:
            case 1:
                activity.setTheme(R.style.MainThemeBlue);
                return;
            case 2:
                boolean greenUnlocked = isThemeUnlocked("key_inapp_green_theme");
                if (!greenUnlocked) {
                    // Only the field is reset, not the saved preference, so the lookups switch to
                    // blue and later applyTheme calls skip the reload.
                    themeId = 1;
                }
                activity.setTheme(greenUnlocked ? R.style.MainThemeGreen : R.style.MainThemeBlue);
                return;
            case 3:
            case 4:
                boolean blackUnlocked = isThemeUnlocked("key_inapp_black_theme");
                if (!blackUnlocked) {
                    themeId = 1;
                }
                // One purchase unlocks both black styles; id 3 selects AMOLED and 4 selects LCD.
                activity.setTheme(!blackUnlocked ? R.style.MainThemeBlue : themeId == 3 ? R.style.MainThemeBlackAmoled : R.style.MainThemeBlackLcd);
                return;
            case 5:
                boolean lightUnlocked = isThemeUnlocked("key_inapp_light_theme");
                if (!lightUnlocked) {
                    themeId = 1;
                }
                activity.setTheme(lightUnlocked ? R.style.MainThemeLight : R.style.MainThemeBlue);
                return;
            case 6:
                boolean purpleUnlocked = isThemeUnlocked("key_inapp_purple_theme");
                if (!purpleUnlocked) {
                    themeId = 1;
                }
                activity.setTheme(purpleUnlocked ? R.style.MainThemePurple : R.style.MainThemeBlue);
                return;
            default:
                activity.setTheme(R.style.MainThemeBlue);
                return;
        }
    }
}
