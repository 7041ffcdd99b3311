/*
 * Callbacks the location presenter uses to report loading state, the retrieved block and errors.
 */
package com.norbedor.view.collect.widget.location

import com.domain.model.SagaBlock

interface LocationView {
    fun boundaryRetrieved(block: SagaBlock)
    fun noBlocksAssigned()
    fun setLoadingBarVisible(visible: Boolean)
    fun blocksListError()
    fun finishBlockError()
}
