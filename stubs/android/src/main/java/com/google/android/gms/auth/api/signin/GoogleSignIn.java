// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, not served by
// any registry here; real sign-in needs Google Play services and Google's servers). The served
// play-services-base supplies GoogleSignInOptions and GoogleSignInAccount. The account the "picker"
// returns is set on the host: system properties signin.google.email (required), signin.google.name
// and signin.google.id, or else the device's first Google account (AccountManager type com.google).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The account the sign-in activity returned in {@code data}; a failed task with an
     * ApiException (the sign-in status, or INTERNAL_ERROR when there is none) otherwise.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }
        Status status = data.getParcelableExtra(GoogleSignInClient.EXTRA_STATUS);
        GoogleSignInAccount account = data.getParcelableExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(status != null ? status : new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }
        return Tasks.forResult(account);
    }
}
