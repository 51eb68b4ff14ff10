// Stand-in for the Cast library's media description.
package com.google.android.gms.cast;

import vb.h_2;

public final class MediaInfo {

    private final String contentId;

    private final int streamType;

    private final String contentType;

    private final h_2 metadata;

    private MediaInfo(Builder builder) {
        this.contentId = builder.contentId;
        this.streamType = builder.streamType;
        this.contentType = builder.contentType;
        this.metadata = builder.metadata;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    public h_2 getMetadata() {
        return metadata;
    }

    public static final class Builder {

        private final String contentId;

        private int streamType;

        private String contentType;

        private h_2 metadata;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(h_2 metadata) {
            this.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
