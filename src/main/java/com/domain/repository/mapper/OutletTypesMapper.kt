/*
 * Maps outlet-type and outlet-category responses into domain lists. Kotlin picks between the two
 * public overloads by response type, and each passes its entries one at a time to the matching
 * private transform. A null list in either response gives an empty list, and entries keep their
 * order.
 */
package com.domain.repository.mapper

import com.data.entity.OutletCategoryEntity
import com.data.entity.OutletTypeEntity
import com.data.net.response.OutletCategoriesResponse
import com.data.net.response.OutletTypesResponse
import com.domain.model.OutletCategory
import com.domain.model.OutletType

class OutletTypesMapper {

    fun transformList(outletTypeEntities: OutletTypesResponse): List<OutletType> {
        val outletTypeList: ArrayList<OutletType> = arrayListOf()
        outletTypeEntities.outletTypes?.forEach {
            outletTypeList.add(transform(it))
        }
        return outletTypeList
    }

    fun transformList(outletCategoriesResponse: OutletCategoriesResponse): List<OutletCategory> {
        val outletCategoriesList : ArrayList<OutletCategory> = arrayListOf()
        outletCategoriesResponse.outletCategories?.forEach {
            outletCategoriesList.add(transform(it))
        }
        return outletCategoriesList
    }

    /**
     * The domain type takes the name first and the id second, so swapping these arguments would go
     * unnoticed if both are the same type.
     */
    private fun transform(outletTypeEntity: OutletTypeEntity) : OutletType {
        return OutletType(outletTypeEntity.name, outletTypeEntity.typeId)
    }

    /**
     * Fields are copied unchanged, so parentCategoryId is the only link between categories, and
     * flavourRequired passes through without any string-to-boolean conversion.
     */
    private fun transform(outletCategoryEntity: OutletCategoryEntity) : OutletCategory {
        return OutletCategory(outletCategoryEntity.name,
                outletCategoryEntity.categoryId,
                outletCategoryEntity.parentCategoryId,
                outletCategoryEntity.flavourRequired)
    }

}
