package runtime;

/**
 * An empty marker type for constructor overloads; only null is ever passed.
 */
public final class Marker {

    private Marker() {
    }
}
