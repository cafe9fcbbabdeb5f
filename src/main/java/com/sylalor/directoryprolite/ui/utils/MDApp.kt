/*
 * Hilt-enabled application class that initialises AppPrefProvider with itself at startup.
 */
package com.sylalor.directoryprolite.ui.utils

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MDApp : Hilt_MDApp() {

    override fun onCreate() {
        super.onCreate()
        AppPrefProvider.init(this)
    }

}
