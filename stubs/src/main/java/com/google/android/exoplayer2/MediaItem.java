// Stand-in for ExoPlayer 2's MediaItem (com.google.android.exoplayer2), which no registry serves: what
// to play, its uri and mime type.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.UUID;

/**
 * Builds media items whose fields are plain values; no class here overrides equals, so two items
 * built alike compare unequal, while the library's MediaItem and its configurations compare by
 * content.
 */
public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;

    public MediaItem(String mediaId, LocalConfiguration localConfiguration) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        Builder builder = new Builder();
        builder.setUri(uri);
        return builder.build();
    }

    public static MediaItem fromUri(String uri) {
        return fromUri(Uri.parse(uri));
    }

    /** Where the media is and what it is. */
    /** What a media request asks for: a media address or a search. */
    public static final class RequestMetadata implements Bundleable {
        public final android.net.Uri mediaUri;
        public final String searchQuery;
        public final android.os.Bundle extras;

        public RequestMetadata(Builder builder) {
            this.mediaUri = builder.mediaUri;
            this.searchQuery = builder.searchQuery;
            this.extras = builder.extras;
        }

        /** The Bundle key of a field: its number in base 36. */
        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }

        /**
         * Has no setters or build method: callers fill these fields and pass the builder to the
         * RequestMetadata constructor, whereas the library's builder sets values through methods
         * and creates the object with build().
         */
        public static final class Builder {
            public android.net.Uri mediaUri;
            public String searchQuery;
            public android.os.Bundle extras;
        }
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final Object tag;
        public final DrmConfiguration drmConfiguration;

        public LocalConfiguration(Uri uri, String mimeType, Object tag, DrmConfiguration drmConfiguration) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.tag = tag;
            this.drmConfiguration = drmConfiguration;
        }
    }

    /** The DRM scheme of protected media and the server that grants its licences. */
    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;

        public DrmConfiguration(UUID scheme, Uri licenseUri) {
            this.scheme = scheme;
            this.licenseUri = licenseUri;
        }

        public static final class Builder {
            private final UUID scheme;
            private Uri licenseUri;

            public Builder(UUID scheme) {
                this.scheme = scheme;
            }

            public Builder setLicenseUri(Uri licenseUri) {
                this.licenseUri = licenseUri;
                return this;
            }

            public DrmConfiguration build() {
                return new DrmConfiguration(scheme, licenseUri);
            }
        }
    }

    public static final class Builder {
        private Uri uri;
        private String mimeType;
        private Object tag;
        private String mediaId = "";
        private DrmConfiguration drmConfiguration;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setDrmConfiguration(DrmConfiguration drmConfiguration) {
            this.drmConfiguration = drmConfiguration;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri == null ? null : new LocalConfiguration(uri, mimeType, tag, drmConfiguration));
        }
    }
}
