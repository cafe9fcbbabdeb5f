/*
 * Carries a request's state to observers: status picks one of three states, data holds any payload
 * and message holds the error text. Each factory fills only the fields its state uses.
 */
package com.sylalor.directoryprolite.ui.networkmodel

data class NetworkResult<T>(val status: Status, val data: T?, val message : String?) {

   enum class Status{
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): NetworkResult<T> {
            return NetworkResult(Status.SUCCESS,data,null)
        }

        fun <T> error(message: String, data: T? = null): NetworkResult<T> {
            return NetworkResult(Status.ERROR,data,message)
        }

        fun <T> loading(data: T? = null): NetworkResult<T> {
            return NetworkResult(Status.LOADING,data,null)
        }
    }

}
