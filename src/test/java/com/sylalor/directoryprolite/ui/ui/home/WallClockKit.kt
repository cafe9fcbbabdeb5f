package com.sylalor.directoryprolite.ui.ui.home

import android.app.Activity
import android.widget.TextView

/** Shared steps of the wall-clock tests (issue 15). */
object WallClockKit {
    fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
}
