package app.radio2;

import android.content.Context;

/**
 * The suffix that makes a media id unique to this app: "@" and the package name.
 */
public final class MediaIdSuffix {

    public static final MediaIdSuffix instance = new MediaIdSuffix();

    private MediaIdSuffix() {
    }

    public final String forContext(Context ctx) {
        return "@" + ctx.getPackageName();
    }
}
