/*
 * Decides how a scanned code is handled and reports every scan to the server through
 * PostBarcodeTracking, each on its own main-thread coroutine. A code SurveyPresenter already knows
 * is still posted, but the view only gets the immediate barcodeAlreadyScanned warning. A new code
 * reaches the view only after the post: barcodeAvailable on success, displayPostBarcodeError on
 * failure.
 */
package com.norbedor.view.collect.widget.barcode

import com.domain.interactor.PostBarcodeTracking
import com.domain.manager.SurveyPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarcodePresenter(private val barcodeView: BarcodeView) {

    private val postBarcodeTracking = PostBarcodeTracking()

    // Network call to send scanned code to the server
    private fun executePostBarcodeTracking(
        barcode: String,
        codeNotAvailableCheck: Boolean
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val postBarcodeTrackingResponse = postBarcodeTracking.execute(
                    PostBarcodeTracking.Params(
                        SurveyPresenter.surveyId,
                        SurveyPresenter.surveyBudgetId,
                        barcode,
                        true
                    )
                ).await()
                if (postBarcodeTrackingResponse.isSuccessful) {
                    SagaLog.log(TagUtils.getTAG(this), "postBarcodeTracking success")
                    if (codeNotAvailableCheck) {
                        barcodeView.barcodeAvailable(barcode)
                    }
                } else {
                    // A response that is not successful is thrown so it takes the same logging and
                    // error path as a network failure.
                    throw (Exception(postBarcodeTrackingResponse.message()))
                }
            } catch (th: Throwable) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(th)
                }
                SagaLog.log(
                    TagUtils.getTAG(this),
                    "error $th in postBarcodeTracking()"
                )
                // With codeNotAvailableCheck false the failure is only logged, since the view has
                // already shown its warning.
                if (codeNotAvailableCheck) {
                    barcodeView.displayPostBarcodeError(barcode)
                }
            }
        }
    }

    private fun notifyScan(barcode: String, codeNotAvailableCheck: Boolean) {
        executePostBarcodeTracking(barcode, codeNotAvailableCheck)
    }

    //Called when a scan happens and pass the SKU if available
    fun onBarcodeScanned(barcode: String) {
        // Example: a repeated code gets the warning at once and a silent post; a new code leaves
        // the progress bar running until the post finishes.
        if (SurveyPresenter.isSkuScanned(barcode)) {
            notifyScan(barcode, false)
            barcodeView.barcodeAlreadyScanned()
        } else {
            notifyScan(barcode, true)
        }
    }
}
