// Stand-in for the Cast library's load options, built by MediaLoadOptions.Builder.
package com.google.android.gms.cast;

public final class MediaLoadOptions {

    private final boolean autoplay;

    private final long playPosition;

    private MediaLoadOptions(boolean autoplay, long playPosition) {
        this.autoplay = autoplay;
        this.playPosition = playPosition;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public static final class Builder {

        /**
         * Autoplay starts false in this stub, while the Cast library's builder defaults it to
         * true.
         */
        private boolean autoplay;

        private long playPosition;

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPlayPosition(long playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        public MediaLoadOptions build() {
            return new MediaLoadOptions(autoplay, playPosition);
        }
    }
}
