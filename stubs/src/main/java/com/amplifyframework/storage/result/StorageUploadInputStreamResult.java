// Stand-in for Amplify's StorageUploadInputStreamResult: the key the stream was stored under.
package com.amplifyframework.storage.result;

public final class StorageUploadInputStreamResult {
    private final String key;

    public StorageUploadInputStreamResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
