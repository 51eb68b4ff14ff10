package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import runtime.Marker;

/**
 * List helpers used by the entities.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    /**
     * The first n items, or all of them when there are fewer.
     */
    public static <T> List<T> take(Iterable<T> items, int n) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (result.size() >= n) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    /**
     * A new list in the comparator's order; equal items keep their order.
     */
    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        result.sort(comparator);
        return result;
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /**
     * Joins the items as text. Each set bit of mask, from bit 1 up, puts prefix, postfix, limit,
     * truncated and transform at their defaults: "", "", -1 (no limit), "..." and none. Past the
     * limit, truncated stands for the rest.
     */
    public static <T> String join(Iterable<T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                  int limit, CharSequence truncated, Function<T, CharSequence> transform, int mask, Marker marker) {
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder text = new StringBuilder(prefix);
        int count = 0;
        for (T item : items) {
            if (count > 0) {
                text.append(separator);
            }
            if (limit >= 0 && count >= limit) {
                text.append(truncated);
                break;
            }
            text.append(transform != null ? transform.apply(item) : String.valueOf(item));
            count++;
        }
        return text.append(postfix).toString();
    }
}
