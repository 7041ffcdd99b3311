/*
 * Maps a payment-summary response into domain items. For each entry, the created time, amount,
 * currency and payment type are copied in the response's order.
 */
package com.domain.repository.mapper

import com.data.entity.PaymentSummaryItemEntity
import com.data.net.response.PaymentSummaryResponse
import com.domain.model.PaymentSummaryItem

class PaymentSummaryMapper {

    fun transformList(paymentSummaryResponse: PaymentSummaryResponse) : List<PaymentSummaryItem> {
        val paymentSummaryItems: ArrayList<PaymentSummaryItem> = arrayListOf()

        // A null paymentSummary list gives an empty result instead of null.
        paymentSummaryResponse.paymentSummary?.forEach {
            paymentSummaryItems.add(transform(it))
        }
        return paymentSummaryItems
    }

    private fun transform(paymentSummaryEntity : PaymentSummaryItemEntity) : PaymentSummaryItem {
        return PaymentSummaryItem(paymentSummaryEntity.created,
                paymentSummaryEntity.amount,
                paymentSummaryEntity.currency,
                paymentSummaryEntity.paymentType)
    }

}
