/*
 * Activity that only inflates the activity_test_test layout when it is created and holds no state.
 */
package com.sylalor.directoryprolite.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylalor.directoryprolite.R

class TestTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_test)
    }
}
