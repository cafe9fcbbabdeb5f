/*
 * Hilt-injected view model that passes today-dua requests to AppRepo. It exposes the repository's
 * own LiveData, so callers observe getTodayDuaResponse for results.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.TodayDuaResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TodayDuaViewModel @Inject constructor(private val appRepo: AppRepo) : ViewModel() {

    var serverError: MutableLiveData<Boolean> = MutableLiveData()
    var getTodayDuaResponse: LiveData<NetworkResult<TodayDuaResponse>> = appRepo.wallTodayDuaResponse


    /**
     * Returns nothing; the outcome shows up in getTodayDuaResponse.
     */
    fun getDuaList(map: HashMap<String, String>) {
       appRepo.getTodayDua(map)
    }
}
