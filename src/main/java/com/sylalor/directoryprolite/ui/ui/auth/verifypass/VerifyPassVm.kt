/*
 * Sends a password-update request map to the repository and exposes the repository's result
 * LiveData, so the screen observes the outcome of the call it starts here.
 */
package com.sylalor.directoryprolite.ui.ui.auth.verifypass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo
import java.util.HashMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerifyPassVm @Inject constructor(private val appRepo: AppRepo) : ViewModel() {

    /**
     * Read once at construction and not copied, so observers see whatever the repository posts to
     * this object.
     */
    val updatePassword: MutableLiveData<NetworkResult<LoginResponse>> = appRepo.updatePswdResponse

    fun updatePassword(hashMap: HashMap<String, String>){
        appRepo.updatePassword(hashMap)
    }
}
