/*
 * Hilt-injected home ViewModel that exposes the repository's location and category LiveData and
 * forwards requests: category loads go through AppRepo, while location uploads call the Retrofit
 * client directly.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.models.home.HomeAllCatResponse
import com.sylalor.directoryprolite.ui.network.RetrofitBuilder
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class HomeViewModel @Inject constructor(private val appRepo: AppRepo) : ViewModel() {
    /**
     * Both callbacks are empty, so the response and any failure are dropped, and nothing in this
     * method posts to locationResponse.
     */
    fun sendLocation(hashMap: HashMap<String, String>) {
        RetrofitBuilder.getInstance().sendUserLocation(hashMap).enqueue(object : Callback<AddBusinessResponse> {
            override fun onResponse(call: Call<AddBusinessResponse>, response: Response<AddBusinessResponse>) {}
            override fun onFailure(call: Call<AddBusinessResponse>, t: Throwable) {}
        })
    }

    /**
     * Both fields point at the repository's LiveData objects from construction on, so results that
     * AppRepo posts appear here.
     */
    var locationResponse: MutableLiveData<NetworkResult<AddBusinessResponse>> = appRepo.locationResponse
    var homeAllCatResponse: LiveData<NetworkResult<HomeAllCatResponse>> =
        appRepo.allCatResponse


    fun getHomeDataNew(hashMap: java.util.HashMap<String, String>) {
        appRepo.getCategories(hashMap)
    }
}
