// Stand-in for the Amplify S3 plugin's StorageService: keeps uploaded objects as files in a
// bucket folder on this machine.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageService {
    private final File bucket;

    public interface Factory {
        StorageService create(Context context, Region region, String bucketName);
    }

    public StorageService(File bucket) {
        this.bucket = bucket;
    }

    /** Stores the stream under the key, as the public S3 access level does, and returns the file. */
    public File store(String key, InputStream in) throws IOException {
        File target = new File(new File(bucket, "public"), key);
        if (!target.getCanonicalPath().startsWith(bucket.getCanonicalPath())) throw new IOException("Key leaves the bucket: " + key);
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
        }
        return target;
    }
}
