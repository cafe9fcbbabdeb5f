/*
 * Signs a user in either with email and password or through Google via Firebase, then saves the
 * account in AppPrefProvider and leaves the screen. The password path builds a string map from the
 * form fields and stored location and device values and passes it to LoginVm.userLogin. The Google
 * path launches the sign-in intent, exchanges the returned ID token for a Firebase credential, and
 * sends the Firebase user's name, email and uid as multipart parts to LoginVm.userSocialLogin.
 * Both requests report back through LiveData observed in setObservers, where LOADING shows a
 * ProgressHUD and SUCCESS or ERROR dismisses it. The binding assigned in getLayoutId is shared by
 * every method, and socialLoginPhoto carries the Firebase photo URL from the auth callback to the
 * social-login observer.
 */
package com.sylalor.directoryprolite.ui.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityLoginBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.auth.forgotpassword.ForgotPasswordActivity
import com.sylalor.directoryprolite.ui.ui.signup.SignUpActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.addTextChanged
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint

class LoginActivity : Hilt_LoginActivity() {
    /**
     * View model whose userLogin and userSocialLogin calls feed the loginResult and
     * socialloginResult streams observed in setObservers.
     */
    private val loginVm: LoginVm by viewModels()
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set from the intent extra in setArguments; when true, a successful login opens MainActivity
     * as a fresh task instead of just closing this screen.
     */
    private var isFromOnBoard = false
    /**
     * Tracks which of the two states togglePasswordVisibility last applied, and is flipped after
     * each toggle.
     */
    private var isPasswordVisible = false
    /**
     * Created only when a LOADING result arrives, so the dismiss paths check isInitialized before
     * touching it.
     */
    private lateinit var progressBar: ProgressHUD
    /**
     * Photo URL of the Firebase user, held between the Google auth callback and the social-login
     * success handler, which saves it or an empty string.
     */
    private var socialLoginPhoto: String? = null

    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var firebaseAuth: FirebaseAuth

    companion object {
        /**
         * The extra key must match the one read in setArguments, otherwise the flag falls back to
         * false.
         */
        fun start(context: Context, isFromOnBoard : Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("isFromOnBoard",isFromOnBoard)
            context.startActivity(intent)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires; the returned data is parsed into a sign-in task.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()

        // Reads binding, so getLayoutId must already have run; reading the lateinit property
        // before that throws.
        binding.password.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Clicked on the right drawable
                if (binding.password.compoundDrawablesRelative[2] != null && (if (binding.password.layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= binding.password.compoundPaddingEnd else event.x >= binding.password.width - binding.password.compoundPaddingEnd)) {
                    togglePasswordVisibility()
                    return@setOnTouchListener true
                }
            }
            // Returning false lets the field handle every other touch as usual.
            false
        }


        // Configure Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(com.sylalor.directoryprolite.R.string.default_web_client_id))
            .requestEmail()
            .build()
        // The ID token requested with the web client id is what firebaseAuthWithGoogle turns into
        // a Firebase credential; without requestIdToken, account.idToken would be null.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        firebaseAuth = FirebaseAuth.getInstance()

    }

