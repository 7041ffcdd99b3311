/*
 * Callbacks through which BarcodePresenter reports a scan's outcome.
 */
package com.norbedor.view.collect.widget.barcode

interface BarcodeView {

    fun barcodeAlreadyScanned()

    fun barcodeAvailable(barcode: String)

    fun displayPostBarcodeError(barcode: String)
}
