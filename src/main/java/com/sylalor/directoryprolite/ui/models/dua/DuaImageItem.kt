/*
 * Describes one image entry whose fields match JSON keys by their own names.
 */
package com.sylalor.directoryprolite.ui.models.dua

import androidx.annotation.Keep

import java.io.Serializable

/**
 * count is non-null and is the string "0" unless the JSON supplies it.
 */
@Keep
data class DuaImageItem(
    var id: String? = null,
    var category: String? = null,
    var img: String? = null,
    var active: String? = null,
    var count: String = "0"
) : Serializable
