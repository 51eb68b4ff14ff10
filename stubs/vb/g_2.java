// Stand-in for the Cast library's load options, built by g_2.a_2.
package vb;

public final class g_2 {

    private final boolean autoplay;

    private final long position;

    private g_2(boolean autoplay, long position) {
        this.autoplay = autoplay;
        this.position = position;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public long getPosition() {
        return position;
    }

    public static final class a_2 {

        private boolean autoplay;

        private long position;

        public a_2 b(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public a_2 c(long position) {
            this.position = position;
            return this;
        }

        public g_2 a() {
            return new g_2(autoplay, position);
        }
    }
}
