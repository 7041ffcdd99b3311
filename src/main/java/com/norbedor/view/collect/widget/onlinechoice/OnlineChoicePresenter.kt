/*
 * Fetches choice options for an online choice widget from a named data set, filtered by the given
 * text and the current survey budget id. getChoiceOptions shows the progress bar and builds the
 * query, then the coroutine awaits the search and hands the JSON "items" array to the widget. An
 * unsuccessful response, a null body, or a missing, null or empty items array all report
 * displayErrorRetrievingChoices(false), while a thrown exception reports true. The progress bar is
 * hidden in finally on every path.
 */
package com.norbedor.view.collect.widget.onlinechoice

import com.domain.interactor.GetSearch
import com.domain.manager.SurveyPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineChoicePresenter(private val onlineChoiceWidget: OnlineChoiceWidget) {

    private val getSearch: GetSearch = GetSearch()

    fun getChoiceOptions(dataSetName: String, filter: String) {
        onlineChoiceWidget.setProgressBarVisibility(true)

        val options = HashMap<String, String>()
        // Read from shared SurveyPresenter state at the moment of the call, not when the request
        // runs.
        options["budget_id"] = SurveyPresenter.surveyBudgetId
        options["filter"] = filter

        executeGetSearchAsync(dataSetName, options)
    }

    private fun executeGetSearchAsync(dataSetName: String, options: Map<String, String>) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = getSearch.execute(GetSearch.Params(dataSetName, options)).await()

                if (response.isSuccessful) {
                    val body = response.body()

                    if (body != null) {
                        // The JsonNull check is needed because get returns JsonNull for an
                        // explicit null, and asJsonArray on it would throw. A body that is not a
                        // JsonObject fails the cast and goes to the catch block, which reports the
                        // error with true.
                        val items = (body as JsonObject).get(ITEMS_FIELD)?.takeIf { !it.isJsonNull }?.asJsonArray

                        if (items != null && items.size() != 0) {
                            onlineChoiceWidget.setChoiceOptions(items)
                        } else {
                            onlineChoiceWidget.displayErrorRetrievingChoices(false)
                        }
                    } else {
                        onlineChoiceWidget.displayErrorRetrievingChoices(false)
                    }
                } else {
                    onlineChoiceWidget.displayErrorRetrievingChoices(false)
                }

            } catch (e: Exception) {
                if (ReleaseUtils.isReleaseMode()) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetSearchAsync()")
                onlineChoiceWidget.displayErrorRetrievingChoices(true)
            } finally {
                onlineChoiceWidget.setProgressBarVisibility(false)

            }
        }
    }

    companion object {
        private const val ITEMS_FIELD = "items"
    }
}
