/*
 * Plays an intro video bundled as a raw resource, then opens NavBaseActivity, either when playback
 * completes or when the user taps a skip button. The skip button appears after ten seconds.
 * Playback starts in onStart and stops in onStop. mCurrentPosition carries the position across
 * that cycle, and the saved-state bundle carries it across recreation, so the video resumes rather
 * than restarting.
 */
package com.sylalor.directoryprolite.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.base.NavBaseActivity;
import com.sylalor.directoryprolite.util.AppPrefProvider;
import com.sylalor.directoryprolite.util.CustomVideoView;

public class VideoActivity extends AppCompatActivity {
    private CustomVideoView introVideo;
    private static final String VIDEO_SAMPLE = "intro";
    private TextView btSkip;
    private static final String PLAYBACK_TIME = "play_time";
    /**
     * Playback position in milliseconds; 0 means start from the beginning.
     */
    private int mCurrentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        AppPrefProvider.getInstance().setVideoViewStatus(true);


        introVideo = findViewById(R.id.videoView);
        introVideo.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {

            }
        });
        if (savedInstanceState != null) {
            mCurrentPosition = savedInstanceState.getInt(PLAYBACK_TIME);
        }

        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(introVideo);
        introVideo.setMediaController(mediaController);

        btSkip = findViewById(R.id.btSkip);
        // Created on the main thread, so the delayed runnable runs there and may touch the view.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                btSkip.setVisibility(View.VISIBLE);
            }
        };

        // After 10000 ms (10 seconds) the skip button becomes visible.
        handler.postDelayed(r, 10000);


        btSkip.setOnClickListener(v -> {
            introVideo.stopPlayback();

            Intent intent = new Intent(VideoActivity.this, NavBaseActivity.class);
            // CLEAR_TOP removes activities above an existing NavBaseActivity, and finish() below
            // drops this screen so Back does not return to the video.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position is read before releasePlayer, because stopPlayback ends the playback
        // session.
        mCurrentPosition = introVideo.getCurrentPosition();
        releasePlayer();
    }


    private Uri getMedia(String mediaName) {
        return Uri.parse("android.resource://" + getPackageName() + "/raw/" + mediaName);
    }

    private void initializePlayer() {
        Uri videoUri = getMedia(VIDEO_SAMPLE);
        introVideo.setVideoURI(videoUri);
        // mCurrentPosition is set in onCreate and in onStop, so after a stop and restart
        // playback resumes from where it stopped.
        if (mCurrentPosition > 0) {
            introVideo.seekTo(mCurrentPosition);
        } else {
            // With no stored position, playback starts from the 1 ms mark.
            introVideo.seekTo(1);
        }
        introVideo.start();
        // Set a listener to change the state of the player when it has finished
        // playing the video.
        introVideo.setOnCompletionListener(mp -> {
            Intent intent = new Intent(VideoActivity.this, NavBaseActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Passing 0 for both animations suppresses the transition, unlike the skip path, which
            // uses the enter and exit animations.
            overridePendingTransition(0, 0);
            finish();
        });
    }


    private void releasePlayer() {
        introVideo.stopPlayback();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Below API 24 the video is paused here. On newer versions it keeps playing while the
        // activity is paused but still visible, such as in multi-window, until onStop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            introVideo.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int position = introVideo.getCurrentPosition();
        // Falls back to the stored value when the player reports 0. For example, if onStop stored
        // 4200 and the player now returns 0, 4200 is saved.
        outState.putInt(PLAYBACK_TIME, position > 0 ? position : mCurrentPosition);
    }


}
