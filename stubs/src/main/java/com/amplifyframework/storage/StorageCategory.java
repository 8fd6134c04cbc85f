// Stand-in for Amplify's Storage category: uploads run on a background thread into the storage
// service that Amplify.configure set, and the result or error is handed on on the main thread.
package com.amplifyframework.storage;

import android.os.Handler;
import android.os.Looper;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import com.amplifyframework.storage.s3.service.StorageService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.function.Function;

public final class StorageCategory {
    private volatile StorageService service;

    public void configure(StorageService service) {
        this.service = service;
    }

    /**
     * Returns nothing, unlike Amplify, whose uploadFile and uploadInputStream return an operation
     * object for the upload; here the upload only writes a file through the configured
     * StorageService.
     */
    public void uploadFile(String key, File local, Consumer<StorageUploadFileResult> onSuccess, Consumer<StorageException> onError) {
        run(key, () -> new FileInputStream(local), StorageUploadFileResult::new, onSuccess, onError);
    }

    public void uploadInputStream(String key, InputStream local, Consumer<StorageUploadInputStreamResult> onSuccess, Consumer<StorageException> onError) {
        run(key, () -> local, StorageUploadInputStreamResult::new, onSuccess, onError);
    }

    private interface Source {
        InputStream open() throws Exception;
    }

    private <R> void run(String key, Source source, Function<String, R> result, Consumer<R> onSuccess, Consumer<StorageException> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        StorageService target = service;
        if (target == null) {
            StorageException error = new StorageException("Storage category is not configured.", null, "Call Amplify.configure after adding the storage plugin.");
            main.post(() -> onError.accept(error));
            return;
        }
        new Thread(() -> {
            try (InputStream in = source.open()) {
                target.store(key, in);
                R done = result.apply(key);
                main.post(() -> onSuccess.accept(done));
            } catch (Exception failure) {
                StorageException error = new StorageException("Upload of " + key + " failed: " + failure.getMessage(), failure, "Check the file and the storage folder.");
                main.post(() -> onError.accept(error));
            }
        }, "local-amplify-upload").start();
    }
}
