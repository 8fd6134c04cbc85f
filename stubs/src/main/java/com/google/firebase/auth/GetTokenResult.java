// Stand-in for Firebase Authentication's GetTokenResult.
package com.google.firebase.auth;

/**
 * Carries only the token, without the claims and timestamps that Firebase's GetTokenResult also
 * gives.
 */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
