/*
 * Holds msg and status, which default to null; posts has no default and must be passed in.
 */
package com.sylalor.directoryprolite.ui.models

data class BaseResponse(
        var msg: String? = null,
        var status: String? = null,
        var posts: String?
)
