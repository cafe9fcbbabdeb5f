/*
 * Sends directory requests for organisation details, favourites, edit suggestions, claims, image
 * uploads and country, state, city and role lookups through ApiCall, tagging each call with a
 * request code from the companion object. The two ResponseInterface callbacks then use that code
 * to decide which LiveData gets the result. Screens call a request method and observe the matching
 * LiveData. Both callbacks assign with .value, which LiveData allows only on the main thread, so
 * ApiCall must deliver them there.
 */
package com.sylalor.directoryprolite.ui.ui.home.mosque

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.CityResponse
import com.sylalor.directoryprolite.ui.models.RoleResponse
import com.sylalor.directoryprolite.ui.models.business.CountryResponse
import com.sylalor.directoryprolite.ui.models.business.DetailResponse
import com.sylalor.directoryprolite.ui.models.business.MasjidFavResponse
import com.sylalor.directoryprolite.ui.models.business.MasjidPhoneResponse
import com.sylalor.directoryprolite.ui.models.business.StateResponse
import com.sylalor.directoryprolite.ui.models.imageupload.ClaimUploadModel
import com.sylalor.directoryprolite.ui.models.imageupload.ImageUploadModel
import com.sylalor.directoryprolite.ui.models.imageupload.UploadModel
import com.sylalor.directoryprolite.ui.network.ApiCall
import com.sylalor.directoryprolite.ui.network.ResponseInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

class MosqueVm: ViewModel(), ResponseInterface {
     /**
      * Only the three upload methods set this to true, but both callbacks set it to false, so the
      * lookups and form submissions also clear it.
      */
     var loader = MutableLiveData<Boolean>()
     /**
      * Set to false on every response, even a non-200 one or one with a null body, and set to true
      * only by handleError. A rejected response therefore produces neither data nor an error flag.
      */
     var serverError = MutableLiveData<Boolean>()
     var imageUploadResponse = MutableLiveData<UploadModel>()
     var mosqueUploadResponse = MutableLiveData<ImageUploadModel>()
     var detailedResponse = MutableLiveData<DetailResponse>()
     var MasjidResponse = MutableLiveData<MasjidPhoneResponse>()
     var FavResponse = MutableLiveData<MasjidFavResponse>()
     /**
      * This shares the MasjidFavResponse type with FavResponse and claimBusinessResponse, so only
      * the request code decides which of the three gets a result.
      */
     var SuggestioEditResponse = MutableLiveData<MasjidFavResponse>()

    var claimBusinessResponse = MutableLiveData<MasjidFavResponse>()
    var countryResponse = MutableLiveData<CountryResponse>()
    var stateResponse = MutableLiveData<StateResponse>()
    var cityResponse = MutableLiveData<CityResponse>()
    var roleResponse = MutableLiveData<RoleResponse>()
    var claimUploadResponse = MutableLiveData<ClaimUploadModel>()

    /**
     * The codes must be distinct, because handleResponse routes by them and a Kotlin when takes
     * the first branch that matches. If CITY (9082) were changed to equal STATE (9081), city
     * results would be cast to StateResponse.
     */
    companion object {
        const val REQ_CODE_UPLOAD_IMAGE = 2081
        const val REQ_CODE_UPLOAD_NAME_EMAIL = 3081
        const val REQ_CODE_PHOTO_UPLOAD_MASJID = 4081
        const val REQ_CODE_FAV = 5081
        const val REQ_CODE_SUGGESTION = 6081
        const val REQ_CODE_CLAIM = 7081
        const val REQ_CODE_COUNTRY = 8081
        const val REQ_CODE_STATE = 9081
        const val REQ_CODE_CITY = 9082
        const val REQ_CODE_ROLE = 9083
        const val REQ_CODE_CLAIM_UPLOAD = 9084
        const val REQ_CODE_DETAILS = 1081
    }
    /**
     * Passes the map to getOrganisationDetail as the request parameters. The result reaches
     * detailedResponse through handleResponse under REQ_CODE_DETAILS.
     */
    fun getDetails(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").getOrganisationDetail(hashMap), REQ_CODE_DETAILS)
    }
    fun setFavUnfavDetails(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").setFavDetail(hashMap), REQ_CODE_FAV)
    }
    /**
     * The code here is REQ_CODE_UPLOAD_NAME_EMAIL, so a successful result goes to MasjidResponse.
     */
    fun setDetails(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").setMasjid(hashMap), REQ_CODE_UPLOAD_NAME_EMAIL)
    }


