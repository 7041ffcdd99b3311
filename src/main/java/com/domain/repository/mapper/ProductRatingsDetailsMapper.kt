/*
 * Turns a product-details entity into a domain value: descriptive fields are copied, and each
 * string flag becomes a boolean.
 */
package com.domain.repository.mapper

import com.data.entity.ProductRatingsDetailsEntity
import com.domain.model.ProductRatingsDetails

class ProductRatingsDetailsMapper {

    private companion object {
    }


    /**
     * Every flag, blackListed included, is true only for the exact string "TRUE"; null or "true"
     * gives false. Price and currency come after the required flags because the constructor's
     * order puts them there.
     */
    fun transform(productRatingsDetailsEntity: ProductRatingsDetailsEntity): ProductRatingsDetails {
        return ProductRatingsDetails(productRatingsDetailsEntity.brand,
                productRatingsDetailsEntity.category,
                productRatingsDetailsEntity.flavour,
                productRatingsDetailsEntity.format,
                productRatingsDetailsEntity.unit,
                productRatingsDetailsEntity.size,
                productRatingsDetailsEntity.photoUrl,
                productRatingsDetailsEntity.brandRequired == "TRUE",
                productRatingsDetailsEntity.categoryRequired == "TRUE",
                productRatingsDetailsEntity.formatRequired == "TRUE",
                productRatingsDetailsEntity.unitRequired == "TRUE",
                productRatingsDetailsEntity.sizeRequired == "TRUE",
                productRatingsDetailsEntity.photoRequired == "TRUE",
                productRatingsDetailsEntity.priceRequired == "TRUE",
                productRatingsDetailsEntity.price,
                productRatingsDetailsEntity.currency,
                productRatingsDetailsEntity.blackListed == "TRUE")
    }

}
