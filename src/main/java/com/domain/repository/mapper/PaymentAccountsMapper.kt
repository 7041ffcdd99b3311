/*
 * Reduces a payment-accounts response to a single PaymentAccounts value built from the first item
 * only. When no item is present, the result has all fourteen fields set to null.
 */
package com.domain.repository.mapper

import com.data.net.response.PaymentAccountsResponse
import com.domain.model.PaymentAccounts

class PaymentAccountsMapper {

    fun transform(paymentAccountsResponse: PaymentAccountsResponse): PaymentAccounts {

        // isNullOrEmpty treats a null list and an empty list alike, which ensures the !! and [0]
        // below always find an element.
        return if (paymentAccountsResponse.paymentAccountsItems.isNullOrEmpty()) {
            PaymentAccounts(null,null,null, null,
                            null,null,null,null,
                            null,null,null,null,null,null)
        } else {
            // Any items after the first are ignored; if two accounts come back, only index 0 is
            // mapped.
            val paymentAccountsEntity = paymentAccountsResponse.paymentAccountsItems!![0]
            // Arguments follow the constructor's order, which mixes mobile and bank fields.
            // Reordering them could silently swap values of the same type, such as two account
            // numbers.
            PaymentAccounts(paymentAccountsEntity.mobileBankId,
                    paymentAccountsEntity.mobileAccountNumber,
                    paymentAccountsEntity.bankBankName,
                    paymentAccountsEntity.bankBankBranch,
                    paymentAccountsEntity.bankAccountNumber,
                    paymentAccountsEntity.bankId,
                    paymentAccountsEntity.mobileBankName,
                    paymentAccountsEntity.mobileRequired,
                    paymentAccountsEntity.bankRequired,
                    paymentAccountsEntity.phoneCode,
                    paymentAccountsEntity.phoneValidation,
                    paymentAccountsEntity.accountValidation,
                    paymentAccountsEntity.accountHint,
                    paymentAccountsEntity.phoneHint)
        }
    }


}
