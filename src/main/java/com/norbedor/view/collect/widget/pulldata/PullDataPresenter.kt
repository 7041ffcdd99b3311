/*
 * Looks up one field of a remote search result and keeps the first matching item, so a later
 * lookup with the same request is answered without going to the network. getSearch shows the
 * progress indicator, then a coroutine on the main dispatcher awaits the deferred response from
 * GetSearch. On success it stores the first item, or an empty object, in FunctionHandlerSet under
 * a PullDataRequest built from name, reference and value. It then hands the queried field's string
 * to the widget. pullData reads that same store synchronously, and any failure makes the widget
 * show a network error and hide its progress indicator.
 */
package com.norbedor.view.collect.widget.pulldata

import app.util.helpers.CommonHelpers
import com.domain.functionhandler.FunctionHandlerSet
import com.domain.interactor.GetSearch
import com.domain.model.PullDataRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class PullDataPresenter(private val pullDataView: PullDataWidget) {

    private val getSearch = GetSearch()

    private fun getSearchAsync(name: String, queried: String, reference: String, value: String, options: Map<String, String>) {
            CoroutineScope(Dispatchers.Main).launch { // this -> coroutine scope, used as log tag
                    try {
                        // Only name and options are sent; queried, reference and value are used
                        // after the response arrives, to build the cache key and pick the field.
                        val responseDeferred: Deferred<Response<JsonObject>> = getSearch.execute(GetSearch.Params(name, options))
                        val response: Response<JsonObject> = responseDeferred.await()
                        if (response.isSuccessful) {
                            // A successful response with no body is turned into an exception, so
                            // it ends in the catch block exactly like an HTTP failure.
                            val responseBody: JsonObject = response.body() ?: run {
                                SagaLog.log(TagUtils.getTAG(this), "pulldata_response_is_null")
                                throw Exception()
                            }

                            val pdRequest = PullDataRequest(name, reference, value)
                            val array = responseBody.getAsJsonArray("items")

                            // Only the first item is used. Even when its queried field is missing
                            // or JSON null, the item is cached, so a repeat pullData with the same
                            // request returns "" instead of null and does not search again.
                            if (array.size() > 0) {
                                val firstJsonObject = array[0].asJsonObject
                                val jsonElement = firstJsonObject[queried]
                                if (jsonElement == null || jsonElement.isJsonNull) {
                                    SagaLog.log(TagUtils.getTAG(this), "pulldata_response_is_null_json")
                                    FunctionHandlerSet.addPullDataRequest(pdRequest, firstJsonObject)
                                    pullDataView.setResult("")
                                } else {
                                    FunctionHandlerSet.addPullDataRequest(pdRequest, firstJsonObject)
                                    pullDataView.setResult(jsonElement.asString)
                                }
                            } else {
                                SagaLog.log(TagUtils.getTAG(this), "pulldata_response_is_empty_list")
                                // Caching an empty object for an empty list means a later pullData
                                // finds a non-null result with no queried key and returns "", so
                                // no new search starts.
                                FunctionHandlerSet.addPullDataRequest(pdRequest, JsonObject())
                                pullDataView.setResult("")
                            }
                        } else {
                            SagaLog.log(TagUtils.getTAG(this), "pulldata_unsuccessful")
                            throw Exception()
                        }            } catch (e: Exception) {
                        //In release mode report the exception to Crashlytics
                        if (ReleaseUtils.isReleaseMode()) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                        //log an error message
                        CommonHelpers.logExceptionMessage("error ", e, " in getSearchAsync()", SagaLog, TagUtils.getTAG(this))
                        pullDataView.displayNetworkError()
                        pullDataView.setProgressBarVisibility(false)
                    }
                }
    }

    /**
     * The progress indicator is turned on before the coroutine starts, because the search
     * completes later on the main dispatcher.
     */
    fun getSearch(name: String, queried: String, reference: String, value: String, options: Map<String, String>) {
        pullDataView.setProgressBarVisibility(true)
        getSearchAsync(name, queried, reference, value, options)
    }

    /**
     * Returns null when nothing is cached for this name, reference and value, meaning the caller
     * should search. It returns "" when the entry exists but the field is absent or null, or when
     * any parameter is empty. Example: with the cached item {"price":"12"} and queried "price", it
     * returns "12".
     */
    fun pullData(name: String, queried: String, reference: String, value: String): String? =
            if (name.isNotEmpty() && queried.isNotEmpty() && reference.isNotEmpty() && value.isNotEmpty()) {
                val pullDataResult = FunctionHandlerSet.getPullDataRequestResult(PullDataRequest(name, reference, value))
                when {
                    pullDataResult == null -> null
                    // The safe call makes a missing key give null, and null == false is false, so
                    // missing keys and JSON nulls both fall through to "".
                    pullDataResult[queried]?.isJsonNull == false -> pullDataResult[queried].asString
                    else -> ""
                }
            } else {
                // Returning "" rather than null here keeps the widget from starting a search with
                // incomplete parameters.
                SagaLog.log(TagUtils.getTAG(this), "pulldata_params_error"); ""
            }

    companion object
}
