/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here). The sign-in
 * service is not rebuilt: this holds only the members that the app calls. No one is ever signed in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    /** The signed-in Firebase user; the stand-in has none. */
    public Object getCurrentUser() {
        return null;
    }

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth firebaseAuth);
    }
}
