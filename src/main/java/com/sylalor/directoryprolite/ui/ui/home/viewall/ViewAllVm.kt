/*
 * Hilt-injected ViewModel that passes request form maps to AppRepo and exposes the repository's
 * LiveData objects for the results. Neither request method returns anything, so observers get
 * results only through these LiveData fields.
 */
package com.sylalor.directoryprolite.ui.ui.home.viewall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import okhttp3.RequestBody

@HiltViewModel
class ViewAllVm @Inject constructor(val appRepo: AppRepo) : ViewModel(){
    var loader = MutableLiveData<Boolean>()
    var viewAllResponse: MutableLiveData<NetworkResult<ViewAllResponse>>
    var viewAllResponseNext: MutableLiveData<NetworkResult<ViewAllResponse>>

    init {
        // These fields take the repository's objects at construction, so they show whatever the
        // repository posts to them.
        viewAllResponse = appRepo.viewAllResponse
        viewAllResponseNext = appRepo.viewAllResponse2
    }

    fun getAllMasjid(map: HashMap<String, RequestBody>) {
        appRepo.viewAll(map)

    }
    fun getAllNext(map: HashMap<String, RequestBody>){
        appRepo.viewAllNext(map)
    }
}
