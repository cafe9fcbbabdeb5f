/*
 * Collects name, email and password, checks them, and registers the account through the API
 * together with location and app-version fields. The location comes from the "LOCATION_DATA"
 * object cache entry written by the map screen. When that entry is missing, the coordinate, city,
 * state and country parts are sent as empty strings. The request runs asynchronously with a
 * progress HUD. A "success" status opens LoginActivity; any other outcome shows a toast and keeps
 * the form. The eye icons toggle masking on each password field by swapping the visible icon.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.cache.ObjectCache;
import com.sylalor.directoryprolite.model.LocationData;
import com.sylalor.directoryprolite.model.response.SignUpResponse;
import com.sylalor.directoryprolite.views.ProgressHUD;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivity extends AppCompatActivity {

    private EditText name, email, password, confirmPassword;
    private ImageView showPassword, hidePassword, showConfirmPassword, hideConfirmPassword;
    private TextView tvSignUpInLogin;
    private Button signUp;
    ProgressHUD progressHUD = null;
    /**
     * Loaded once when the views are set up; null means no location was ever cached, and the
     * request then carries blank location fields.
     */
    private LocationData locationData = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        initViews();
    }

    private void initViews() {
        locationData = (LocationData) ObjectCache.read(this, "LOCATION_DATA");
        SignUpActivity signUpActivity = this;
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        password = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirmPassword);

        showPassword = findViewById(R.id.viewPassword);
        hidePassword = findViewById(R.id.hidePassword);
        showConfirmPassword = findViewById(R.id.viewConfirmPassword);
        hideConfirmPassword = findViewById(R.id.hideConfirmPassword);
        signUp = findViewById(R.id.btSignUp);
        tvSignUpInLogin = findViewById(R.id.tvSignUpInLogin);

        // Tapping this icon applies the password mask and swaps to hidePassword; moving the
        // selection to the end keeps the cursor after the last character once the transformation
        // resets it.
        showPassword.setOnClickListener(view -> {
            signUpActivity.password.setTransformationMethod(new PasswordTransformationMethod());
            signUpActivity.password.setSelection(signUpActivity.password.getText().length());
            signUpActivity.showPassword.setVisibility(View.GONE);
            signUpActivity.hidePassword.setVisibility(View.VISIBLE);
        });

        // Clearing the transformation method shows the text as plain characters, the opposite of
        // the showPassword handler.
        hidePassword.setOnClickListener(view -> {
            signUpActivity.password.setTransformationMethod(null);
            signUpActivity.password.setSelection(signUpActivity.password.getText().length());
            signUpActivity.hidePassword.setVisibility(View.GONE);
            signUpActivity.showPassword.setVisibility(View.VISIBLE);
        });

        // Same masking and icon swap as the first field, for the confirmation field.
        showConfirmPassword.setOnClickListener(view -> {
            signUpActivity.confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            signUpActivity.confirmPassword.setSelection(signUpActivity.confirmPassword.getText().length());
            signUpActivity.showConfirmPassword.setVisibility(View.GONE);
            signUpActivity.hideConfirmPassword.setVisibility(View.VISIBLE);
        });

        hideConfirmPassword.setOnClickListener(view -> {
            signUpActivity.confirmPassword.setTransformationMethod(null);
            signUpActivity.confirmPassword.setSelection(signUpActivity.confirmPassword.getText().length());
            signUpActivity.hideConfirmPassword.setVisibility(View.GONE);
            signUpActivity.showConfirmPassword.setVisibility(View.VISIBLE);
        });

        // Jumps to login and finishes, so Back from login does not return to this form.
        tvSignUpInLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SignUpActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
            }
        });

        signUp.setOnClickListener(view -> {
            // The checks run in order and stop at the first failure, so only one field shows an
            // error at a time. Every value is trimmed first, so "abc " and "abc" count as matching
            // passwords.
            if (signUpActivity.name.getText().toString().trim().isEmpty()) {
                signUpActivity.name.setError("Enter name");
            } else if (signUpActivity.email.getText().toString().trim().isEmpty()) {
                signUpActivity.email.setError("Enter email");
            } else if (!Patterns.EMAIL_ADDRESS.matcher(signUpActivity.email.getText().toString().trim()).matches()) {
                signUpActivity.email.setError("Enter a valid email.");
            } else if (signUpActivity.password.getText().toString().trim().isEmpty()) {
                signUpActivity.password.setError("Enter a password");
            } else if (signUpActivity.confirmPassword.getText().toString().trim().isEmpty()) {
                signUpActivity.confirmPassword.setError("Enter confirm password");
            } else if (!signUpActivity.password.getText().toString().trim().equals(signUpActivity.confirmPassword.getText().toString().trim())) {
                signUpActivity.confirmPassword.setError("Confirm password not match.");
            } else {
                // Shown before the request starts and dismissed in both onResponse and onFailure.
                progressHUD = ProgressHUD.show(SignUpActivity.this, "please wait..", true, false, null);
                HashMap<String, RequestBody> map = new HashMap<>();
                // Each value becomes a request part typed multipart/form-data, keyed by the
                // server's field name.
                map.put("name", RequestBody.create(MediaType.parse("multipart/form-data"), signUpActivity.name.getText().toString().trim()));
                map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), signUpActivity.email.getText().toString().trim()));
                map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), signUpActivity.password.getText().toString().trim()));
                // The social-login IDs and device token are sent as empty parts, so the server
                // still receives every field.
                map.put("facebook_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("google_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("apple_id", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                // A fixed "2" is sent as the type for every account created here.
                map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), "2"));
                if (locationData != null) {
                    // Doubles become text by concatenation with "", e.g. 44.97 becomes "44.97".
                    map.put("latitudeis", RequestBody.create(MediaType.parse("multipart/form-data"), locationData.getLatitude() + ""));
                    map.put("longitudeis", RequestBody.create(MediaType.parse("multipart/form-data"), locationData.getLongitude() + ""));
                } else {
                    map.put("latitudeis", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                    map.put("longitudeis", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                if (locationData != null) {
                    Log.v("locationData", locationData.getCity() + "," + locationData.getState() + "," + locationData.getCountry());
                }
                signUpActivity.getVersion();
                map.put("myversion", RequestBody.create(MediaType.parse("multipart/form-data"), signUpActivity.getVersion()));
                // With no cached location, city and state are sent as empty strings.
                map.put("secondget", RequestBody.create(MediaType.parse("multipart/form-data"), (locationData != null ? locationData.getCity() : "") + ""));
                map.put("fourthget", RequestBody.create(MediaType.parse("multipart/form-data"), (locationData != null ? locationData.getState() : "") + ""));
                // The country name "United States" is sent as "USA"; any other country passes
                // through unchanged, and an empty string is sent when nothing is cached.
                if(locationData != null && locationData.getCountry().equals("United States")){
                    map.put("fifthget", RequestBody.create(MediaType.parse("multipart/form-data"), "USA"));
                }
                else{
                    map.put("fifthget", RequestBody.create(MediaType.parse("multipart/form-data"), locationData != null ? locationData.getCountry() : ""));
                }

                // enqueue returns immediately; Retrofit delivers the callbacks on the Android main
                // thread, so they can show toasts and start activities directly.
                Api.getInstance().getApiMethods().signUp(map).enqueue(new Callback<SignUpResponse>() {
                    @Override
                    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                        signUpActivity.progressHUD.dismiss();
                        Log.v("reponse-----", new Gson().toJson(response.body()));
                        // Success handling needs both HTTP 200 and a parsed body; every other code
                        // falls to the generic toast.
                        if (response.code() == 200 & response.body() != null) {
                            if (response.body().getPosts() != null) {
                                // Only the exact status string "success" opens login; any other
                                // status shows the server's message and leaves the form filled for
                                // another try.
                                if (response.body().getPosts().getStatus().equals("success")) {
                                    Toast.makeText(getApplicationContext(), response.body().getPosts().getMessage(), Toast.LENGTH_SHORT).show();
                                    Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(i);
                                    overridePendingTransition(0, 0);
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), response.body().getPosts().getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Something went wrong,try after some time.", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong,try after some time.", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SignUpResponse> call, Throwable t) {
                        // Reached on transport errors such as no connection or a timeout;
                        // prefixing "" turns a null message into the text "null".
                        progressHUD.dismiss();
                        Toast.makeText(getApplicationContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Returns the installed versionName, or "" if the package lookup throws NameNotFoundException.
     */
    private String getVersion() {
        String version = "";
        String pName = this.getPackageName();
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(pName, 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }
}
