/*
 * Runs each backend request through RetrofitBuilder asynchronously and publishes its outcome to a
 * MutableLiveData, so UI code observes a field instead of receiving callbacks. Each public method
 * follows the same steps: it posts a loading state (all except viewAllNext), enqueues the Retrofit
 * call, and then posts either success with the parsed body or an error. An error is posted when
 * the body is null or the request fails. Each of the fourteen LiveData fields is written by
 * exactly one method, so an observer must watch the field that matches the method it triggers, on
 * the same AppRepo instance it calls.
 */
package com.sylalor.directoryprolite.ui.repository

import androidx.lifecycle.MutableLiveData

import com.sylalor.directoryprolite.ui.models.TodayDuaResponse
import com.sylalor.directoryprolite.ui.models.business.AddBusinessResponse
import com.sylalor.directoryprolite.ui.models.business.ListBusinessCoupons
import com.sylalor.directoryprolite.ui.models.business.ViewAllResponse
import com.sylalor.directoryprolite.ui.models.contacus.QRCodeResponse
import com.sylalor.directoryprolite.ui.models.home.HomeAllCatResponse
import com.sylalor.directoryprolite.ui.models.home.LastNotificationResponse
import com.sylalor.directoryprolite.ui.models.login.LoginResponse
import com.sylalor.directoryprolite.ui.models.signUp.SignUpResponse
import com.sylalor.directoryprolite.ui.network.RetrofitBuilder
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no record of calls in flight, so calling one method again while a request is pending lets
 * both responses post to the same field, and whichever arrives last wins.
 */
class AppRepo {
    companion object {
        /**
         * Builds a new AppRepo on every call instead of returning a shared one, so two callers of
         * getInstance get separate LiveData fields, and a result posted through one instance never
         * reaches observers of another.
         */
        fun getInstance() = AppRepo()
    }

    /**
     * Each field receives NetworkResult values in the order loading, then success or error.
     * postValue hands a value to the main thread and replaces any value still pending, so if a
     * response arrives before the loading state is delivered, an observer may see only the final
     * result.
     */
    val signUpResult = MutableLiveData<NetworkResult<SignUpResponse>>()
    val verifyResponse = MutableLiveData<NetworkResult<SignUpResponse>>()
    val loginResult = MutableLiveData<NetworkResult<LoginResponse>>()
    val socialloginResult = MutableLiveData<NetworkResult<LoginResponse>>()
    val passwordResponse = MutableLiveData<NetworkResult<LoginResponse>>()
    val updatePswdResponse = MutableLiveData<NetworkResult<LoginResponse>>()
    val viewAllResponse = MutableLiveData<NetworkResult<ViewAllResponse>>()
    /**
     * Kept apart from viewAllResponse so that results of viewAllNext don't re-trigger observers of
     * viewAll, and the reverse.
     */
    val viewAllResponse2 = MutableLiveData<NetworkResult<ViewAllResponse>>()
    val allCatResponse = MutableLiveData<NetworkResult<HomeAllCatResponse>>()
    /**
     * Receives the sendLocation result, which is parsed as AddBusinessResponse.
     */
    val locationResponse = MutableLiveData<NetworkResult<AddBusinessResponse>>()
    val businessCoupResponse = MutableLiveData<NetworkResult<ListBusinessCoupons>>()
    val wallTodayDuaResponse = MutableLiveData<NetworkResult<TodayDuaResponse>>()
    val lastNotiResult = MutableLiveData<NetworkResult<LastNotificationResponse>>()
    val qrcoderesponse = MutableLiveData<NetworkResult<QRCodeResponse>>()

