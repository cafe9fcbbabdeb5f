/*
 * Shows a full-screen splash screen with the app version, then picks the next screen. If neither
 * latitude nor longitude is saved, it goes to ChooseLocationActivity: after 2 seconds if both
 * location permissions are already granted, or otherwise once the permission dialog returns. If a
 * location is saved, it goes to MainActivity or OnBoardActivity after 2 seconds, depending on
 * whether the intro video was watched. Both delayed starts are posted on splashHandler, and
 * onDestroy clears that handler.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivitySplashBinding
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.ui.onboard.OnBoardActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

class SplashActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setVersion runs, because setVersion dereferences it with !!.
     */
    var binding: ActivitySplashBinding? = null

    companion object {
        private const val REQ_CODE_LOCATION_PERMISSION = 1000
    }
    /**
     * Main-looper handler shared by both delayed navigation posts, so a single call in onDestroy
     * can cancel either one.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // A null token removes every pending callback, so a 2000 ms start cannot fire after the
        // activity is gone.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        setVersion()
        // Location counts as unset only when both trimmed values are empty. For example, latitude
        // "12.3" with an empty longitude takes the else branch.
        if (AppPrefProvider.latitude.trim().isEmpty() && AppPrefProvider.longitude
                .trim().isEmpty()
        ) {
            if (hasPermission()) {
                splashHandler.postDelayed({
                    startActivity(
                        Intent(
                            this,
                            ChooseLocationActivity::class.java
                        )
                    )
                }, 2000)
            } else {
                // No delay on this path. Navigation happens in onRequestPermissionsResult once the
                // user answers.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), REQ_CODE_LOCATION_PERMISSION
                )
            }

        } else {
            // isVideoWatched is read when the callback runs, 2000 ms after posting, not when it is
            // posted.
            splashHandler.postDelayed({
                startActivity(
                    if (AppPrefProvider.isVideoWatched) Intent(
                        this,
                        MainActivity::class.java
                    ) else Intent(
                        this,
                        OnBoardActivity::class.java
                    )
                )
            }, 2000)


        }



    }

    /**
     * True only when fine and coarse location are both granted. If either is missing, onCreate
     * asks for both.
     */
    private fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun setVersion() {
        try {

            val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = pInfo.versionName
            // The version label is the R.string.version text followed directly by versionName,
            // with no separator added.
            binding!!.appVersionName.text = resources.getString(R.string.version) + versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the label keeps whatever text the layout gives it.
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_CODE_LOCATION_PERMISSION) {
            // Only the first result is checked. Either outcome opens ChooseLocationActivity.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {

                startActivity(Intent(this, ChooseLocationActivity::class.java))


            } else {
                startActivity(Intent(this, ChooseLocationActivity::class.java))
            }
        }
    }


}
