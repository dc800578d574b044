// Stand-in for the Firebase Realtime Database's DatabaseReference (not served here): a path whose
// push() makes a new unique, time-ordered child key on this device; nothing is written anywhere.
package com.google.firebase.database;

import java.util.Random;

public class DatabaseReference {
    private static final Random RANDOM = new Random();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference push() {
        String key = "-" + Long.toString(System.currentTimeMillis(), 36);
        while (key.length() < 20) {
            key += Character.forDigit(RANDOM.nextInt(36), 36);
        }
        return new DatabaseReference(path + "/" + key);
    }

    /** The last segment of the path. */
    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
