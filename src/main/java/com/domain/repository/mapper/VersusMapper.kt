/*
 * Converts a VersusResponse into a VersusList. Each VersusEntity becomes a Versus that pairs two
 * items' ids, names, categories and photo URLs with the response value, and the paging fields
 * hasMore, limit and offset are copied alongside.
 */
package com.domain.repository.mapper

import com.data.entity.VersusEntity
import com.data.net.response.VersusResponse
import com.domain.model.Versus
import com.domain.model.VersusList

class VersusMapper {

    private fun transform(versusEntity: VersusEntity): Versus {
        // totalComments defaults to 0 when null; every other field passes through unchanged.
        return Versus(versusEntity.versusId,
                versusEntity.item1id,
                versusEntity.item2id,
                versusEntity.item1name,
                versusEntity.item2name,
                versusEntity.item1Category,
                versusEntity.item2Category,
                versusEntity.item1PhotoUrl,
                versusEntity.item2PhotoUrl,
                versusEntity.response,
                versusEntity.totalComments ?: 0)
    }

    fun transformList(versusResponse: VersusResponse) : VersusList {
        val list : ArrayList<Versus> = arrayListOf()
        // A null versusList gives an empty list, while the paging fields are still copied from the
        // response.
        versusResponse.versusList?.let {
            for (versusEntity in it) {
                list.add(transform(versusEntity))
            }
        }
        return VersusList(list, versusResponse.hasMore, versusResponse.limit, versusResponse.offset)
    }

}
