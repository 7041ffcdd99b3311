/*
 * Turns a Retrofit response of Ding payment options into the HTTP status code paired with the
 * mapped options. The code is returned whether or not the call succeeded, so the caller sees the
 * status even when the list is empty.
 */
package com.domain.repository.mapper

import com.data.entity.DingPaymentOptionEntity
import com.data.net.response.DingResponse
import com.domain.model.DingPaymentOption
import retrofit2.Response

class DingMapper {
    private fun transform(dingPaymentOptionEntity: DingPaymentOptionEntity): DingPaymentOption {
        val dpo = DingPaymentOption(
            dingPaymentOptionEntity.providerCode,
            dingPaymentOptionEntity.logoUrl?.let {
                it + "?width=100&height=100"
            },
            dingPaymentOptionEntity.name,
            dingPaymentOptionEntity.skuCode,
            dingPaymentOptionEntity.description,
            dingPaymentOptionEntity.dingType,
            dingPaymentOptionEntity.amount,
            dingPaymentOptionEntity.currency,
            dingPaymentOptionEntity.points
        )
        return dpo
    }

    fun transformList(dingResponse: Response<DingResponse>): Pair<Int,ArrayList<DingPaymentOption>> {
        val paymentOptions = ArrayList<DingPaymentOption>()
        // Retrofit's body() is null for non-2xx responses, and then the list stays empty, e.g. a
        // 500 yields Pair(500, []).
        val response = dingResponse.body()
        response?.dingEntities?.forEach {
            paymentOptions.add(transform(it))
        }
        return Pair(dingResponse.code(), paymentOptions)
    }

    private companion object
}
