// Stand-in for Firebase Auth's FirebaseUser (not served here): the signed-in user's id, name and e-mail.
package com.google.firebase.auth;

import android.net.Uri;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;

    FirebaseUser(String uid, String displayName, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    /** No profile photo is known here. */
    public Uri getPhotoUrl() {
        return null;
    }
}
