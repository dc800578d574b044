// Stand-in for Firebase Auth (not served here): no sign-in service is rebuilt. signInWithCredential
// signs in the user that the credential's Google ID token names (its "sub", "name" and "email"
// claims; the token is not verified), so the same Google account is always the same user; a
// credential without a readable token fails. As the service answers after a round trip, the task
// completes, and the user is set, in a later message on the main looper. signOut signs out.
// signInForTest is a test hook.
package com.google.firebase.auth;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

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
        TaskCompletionSource<AuthResult> answer = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(credential.idToken.split("\\.")[1], Base64.URL_SAFE), UTF_8));
                currentUser = new FirebaseUser(claims.getString("sub"), claims.optString("name"), claims.optString("email"));
                answer.setResult(new AuthResult() { });
            } catch (Exception e) {
                answer.setException(e);
            }
        });
        return answer.getTask();
    }

    public void signOut() {
        currentUser = null;
    }
}
