/*
 * Re-wraps a Retrofit response so that its body becomes a domain OutletId, keeping the raw HTTP
 * response on both the success and error paths.
 */
package com.domain.repository.mapper

import com.data.entity.OutletIdEntity
import com.domain.model.OutletId
import retrofit2.Response

class OutletIdMapper {

    fun transform(outletIdEntity: Response<OutletIdEntity>): Response<OutletId> {
        // A success reply must carry a body and an error reply an error body. If either is null,
        // !! throws a NullPointerException.
        return if (outletIdEntity.isSuccessful) {
            val outletId = OutletId(outletIdEntity.body()!!.id)
            Response.success(outletId, outletIdEntity.raw())
        } else {
            Response.error(outletIdEntity.errorBody()!!, outletIdEntity.raw())
        }
    }
}
