/*
 * Bundles the default Firebase Auth, Firestore, Realtime Database and the root Storage reference
 * into one holder, so callers reach all of them through a single shared object. getInstance
 * creates that object on the first call and returns the same one afterwards. The getters only hand
 * back the handles captured in the constructor.
 */
package com.renviren.namazvakitleri.data;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class Dao {
    private static Dao uniqueInstance;
    private FirebaseAuth mAuth;
    private FirebaseFirestore mFirestore;
    private StorageReference storageReference;
    private FirebaseDatabase mDatabase;

    public static Dao getInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new Dao();
        }
        return uniqueInstance;
    }

    public Dao() {
        mAuth = FirebaseAuth.getInstance();
        mFirestore = FirebaseFirestore.getInstance();
        // The reference points at the storage bucket root, and callers derive child paths from it.
        storageReference = FirebaseStorage.getInstance().getReference();
        mDatabase = FirebaseDatabase.getInstance();
    }

    public FirebaseAuth getmAuth() {
        return mAuth;
    }

    public FirebaseFirestore getmFirestore() {
        return mFirestore;
    }

    public StorageReference getStorageReference() {
        return storageReference;
    }

    public FirebaseDatabase getmDatabase() {
        return mDatabase;
    }
}
