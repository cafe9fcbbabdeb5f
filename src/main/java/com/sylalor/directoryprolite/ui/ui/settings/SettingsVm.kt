/*
 * Hilt-injected ViewModel that passes location data, as string key/value pairs, straight to the
 * injected AppRepo with no checks or state of its own.
 */
package com.sylalor.directoryprolite.ui.ui.settings

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import com.sylalor.directoryprolite.ui.repository.AppRepo

import javax.inject.Inject

@HiltViewModel
class SettingsVm @Inject constructor(private val appRepo: AppRepo) : ViewModel() {

    fun sendLocation(hashMap: HashMap<String,String>){
       appRepo.sendLocation(hashMap)
    }

}
