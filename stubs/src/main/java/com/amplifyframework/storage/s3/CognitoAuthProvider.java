// Stand-in for the Amplify S3 plugin's CognitoAuthProvider. Sign-in services are not rebuilt:
// it holds no credentials and signs nobody in.
package com.amplifyframework.storage.s3;

public class CognitoAuthProvider {
}
