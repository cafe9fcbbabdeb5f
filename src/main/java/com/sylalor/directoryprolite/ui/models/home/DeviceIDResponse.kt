/*
 * Wraps the posts object of a device ID reply, null when absent.
 */
package com.sylalor.directoryprolite.ui.models.home

data class DeviceIDResponse(
    val posts: posts? = null
)
