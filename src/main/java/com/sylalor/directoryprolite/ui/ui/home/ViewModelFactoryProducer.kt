/*
 * Function object returning the activity's default view model factory on each call, for use by
 * view model providers.
 */
package com.sylalor.directoryprolite.ui.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
