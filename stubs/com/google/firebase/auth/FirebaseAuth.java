// Stand-in for Firebase Auth (not served here): no sign-in service is rebuilt. signInWithCredential
// signs in the user that the credential's Google ID token names (its "sub", "name" and "email"
// claims; the token is not verified), so the same Google account is always the same user; a
// credential without a readable token fails. signOut signs out. signInForTest is a test hook.
package com.google.firebase.auth;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Test hook: makes the given user the signed-in user. */
    public static void signInForTest(String uid, String name, String email) {
        currentUser = new FirebaseUser(uid, name, email);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            JSONObject claims = new JSONObject(new String(Base64.decode(credential.idToken.split("\\.")[1], Base64.URL_SAFE), UTF_8));
            currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name"), claims.optString("email"));
            return Tasks.forResult(new AuthResult() { });
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public void signOut() {
        currentUser = null;
    }
}
