// Stand-in for ExoPlayer 2's DefaultHttpDataSource (com.google.android.exoplayer2.upstream), which no
// registry serves: an HTTP data source that sends the user agent that its factory was given.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSource implements HttpDataSource {
    public final String userAgent;

    public DefaultHttpDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    public static final class Factory implements HttpDataSource.Factory {
        private String userAgent;
        public int connectTimeoutMs = 8000;
        public int readTimeoutMs = 8000;
        public Object transferListener;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setConnectTimeoutMs(int connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Factory setReadTimeoutMs(int readTimeoutMs) {
            this.readTimeoutMs = readTimeoutMs;
            return this;
        }

        /** The listener told of each transfer, such as a bandwidth meter. */
        public Factory setTransferListener(Object transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        @Override
        public DefaultHttpDataSource createDataSource() {
            return new DefaultHttpDataSource(userAgent);
        }
    }
}
