/*
 * Animator listener that writes a fixed progress value to a circular progress bar once an
 * animation ends; start, cancel and repeat events do nothing.
 */
package com.sylalor.directoryprolite.ui.ui.home

import android.animation.Animator

import com.sylalor.directoryprolite.holoCircularProgress.HoloCircularProgressBar

class HomeFragmentAnimatorListener(private val progressBar: HoloCircularProgressBar , private val progress: Float)
    : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        progressBar.setProgress(progress)
    }

    override fun onAnimationCancel(animation: Animator) { }

    override fun onAnimationRepeat(animation: Animator) { }
}
