/*
 * Hilt-provided ViewModel that passes coupon-list and QR-code requests, each a map of string
 * parameters, on to AppRepo. It exposes the repository's own LiveData streams as its fields.
 * Neither request returns anything, so screens must observe businessCouListResponse and
 * qrCodeResponse to receive the results, wrapped in NetworkResult.
 */
package com.sylalor.directoryprolite.ui.ui.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylalor.directoryprolite.ui.models.business.ListBusinessCoupons
import com.sylalor.directoryprolite.ui.models.contacus.QRCodeResponse
import com.sylalor.directoryprolite.ui.networkmodel.NetworkResult
import com.sylalor.directoryprolite.ui.repository.AppRepo
import java.util.HashMap
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BusinessCouponVM @Inject constructor(
    private val appRepo: AppRepo): ViewModel(){
    var serverError=MutableLiveData<Boolean>()

    var businessCouListResponse: LiveData<NetworkResult<ListBusinessCoupons>> = appRepo.businessCoupResponse

    var qrCodeResponse: LiveData<NetworkResult<QRCodeResponse>> = appRepo.qrcoderesponse
    fun getBusinessList(map: HashMap<String, String>){
        appRepo.getBusinessCoupon(map)
    }

    fun getQrCodeList(map: HashMap<String, String>){
        appRepo.getQRCode(map)
    }

}
