// Stand-in for Amplify's S3 storage plugin (com.amplifyframework:aws-storage-s3 is not served):
// its storage service keeps the uploads in a folder of this machine (amplify-storage in the temporary
// folder), where the backend stand-in reads the uploads that a call names.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;

import java.io.File;

public final class AWSS3StoragePlugin {
    private static final String BUCKET = "local-bucket";

    public static StorageService a(CognitoAuthProvider authProvider, Context context, Region region, String bucketName) {
        return new StorageService(new File(new File(System.getProperty("java.io.tmpdir"), "amplify-storage"), bucketName));
    }

    public StorageService service(Context context) {
        return a(new CognitoAuthProvider(), context, new Region("local"), BUCKET);
    }
}
