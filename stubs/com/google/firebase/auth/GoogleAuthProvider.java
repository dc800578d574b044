// Stand-in for Firebase Auth's GoogleAuthProvider (not served here): wraps the Google tokens in a credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
