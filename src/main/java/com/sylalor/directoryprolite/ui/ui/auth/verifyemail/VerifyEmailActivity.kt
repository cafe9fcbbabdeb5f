/*
 * Screen where the user enters an emailed OTP and submits it, either to finish sign-up or to go on
 * to the password step. The companion start puts email, name, userId and isFromSignUp into the
 * intent, and setArguments reads them back. setUi wires the OTP box and the submit button, and the
 * button sends a multipart map through VerifyVm. setObservers watches the result LiveData and
 * shows a progress HUD while loading. On a success status it either saves the login to
 * AppPrefProvider and opens MainActivity, or opens VerifyPasswordActivity.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifyemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityVerifyEmailBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.auth.verifypass.VerifyPasswordActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.OnOneOffClickListener
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class VerifyEmailActivity : Hilt_VerifyEmailActivity() {
    companion object {
        /**
         * The extra keys must match the ones setArguments reads. name and userId are only read
         * back when isFromSignUp is true, so passing them in other cases has no effect.
         */
        fun start(context: Context, email: String?, name:String?,userId:String?, isFromSignUp: Boolean) {
            val intent = Intent(context, VerifyEmailActivity::class.java)
            intent.putExtra("email", email)
            intent.putExtra("name",  name)
            intent.putExtra("userId",userId)
            intent.putExtra("isFromSignUp", isFromSignUp)
            context.startActivity(intent)
        }
    }
    /**
     * Assigned inside getLayoutId, and any access before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: ActivityVerifyEmailBinding
    private val verifyVm:VerifyVm by viewModels()
    /**
     * Created on the first LOADING result and reused by later ones.
     */
    private  var progressBar:ProgressHUD? = null
    private var name: String? = null
    private var email:String?=null
    private var isFromSignUp = false
    private var userId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both binding and isFromSignUp must be set before this point. If the flag has not been
        // read from the intent yet, it is still false and the button shows "Verify OTP".
        if (isFromSignUp) {
            binding.btSignUp.text = "Sign Up"
        } else {
            binding.btSignUp.text = "Verify OTP"
        }
        setObservers()
    }

    /**
     * Inflates the view binding, keeps it in binding for the other methods, and returns its root
     * view.
     */
    override fun getLayoutId() = ActivityVerifyEmailBinding.inflate(layoutInflater).also {
        binding = it

    }.root

    override fun setUi() {
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit puts the green border back on the OTP cells, which clears the red
                // border set by an empty submit.
                binding.otpView.setItemBackground(AppCompatResources.getDrawable(this@VerifyEmailActivity,R.drawable.green_border_curved2))

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.btSignUp.setOnClickListener(object : OnOneOffClickListener() {
            override fun onSingleClick(v: View) {
                // An empty OTP only turns the cells red and sends no request.
                if (binding.otpView.text!!.isEmpty()){
                    binding.otpView.setItemBackground(AppCompatResources.getDrawable(this@VerifyEmailActivity,R.drawable.red_border_curved))

                }else {
                    // Each field becomes a multipart/form-data part. email!! throws if the
                    // activity was started without an email extra.
                    val map = HashMap<String, RequestBody>()
                    map["email"] =
                        email!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                    map["otp"] =
                        binding.otpView.text.toString()
                            .toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    // verify_status tells the server which flow this is: "1" for sign-up, "2" for
                    // the other path.
                    if (isFromSignUp) {
                        map["verify_status"] =
                            "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    } else {
                        map["verify_status"] =
                            "2".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    }
                    // The outcome does not come back from this call; it arrives later through
                    // verifyResult in setObservers.
                    verifyVm.verifyEmail(map)

                }

            }
        })


    }

    override fun setArguments() {
        isFromSignUp = intent.getBooleanExtra("isFromSignUp", false)
        email = intent.getStringExtra("email")
        if (isFromSignUp) {
            name = intent.getStringExtra(("name"))
            userId = intent.getStringExtra(("userId"))
        }
    }

    override fun setObservers() {
        verifyVm.verifyResult.observe(this) {
            when (it.status) {
                NetworkResult.Status.LOADING -> {
                    if (progressBar == null) {
                        progressBar = ProgressHUD.show(this, "Please wait", true, false, null)
                    } else {
                        progressBar!!.show()
                    }
                }

                NetworkResult.Status.ERROR -> {
                    // ERROR and SUCCESS only dismiss progressBar if an earlier LOADING created it.
                    if (progressBar?.isShowing == true)
                        progressBar!!.dismiss()
                    CommonFunctions.showToast(it.message.toString(), this)
                }

                NetworkResult.Status.SUCCESS -> {
                    if (progressBar?.isShowing == true)
                        progressBar!!.dismiss()
                    // ignoreCase is false, so only an exact "success" matches. For example,
                    // "Success" falls to the else branch, which only shows the server message.
                    if (it.data!!.posts!!.status.equals("success",false)){
                        if(isFromSignUp) {
                            // name and userId are only read from the intent when isFromSignUp is
                            // true, so this branch is the only place they are used.
                            AppPrefProvider.username = name!!
                            AppPrefProvider.userEmail = email!!
                            AppPrefProvider.isLogin = true
                            AppPrefProvider.userId = userId!!
                            CommonFunctions.showToast(it.data!!.posts!!.message!!,this)
                            val intent = Intent(this, MainActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK empties the back stack, so
                            // pressing Back from MainActivity does not return to the auth screens.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            overridePendingTransition(0, 0)
                            finish()
                        }else{
                            VerifyPasswordActivity.start(this,email)
                        }
                        // The sign-up branch has already shown this message, so here it appears
                        // only on the other path, after VerifyPasswordActivity starts; this
                        // activity is not finished on that path.
                        if (!isFromSignUp) CommonFunctions.showToast(it.data!!.posts!!.message!!,this)

                    }else{
                        Toast.makeText(this,it.data!!.posts!!.message,Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

}
