/*
 * Records a scanned barcode with the backend and, only once that succeeds, fetches the product's
 * rating details for the widget. postBarcodeTracking launches a main-dispatcher coroutine that
 * awaits the tracking call. If that call reports no success, it is turned into an exception so it
 * shares the error path. On success, a second, separate coroutine loads the details and either
 * shows the blacklisted notice or opens the picture. A failure at either stage is logged, recorded
 * to Crashlytics in release mode, and passed to postBarcodeError with the same barcode.
 */
package com.norbedor.view.consumer.productratings.widget

import com.domain.interactor.GetProductRatingsDetails
import com.domain.interactor.PostBarcodeTracking
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProductRatingsPresenter(private val productRatingsWidget: ProductRatingsWidget) {

    private val postBarcodeTracking: PostBarcodeTracking = PostBarcodeTracking()
    private val getProductRatingsDetails: GetProductRatingsDetails = GetProductRatingsDetails()

    private fun executeGetProductRatingsDetailsAsync(barcode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val getProductRatingsDetailsDeferred = getProductRatingsDetails.execute(GetProductRatingsDetails.Params(barcode)).await()
                val productRatingsDetails = getProductRatingsDetailsDeferred
                // A blacklisted product never reaches openPicture, so no details are shown for it.
                if (productRatingsDetails.blackListed){
                    productRatingsWidget.displayBlackListedProduct()
                }else{
                    productRatingsWidget.openPicture(barcode, productRatingsDetails)
                }
            }catch (e: Exception){
                if (ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetProductRatingsDetailsAsync()")
                productRatingsWidget.postBarcodeError(barcode)
            }
        }
    }

    private fun executePostBarcodeTrackingAsync(barcode: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postBarcodeTrackingDeferred = postBarcodeTracking.execute(PostBarcodeTracking.Params(null,null,barcode, false)).await()
                if (!postBarcodeTrackingDeferred.isSuccessful){
                    // Throwing here makes an unsuccessful response take the same logging and
                    // postBarcodeError path as a network failure.
                    throw Exception(postBarcodeTrackingDeferred.message())
                }else{
                    SagaLog.log(TagUtils.getTAG(this), "postBarcodeTracking success")
                    // The details fetch runs in its own coroutine, so its errors are handled by
                    // its own catch block, not by the one below.
                    getProductDetails(barcode)
                }
            } catch (t: Throwable) {
                if (ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(t)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $t in executePostBarcodeTrackingAsync()")
                productRatingsWidget.postBarcodeError(barcode)
            }
        }
    }

    private fun getProductDetails(barcode: String) {
        executeGetProductRatingsDetailsAsync(barcode)
    }

    fun postBarcodeTracking(barcode: String) {
        executePostBarcodeTrackingAsync(barcode)
    }

}
