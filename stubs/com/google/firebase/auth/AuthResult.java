// Stand-in for Firebase Auth's AuthResult (not served here): the result type of a sign-in task.
package com.google.firebase.auth;

public interface AuthResult {
}
