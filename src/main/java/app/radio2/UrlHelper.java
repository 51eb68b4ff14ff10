package app.radio2;

import java.util.Locale;

/**
 * Checks on stream URLs.
 */
public final class UrlHelper {

    public static final UrlHelper instance = new UrlHelper();

    private UrlHelper() {
    }

    /**
     * CastHelper sends every stream as audio/mpeg, so an HLS playlist (.m3u8) or no URL at all
     * can't be cast.
     */
    public final boolean isUnsupportedForCast(String url) {
        return url == null || url.toLowerCase(Locale.ROOT).contains(".m3u8");
    }
}
