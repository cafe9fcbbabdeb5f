/*
 * Hilt-injected view model that passes a map of string location fields to AppRepo.sendLocation,
 * exactly as ChooseLocationVm does, and exposes no result.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.repository.AppRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectLocationVm @Inject constructor(private val appRepo : AppRepo) :ViewModel(){

    fun sendLocation(hashMap: HashMap<String,String>){
        appRepo.sendLocation(hashMap)
    }
}
