/*
 * Callback through which a chosen bank name is reported back.
 */
package com.norbedor.view.consumer.paymentaccounts.banknames

interface BankNamesListener {
    fun setResult(bankName: String)
}
