/*
 * Drives a product-rating details form: each public method shows the fragment's progress bar and
 * launches a main-thread coroutine that awaits a request, then passes the result back to the
 * fragment or reports an error. Three lookups fill the form's option lists: categories, formats
 * and units. A post sends the barcode, rating and optional details. Each coroutine runs in a new
 * CoroutineScope that is not tied to the fragment's lifecycle, so a callback can arrive after the
 * fragment is gone. Every path through each request hides the progress bar again.
 */
package com.norbedor.view.consumer.productratings.askdetails

import com.domain.interactor.GetSearch
import com.domain.interactor.GetSearchCategories
import com.domain.interactor.PostProductRatingData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import app.util.helpers.CommonHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Keeps no state of its own besides the use-case instances; all results go back through calls on
 * the fragment.
 */
class ProductRatingsAskDetailsPresenter(private val productRatingsAskDetailsFragment: ProductRatingsAskDetailsFragment) {

    /**
     * Shared by the format and unit lookups; the first argument of GetSearch.Params picks which
     * list is searched.
     */
    private val getSearch: GetSearch = GetSearch()
    private val getSearchCategories: GetSearchCategories = GetSearchCategories()
    private val postProductRatingData: PostProductRatingData = PostProductRatingData()

    /**
     * Visibility is already set by getCategories, so this second call repeats it. The finally
     * hides the bar whether the request succeeds, fails or throws.
     */
    private fun executeGetCategoriesAsync(category: String?) {
        productRatingsAskDetailsFragment.setProgressBarVisibility(true)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response: Response<JsonObject> =
                    getSearchCategories.execute(GetSearchCategories.Params(category)).await()
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // If the body has no "items" key, the null result breaks the declared
                        // non-null JsonArray type and throws. If "items" is not an array, the cast
                        // throws. The catch turns either case into errorRetrievingOptions.
                        val jsonArray: JsonArray = response.body()!!.getAsJsonArray("items")
                        // An empty list is treated as a failure. A response with "items": [] shows
                        // the error instead of an empty picker.
                        if (!jsonArray.isJsonNull && jsonArray.size() != 0) {
                            productRatingsAskDetailsFragment.setCategories(jsonArray)
                        } else {
                            productRatingsAskDetailsFragment.errorRetrievingOptions()
                        }
                    } else {
                        productRatingsAskDetailsFragment.errorRetrievingOptions()
                    }
                } else {
                    productRatingsAskDetailsFragment.errorRetrievingOptions()
                }
            } catch (e: Exception) {
                // Only release builds send the exception to Crashlytics; every build writes it to
                // the log.
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetCategoriesAsync()")
                productRatingsAskDetailsFragment.errorRetrievingOptions()
            } finally {
                productRatingsAskDetailsFragment.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * Has no finally block. The bar is hidden as soon as await returns, before the response is
     * checked, or in the catch if the call throws.
     */
    private fun executeGetFormatsAsync(options: Map<String, String>) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response: Response<JsonObject> =
                    getSearch.execute(GetSearch.Params("format", options))
                        .await()
                productRatingsAskDetailsFragment.setProgressBarVisibility(false)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val jsonArray: JsonArray = response.body()!!.getAsJsonArray("items")
                        if (!jsonArray.isJsonNull && jsonArray.size() != 0) {
                            productRatingsAskDetailsFragment.setFormats(jsonArray)
                        } else {
                            productRatingsAskDetailsFragment.errorRetrievingOptions()
                        }
                    } else {
                        productRatingsAskDetailsFragment.errorRetrievingOptions()
                    }
                } else {
                    productRatingsAskDetailsFragment.errorRetrievingOptions()
                }
            } catch (e: Exception) {
                productRatingsAskDetailsFragment.setProgressBarVisibility(false)
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                CommonHelpers.logExceptionMessage(
                    "error ",
                    e,
                    " in executeGetFormatsAsync()",
                    SagaLog,
                    TagUtils.getTAG(this)
                )
                productRatingsAskDetailsFragment.errorRetrievingOptions()
            }
        }
    }

    /**
     * Follows the same flow as the format lookup, but with the "unit" search and setUnits as the
     * success callback.
     */
    private fun executeGetUnitsAsync(options: Map<String, String>) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response: Response<JsonObject> =
                    getSearch.execute(GetSearch.Params("unit", options)).await()
                productRatingsAskDetailsFragment.setProgressBarVisibility(false)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val jsonArray: JsonArray = response.body()!!.getAsJsonArray("items")
                        if (!jsonArray.isJsonNull && jsonArray.size() != 0) {
                            productRatingsAskDetailsFragment.setUnits(jsonArray)
                        } else {
                            productRatingsAskDetailsFragment.errorRetrievingOptions()
                        }
                    } else {
                        productRatingsAskDetailsFragment.errorRetrievingOptions()
                    }
                } else {
                    productRatingsAskDetailsFragment.errorRetrievingOptions()
                }
            } catch (e: Exception) {
                productRatingsAskDetailsFragment.setProgressBarVisibility(false)
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                CommonHelpers.logExceptionMessage(
                    "error ",
                    e,
                    " in executeGetUnitsAsync()",
                    SagaLog,
                    TagUtils.getTAG(this)
                )
                productRatingsAskDetailsFragment.errorRetrievingOptions()
            }
        }
    }

    /**
     * Only the HTTP status matters here; the response body is never read.
     */
    private fun executePostProductRatingDataAsync(params: PostProductRatingData.Params) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response: Response<*> = postProductRatingData.execute(params).await()
                if (response.isSuccessful) {
                    productRatingsAskDetailsFragment.productDetailsSent()
                } else {
                    // A non-success status becomes an exception whose message is the code. For
                    // example, a 404 is thrown as "404", so it takes the same path as a network
                    // failure: logged, reported in release builds, and shown through
                    // errorSendingProductRatingData.
                    throw Exception(response.code().toString())
                }
            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostProductRatingDataAsync()")
                productRatingsAskDetailsFragment.errorSendingProductRatingData()
            } finally {
                productRatingsAskDetailsFragment.setProgressBarVisibility(false)
            }
        }
    }

    /**
     * A null category is passed straight into GetSearchCategories.Params.
     */
    fun getCategories(category: String?) {
        productRatingsAskDetailsFragment.setProgressBarVisibility(true)
        executeGetCategoriesAsync(category)
    }

    fun getFormats() {
        productRatingsAskDetailsFragment.setProgressBarVisibility(true)
        executeGetFormatsAsync(HashMap())
    }

    fun getUnits() {
        productRatingsAskDetailsFragment.setProgressBarVisibility(true)
        executeGetUnitsAsync(HashMap())
    }

    /**
     * Only the barcode is required; the other fields may be null and are forwarded as they are.
     */
    fun postProductRatingData(
        barcode: String, ratingValue: Int?, comment: String?,
        categoryId: Int?, price: Double?, formatId: Int?, unit: String?, quantity: Double?
    ) {
        productRatingsAskDetailsFragment.setProgressBarVisibility(true)
        // The arguments are passed by position, so their order here must match the
        // PostProductRatingData.Params constructor. Swapping same-typed neighbours, such as price
        // and quantity, would still compile.
        val params = PostProductRatingData.Params(
            barcode, ratingValue, comment, categoryId, price,
            formatId, unit, quantity
        )
        executePostProductRatingDataAsync(params)
    }
}