    /**
     * Opens the Google account picker; the outcome arrives in signInLauncher's callback, not here.
     */
    private fun signInWithGoogle() {
        val signInIntent = googleSignInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in was cancelled or failed, and the catch
            // turns that into a log and a short toast, so no backend request is sent.
            val account = completedTask.getResult(ApiException::class.java)
            firebaseAuthWithGoogle(account)
        } catch (e: ApiException) {
            // Google Sign-In failed
            Log.w("LoginActivity", "Google sign-in failed", e)
            Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase sign-in; on success, the Firebase user supplies
     * the values for setSocialLoginParams. A failed task produces no message.
     */
    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = FirebaseAuth.getInstance().currentUser
                    if (user != null) {
                        // User is signed in
                        val displayName = user.displayName
                        val email = user.email
                        val userId = user.uid
                        // Kept in the field so the social-login observer can save it once the
                        // backend replies.
                        socialLoginPhoto=user.photoUrl?.toString()

                        println("Display Name: $displayName")
                        println("Email: $email")
                        // The Facebook id is sent empty and the Firebase uid serves as the Google
                        // id. Calling toString on a null name or email yields the text "null".
                        setSocialLoginParams(displayName.toString(), email.toString(), "", userId)
                    } else {
                        // No user is signed in
                        println("No user is signed in")
                    }
                    // Runs for every successful task, whether or not a user was found.
                    Log.e("userName",user.toString())
                }
            }
    }


    /**
     * Assigns binding, which every other method here reads, and returns its root as the content
     * view.
     */
    override fun getLayoutId(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setArguments() {
        isFromOnBoard = intent.getBooleanExtra("isFromOnBoard",false)
    }

    /**
     * Switches between the password and visible-password input types and swaps the end icon:
     * showpassword while hidden, hiddenpassword while visible.
     */
    private fun togglePasswordVisibility() {
        if (isPasswordVisible) {
            // Set the password as hidden
            binding.password.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.password.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.showpassword, 0)
        } else {
            // Set the password as visible
            binding.password.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.password.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.hiddenpassword, 0)
        }

        isPasswordVisible = !isPasswordVisible


        // Changing inputType can move the cursor, so it is put back after the last character;
        // empty or null text gives position 0.
        binding.password.setSelection(binding.password.text?.length ?: 0)
    }

    @SuppressLint("HardwareIds")
    private fun setSocialLoginParams(name:String , email:String, facebookId:String, googleid:String) {
        if (CommonFunctions.isNetworkConnected(this)) {
            val map = HashMap<String,RequestBody>()
            map["name"] = name.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["email"] = email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["facebook_id"] = facebookId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["google_id"] = googleid.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["device_token"] = AppPrefProvider.firebaseToken.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["type"] = "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["latitude"] = AppPrefProvider.latitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["longitude"] = AppPrefProvider.longitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["city"] = AppPrefProvider.city.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            map["state"] = AppPrefProvider.state.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Only the exact string "United States" is shortened to "USA"; every other country
            // value, including an empty one, is sent as stored. The password login sends country
            // unchanged.
            if(AppPrefProvider.country == "United States"){
                map["country"] = "USA".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else{
                map["country"] =AppPrefProvider.country.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            Log.v("googlesignrequest__",map.toString())

            loginVm.userSocialLogin(map)
        } else {
            CommonFunctions.showToast(getString(R.string.check_internet), this)
        }
    }

    @SuppressLint("HardwareIds")
    override fun setUi() {
       // Read once per setUi call and sent as the version field with each password login.
       val appVersion  = packageManager.getPackageInfo(packageName, 0).versionName

        binding.username.addTextChanged()
        binding.password.addTextChanged()

        ViewCompat.setElevation(binding.username, 10f)
        ViewCompat.setElevation(binding.password, 10f)

        // Sign-up replaces this screen by finishing it, whereas forgot password opens on top and
        // leaves login on the back stack.
        binding.signUp.setOnClickListener {
            SignUpActivity.start(this, false)
            finish()
        }


        binding.forgotPassword.setOnClickListener {
            ForgotPasswordActivity.start(this)
        }

        binding.btLogin.setOnClickListener {

            // Read on each tap and sent as device_id.
            val android_id = Settings.Secure.getString(applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID);


            if (CommonFunctions.isNetworkConnected(this)) {
                // Both fields must pass checkIsNotEmpty before a request is built; if either
                // fails, nothing is sent.
                if (binding.username.checkIsNotEmpty()) {
                    if (binding.password.checkIsNotEmpty()) {
                        val map = HashMap<String, String>()
                        // Email and password are trimmed of surrounding whitespace before sending.
                        map["email"] = binding.username.text!!.trim().toString()
                        map["password"] = binding.password.text!!.trim().toString()

                        map["latitude"] = AppPrefProvider.latitude
                        map["longitude"] = AppPrefProvider.longitude
                        map["country"] = AppPrefProvider.country
                        map["state"] = AppPrefProvider.state
                        map["city"] = AppPrefProvider.city
                        map["type"] = "2"
                        map["device_token"] = AppPrefProvider.firebaseToken
                        map["device_id"] = android_id
                        map["version"] = appVersion
                        // Logs a copy of the map without the password key; the map passed to
                        // userLogin still contains it.
                        Log.e("sendParamsLogin",(map - "password").toString())
                        loginVm.userLogin(map)
                    }
                }
            } else {
                CommonFunctions.showToast(getString(R.string.check_internet), this)
            }
        }

        binding?.btnGoogleSignIN?.setOnClickListener {
            signInWithGoogle()
        }



    }

    override fun setObservers() {
        loginVm.loginResult.observe(this, Observer {
            when (it!!.status) {
                NetworkResult.Status.SUCCESS -> {
                    // The HUD exists only if a LOADING event came first, hence the initialization
                    // check before dismissing.
                    if (::progressBar.isInitialized && progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                    val posts = it.data!!.posts!!
                    // A successful login here needs the exact, case-sensitive status "Success";
                    // any other status shows the server's message and keeps the screen open.
                    if (posts.status.equals("Success")) {
                        Toast.makeText(this, "Login Successfully", Toast.LENGTH_SHORT).show()
                        AppPrefProvider.username = it.data.posts!!.name.toString()
                        AppPrefProvider.userEmail = it.data.posts!!.email.toString()
                        // Marks a non-social session and clears any photo left by an earlier
                        // social login.
                        AppPrefProvider.isLogin = true
                        AppPrefProvider.isSocialLogin = false
                        AppPrefProvider.userId = it.data.posts!!.user_id.toString()
                        AppPrefProvider.socialLoginPhoto = ""
                        // From onboarding, MainActivity starts with NEW_TASK and CLEAR_TASK so it
                        // becomes the only activity in a new task; otherwise finishing returns to
                        // whichever screen opened login.
                        if (isFromOnBoard){
                            val intent = Intent(this, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                            startActivity(intent)
                            // Suppresses the transition animation for the MainActivity switch.
                            overridePendingTransition(0, 0)
                        }
                        finish()
                    } else {
                        Toast.makeText(this, it.data.posts!!.message, Toast.LENGTH_SHORT).show()
                    }
                }
                NetworkResult.Status.ERROR -> {
                    if (::progressBar.isInitialized && progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                    CommonFunctions.showToast(it.message.toString(), this)
                }
                NetworkResult.Status.LOADING -> {
                    // Each LOADING event assigns a new HUD to progressBar, so a later result
                    // dismisses only the latest one.
                    progressBar = ProgressHUD.show(this, "Please wait", true,false, null)
                }
            }
        })



        // Mirrors the password observer for the Google request, except the status match is
        // lowercase "success", isSocialLogin becomes true and the saved photo comes from
        // socialLoginPhoto.
        loginVm.socialloginResult.observe(this, Observer {
            when (it!!.status) {
                NetworkResult.Status.SUCCESS -> {
                    if (::progressBar.isInitialized && progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                    val posts = it.data!!.posts!!
                    if (posts.status.equals("success")) {
                        Toast.makeText(this, "Login Successfully", Toast.LENGTH_SHORT).show()
                        AppPrefProvider.username = it.data.posts!!.name.toString()
                        AppPrefProvider.userEmail = it.data.posts!!.email.toString()
                        AppPrefProvider.isLogin = true
                        AppPrefProvider.isSocialLogin = true
                        AppPrefProvider.userId = it.data.posts!!.user_id.toString()
                        // Falls back to an empty string when Firebase gave no photo URL.
                        AppPrefProvider.socialLoginPhoto = socialLoginPhoto ?: ""
                        if (isFromOnBoard){
                        val intent = Intent(this, MainActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        }
                        finish()
                    } else {
                        Toast.makeText(this, it.data.posts!!.message, Toast.LENGTH_SHORT).show()
                    }
                }
                NetworkResult.Status.ERROR -> {
                    if (::progressBar.isInitialized && progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                    CommonFunctions.showToast(it.message.toString(), this)
                }
                NetworkResult.Status.LOADING -> {
                    progressBar = ProgressHUD.show(this, "Please wait", true, false, null)
                }
            }
        })
    }
}
