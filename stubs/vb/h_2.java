// Stand-in for the Cast library's media metadata: text values by key, and images.
package vb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ec.a_2;

public final class h_2 {

    private final HashMap<String, String> values = new HashMap<>();

    private final List<a_2> images = new ArrayList<>();

    /**
     * The media type is not kept.
     */
    public h_2(int mediaType) {
    }

    public void T(String key, String value) {
        values.put(key, value);
    }

    public void L(a_2 image) {
        images.add(image);
    }

    public String getString(String key) {
        return values.get(key);
    }

    public List<a_2> getImages() {
        return images;
    }
}
