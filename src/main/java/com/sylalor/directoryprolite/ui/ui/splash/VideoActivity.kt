/*
 * Plays the bundled intro video and then opens MainActivity as a fresh task, either when the video
 * ends or when the user taps Skip, which appears after 10 seconds. The player is set up in onStart
 * and stopped in onStop. mCurrentPosition carries the playback position across those restarts and
 * through the saved instance state.
 */
package com.sylalor.directoryprolite.ui.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityVideoBinding
import com.sylalor.directoryprolite.ui.MainActivity
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider

class VideoActivity : AppCompatActivity() {


    var binding:ActivityVideoBinding? = null
    companion object{
        private const val PLAYBACK_TIME = "play_time"
        private const val VIDEO_SAMPLE = "intro"

    }

    /**
     * Playback position in milliseconds. Zero means start from the beginning.
     */
    private var mCurrentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        // Set before playback starts, so leaving mid-video still counts as watched and
        // SplashActivity will later go straight to MainActivity.
        AppPrefProvider.isVideoWatched = true
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt(PLAYBACK_TIME)
        }

        // Gives play, pause and seek controls that act on videoView.
        val controller = MediaController(this)
        controller.setMediaPlayer(binding!!.videoView)
        binding!!.videoView.setMediaController(controller)

        // Posts the Skip button reveal 10000 ms later on this activity's looper.
        Handler(Looper.myLooper()!!).postDelayed({
            binding!!.btSkip.visibility = View.VISIBLE
        },10000)

        binding!!.btSkip.setOnClickListener {
            binding!!.videoView.stopPlayback()
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the task, so Back from MainActivity cannot return
            // to this video.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            overridePendingTransition(R.anim.enter, R.anim.exit_)
            this.finish()

        }
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    private fun initializePlayer() {
        val videoUri = getMedia()
        binding!!.videoView.setVideoURI(videoUri)
        if (mCurrentPosition > 0) {
            binding!!.videoView.seekTo(mCurrentPosition)
        } else {
            binding!!.videoView.seekTo(1)
        }

        binding!!.videoView.start()

        // Registered again on every onStart, together with the video URI.
        binding!!.videoView.setOnCompletionListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // Zero for both animations means no transition.
            overridePendingTransition(0,0)
             this.finish()
        }
    }

    private fun getMedia(): Uri {

        // An android.resource URI with the raw type and the name intro points to the packaged raw
        // resource.
        return Uri.parse("android.resource://$packageName/raw/$VIDEO_SAMPLE")

    }

    override fun onStop() {
        super.onStop()
        // The position is read before stopPlayback so that the next onStart can seek back to it.
        mCurrentPosition = binding!!.videoView.currentPosition
        releasePlayer()
    }

    private fun releasePlayer() {
        binding!!.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // From Android 7.0 a paused activity can stay visible in multi-window mode, so playback
        // there continues until onStop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // pause the video before Android 7.0
            binding!!.videoView.pause()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val position = binding!!.videoView.currentPosition
        // A zero reading, such as after onStop has already stopped the player, keeps the position
        // stored earlier instead of overwriting it.
        if (position > 0) {
            mCurrentPosition = position
        }
        outState.putInt(PLAYBACK_TIME, mCurrentPosition)
    }
}
