package com.sylalor.directoryprolite.ui.network

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one server setting: when the JVM system property `directoryprolite.server` is set (e.g.
 * `http://127.0.0.1:8080/`), its scheme, host and port replace those of a Retrofit base URL and the
 * base URL's path is kept. Unset, the base URL is returned as written.
 */
fun serverBaseUrl(baseUrl: String): String {
    val server = System.getProperty("directoryprolite.server")?.toHttpUrl() ?: return baseUrl
    return baseUrl.toHttpUrl().newBuilder()
        .scheme(server.scheme).host(server.host).port(server.port)
        .build().toString()
}
