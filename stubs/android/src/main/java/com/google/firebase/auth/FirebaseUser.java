// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served by any registry
// here): the user signed in to Firebase.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

public class FirebaseUser {
    private final String mUid;
    private final String mEmail;
    private final String mDisplayName;
    private final String mPhotoUrl;
    private final String mProviderId;

    FirebaseUser(String uid, String email, String displayName, String photoUrl, String providerId) {
        mUid = uid;
        mEmail = email;
        mDisplayName = displayName;
        mPhotoUrl = photoUrl;
        mProviderId = providerId;
    }

    public String getUid() {
        return mUid;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getDisplayName() {
        return mDisplayName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return mPhotoUrl == null ? null : Uri.parse(mPhotoUrl);
    }

    /**
     * Gives the sign-in provider, such as "google.com"; the library's FirebaseUser gives
     * "firebase" here.
     */
    public String getProviderId() {
        return mProviderId;
    }

    String photoUrlString() {
        return mPhotoUrl;
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + mUid + ", email=" + mEmail + ", displayName=" + mDisplayName + "}";
    }
}
