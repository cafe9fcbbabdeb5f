/*
 * Callback contract for request results and failures, each tagged by resultCode.
 */
package com.sylalor.directoryprolite.ui.network

interface ResponseInterface {

    fun <T> handleResponse(call: T, responseBody: T, responseCode:Int, resultCode: Int)

    fun handleError(error: Throwable, resultCode: Int)
}
