// Stand-in for the Cast library's web image.
package ec;

import android.net.Uri;

public final class a_2 {

    private final Uri url;

    public a_2(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
