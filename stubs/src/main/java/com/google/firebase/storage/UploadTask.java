// Stand-in for Firebase Storage's UploadTask: copies the file into the local storage folder on a
// background thread, reporting progress, success and failure on the main thread.
package com.google.firebase.storage;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Copies the source into the reference's local file on its own thread. Each progress snapshot is
 * posted to the main thread, and one Task carries the success and failure listeners. Unlike
 * Firebase's UploadTask, this class is not itself a Task and cannot be paused or cancelled.
 */
public class UploadTask {
    private final TaskCompletionSource<TaskSnapshot> completion = new TaskCompletionSource<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile TaskSnapshot latest;

    public class TaskSnapshot {
        private final long transferred;
        private final long total;

        TaskSnapshot(long transferred, long total) {
            this.transferred = transferred;
            this.total = total;
        }

        public long getBytesTransferred() {
            return transferred;
        }

        public long getTotalByteCount() {
            return total;
        }
    }

    UploadTask(StorageReference reference, Uri source) {
        latest = new TaskSnapshot(0, -1);
        new Thread(() -> upload(reference, source), "local-storage-upload").start();
    }

    private void upload(StorageReference reference, Uri source) {
        File target = reference.file();
        try {
            target.getParentFile().mkdirs();
            long total = -1;
            InputStream input;
            if ("file".equals(source.getScheme()) || source.getScheme() == null) {
                File file = new File(source.getPath());
                total = file.length();
                input = new FileInputStream(file);
            } else {
                input = reference.storage.context.getContentResolver().openInputStream(source);
            }
            long transferred = 0;
            try (InputStream in = input; OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    transferred += read;
                    // A content URI's size is unknown, so the total here follows the bytes copied
                    // so far, whereas Firebase reports -1 for an unknown total.
                    progress(new TaskSnapshot(transferred, total < 0 ? transferred : total));
                }
            }
            TaskSnapshot done = new TaskSnapshot(transferred, transferred);
            progress(done);
            completion.setResult(done);
        } catch (Exception error) {
            target.delete();
            completion.setException(error);
        }
    }

    private void progress(TaskSnapshot snapshot) {
        latest = snapshot;
        for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
            mainHandler.post(() -> listener.onProgress(snapshot));
        }
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        completion.getTask().addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        completion.getTask().addOnFailureListener(listener);
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        TaskSnapshot snapshot = latest;
        if (snapshot.getTotalByteCount() > 0) mainHandler.post(() -> listener.onProgress(snapshot));
        return this;
    }
}
