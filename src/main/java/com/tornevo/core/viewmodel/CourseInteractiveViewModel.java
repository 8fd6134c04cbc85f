/*
 * Sends course-interactive requests and images to Firebase through DoubtRepository. A bitmap is
 * first saved to the device MediaStore to get a content URI, which is then uploaded under a random
 * name in demo_academy/interactiveClass. The listener receives the storage path on success or an
 * empty string on failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.tornevo.core.model.CourseInteractiveModel;

import app.doubts.EmptyCallback;
import app.doubts.DoubtRepository;

import callbacks.UploadCallback;

import java.util.UUID;

import timber.log.Timber;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

public final class CourseInteractiveViewModel extends CustomViewModel {
    public CourseInteractiveViewModel(Application application) {
        super(application);
    }

    /**
     * Passes the storage path, not a download URL, to the listener.
     */
    public static void onImageUploaded(UploadCallback listener, String key, UploadTask.TaskSnapshot taskSnapShot) {
        listener.onUploadComplete(key);
        Timber.d(key);
    }

    private static void onImageUploadFailed(UploadCallback listener, Context context, Exception e) {
        // An empty key signals failure to the listener, alongside the toast.
        listener.onUploadComplete("");
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    private final Uri getImageUri(Context context, Bitmap bitmap) {
        // A random UUID is used as the image title, and the image is added to the device's media
        // store as a side effect of getting a URI.
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, UUID.randomUUID().toString(), null));
    }

    public final void requestForTutor(CourseInteractiveModel courseInteractiveModel) {
        // The record is written under a child named by the model's user id.
        DoubtRepository.getInstance(getApplication()).courseInteractiveRef.child(courseInteractiveModel.getUserId()).setValue(courseInteractiveModel).addOnCompleteListener(EmptyCallback.INSTANCE);
    }

    public final void uploadImage(Bitmap bitmap, Context context, UploadCallback listener) {
        Uri uri = getImageUri(context, bitmap);
        uploadImage(uri, context, listener);
    }

    public final void uploadImage(Uri filePath, Context context, UploadCallback listener) {
        // A fresh UUID per upload keeps uploads from overwriting one another.
        StorageReference riversRef = DoubtRepository.getInstance(context).storageRef.child("demo_academy").child("interactiveClass/" + UUID.randomUUID());
        String path = riversRef.getPath();
        UploadTask uploadTask = riversRef.putFile(filePath);
        // The path is read before the upload starts and is what the listener gets on success.
        uploadTask.addOnSuccessListener(taskSnapShot -> onImageUploaded(listener, path, taskSnapShot));
        uploadTask.addOnFailureListener(e -> onImageUploadFailed(listener, context, e));
    }
}
