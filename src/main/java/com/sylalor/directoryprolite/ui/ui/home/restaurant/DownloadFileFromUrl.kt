/*
 * Downloads a URL synchronously with OkHttp into one fixed file in the app cache directory and
 * returns that file. Each call overwrites the same file. The network call blocks the calling
 * thread.
 */
package com.sylalor.directoryprolite.ui.ui.home.restaurant

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request

@Throws(IOException::class)
internal fun downloadFileFromUrl(url: String, context: Context): File {
    val client = OkHttpClient()

    val request = Request.Builder()
        .url(url)
        .build()
    val downloadFile = File(context.cacheDir, "downloaded_image.jpg")

    // use closes the response even when an exception is thrown.
    client.newCall(request).execute().use {
        // A non-2xx status throws before the file is opened, so an earlier download is left
        // untouched.
        if (!it.isSuccessful) throw IOException("Failed to download file: $it")

        val inputStream: InputStream? = it.body?.byteStream()
        // Opening the stream creates or truncates the file, so a null body yields an empty file.
        val fileOutputStream = FileOutputStream(downloadFile)
        try {
            inputStream?.copyTo(fileOutputStream)
        } finally {
            // Close the stream
            fileOutputStream.close()
        }
        inputStream?.close()
    }

    return downloadFile
}
