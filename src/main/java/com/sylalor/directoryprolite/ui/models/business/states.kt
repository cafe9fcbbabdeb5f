/*
 * Nullable id and name pair, made Parcelable by the Parcelize plugin.
 */
package com.sylalor.directoryprolite.ui.models.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class states(

    val id: String? = null,
    val name: String? = null

) : Parcelable
