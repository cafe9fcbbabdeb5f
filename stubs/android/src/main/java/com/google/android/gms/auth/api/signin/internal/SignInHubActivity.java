// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (play-services-auth,
// not served by any registry here): the activity GoogleSignInClient's sign-in intent starts. It
// returns the account that intent carries (RESULT_OK, and keeps it as the signed-in account) or the
// cancelled status (RESULT_CANCELED). Declare it in the manifest to run it on a device.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_OPTIONS = "config";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        GoogleSignInAccount account = request.getParcelableExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        Intent result = new Intent();
        if (request.getExtras() != null) {
            result.putExtras(request.getExtras());
        }
        if (account != null) {
            GoogleSignInOptions options = request.getParcelableExtra(EXTRA_OPTIONS);
            Storage.getInstance(this).saveDefaultGoogleSignInAccount(account,
                    options != null ? options : GoogleSignInOptions.DEFAULT_SIGN_IN);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}
