// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by any registry
// here; the real one signs in against Firebase's servers). Signing in with a Google credential reads
// the ID token's claims (subject, email, name, picture) and makes the Firebase user from them, with
// a uid fixed by the Google account; the user is kept in the application's SharedPreferences, as the
// real library keeps it across restarts, until signOut.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseAuth {
    private static final String PREFS = "com.google.firebase.auth.api.Store";
    private static Application sApplication;
    private static FirebaseAuth sInstance;

    private final SharedPreferences mPrefs;
    private FirebaseUser mCurrentUser;

    private FirebaseAuth(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = mPrefs.getString("uid", null);
        if (uid != null) {
            mCurrentUser = new FirebaseUser(uid, mPrefs.getString("email", null),
                    mPrefs.getString("displayName", null), mPrefs.getString("photoUrl", null),
                    mPrefs.getString("providerId", null));
        }
    }

    /** The instance of the running application. */
    public static synchronized FirebaseAuth getInstance() {
        // Bound to the running Application here; the library takes its instance from the default
        // FirebaseApp and throws IllegalStateException when that was never initialized.
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("FirebaseAuth needs a running application");
        }
        if (sInstance == null || sApplication != application) {
            sApplication = application;
            sInstance = new FirebaseAuth(application);
        }
        return sInstance;
    }

    /** The signed-in user, or null. */
    public synchronized FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user;
        try {
            user = userFrom(credential);
        } catch (IllegalArgumentException | JSONException e) {
            // A failed sign-in completes with IllegalArgumentException here, where the library
            // gives FirebaseAuthInvalidCredentialsException; a Google credential with only an
            // access token also fails here, though the library accepts it.
            return Tasks.forException(new IllegalArgumentException(
                    "The supplied auth credential is malformed or has expired.", e));
        }
        synchronized (this) {
            mCurrentUser = user;
            mPrefs.edit()
                    .putString("uid", user.getUid())
                    .putString("email", user.getEmail())
                    .putString("displayName", user.getDisplayName())
                    .putString("photoUrl", user.photoUrlString())
                    .putString("providerId", user.getProviderId())
                    .apply();
        }
        // The task is already complete when returned, unlike the library's, which completes after
        // its server replies.
        return Tasks.forResult((AuthResult) new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized void signOut() {
        mCurrentUser = null;
        mPrefs.edit().clear().apply();
    }

    private static FirebaseUser userFrom(AuthCredential credential) throws JSONException {
        if (credential.mIdToken == null) {
            throw new IllegalArgumentException("no ID token");
        }
        String[] parts = credential.mIdToken.split("\\.", -1);
        if (parts.length != 3) {
            throw new IllegalArgumentException("not a JWT");
        }
        JSONObject claims = new JSONObject(new String(
                Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
        String subject = claims.getString("sub");
        if (claims.has("exp") && claims.getLong("exp") * 1000L < System.currentTimeMillis()) {
            throw new IllegalArgumentException("ID token expired");
        }
        return new FirebaseUser(uid(credential.getProvider(), subject), claims.optString("email", null),
                claims.optString("name", null), claims.optString("picture", null), credential.getProvider());
    }

    /** A 28-character Firebase-style uid fixed by the provider account. */
    private static String uid(String provider, String subject) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((provider + ":" + subject).getBytes(StandardCharsets.UTF_8));
            String text = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            return text.replace('-', 'A').replace('_', 'z').substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
