/*
 * Function object returning the activity's view model store, so view models share that activity's
 * scope.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
