/*
 * Runs the sign-up screen, which offers two ways in: an email form and Google sign-in through
 * Firebase. The email form is checked field by field, packed into multipart parts with stored
 * location, app version and country, and sent through signUpVm.signUp. Google sign-in goes from
 * the picker to a Firebase credential to the user's profile, which is sent through
 * signUpVm.userSocialLogin. Two LiveData observers, registered in onCreate, handle the results.
 * Email sign-up leads to VerifyEmailActivity. Social login stores the session in AppPrefProvider
 * and finishes, first opening MainActivity on a fresh task when the screen was opened from
 * onboarding.
 */
package com.sylalor.directoryprolite.ui.ui.signup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivitySignUpBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.auth.verifyemail.VerifyEmailActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.addTextChanged
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.comparePasswords
import com.sylalor.directoryprolite.ui.utils.validEmail
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {

    /**
     * Set only in getLayoutId, so every click handler and observer that reads the form assumes
     * that method has already run.
     */
    private lateinit var binding: ActivitySignUpBinding
    /**
     * Activity-scoped view model, so it survives configuration changes; its signUpResponse and
     * socialLoginResponse feed the two observers in setObservers.
     */
    private val signUpVm: SignUpVm by viewModels()
    /**
     * HUD for the email sign-up flow only; it is built on the first LOADING and shown again on
     * later ones.
     */
    private var progressHUD: ProgressHUD? = null
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Photo URL taken from the Firebase user before the social request is sent; the social SUCCESS
     * branch stores it, with null becoming an empty string.
     */
    private var socialLoginPhoto:String? = null
    /**
     * Separate HUD for the social-login flow, kept apart from progressHUD.
     */
    private lateinit var progressBar: ProgressHUD

    /**
     * Chooses where a successful social login goes; it stays false unless the launching intent
     * carried true.
     */
    private var isFromOnBoard:Boolean = false

    companion object {

        /**
         * The extra key must match the one read in setArguments, or the flag silently falls back
         * to false.
         */
        fun start(context: Context, isFromOnBoard: Boolean) {
            val intent = Intent(context, SignUpActivity::class.java)
            intent.putExtra("isFromOnBoard", isFromOnBoard)
            context.startActivity(intent)

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached with this activity as lifecycle owner, after super.onCreate, so
        // results arriving while stopped are delivered on resume.
        setObservers()
    }

    override fun getLayoutId(): View {
        // Inflates the view binding and keeps it in the field that the rest of the class reads.
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setUi() {
        binding.name.addTextChanged()
        binding.email.addTextChanged()
        binding.password.addTextChanged()
        binding.confirmPassword.addTextChanged()

        // An ID token is requested for the web client ID because firebaseAuthWithGoogle builds its
        // Firebase credential from account.idToken.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        firebaseAuth = FirebaseAuth.getInstance()


        // The binding types this button as nullable; the !! throws if the inflated layout lacks
        // it.
        binding.btnGoogleSignIN!!.setOnClickListener {
            signInWithGoogle()
        }


        // Checks run in order: network, then non-empty name, then valid email, then matching
        // passwords. The request is built only when all pass; a failing field check takes no
        // further action here beyond what the check itself does.
        binding.btSignUp.setOnClickListener {
            if (CommonFunctions.isNetworkConnected(this)) {
                if (binding.name.checkIsNotEmpty()) {
                    if (binding.email.validEmail()) {
                        if (binding.password.comparePasswords(binding.confirmPassword)) {
                            // Every value becomes a RequestBody tagged multipart/form-data, keyed
                            // by the server's field name.
                            val params = HashMap<String, RequestBody>()
                            // Name, email and password are trimmed, so a password typed with
                            // leading or trailing spaces is sent without them.
                            params["name"] = binding.name.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["email"] = binding.email.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["password"] = binding.password.text!!.trim().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            // Email sign-up sends the three social ID fields and device_token as
                            // empty parts.
                            params["facebook_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["google_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["apple_id"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["device_token"] = "".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            // The same type value is sent by the social-login request in
                            // setSocialLoginParams.
                            params["type"] = "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["latitude"] = AppPrefProvider.latitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["longitude"] = AppPrefProvider.longitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            getVersion()
                            // getVersion returns an empty string when the package lookup fails, so
                            // that case still yields a part.
                            params["version"] = getVersion()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["city"] = AppPrefProvider.city.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            params["state"] = AppPrefProvider.state.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            // Only the exact stored name "United States" is rewritten to "USA";
                            // any other value, such as "Canada", is sent as stored.
                            if (AppPrefProvider.country=="United States") {
                                params["country"] =
                                    "USA".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            } else {
                                params["country"] = AppPrefProvider.country.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                            }

                            Log.v("signuprequest__",params.toString())

                            // The reply comes back through signUpResponse, handled in
                            // setObservers.
                            signUpVm.signUp(params)
                        }
                    }
                }
            } else {
            CommonFunctions.showToast(
                getString(R.string.check_internet), this@SignUpActivity
            )
        }
        }

        binding.tvLogin.setOnClickListener {
            // Finishing here keeps the sign-up screen off the back stack under the login screen.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun setArguments() {
        // Defaults to false when the extra is absent.
        isFromOnBoard = intent.getBooleanExtra("isFromOnBoard", false)
    }

    override fun setObservers() {
        // LOADING shows the HUD. SUCCESS and ERROR dismiss it only if it is showing, then act on
        // the reply.
        signUpVm.signUpResponse.observe(this) { result ->
            when (result.status) {
                NetworkResult.Status.LOADING -> {
                    if (progressHUD == null) {
                        progressHUD = ProgressHUD.show(this, "Please wait..", true, false, null)
                    } else {
                        progressHUD!!.show()
                    }
                }

                NetworkResult.Status.SUCCESS -> {
                    if (progressHUD?.isShowing == true) progressHUD?.dismiss()
                    // A SUCCESS result is assumed to carry data, so a null body throws. A null
                    // posts object is handled below with a generic toast.
                    val response = result.data!!.posts
                    if (response != null) {
                        // On "success" the server message is shown and the user is sent to email
                        // verification with the trimmed email, name and returned user_id. The
                        // social flags are then cleared so stale values from a prior Google login
                        // don't remain.
                        if (response.status == "success") {
                            CommonFunctions.showToast(
                                response.message!!,
                                this@SignUpActivity
                            )

                            VerifyEmailActivity.start(
                                this,
                                binding.email.text?.trim().toString(),
                                binding.name.text?.trim().toString(), response.user_id,true)

                            AppPrefProvider.isSocialLogin = false
                            AppPrefProvider.socialLoginPhoto = ""

                        } else {
                            // A non-success reply with already_reg equal to "0" still goes to
                            // verification. Any other value, null included, shows the server
                            // message and stays on this screen.
                            if (response.already_reg == "0"){
                                VerifyEmailActivity.start(
                                    this,
                                    binding.email.text?.trim().toString(),
                                    binding.name.text?.trim().toString(), response.user_id,true)
                            }
                        else {
                                CommonFunctions.showToast(
                                    response.message!!,
                                    this@SignUpActivity
                                )
                            }
                        }
                    } else {
                        CommonFunctions.showToast(
                            "Something went wrong!",
                            this@SignUpActivity
                        )
                    }
                }

                NetworkResult.Status.ERROR -> {
                    if (progressHUD?.isShowing == true) progressHUD?.dismiss()
                    // A null message is shown as the text "null", because toString is called on a
                    // nullable value.
                    CommonFunctions.showToast(
                        result.message.toString(),
                        this@SignUpActivity
                    )
                }

                else -> {}
            }
        }

        signUpVm.socialLoginResponse.observe(this){ result->
            when (result.status) {
                NetworkResult.Status.LOADING -> {
                    // A new HUD is built on every LOADING. The ERROR and SUCCESS branches dismiss
                    // this lateinit field only once a LOADING has set it.
                    progressBar =
                        ProgressHUD.show(this, "Please wait", true, false, null)
                }
                NetworkResult.Status.ERROR -> {
                    // The isInitialized check guards against an ERROR arriving before any LOADING
                    // has assigned the field.
                    if (::progressBar.isInitialized && progressBar.isShowing) progressBar.dismiss()
                    CommonFunctions.showToast(
                        result.message.toString(),
                        this
                    )
                }
                NetworkResult.Status.SUCCESS -> {
                    if (::progressBar.isInitialized && progressBar.isShowing) progressBar.dismiss()
                    // Both data and posts are assumed non-null on SUCCESS; either being null
                    // throws.
                    val response = result.data!!.posts!!
                    if (response.status=="success"){
                        Toast.makeText(this, "Login Successfully", Toast.LENGTH_SHORT).show()
                        // Null name, email or user_id become the string "null" through toString
                        // before being stored.
                        AppPrefProvider.username = response.name.toString()
                        AppPrefProvider.userEmail = result.data.posts!!.email.toString()
                        AppPrefProvider.isLogin  = true
                        AppPrefProvider.userId = result.data.posts.user_id.toString()
                        AppPrefProvider.isSocialLogin = true
                        AppPrefProvider.socialLoginPhoto = socialLoginPhoto ?: ""
                        // From onboarding, MainActivity starts on a cleared task. Otherwise the
                        // activity just finishes and returns to whatever launched it.
                        if (isFromOnBoard){
                        val intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                        }
                        finish()
                    }
                    else{
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }

    private fun signInWithGoogle() {
        val signInIntent = googleSignInClient.signInIntent
        // The picker's outcome returns through the launcher callback into handleSignInResult.
        signInLauncher.launch(signInIntent)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult with ApiException rethrows a failed or cancelled sign-in as that
            // exception, which the catch turns into a toast.
            val account = completedTask.getResult(ApiException::class.java)
            firebaseAuthWithGoogle(account)
        } catch (e: ApiException) {
            // Sign in failed
            Log.w("LoginActivity", "Google sign-in failed", e)
            Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun firebaseAuthWithGoogle(account: GoogleSignInAccount) {
        // The credential is built from the Google ID token alone, with a null access token.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {

                    // Reads the signed-in user from the shared FirebaseAuth instance after the
                    // credential sign-in succeeds.
                    val user = FirebaseAuth.getInstance().currentUser

                    if (user != null) {
                        // Get user information
                        val displayName = user.displayName
                        val email = user.email
                        // The Firebase uid, not the Google account ID, is what gets sent as
                        // google_id.
                        val googleid = user.uid
                        socialLoginPhoto = user.photoUrl?.toString()
                        // Use the retrieved information
                        println("Display Name: $displayName")
                        println("Email: $email")
                        // A null display name or email reaches the request as the string "null";
                        // facebookId is passed empty for Google.
                        setSocialLoginParams(displayName.toString(), email.toString(), "", googleid)
                    } else {
                        // No user is signed in
                        println("No user is signed in")
                    }

                    Log.e("userName", user.toString())
                }
            }
    }

   /**
    * Builds the social-login request. Unlike email sign-up it sends the stored Firebase token as
    * device_token and has no password or version part. The result comes back through
    * socialLoginResponse.
    */
   private fun setSocialLoginParams(name: String, email: String, facebookId: String, googleId: String) {
        if (CommonFunctions.isNetworkConnected(this)) {
            val params = HashMap<String, RequestBody>()
            params["name"] = name.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["email"] = email.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["facebook_id"] = facebookId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["google_id"] = googleId.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_token"] = AppPrefProvider.firebaseToken.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["type"] = "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            params["latitude"] = AppPrefProvider.latitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["longitude"] = AppPrefProvider.longitude.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["city"] = AppPrefProvider.city.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["state"] = AppPrefProvider.state.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Same country rule as the email form: only "United States" becomes "USA".
            if (AppPrefProvider.country=="United States") {
                params["country"] =
                    "USA".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            } else {
                params["country"] = AppPrefProvider.country.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            Log.v("googlesignrequest__",params.toString())
            signUpVm.userSocialLogin(params)
        } else {
            CommonFunctions.showToast(
                getString(R.string.check_internet), this@SignUpActivity
            )
        }
    }

    /**
     * Clears the field's error once its text has non-whitespace content; text made only of spaces
     * leaves the error in place.
     */
    private fun EditText.cancelErrorMessage() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the EditText's own text rather than the callback's s argument, via the
                // labelled this.
                if (this@cancelErrorMessage.text!!.trim().isNotEmpty()) {
                    this@cancelErrorMessage.error = null;
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private var isPasswordVisible = false
    private var isConfirmPasswordVisible = false

    private fun getVersion(): String? {
        // Starts as an empty string, so a NameNotFoundException yields "" instead of null.
        var versionName: String? = ""
        try {
            // PackageInfo.versionName is nullable, so the result can still be null when the
            // package does not set a version name.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
