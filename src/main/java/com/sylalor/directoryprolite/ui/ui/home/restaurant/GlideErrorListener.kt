/*
 * Logs the message of a failed Glide image load and changes nothing else.
 */
package com.sylalor.directoryprolite.ui.ui.home.restaurant

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideErrorListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        //handle error
        Log.v("GlideExcep_", e!!.message!!)
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide set the loaded image on the target as usual.
        return false
    }
}
