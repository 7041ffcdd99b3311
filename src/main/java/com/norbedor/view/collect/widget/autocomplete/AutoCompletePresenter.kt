/*
 * Fetches autocomplete suggestions for a name, reference and value and passes them to an
 * AutoCompleteView. Each call starts a main-thread coroutine that awaits the GetAutoComplete use
 * case, then reports either the "items" array or an error, and hides the loading bar last.
 */
package com.norbedor.view.collect.widget.autocomplete

import com.domain.interactor.GetAutoComplete
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AutoCompletePresenter(private val autoCompleteView: AutoCompleteView) {

    private val getAutoComplete = GetAutoComplete()

    private fun getAutoCompleteAsync(name: String, reference: String, value: String) {
            // Running on Dispatchers.Main lets the view callbacks update the UI, and each call
            // gets its own scope, so overlapping requests run independently.
            CoroutineScope(Dispatchers.Main).launch {

                try {

                    val result = getAutoComplete.execute(GetAutoComplete.Params(name, reference, value)).await()
                    autoCompleteView.addAutoCompleteResult(result.getAsJsonArray(ITEMS_FIELD))

                } catch (e: Exception) {

                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TAG, "error $e in getAutoComplete()")
                    autoCompleteView.autoCompleteListError()
                }
                finally {
                    // Runs after both success and failure, so the bar never stays visible.
                    autoCompleteView.setLoadingBarVisible(false)
                }
            }
    }

    fun getAutoComplete(name: String, reference: String, value: String) {

        getAutoCompleteAsync(name, reference, value)
    }

    companion object {
        private const val ITEMS_FIELD = "items"
    }
}
