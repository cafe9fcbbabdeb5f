/*
 * Hands forgot-password requests to AppRepo and exposes AppRepo's own passwordResponse LiveData
 * instance, read once when the ViewModel is constructed. Results that AppRepo.forgotPassword posts
 * there therefore reach observers of forgotPassResult directly.
 */
package com.sylalor.directoryprolite.ui.ui.auth.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotVm @Inject constructor(private val appRepo: AppRepo) : ViewModel() {
    var forgotPassResult: MutableLiveData<NetworkResult<LoginResponse>> = appRepo.passwordResponse
    fun forgotPass(hashMap: HashMap<String, String>) {
        appRepo.forgotPassword(hashMap)
    }
}
