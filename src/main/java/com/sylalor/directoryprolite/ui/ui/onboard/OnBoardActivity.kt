/*
 * Shows an onboarding pager with a dot indicator and offers three exits: create an account, log
 * in, or skip to MainActivity. Every exit first sets AppPrefProvider.isVideoWatched to true, then
 * navigates. The binding is created in getLayoutId, so setUi depends on getLayoutId having run
 * first.
 */
package com.sylalor.directoryprolite.ui.ui.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sylalor.directoryprolite.databinding.ActivityOnBoardBinding
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.BaseActivity
import com.sylalor.directoryprolite.ui.ui.login.LoginActivity
import com.sylalor.directoryprolite.ui.ui.signup.SignUpActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.OnOneOffClickListener

class OnBoardActivity : BaseActivity() {

    /**
     * Assigned only in getLayoutId; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOnBoardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): View {
        binding = ActivityOnBoardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun setUi() {
        val adapter = ViewAdapter(this)
        binding.viewPager.adapter = adapter
        binding.dot2.setViewPager(binding.viewPager)

        binding.createAccount.setOnClickListener(object : OnOneOffClickListener() {
            override fun onSingleClick(v: View?) {
                AppPrefProvider.isVideoWatched = true
                SignUpActivity.start(this@OnBoardActivity, true)
            }
        })

        binding.alreadyHaveAccount.setOnClickListener(object : OnOneOffClickListener() {
            override fun onSingleClick(v: View?) {
                AppPrefProvider.isVideoWatched = true
                LoginActivity.start(this@OnBoardActivity, true)
            }
        })

        binding.btSkip.setOnClickListener(object : OnOneOffClickListener() {
            override fun onSingleClick(v: View?) {
                AppPrefProvider.isVideoWatched = true
                val intent = Intent(this@OnBoardActivity, MainActivity::class.java)
                // Together these flags clear the existing task, so pressing Back from MainActivity
                // cannot return to onboarding or to any earlier screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

                // Passing zero for both animations makes the switch to MainActivity happen without
                // a transition animation.
                overridePendingTransition(0, 0)
                finish()
            }

        })
    }

    override fun setArguments() {

    }

    override fun setObservers() {

    }

    companion object {
        /**
         * The Intent has no flags, so onboarding opens on top of the caller's existing back stack.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OnBoardActivity::class.java))
        }
    }

}
