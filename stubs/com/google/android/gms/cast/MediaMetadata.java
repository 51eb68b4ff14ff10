// Stand-in for the Cast library's media metadata: text values by key, and images.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.android.gms.common.images.WebImage;

public final class MediaMetadata {

    private final HashMap<String, String> values = new HashMap<>();

    private final List<WebImage> images = new ArrayList<>();

    /**
     * The media type is not kept.
     */
    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    public String getString(String key) {
        return values.get(key);
    }

    public List<WebImage> getImages() {
        return images;
    }
}
