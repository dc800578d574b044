// Stand-in for Firebase Storage's StorageReference (not served here): a root reference with no files.
package com.google.firebase.storage;

public class StorageReference {
    StorageReference() {
    }
}
