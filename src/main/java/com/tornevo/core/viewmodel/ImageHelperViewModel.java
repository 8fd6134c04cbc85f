/*
 * Uploads an image stream to Amplify Storage and reports the resulting public URL to an
 * ImageUploadListener. The listener's wait dialog is shown before the upload starts and dismissed
 * in both the success and the failure callback. On success the URL is built from a fixed public
 * prefix plus the key the upload returns; on failure the URL is an empty string.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.amplifyframework.core.Amplify;

import listeners.ImageUploadListener;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class ImageHelperViewModel extends CustomViewModel {

    public final void uploadImage(
            @NotNull ImageUploadListener imageUploadListener,
            @NotNull InputStream inputStream,
            @NotNull String extension) {
        Intrinsics.checkNotNullParameter(imageUploadListener, "listener");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");

        imageUploadListener.showPleaseWaitDialog();
        // The key is the folder prefix, the current time in milliseconds and the extension joined
        // with no separator, so a caller passing ".png" gets sample_app/<millis>.png.
        String name = "sample_app/" + System.currentTimeMillis() + extension;
        Amplify.Storage.uploadInputStream(
                name,
                inputStream,
                result -> {
                    Intrinsics.checkNotNullParameter(imageUploadListener, "$listener");
                    Intrinsics.checkNotNullParameter(result, "result");
                    imageUploadListener.dismissPleaseWaitDialog();
                    // The URL is built from the key reported in the result, not from the local
                    // name variable.
                    imageUploadListener.setImageUrl("https://uploads.example/public/" + result.getKey());
                    Logger.log("Successfully uploaded: " + "https://uploads.example/public/" + result.getKey());
                },
                storageFailure -> {
                    Intrinsics.checkNotNullParameter(imageUploadListener, "$listener");
                    Intrinsics.checkNotNullParameter(storageFailure, "storageFailure");
                    imageUploadListener.dismissPleaseWaitDialog();
                    // An empty string is how failure reaches the listener, so setImageUrl must
                    // treat "" as "no image".
                    imageUploadListener.setImageUrl("");
                    Logger.log("Upload failed -- %s", String.valueOf(storageFailure.getCause()));
                    Logger.log("Upload failed -- %s", storageFailure.getMessage ());
                    Logger.log("Upload failed -- %s", storageFailure.getRecoverySuggestion());
                });
    }

    public ImageHelperViewModel(

            @NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application,
                "application");
    }
}
