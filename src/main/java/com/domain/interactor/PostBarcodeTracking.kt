/*
 * Reports a scanned barcode together with its survey and budget ids, and tags the source as either
 * a survey or product insights.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostBarcodeTracking : UseCase<Response<Void>, PostBarcodeTracking.Params>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * widget chooses the source tag: true sends "SURVEY" and false sends "PRODUCT_INSIGHTS".
     */
    override suspend fun buildUseCase(param: Params): Response<Void> =
            sagaRepository.postBarcodeTracking(param.surveyId, param.budgetId, param.barcode, if (param.widget) SURVEY else PRODUCT_INSIGHTS)


    companion object {
        private const val SURVEY = "SURVEY"
        private const val PRODUCT_INSIGHTS = "PRODUCT_INSIGHTS"
    }


    /**
     * surveyId and budgetId may be null, but barcode may not.
     */
    class Params(val surveyId: Int?, val budgetId: String?, val barcode: String, val widget: Boolean)

}
