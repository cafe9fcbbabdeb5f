// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (play-services-auth, not
// served by any registry here). Its sign-in intent starts the stand-in SignInHubActivity and already
// carries the account picked from the host's setting (see GoogleSignIn), as a real
// GoogleSignInAccount with an ID token when the options ask for one; signOut forgets the stored
// account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    public static final String EXTRA_STATUS = "googleSignInStatus";
    public static final String PROPERTY_EMAIL = "signin.google.email";
    public static final String PROPERTY_NAME = "signin.google.name";
    public static final String PROPERTY_ID = "signin.google.id";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user picked no account. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private final Context mContext;
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        mContext = context;
        mOptions = options;
    }

    /** The intent to start for a result; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        Intent intent = new Intent(mContext, SignInHubActivity.class).setAction(ACTION_SIGN_IN);
        // The account is fixed when the intent is built, from the host's system properties or else
        // the first com.google account on the device, while with Play services the user picks an
        // account on a screen shown after the intent starts.
        GoogleSignInAccount account = pickAccount();
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT, account);
            intent.putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS);
        } else {
            intent.putExtra(EXTRA_STATUS, new Status(SIGN_IN_CANCELLED, "no Google account to pick"));
        }
        intent.putExtra(SignInHubActivity.EXTRA_OPTIONS, mOptions);
        return intent;
    }

    /** Forgets the signed-in account. */
    public Task<Void> signOut() {
        // Only the locally stored account is cleared here, whereas the real signOut goes through
        // Google Play services.
        Storage.getInstance(mContext).clear();
        return Tasks.forResult(null);
    }

    private GoogleSignInAccount pickAccount() {
        String email = System.getProperty(PROPERTY_EMAIL);
        String name = System.getProperty(PROPERTY_NAME);
        String id = System.getProperty(PROPERTY_ID);
        if (email == null || email.isEmpty()) {
            Account[] accounts = AccountManager.get(mContext).getAccountsByType("com.google");
            if (accounts.length == 0) {
                return null;
            }
            email = accounts[0].name;
        }
        if (name == null || name.isEmpty()) {
            String local = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
            name = local.isEmpty() ? email : local.substring(0, 1).toUpperCase(Locale.ROOT) + local.substring(1);
        }
        if (id == null || id.isEmpty()) {
            // Google account ids are 21 digits; this one is fixed by the email.
            id = "1" + String.format(Locale.ROOT, "%020d",
                    new BigInteger(1, sha256(email.toLowerCase(Locale.ROOT))).mod(BigInteger.TEN.pow(20)));
        }
        int space = name.indexOf(' ');
        String givenName = space > 0 ? name.substring(0, space) : name;
        String familyName = space > 0 ? name.substring(space + 1) : null;
        long now = System.currentTimeMillis() / 1000L;
        // The ID token is an unsigned JWT whose header names algorithm none, whereas Google signs
        // real ID tokens, so a backend that checks the signature would reject this one.
        String idToken = mOptions.isIdTokenRequested()
                ? idToken(mOptions.getServerClientId(), id, email, name, now) : null;
        // zaa is GoogleSignInAccount's factory (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        return GoogleSignInAccount.zaa(id, idToken, email, name, givenName, familyName, (Uri) null,
                now + 3600L, id, new HashSet<Scope>(mOptions.getScopes()));
    }

    /** An unsigned JWT with the claims a Google ID token carries. */
    private static String idToken(String audience, String id, String email, String name, long now) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", audience)
                    .put("sub", id)
                    .put("email", email)
                    .put("email_verified", true)
                    .put("name", name)
                    .put("iat", now)
                    .put("exp", now + 3600L);
            return base64(header.toString()) + "." + base64(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static byte[] sha256(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
