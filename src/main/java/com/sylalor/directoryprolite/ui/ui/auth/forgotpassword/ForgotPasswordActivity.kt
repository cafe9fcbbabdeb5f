/*
 * Collects an email address, asks ForgotVm to request a password reset, and turns the resulting
 * NetworkResult stream into UI feedback. setUi sets a single-click handler that checks
 * connectivity and the email field before calling forgotVm.forgotPass with an "email" map. The
 * repository's LiveData then reaches the observer registered in setObservers. LOADING shows or
 * reuses one ProgressHUD, ERROR and SUCCESS dismiss it and show a toast, and a SUCCESS whose
 * status is "success" opens VerifyEmailActivity with the trimmed email. getLayoutId inflates the
 * binding that the other methods read.
 */
package com.sylalor.directoryprolite.ui.ui.auth.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityForgotPasswordBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.auth.verifyemail.VerifyEmailActivity
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.OnOneOffClickListener
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.validEmail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    private lateinit var binding: ActivityForgotPasswordBinding
    private var progressBar: ProgressHUD? = null
    /**
     * Scoped to this activity, so the ViewModel and its LiveData survive configuration changes.
     */
    private val forgotVm: ForgotVm by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ForgotPasswordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
        // binding is lateinit, so getLayoutId must have run before this point or the access
        // throws; crossIcon is nullable, so the listener is set only when the layout has that
        // view.
        binding.crossIcon?.setOnClickListener {
            super.onBackPressed()
        }
    }

    override fun setArguments() {

    }

    override fun setObservers() {
        forgotVm.forgotPassResult.observe(this) { result ->
            when (result.status) {
                NetworkResult.Status.LOADING -> {
                    // The HUD is created once and reused, so repeated LOADING states don't stack
                    // dialogs.
                    if (progressBar == null) {
                        progressBar = ProgressHUD.show(
                            this,
                            "Please wait",
                            true,
                            false,
                            null
                        )
                    } else {
                        progressBar!!.show()
                    }
                }
                NetworkResult.Status.ERROR -> {
                    // ERROR and SUCCESS may arrive without a LOADING state first, so progressBar
                    // can still be null here.
                    if (progressBar?.isShowing == true) {
                        progressBar?.dismiss()
                    }
                    CommonFunctions.showToast(result.message.toString(), this)
                }
                NetworkResult.Status.SUCCESS -> {

                    if (progressBar?.isShowing == true) {
                        progressBar?.dismiss()
                    }
                    // Throws NullPointerException when data, posts or message is null.
                    CommonFunctions.showToast(result.data?.posts?.message!!, this)
                    // A null status compares false here, so there is no navigation.
                    if (result.data?.posts?.status.equals("success")) {
                        VerifyEmailActivity.start(this, binding.email.text?.trim()
                            .toString(), null, null, false)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): View {
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setUi() {
        binding.btSignUp.setOnClickListener(object : OnOneOffClickListener() {
            override fun onSingleClick(v: View) {
                if (CommonFunctions.isNetworkConnected(this@ForgotPasswordActivity)) {
                    // validEmail runs only if checkIsNotEmpty returns true; if either check fails,
                    // no request is sent.
                    if (binding.email.checkIsNotEmpty() && binding.email.validEmail()) {
                        val body = HashMap<String, String>().apply {
                            // The trimmed text is sent, and the same trimmed value is passed to
                            // VerifyEmailActivity on success.
                            put("email", binding.email.text?.trim().toString())
                        }
                        forgotVm.forgotPass(body)
                    }
                } else {
                    CommonFunctions.showToast(getString(R.string.check_internet), this@ForgotPasswordActivity)
                }
            }
        })
    }
}
