/*
 * Collects a contact form (name, email, phone, message), checks each field in turn and, when the
 * device is online, sends the trimmed values as a string map through ContactUsVm. The activity
 * watches three LiveData fields of the view model. The response shows a thank-you or failure toast
 * and closes the screen. The loader flag shows or hides a progress dialog, and the server error
 * flag shows an error toast. Text watchers on the four fields clear a field's error as soon as it
 * holds non-blank text.
 */
package com.sylalor.directoryprolite.ui.ui.contactuss

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityContactUsBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.CommonFunctions
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.validEmail
import com.sylalor.directoryprolite.ui.utils.validPhoneNumber

class ContactUsActivity : AppCompatActivity() {
    private lateinit var viewModel: ContactUsVm
    private var binding: ActivityContactUsBinding? = null
    private var progressBar: ProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        // Scoping the provider to this activity keeps the same ContactUsVm across configuration
        // changes, so a request still running reaches the observers registered in setObservers.
        viewModel = ViewModelProvider(this)[ContactUsVm::class.java]
        setSupportActionBar(binding!!.toolbarContactUs)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding!!.toolbarContactUs.setNavigationOnClickListener { finish() }
        // Watchers are attached to all four inputs up front, so an error shown on any field
        // disappears once the user types something non-blank there.
        cancelErrorMessage(binding!!.name)
        cancelErrorMessage(binding!!.email)
        cancelErrorMessage(binding!!.phone)
        cancelErrorMessage(binding!!.message)
        setObservers()
        // The checks run in order: name, email, phone, message, network. The first failing check
        // stops the rest, and only a missing connection shows a toast here. The request is sent
        // only when all five pass.
        binding!!.sendMessage.setOnClickListener {
            if (binding!!.name.checkIsNotEmpty()) {
                if (binding!!.email.validEmail())
                    if (binding!!.phone.validPhoneNumber()) {
                        if (binding!!.message.checkIsNotEmpty()) {
                            if (CommonFunctions.isNetworkConnected(this)) {
                                // If versionName is null, the string template below writes the
                                // text "null" after "android" in deviceInfo.
                                val info: PackageInfo? = packageManager.getPackageInfo(packageName, 0)
                                val versionCode = info?.versionName
                                val requestParamasHashMap = HashMap<String, String>().apply {
                                    put("name", binding!!.name.text!!.trim().toString())
                                    put("email", binding!!.email.text!!.trim().toString())
                                    put("phone", binding!!.phone.text!!.trim().toString())
                                    put("details", binding!!.message.text!!.trim().toString())
                                    put("deviceInfo", "MD-Android-App &appInfo:android$versionCode")
                                    put("userid", AppPrefProvider.userId)
                                }
                                // Logs the whole map at verbose level, including the email and
                                // phone values.
                                Log.v("requestParams", requestParamasHashMap.toString())
                                viewModel.contactUs(requestParamasHashMap)
                            } else CommonFunctions.showToast(getString(R.string.check_internet),this)
                        }
                    }
            }
        }
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while the screen
     * is at least started.
     */
    private fun setObservers(){
        viewModel.contactUsResponse.observe(this){ response->
            if (response.posts!!.status == "success") {
                CommonFunctions.showToast("Thank you for contacting us!\nWe have received your message.",this)
            } else {
                CommonFunctions.showToast("Something went wrong",this)
            }
            finish()
        }
        viewModel.loader.observe(this){ loader->
            if (loader) {
                // The dialog is created on the first loader=true and reused for later requests, so
                // at most one ProgressHUD exists per activity.
                if (progressBar == null) progressBar =
                    ProgressHUD.show(this, "Please wait", true, false, null)
                progressBar!!.show()
            } else if (progressBar != null) progressBar!!.dismiss()
        }
        // Only true shows a toast. The view model sets the flag to false at the start of each
        // request and on each successful callback.
        viewModel.serverError.observe(this){error -> if (error)  CommonFunctions.showToast(getString(R.string.something_wrong),this) }
    }
    /**
     * Clears the error only in onTextChanged and only when the trimmed text is non-empty. For
     * example, typing "  " keeps the error, while typing "a" removes it.
     */
    private fun cancelErrorMessage(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (editText.text.trim().isNotEmpty()) {
                    editText.error = null
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }
    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, ContactUsActivity::class.java)
            context.startActivity(starter)
        }
    }

}
