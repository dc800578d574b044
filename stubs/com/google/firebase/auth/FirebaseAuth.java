// Stand-in for Firebase Auth (not served here): there is no sign-in service, so nobody is signed in
// and signInWithCredential fails; the app stays usable signed out. Only a test may sign a user in,
// through signInForTest, which the program never calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
        return Tasks.forException(new Exception("Sign-in is not available in this build"));
    }

    public void signOut() {
        currentUser = null;
    }
}
