package app.radio2;

import android.net.Uri;

import com.crystalmissions.skradio.MyApplication;

import java.io.File;
import java.text.Normalizer;
import java.util.Locale;

import app.radio.RadioSource;

/**
 * Text forms of a radio source: normalized name and website for the search key, and the logo URI.
 */
public final class RadioText {

    public static final RadioText instance = new RadioText();

    private RadioText() {
    }

    /**
     * Lower case, accents dropped, letters and digits only; "" for null.
     */
    public final String normalizeName(String name) {
        if (name == null) {
            return "";
        }
        String plain = Normalizer.normalize(name.toLowerCase(Locale.ROOT), Normalizer.Form.NFD);
        StringBuilder result = new StringBuilder();
        for (char c : plain.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Lower case, without the scheme, a leading "www." or a trailing "/"; "" for null.
     */
    public final String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.toLowerCase(Locale.ROOT).replaceFirst("^[a-z][a-z0-9+.-]*://", "").replaceFirst("^www\\.", "")
                .replaceFirst("/$", "");
    }

    /**
     * The file URI of the source's logo, logos/&lt;uuid&gt;.png in the app's files dir.
     */
    public final String getLogoUri(RadioSource source) {
        File logo = new File(MyApplication.Companion.getContext().getFilesDir(), "logos/" + source.getUuid() + ".png");
        return Uri.fromFile(logo).toString();
    }
}
