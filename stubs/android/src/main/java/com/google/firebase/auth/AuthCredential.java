// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served by any registry
// here): a credential from an identity provider, to sign in to Firebase with.
package com.google.firebase.auth;

public class AuthCredential {
    private final String mProvider;
    final String mIdToken;
    final String mAccessToken;

    AuthCredential(String provider, String idToken, String accessToken) {
        mProvider = provider;
        mIdToken = idToken;
        mAccessToken = accessToken;
    }

    public String getProvider() {
        return mProvider;
    }
}
