/*
 * Callbacks through which the presenter delivers suggestions, failures and loading-bar state.
 */
package com.norbedor.view.collect.widget.autocomplete

import com.google.gson.JsonArray

interface AutoCompleteView {

    fun addAutoCompleteResult(items: JsonArray)

    fun autoCompleteListError()

    fun setLoadingBarVisible(visible: Boolean)
}
