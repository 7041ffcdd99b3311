/*
 * Callbacks the presenter drives: outlet creation result, outlet type list, uploaded picture URL,
 * their errors and loading-bar visibility; the presenter never calls outletTypeSelected.
 */
package com.norbedor.view.collect.widget.censuscore

import com.domain.model.OutletId
import com.domain.model.OutletType

interface CensusCoreView{
    fun postOutletSuccess(outletId: OutletId)
    fun outletTypesRetrieved(outletTypes: List<OutletType>)
    fun errorRetrievingOutletTypes()
    fun errorSendingPicture()
    fun outletTypeSelected(selected: Int)
    fun setLoadingBarVisible(visible: Boolean)
    fun displayErrorOutletClose()
    fun displayErrorCreatingOutlet()
    fun pictureSent(pictureUrl: String)
}
