/*
 * Lets the user set a new password for the email passed in the launching Intent. On submit, both
 * fields are checked, an email/password map is built and sent through the view model. The observer
 * shows a progress dialog on LOADING, dismisses it and shows a toast on ERROR, and on SUCCESS
 * shows a toast, closes the screen and opens login. setArguments must have stored the email before
 * a submit click, because the click handler force-unwraps it.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifypass

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.sylalor.directoryprolite.databinding.ActivityVerifyPasswordBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.OnOneOffClickListener
import com.sylalor.directoryprolite.ui.utils.addTextChanged
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.comparePasswords
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class VerifyPasswordActivity : Hilt_VerifyPasswordActivity() {

    private lateinit var binding: ActivityVerifyPasswordBinding
    private val verifyPassVm : VerifyPassVm by viewModels()
    private var progressBar: ProgressHUD? = null
    private var email : String? = null

    companion object{
        /**
         * The "email" key must match the one read in setArguments; a null email is stored as
         * given.
         */
        fun start(context: Context, email: String?) {
            val starter = Intent(context, VerifyPasswordActivity::class.java).apply {
                putExtra("email", email)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setObservers()
    }

    override fun getLayoutId(): View {
        binding = ActivityVerifyPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setUi() {
        binding.newPassword.addTextChanged()
        binding.confirmPassword.addTextChanged()
        binding.btSubmit.setOnClickListener(object : OnOneOffClickListener(){
            override fun onSingleClick(v: View) {
                // Checks run in order and stop at the first failure (new password filled,
                // confirmation filled, then the two match), and nothing is sent unless all three
                // pass.
                if (binding.newPassword.checkIsNotEmpty()) {
                    if (binding.confirmPassword.checkIsNotEmpty()) {
                        if (binding.newPassword.comparePasswords(binding.confirmPassword)) {
                            val hashMap = HashMap<String, String>()
                            // Throws if the Intent carried no email, because setArguments leaves
                            // the field null in that case.
                            hashMap["email"] = email!!
                            // Only the new password is sent, trimmed at both ends, so " abc1 "
                            // becomes "abc1".
                            hashMap["password"] = binding.newPassword.text!!.trim().toString()
                            verifyPassVm.updatePassword(hashMap)
                        }
                    }
                }
            }
        })
    }

    override fun setArguments() {
        email = intent.getStringExtra("email")
    }

    override fun setObservers() {
        verifyPassVm.updatePassword.observe(this, Observer { response : NetworkResult<LoginResponse> ->
            when(response.status){
                NetworkResult.Status.LOADING ->{
                    // The dialog is created on the first LOADING and reused on later ones.
                    if (progressBar == null) {
                        progressBar = ProgressHUD.show(this, "Please wait", true,
                            false, null)
                    } else {
                        progressBar!!.show()
                    }
                }
                NetworkResult.Status.ERROR -> {
                    // The null-aware check covers an ERROR that arrives before any LOADING, when
                    // no dialog exists yet.
                    if (progressBar?.isShowing == true) {
                        progressBar!!.dismiss()
                    }
                    // toString() turns a missing message into the text "null".
                    CommonFunctions.showToast(response.message.toString(), this)
                }
                NetworkResult.Status.SUCCESS->{
                    if (progressBar?.isShowing == true) {
                        progressBar!!.dismiss()
                    }
                    // data, posts and message are each force-unwrapped, so a success response
                    // without any one of them throws here.
                    CommonFunctions.showToast(response.data!!.posts!!.message!! ,this)
                    // finish() only schedules teardown, so this activity can still be used as the
                    // context to start the login screen.
                    finish()
                    LoginActivity.start(this,true)
                }
                else -> {}
            }
        })
    }
}
