/*
 * Turns a RatingCategoriesResponse into a list of RatingCategory domain objects, copying the type
 * id, name and item count from each entity in response order.
 */
package com.domain.repository.mapper

import com.data.entity.RatingCategoryEntity
import com.data.net.response.RatingCategoriesResponse
import com.domain.model.RatingCategory

class RatingCategoryMapper {

    private fun transform(ratingCategoryEntity: RatingCategoryEntity): RatingCategory {
        return RatingCategory(
                ratingCategoryEntity.typeId,
                ratingCategoryEntity.name,
                ratingCategoryEntity.itemsCount
        )
    }

    fun transformList(ratingCategoriesResponse: RatingCategoriesResponse): List<RatingCategory> {
        val list: MutableList<RatingCategory> = mutableListOf()
        // A null ratingCategories list yields an empty list, so callers never receive null.
        ratingCategoriesResponse.ratingCategories?.let {
            for (ratingCategoryEntity in it) {
                list.add(transform(ratingCategoryEntity))
            }
        }
        return list
    }

}