    /**
     * Passes the map of RequestBody values unchanged to signUpNew and reports the outcome only
     * through signUpResult; the method itself returns nothing.
     */
    fun signUp(hashMap: HashMap<String, RequestBody>) {
        // Posted before the request is enqueued so observers can show progress first. postValue,
        // unlike setValue, may be called from any thread.
        signUpResult.postValue(
            NetworkResult.loading()
        )
        // enqueue returns at once and runs the request off the caller's thread, so signUp returns
        // before any result exists. Retrofit then calls exactly one of onResponse or onFailure.
        RetrofitBuilder.getInstance().signUpNew(hashMap).enqueue(object : Callback<SignUpResponse> {
            override fun onResponse(
                call: Call<SignUpResponse>,
                response: Response<SignUpResponse>
            ) {
                // Retrofit leaves body() null for non-2xx status codes and for responses with no
                // content, such as 204. A 400 or 500 therefore takes the else branch, not the
                // success path.
                if (response.body() != null) {
                    signUpResult.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    // Any server payload in errorBody is not read, so every HTTP-level failure
                    // reaches observers as this one fixed message.
                    signUpResult.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            // Called for transport problems such as no connection or a timeout, and when the
            // converter cannot parse the body; HTTP error codes do not come here.
            override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
                // A Throwable without a message gives Kotlin's "null" text from toString on a null
                // String, so the observer gets an error carrying "null" rather than an empty
                // message.
                signUpResult.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Same flow as signUp, but the RequestBody map goes through socialLoginNew, the body is parsed
     * as LoginResponse, and every state is posted to socialloginResult.
     */
    fun sociallogin(hashMap: HashMap<String, RequestBody>) {
        socialloginResult.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().socialLoginNew(hashMap).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if (response.body() != null) {
                    socialloginResult.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    socialloginResult.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                socialloginResult.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Unlike the RequestBody maps used by signUp and viewAll, this takes plain String values,
     * passes them to getBusinessCoupon, and posts the coupon list or an error to
     * businessCoupResponse.
     */
    fun getBusinessCoupon(hashMap: HashMap<String, String>) {
        businessCoupResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().getBusinessCoupon(hashMap).enqueue(object : Callback<ListBusinessCoupons> {
            override fun onResponse(
                call: Call<ListBusinessCoupons>,
                response: Response<ListBusinessCoupons>
            ) {
                if (response.body() != null) {
                    businessCoupResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    businessCoupResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<ListBusinessCoupons>, t: Throwable) {
                businessCoupResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Sends the String map to getQRCode and posts loading, then success or error, to
     * qrcoderesponse. A null body, for example from a 404, becomes the fixed error message.
     */
    fun getQRCode(hashMap: HashMap<String, String>) {
        qrcoderesponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().getQRCode(hashMap).enqueue(object : Callback<QRCodeResponse> {
            override fun onResponse(
                call: Call<QRCodeResponse>,
                response: Response<QRCodeResponse>
            ) {
                if (response.body() != null) {
                    qrcoderesponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    qrcoderesponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<QRCodeResponse>, t: Throwable) {
                qrcoderesponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Parses the same SignUpResponse type as signUp but writes to verifyResponse, so a screen
     * watching signUpResult never sees verification results.
     */
    fun verifyEmail(hashMap: HashMap<String, RequestBody>) {
        verifyResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().verifyEmail(hashMap).enqueue(object : Callback<SignUpResponse> {
            override fun onResponse(
                call: Call<SignUpResponse>,
                response: Response<SignUpResponse>
            ) {
                if (response.body() != null) {
                    verifyResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    verifyResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
                verifyResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Posts loading, then the LoginResponse or an error, to loginResult. sociallogin,
     * forgotPassword and updatePassword share the LoginResponse type but each has its own field,
     * so login observers are not triggered by them.
     */
    fun login(hashMap: HashMap<String, String>) {
        loginResult.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().userLoginNew(hashMap).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if (response.body() != null) {
                    loginResult.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    loginResult.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                loginResult.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Sends the String map to forgotpassNew. A reply that carries a failure inside a 200 body
     * still posts success here, so observers must read the body's own fields to tell the outcome.
     */
    fun forgotPassword(hashMap: HashMap<String, String>) {
        passwordResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().forgotpassNew(hashMap).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if (response.body() != null) {
                    passwordResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    passwordResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                passwordResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Same pattern through updatePassNew, posting to updatePswdResponse; a request that never
     * reaches the server posts error with the Throwable's message.
     */
    fun updatePassword(hashMap: HashMap<String, String>) {
        updatePswdResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().updatePassNew(hashMap).enqueue(object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if (response.body() != null) {
                    updatePswdResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    updatePswdResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                updatePswdResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Sends the RequestBody map to getOrganisationList and posts loading first, unlike
     * viewAllNext, which calls the same endpoint without that step.
     */
    fun viewAll(hashMap: HashMap<String, RequestBody>) {
        viewAllResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().getOrganisationList(hashMap).enqueue(object : Callback<ViewAllResponse> {
            override fun onResponse(
                call: Call<ViewAllResponse>,
                response: Response<ViewAllResponse>
            ) {
                if (response.body() != null) {
                    viewAllResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    viewAllResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<ViewAllResponse>, t: Throwable) {
                viewAllResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    // Same request as viewAll, but results go to viewAllResponse2 and no loading state is posted
    fun viewAllNext(hashMap: HashMap<String, RequestBody>) {
        // Because this method posts nothing before the response, an observer of viewAllResponse2
        // keeps showing its previous value until the success or error arrives.
        RetrofitBuilder.getInstance().getOrganisationList(hashMap).enqueue(object : Callback<ViewAllResponse> {
            override fun onResponse(
                call: Call<ViewAllResponse>,
                response: Response<ViewAllResponse>
            ) {
                if (response.body() != null) {
                    viewAllResponse2.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    viewAllResponse2.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<ViewAllResponse>, t: Throwable) {
                viewAllResponse2.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Sends the String map to getHomeAllCategoryList and posts loading, then the category response
     * or an error, to allCatResponse.
     */
    fun getCategories(hashMap: HashMap<String, String>) {
        allCatResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().getHomeAllCategoryList(hashMap).enqueue(object : Callback<HomeAllCatResponse> {
            override fun onResponse(
                call: Call<HomeAllCatResponse>,
                response: Response<HomeAllCatResponse>
            ) {
                if (response.body() != null) {
                    allCatResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    allCatResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<HomeAllCatResponse>, t: Throwable) {
                allCatResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Sends the String map to sendUserLocation. The parsed AddBusinessResponse or an error goes to
     * locationResponse, which no other method writes.
     */
    fun sendLocation(hashMap: HashMap<String, String>) {
        locationResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().sendUserLocation(hashMap).enqueue(object : Callback<AddBusinessResponse> {
            override fun onResponse(
                call: Call<AddBusinessResponse>,
                response: Response<AddBusinessResponse>
            ) {
                if (response.body() != null) {
                    locationResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    locationResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<AddBusinessResponse>, t: Throwable) {
                locationResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }

    /**
     * Sends the String map to getTodayDua and posts loading, then success or error, to
     * wallTodayDuaResponse. A null body, whether from an error code or an empty response, is
     * reported as the fixed error message.
     */
    fun getTodayDua(hashMap: HashMap<String, String>) {
        wallTodayDuaResponse.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().getTodayDua(hashMap).enqueue(object : Callback<TodayDuaResponse> {
            override fun onResponse(
                call: Call<TodayDuaResponse>,
                response: Response<TodayDuaResponse>
            ) {
                if (response.body() != null) {
                    wallTodayDuaResponse.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    wallTodayDuaResponse.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            override fun onFailure(call: Call<TodayDuaResponse>, t: Throwable) {
                wallTodayDuaResponse.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }



    /**
     * Sends the String map to getLastNoti and posts to lastNotiResult in the same
     * loading-then-outcome order as the other methods.
     */
    fun getLastNotification(hashMap: HashMap<String, String>) {
        lastNotiResult.postValue(
            NetworkResult.loading()
        )
        RetrofitBuilder.getInstance().getLastNoti(hashMap).enqueue(object : Callback<LastNotificationResponse> {
            override fun onResponse(
                call: Call<LastNotificationResponse>,
                response: Response<LastNotificationResponse>
            ) {
                // A successful status with no content also leaves body() null, so an empty reply
                // shows up as an error here rather than as an empty success.
                if (response.body() != null) {
                    lastNotiResult.postValue(
                        NetworkResult.success(response.body()!!)
                    )

                } else {
                    lastNotiResult.postValue(
                        NetworkResult.error("Something went wrong")

                    )
                }
            }

            // Failures here never reach the callers of getLastNotification directly; they appear
            // only as an error value on lastNotiResult.
            override fun onFailure(call: Call<LastNotificationResponse>, t: Throwable) {
                lastNotiResult.postValue(
                    NetworkResult.error(t.message.toString())
                )
            }

        })
    }



}
