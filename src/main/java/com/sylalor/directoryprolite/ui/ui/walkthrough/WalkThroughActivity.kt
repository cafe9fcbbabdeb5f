/*
 * Hosts the walkthrough screens: start() launches this activity from any Context, and onCreate
 * inflates activity_walk_through and looks up its navigation host fragment.
 */
package com.sylalor.directoryprolite.ui.ui.walkthrough

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

import com.sylalor.directoryprolite.R

class WalkThroughActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalkThroughActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walk_through)
        // The cast throws if nav_host_fragment is missing from the layout or is not a
        // NavHostFragment.
        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController
    }
}
