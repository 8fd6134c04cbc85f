// Stand-in for Amplify's Cognito auth plugin (com.amplifyframework:aws-auth-cognito is not
// served). Sign-in services are not rebuilt: it only lets Amplify.addPlugin take it.
package com.amplifyframework.auth.cognito;

public final class AWSCognitoAuthPlugin {
}
