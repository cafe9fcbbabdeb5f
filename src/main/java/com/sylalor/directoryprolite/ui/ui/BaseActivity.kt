package com.sylalor.directoryprolite.ui.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens. onCreate shows the view getLayoutId returns (a screen that returns
 * none sets its own content), then reads the intent in setArguments, then builds the UI in setUi.
 * Screens call setObservers themselves.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLayoutId()?.let { setContentView(it) }
        setArguments()
        setUi()
    }

    open fun getLayoutId(): View? = null

    open fun setArguments() {}

    open fun setUi() {}

    open fun setObservers() {}
}
