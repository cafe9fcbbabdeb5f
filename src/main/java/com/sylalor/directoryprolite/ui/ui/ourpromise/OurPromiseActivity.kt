/*
 * Shows a static screen from the activity_our_promise layout, with a toolbar whose back arrow
 * closes it; other screens open it through start.
 */
package com.sylalor.directoryprolite.ui.ui.ourpromise

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityOurPromiseBinding

class OurPromiseActivity : AppCompatActivity() {
    var binding: ActivityOurPromiseBinding? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_our_promise);
        setSupportActionBar(binding!!.toolbarOurPromise)
        // The Up arrow is shown and the title hidden; supportActionBar is non-null here only
        // because setSupportActionBar ran on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setDisplayShowTitleEnabled(false);
        binding!!.toolbarOurPromise.setNavigationOnClickListener { finish() }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, OurPromiseActivity::class.java))
        }
    }

}
