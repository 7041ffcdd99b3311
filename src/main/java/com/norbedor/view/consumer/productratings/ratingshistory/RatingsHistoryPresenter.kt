/*
 * Sends a barcode to the tracking endpoint and, once that succeeds, loads the product's rating
 * details and tells the fragment which screen to show. The public entry point starts the post.
 * Only a successful post leads on to the details request. Each step runs in its own coroutine on
 * the main dispatcher, so fragment calls happen on the UI thread. A failure at either step is
 * handled the same way: it is reported to Crashlytics in release builds, logged, and the
 * fragment's failure callback is called with the barcode.
 */
package com.norbedor.view.consumer.productratings.ratingshistory

import com.domain.interactor.GetProductRatingsDetails
import com.domain.interactor.PostBarcodeTracking
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingsHistoryPresenter(private val ratingsHistoryFragment: RatingsHistoryFragment) {

    private val postBarcodeTracking = PostBarcodeTracking()
    private val getProductRatingsDetails = GetProductRatingsDetails()


    private fun executeGetProductRatingsDetailsAsync(barcode: String) {

        // The main dispatcher keeps the fragment callbacks below on the UI thread, and await
        // suspends the coroutine rather than blocking that thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val productRatingsDetails = getProductRatingsDetails.execute(GetProductRatingsDetails.Params(barcode)).await()

                // A blacklisted product ends the flow here, and its details are not passed to the
                // fragment.
                if (productRatingsDetails.blackListed) {
                    ratingsHistoryFragment.displayBlackListedProduct()
                } else {
                    ratingsHistoryFragment.openPicture(barcode, productRatingsDetails)
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error $e in executeGetProductRatingsDetailsAsync()")
                ratingsHistoryFragment.sendingBarcodeFailure(barcode)
            }
        }
    }

    private fun executePostBarcodeTracking(barcode: String) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = postBarcodeTracking.execute(PostBarcodeTracking.Params(null, null, barcode, false)).await()
                if (response.isSuccessful) {
                    SagaLog.log(TAG, "postBarcodeTracking success")
                    getProductHasDetails(barcode)
                } else {
                    // An unsuccessful response is turned into an exception so that it reaches the
                    // same catch handling as a network failure.
                    throw Exception(response.message())
                }

            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TAG, "error $e in executePostBarcodeTracking()")
                ratingsHistoryFragment.sendingBarcodeFailure(barcode)
            }
        }
    }

    private fun getProductHasDetails(barcode: String) {
        executeGetProductRatingsDetailsAsync(barcode)
    }

    fun postBarcodeTracking(barcode: String) {
        executePostBarcodeTracking(barcode)
    }
}
