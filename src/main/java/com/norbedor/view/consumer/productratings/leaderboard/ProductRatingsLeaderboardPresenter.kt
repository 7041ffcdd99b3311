/*
 * Drives a leaderboard fragment by running domain interactors in coroutines on the main dispatcher
 * and passing their results or errors back to the fragment. The ranking and user-details calls
 * first show the progress bar, and their coroutines hide it when they finish. Posting a barcode is
 * a two-step chain: the tracking post runs first, and only a successful response triggers the
 * product-ratings lookup. Every failure is logged, and it is sent to Crashlytics only in release
 * mode.
 */
package com.norbedor.view.consumer.productratings.leaderboard

import com.domain.interactor.GetProductRatingsDetails
import com.domain.interactor.GetScansRanking
import com.domain.interactor.GetUserDetails
import com.domain.interactor.PostBarcodeTracking
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment is the only output target. The four interactors are created once per presenter and
 * reused by every call.
 */
class ProductRatingsLeaderboardPresenter(private val productRatingsLeaderboardFragment: ProductRatingsLeaderboardFragment) {

    private val getScansRanking = GetScansRanking()
    private val getUserDetails = GetUserDetails()
    private val postBarcodeTracking = PostBarcodeTracking()
    private val getProductRatingsDetails = GetProductRatingsDetails()

    private fun executeGetProductRatingsDetailsAsync(barcode: String) {
        CoroutineScope(Dispatchers.Main).launch {

            try {
                // The await suspends without blocking the main thread. Because the launch uses the
                // main dispatcher, the fragment callbacks below run on that thread.
                val productDetails = getProductRatingsDetails.execute(GetProductRatingsDetails.Params(barcode)).await()
                if(productDetails.blackListed){
                    productRatingsLeaderboardFragment.displayBlackListedProduct()
                }else{
                    productRatingsLeaderboardFragment.openPicture(barcode, productDetails)
                }
            } catch (e: Exception) {
                // This catch takes only Exception. The other three coroutines catch Throwable.
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)

                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executeGetProductRatingsDetailsAsync()"
                )
                // A failed details lookup gives the same fragment callback as a failed tracking
                // post, so the fragment sees one error signal per barcode.
                productRatingsLeaderboardFragment.postBarcodeError(barcode)
            }
        }
    }

    private fun executeGetScansRankingAsync() {
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val scansRankingEntriesDTO = getScansRanking.execute(Unit).await()
                productRatingsLeaderboardFragment.displayScansRanking(scansRankingEntriesDTO)
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)

                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executeGetScansRankingAsync()"
                )
                productRatingsLeaderboardFragment.displayGetScansRankingError()
            }finally {
                // The finally block hides the progress bar on both success and failure. This
                // matches the show call in getScansRanking.
                productRatingsLeaderboardFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executeGetUserDetailsAsync(userId: Int) {
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val userDetailsDTO = getUserDetails.execute(GetUserDetails.Params(userId)).await()
                productRatingsLeaderboardFragment.displayUserDetails(userDetailsDTO)
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)

                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executeGetUserDetailsAsync()"
                )
            }finally {
                productRatingsLeaderboardFragment.setProgressBarVisibility(false)
            }
        }
    }

    private fun executePostBarcodeTrackingAsync(barcode: String) {
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val postBarcodeTrackingDTO = postBarcodeTracking.execute(PostBarcodeTracking.Params(null, null, barcode, false)).await()

                // A response that is not successful becomes an exception so it takes the shared
                // catch path. In that case the details lookup is never started.
                if (postBarcodeTrackingDTO.isSuccessful) {
                    SagaLog.log(TagUtils.getTAG(this), "postBarcodeTracking success")
                    // This is reached only after a successful tracking post.
                    getProductDetails(barcode)
                } else {
                    throw Exception(postBarcodeTrackingDTO.message())
                }
            } catch (e: Throwable) {
                if (ReleaseUtils.isReleaseMode()) FirebaseCrashlytics.getInstance().recordException(e)

                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $e in executePostBarcodeTrackingAsync()"
                )
                productRatingsLeaderboardFragment.postBarcodeError(barcode)
            }
        }
    }

    private fun getProductDetails(barcode: String){
        executeGetProductRatingsDetailsAsync(barcode)
    }

    fun getScansRanking() {
        // The bar is shown before the coroutine starts because its finally block is what hides it.
        productRatingsLeaderboardFragment.setProgressBarVisibility(true)
        executeGetScansRankingAsync()
    }

    fun getUserDetails(userId: Int) {
        SagaLog.log(TagUtils.getTAG(this), "getUserDetails()")
        productRatingsLeaderboardFragment.setProgressBarVisibility(true)
        executeGetUserDetailsAsync(userId)
    }

    fun postBarcodeTracking(barcode: String) {
        // The barcode path never changes the progress bar.
        executePostBarcodeTrackingAsync(barcode)
    }
}
