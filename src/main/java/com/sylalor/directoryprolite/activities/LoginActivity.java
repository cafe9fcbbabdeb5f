/*
 * Signs the user in with email and password, through Facebook, or through Google, and sends
 * password-recovery requests. onCreate binds the views, registers the Facebook callback, builds
 * the Google client and reads the cached location. That location's coordinates, country, state and
 * city go with every login request. Each login path ends in a Retrofit call. On success it stores
 * the email, user id and login status through AppPrefProvider and finishes the activity, and on
 * failure it shows a Snackbar. Facebook and Google results both arrive through onActivityResult,
 * which has to forward to the CallbackManager for the Facebook callback to run.
 */
package com.sylalor.directoryprolite.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sylalor.directoryprolite.MDApp;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.login.LoginResponse;
import com.sylalor.directoryprolite.model.response.BaseResponse;
import com.sylalor.directoryprolite.module.AppModule;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.Util;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * Read once in onCreate; the click listeners and callbacks read its fields at the time they
     * run.
     */
    LocationData locationData;
    /**
     * Holds the Facebook user id taken from the Graph response, sent as facebook_id.
     */
    String id="";
    /**
     * Shared by both login calls; each call replaces it, and the callbacks null-check before
     * dismissing.
     */
    ProgressHUD progressHUD=null;

    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from other
     * results.
     */
    private static final int GOOGLE_SIGN_IN = 101;
    private Dialog mForgotDialog;

    private ImageView back_button;
    private AppCompatEditText userEmail, userPwd;
    private AppCompatButton login, fbLogin, googleLogin;
    private AppCompatTextView signUp;
    private TextView tvForgotPwd;
    private LoginManager loginManager;
    private CallbackManager callbackManager;
    private String fbEmail, fbName, fbPhone, fbAccessToken;
    private Snackbar snackbar;
    private GoogleSignInOptions googleSignInOptions;
    private GoogleSignInClient googleSignInClient;
    private String googleEmail, googleName, googleAccessToken;
    private Uri googlePhotoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        initFBLoginManager();
        initGoogleSignInOptions();
        printHashKey();
        // The listeners below dereference locationData, so it is assigned here, before any click
        // can run.
        locationData = ((MDApp) AppModule.appContext()).getLocationData();


        // Location values are read at click time and network connectivity is checked first. The
        // two field texts are then passed to userLogin with type "2".
        login.setOnClickListener(view -> {
            String lat = "" + locationData.getLatitude();
            String log = "" + locationData.getLongitude();
            String country = locationData.getCountry();
            String state = locationData.getState();
            String city = locationData.getCity();


            if (Util.isNetworkConnected(LoginActivity.this))
                userLogin(userEmail.getText().toString(), userPwd.getText().toString(),lat,log,country,
                        state,city,"2");
            else
                showSnackbar("Please check your internet connection!");
        });

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, SignUpActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                // Finishing removes the login screen from the back stack, so pressing back on
                // sign-up does not return here.
                finish();
            }
        });

        tvForgotPwd.setOnClickListener(view -> openForgotPasswordDialog());

        back_button.setOnClickListener(view -> finish());

        fbLogin.setOnClickListener(view -> facebookSignUp());
        googleLogin.setOnClickListener(view -> googleSignUp());

    }

    /**
     * Takes a SHA digest of each signing certificate of the package, Base64-encodes it and logs it
     * at debug level. Both lookup exceptions are swallowed, so the screen still opens if either
     * fails.
     */
    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.sylalor.directoryprolite",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    private void initGoogleSignInOptions() {
        // requestEmail is added to the default sign-in options so that account.getEmail() carries
        // a value in onActivityResult.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    private void googleSignUp() {
        // The result comes back to onActivityResult under GOOGLE_SIGN_IN.
        startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_SIGN_IN);
    }

    private void facebookSignUp() {
        // Asks for the email and public_profile permissions. The outcome reaches the callback
        // registered in initFBLoginManager through callbackManager.
        loginManager.logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    private void initFBLoginManager() {
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
        // On success a Graph "me" request is sent. Its onCompleted handler reads id, name and
        // email, starts userLoginSocial with the Facebook id and an empty Google id, then revokes
        // the session.
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                fbAccessToken = loginResult.getAccessToken().getToken();
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.i("LoginActivity", response.toString());
                        // The object is null when the request failed.
                        if (object == null) {
                            showSnackbar("Something went wrong");
                            return;
                        }
                        try {
                            // getString throws JSONException when "id" is missing, which skips the
                            // login call. The email is read with optString, so a missing email
                            // becomes "" instead of aborting.
                            id = object.getString("id");
                            try {
                                // The picture URL is only built and logged.
                                URL profile_pic = new URL("http://graph.facebook.com/" + id + "/picture?type=large");
                                Log.i("profile_pic", profile_pic + "");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            Log.e("UserDate", String.valueOf(object));

                            fbName = object.get("name").toString();
                            fbEmail = object.optString("email");
                            Log.e("userName", String.valueOf(object.get("name")));
                            // Argument order matters: login_gmail is "" and login_fb is the
                            // Facebook id.
                            userLoginSocial(fbEmail,""+locationData.getLatitude(),""+locationData.getLongitude(),locationData.getCountry(),
                                    locationData.getState(),locationData.getCity(),"2","", id);
                            // Runs right after the login request is queued, without waiting for
                            // its response.
                            disconnectFromFacebook();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                Bundle parameters = new Bundle();
                // Fields requested from the Graph "me" endpoint; only id, name and email are read
                // above.
                parameters.putString("fields", "id,name,email,gender, birthday");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                Log.e("facebookException", e.toString());
                // An authorization error while a token is still stored is handled by logging out
                // and starting the permission request again. Other errors are only logged, and a
                // cancel does nothing.
                if (e instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        loginManager.logInWithReadPermissions(LoginActivity.this, Arrays.asList("email", "public_profile"));
                    }
                }
            }
        });
    }


    private void disconnectFromFacebook() {

        // With no current token there is nothing to revoke.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        // A DELETE on /me/permissions revokes the app's granted permissions. logOut then clears
        // the local session, so the next Facebook login asks for permissions again.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();

            }
        }).executeAsync();
    }

    /**
     * The second parameter, name, carries the password text from userPwd and is sent as
     * "password".
     */
    private void userLogin(String email, String name, String latitude, String longitude, String country, String state, String city,String type) {

        // Only checks that the fields are not empty, with no format check. The progress HUD is not
        // shown when input is rejected.
        if (email.isEmpty()) {
            Toast.makeText(LoginActivity.this, "Please enter vaild Email", Toast.LENGTH_SHORT).show();
            return;
        }

        if (name.isEmpty()) {
            Toast.makeText(LoginActivity.this, "Please enter password", Toast.LENGTH_SHORT).show();
            return;
        }

        progressHUD = ProgressHUD.show(this, "Loading MD", true, true, null);

        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", name);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("country", country);
        map.put("state", state);
        map.put("city", city);
        map.put("type", type);
        // The current Firebase instance token is sent as device_token with the login.
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        map.put("device_token",refreshToken );
        map.put("version", "Lite");


        Api.getInstance().getApiMethods().userLogin(map).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null) {

                    // Success needs a non-null body whose status equals "Success" exactly, case
                    // included. Only this path also stores the user's name.
                    if (response.body().getPosts().getStatus().equals("Success")) {

                        String name = response.body().getPosts().getName();
                        String email = response.body().getPosts().getEmail();
                        String posts = response.body().getPosts().getUserId();
                        AppPrefProvider.getInstance().setUserEmail(email);
                        AppPrefProvider.getInstance().setUserId(posts);
                        AppPrefProvider.getInstance().setLoginStatus(true);
                        AppPrefProvider.getInstance().setName(name);
                        if (progressHUD!=null)
                            progressHUD.dismiss();
                        Toast.makeText(LoginActivity.this, "Logined Successfully", Toast.LENGTH_SHORT).show();

                        // Finishing returns the user to the screen that opened login, now with the
                        // login status stored.
                        LoginActivity.this.finish();

                    } else {
                        if (progressHUD!=null)
                            progressHUD.dismiss();
                        // Shows the server's own message when the status is not success.
                        showSnackbar(response.body().getPosts().getMessage());

                    }

                } else {
                    if (progressHUD!=null)
                        progressHUD.dismiss();
                    showSnackbar("Something went wrong");

                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (progressHUD!=null)
                    progressHUD.dismiss();
                // Network failures show the throwable's message in the Snackbar.
                showSnackbar(t.getMessage());
                t.printStackTrace();
            }
        });
    }

    /**
     * login_gmail is sent as google_id and login_fb as facebook_id; each caller passes "" for the
     * provider it does not use. Neither password nor device_token is sent.
     */
    private void userLoginSocial(String email, String latitude, String longitude, String country, String state, String city,String type,String login_gmail,String login_fb) {


        progressHUD = ProgressHUD.show(this, "Loading MD", true, true, null);

        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("facebook_id", login_fb);
        map.put("google_id", login_gmail);
        map.put("country", country);
        map.put("state", state);
        map.put("city", city);
        map.put("type", type);
        map.put("version", "Lite");


        Api.getInstance().getApiMethods().userLoginSocial(map).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null) {

                    // Compared against lowercase "success" exactly. This success branch stores
                    // email, user id and login status, but not the name.
                    if (response.body().getPosts().getStatus().equals("success")) {

                        String name = response.body().getPosts().getName();
                        String email = response.body().getPosts().getEmail();
                        String posts = response.body().getPosts().getUserId();
                        AppPrefProvider.getInstance().setUserEmail(email);
                        AppPrefProvider.getInstance().setUserId(posts);
                        AppPrefProvider.getInstance().setLoginStatus(true);
                        Toast.makeText(LoginActivity.this, "Logined Successfully", Toast.LENGTH_SHORT).show();

                        if (progressHUD!=null)
                            progressHUD.dismiss();

                        LoginActivity.this.finish();

                    } else {
                        if (progressHUD!=null)
                            progressHUD.dismiss();
                        showSnackbar(response.body().getPosts().getMessage());

                    }

                } else {
                    if (progressHUD!=null)
                        progressHUD.dismiss();
                    showSnackbar("Something went wrong");

                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (progressHUD!=null)
                    progressHUD.dismiss();
                showSnackbar(t.getMessage());
                t.printStackTrace();
            }
        });
    }

    private void showSnackbar(String message) {

        // Anchored to the content root. The OK action dismisses the Snackbar currently held in the
        // field, which each call reassigns.
        snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to callbackManager first so Facebook login results reach the
        // registered callback. Google results are handled only when the code is RESULT_OK and the
        // request code matches, so a cancelled Google sign-in is ignored.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == GOOGLE_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in failed. The catch below only logs it,
                // so no login request is made.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                googleName = account.getDisplayName();
                googleEmail = account.getEmail();
                googlePhotoUri = account.getPhotoUrl();

                // The Google account id goes in as login_gmail, and the Facebook id is "".
                userLoginSocial(googleEmail,""+locationData.getLatitude(),""+locationData.getLongitude(),locationData.getCountry(),
                        locationData.getState(),locationData.getCity(),"2",account.getId(),"");
                // Shown as soon as the request is queued, before the server has answered.
                showSnackbar("Google Sign up success");

            } catch (Exception e) {
                Log.e("Google_SignIn_Exception", e.getMessage());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start; a cached Google account only triggers a notice and does not sign
        // the user in.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null)
            showSnackbar("Already logged in user with Google");
    }

    private void initViews() {
        userEmail = findViewById(R.id.etEmail);
        userPwd = findViewById(R.id.etPassword);
        login = findViewById(R.id.btLogin);
        signUp = findViewById(R.id.tvSignUpInLogin);
        fbLogin = findViewById(R.id.btFacebookLogin);
        googleLogin = findViewById(R.id.btGoogleLogin);
        tvForgotPwd = findViewById(R.id.tvForgotPwd);
        back_button = (ImageView) findViewById(R.id.back_button);
    }


    private void openForgotPasswordDialog() {
        // A translucent, untitled dialog whose layout is inflated without a parent.
        mForgotDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.forgot_password_dialog, null);
        mForgotDialog.setContentView(dialogLayout);
        mForgotDialog.show();

        TextView textView1 = (TextView) dialogLayout.findViewById(R.id.textView1);
        textView1.setText(getString(R.string.forgot_password));

        final EditText email_txt = (EditText) dialogLayout.findViewById(R.id.forgot_pass_email_txt);

        Button okButton = (Button) dialogLayout.findViewById(R.id.ok_dialog);
        Button cancelButton = (Button) dialogLayout.findViewById(R.id.cancel_dialog);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailString = email_txt.getText().toString();

                // The trimmed text must match the platform email pattern. The dialog closes only
                // after a match; otherwise a toast appears and the dialog stays open.
                if (Patterns.EMAIL_ADDRESS.matcher(emailString.trim()).matches()) {
                    sendPasswordRecovery(emailString);
                    if (mForgotDialog != null)
                        mForgotDialog.dismiss();
                } else
                    Toast.makeText(LoginActivity.this, "please enter a valid email", Toast.LENGTH_SHORT).show();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mForgotDialog.dismiss();
            }
        });

    }

    private void sendPasswordRecovery(String emailAddress) {

        HashMap<String, String> map = new HashMap<>();
        map.put("email", emailAddress);
        // The stored user id is sent with the email, read from preferences at the time of the
        // request.
        map.put("userid", AppPrefProvider.getInstance().getUserId());
        Api.getInstance().getApiMethods().forgotpass(map).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Success is judged by the HTTP status alone and the body is not read. A network
                // failure only prints the stack trace, with no message to the user.
                if (response != null && response.isSuccessful()) {
                    Toast.makeText(LoginActivity.this,"Message send successfully." , Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginActivity.this , "Something went wrong" ,Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }
}
