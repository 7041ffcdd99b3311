/*
 * Wraps the url of a UrlEntity, unchanged, in a PictureUrl.
 */
package com.domain.repository.mapper

import com.data.entity.UrlEntity
import com.domain.model.PictureUrl

class PictureUrlMapper {

    fun transform(urlEntity: UrlEntity): PictureUrl =
            PictureUrl(urlEntity.url)

}
