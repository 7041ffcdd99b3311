/*
 * Callback through which a selected Bank is handed to its receiver.
 */
package com.norbedor.view.consumer.paymentaccounts.bankbranch

import com.domain.model.Bank

interface BankListener {

    fun setResult(bank: Bank)
}