    /**
     * The file part is this method's first parameter, but it is passed third to uploadCertificate,
     * after bid and type. A success goes to imageUploadResponse.
     */
    fun uploadImage(fileToUpload: MultipartBody.Part, bid: RequestBody, type: RequestBody, email: RequestBody) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").uploadCertificate(bid,type,fileToUpload,email), REQ_CODE_UPLOAD_IMAGE)
    }
    /**
     * This has the same shape as uploadImage but sends userid instead of email, and its result
     * goes to mosqueUploadResponse.
     */
    fun uploadMosqueImage(fileToUpload: MultipartBody.Part, bid: RequestBody, type: RequestBody, userid: RequestBody) {
        loader.value = true
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").uploadMosqueImage(bid,type,fileToUpload,userid), REQ_CODE_PHOTO_UPLOAD_MASJID)
    }
    fun uploadClaimBusiness(
        businessid: RequestBody,
        category: RequestBody,
        userid: RequestBody,
        address: RequestBody,
        countrycode: RequestBody,
        statecode: RequestBody,
        citycode: RequestBody,
        zipcode: RequestBody,
        masjidphone: RequestBody,
        masjidemail: RequestBody,
        fullname: RequestBody,
        role: RequestBody,
        email: RequestBody,
        phone: RequestBody,
        letterheadcopy: MultipartBody.Part,
        idcardcopy: MultipartBody.Part,
        name: RequestBody,
        businessName: RequestBody
    ) {
        // The loader stays on until a callback for this call clears it.
        loader.value = true
        // The arguments are passed in the same order they were received, with the letterhead part
        // and the ID card part in 15th and 16th place. The result goes to claimUploadResponse, not
        // claimBusinessResponse.
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").uploadClaimBusiness(businessid, category,userid,address,countrycode,statecode,citycode,zipcode,masjidphone,masjidemail,fullname,role,email,phone, letterheadcopy,idcardcopy,name, businessName), REQ_CODE_CLAIM_UPLOAD)
    }

    fun submitSuggestion(hashMap: HashMap<String, String>) {

        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").editClick(hashMap), REQ_CODE_SUGGESTION)
    }

    /**
     * This differs from uploadClaimBusiness: it sends only a string map, and its result lands in
     * claimBusinessResponse.
     */
    fun submitClaim(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").claimBusiness(hashMap), REQ_CODE_CLAIM)
    }


    /**
     * This lookup and the next three never turn the loader on.
     */
    fun getCountry(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").getCountry(hashMap), REQ_CODE_COUNTRY)
    }

    fun getState(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").getState(hashMap), REQ_CODE_STATE)
    }

    fun getCity(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").getCity(hashMap), REQ_CODE_CITY)
    }

    fun getRoles(hashMap: HashMap<String, String>) {
        ApiCall.getInstance(this).callApi(ApiCall.initApiCall("https://directory.example/webservice/").getRole(hashMap), REQ_CODE_ROLE)
    }



    /**
     * Each branch casts responseBody to the model its code expects, so the call registered under a
     * code must return exactly that model. A resultCode that matches no branch is ignored after
     * the flags are reset.
     */
    override fun <T : Any?> handleResponse(call: T, responseBody: T, responseCode: Int, resultCode: Int) {
        loader.value=false
        serverError.value=false
        // A LiveData is updated only for HTTP 200 with a body. Any other status, such as 201 or
        // 404, leaves every response LiveData unchanged.
        if (responseBody != null && responseCode==200) when (resultCode) {

            REQ_CODE_DETAILS -> detailedResponse.value = responseBody as DetailResponse
            REQ_CODE_UPLOAD_IMAGE -> imageUploadResponse.value = responseBody as UploadModel
            REQ_CODE_UPLOAD_NAME_EMAIL -> MasjidResponse.value = responseBody as MasjidPhoneResponse
            REQ_CODE_PHOTO_UPLOAD_MASJID -> mosqueUploadResponse.value = responseBody as ImageUploadModel
            REQ_CODE_FAV -> FavResponse.value = responseBody as MasjidFavResponse
            REQ_CODE_SUGGESTION -> SuggestioEditResponse.value = responseBody as MasjidFavResponse
            REQ_CODE_CLAIM -> claimBusinessResponse.value = responseBody as MasjidFavResponse
            REQ_CODE_CLAIM_UPLOAD -> claimUploadResponse.value = responseBody as ClaimUploadModel
            REQ_CODE_COUNTRY -> countryResponse.value = responseBody as CountryResponse
            REQ_CODE_STATE -> stateResponse.value = responseBody as StateResponse
            REQ_CODE_CITY -> cityResponse.value = responseBody as CityResponse
            REQ_CODE_ROLE -> roleResponse.value = responseBody as RoleResponse
        }
    }

    /**
     * error.message can be null, in which case the text "null" is logged. No response LiveData is
     * touched, so observers keep their previous value and must read serverError to notice the
     * failure.
     */
    override fun handleError(error: Throwable, resultCode: Int) {
       Log.v("erroooor",error.message.toString())
        loader.value=false
        serverError.value=true
    }
}
