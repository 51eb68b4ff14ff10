/*
 * Checks that ThemeManager saves a chosen theme id under key_theme_id and that a launched
 * MainActivity applies that theme only when a purchase flag, saved as "1", unlocks it. A locked id
 * makes the launch fall back to the blue theme while the saved id stays as chosen. Each check
 * launches a new activity and reads the colour resource that its theme gives to colorPrimary.
 */
package app.radio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;

import com.crystalmissions.siradio.R;
import com.crystalmissions.skradio.MainActivity;
import com.crystalmissions.skradio.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.radio.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    /**
     * One shared ThemeManager serves every test, so each test sets its own theme id before
     * checking.
     */
    private static final ThemeManager themes = ThemeManager.instance;

    /** The colour resource that the theme the launcher applied gives to colorPrimary. */
    private static int launchedColour() {
        // A new activity is built for each call, so it reflects the id and purchases saved at that
        // moment; resolveAttribute with true follows references down to the colour resource id.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        return primary.resourceId;
    }

    @Test
    public void purchasedThemeIsSavedAndApplied() {
        // The purchase flag is saved before the id is set, so the green theme is already unlocked
        // when it is chosen.
        new Prefs("key_inapp_green_theme", "1").save();
        themes.setThemeId(2);

        assertEquals("2", new Prefs("key_theme_id").load());
        assertEquals(R.color.GREEN_colorPrimary, launchedColour());
        assertEquals(R.color.GREEN_colorPrimary, themes.getThemeColorId("colorPrimary"));
        // Green has its own album art but still uses the blue background drawable.
        assertEquals(R.drawable.album_art_forest, themes.getThemeAlbumArt());
        assertEquals(R.drawable.blue_background, themes.getThemeDrawableId(MyApplication.instance, "background"));
        assertFalse(themes.isDefaultTheme());
    }

    @Test
    public void lockedThemeFallsBackToBlueAndKeepsTheSavedId() {
        themes.setThemeId(5);

        assertEquals(R.color.BLUE_colorPrimary, launchedColour());
        assertEquals("5", new Prefs("key_theme_id").load());
        assertEquals(R.drawable.album_art, themes.getThemeAlbumArt());
        assertTrue(themes.isDefaultTheme());

        // An id out of range is read again from what was saved.
        new Prefs("key_inapp_light_theme", "1").save();
        // The id 9 is out of range, and "5" is then written straight into key_theme_id. The light
        // colour that follows shows the launch reads the saved id, now unlocked by the light
        // purchase.
        themes.setThemeId(9);
        new Prefs("key_theme_id", "5").save();
        assertEquals(R.color.LIGHT_colorPrimary, launchedColour());
    }

    @Test
    public void purchasesUnlockTheirThemes() {
        new Prefs("key_inapp_black_theme", "1").save();
        themes.setThemeId(3);
        assertEquals(R.color.BLACK_AMOLED_colorPrimary, launchedColour());
        assertEquals(R.drawable.album_art_black, themes.getThemeAlbumArt());
        // Id 4 is unlocked by the same black purchase as id 3.
        themes.setThemeId(4);
        assertEquals(R.color.BLACK_LCD_colorPrimary, launchedColour());
        // The black purchase does not cover id 6, so it still falls back to blue.
        themes.setThemeId(6);
        assertEquals(R.color.BLUE_colorPrimary, launchedColour());

        // The all-themes flag unlocks id 6, which shows purple.
        new Prefs("key_inapp_all_themes", "1").save();
        themes.setThemeId(6);
        assertEquals(R.color.PURPLE_colorPrimary, launchedColour());
        assertEquals(R.drawable.purple_background, themes.getThemeDrawableId(MyApplication.instance, "background"));
        assertTrue(themes.isDefaultTheme());
    }
}
