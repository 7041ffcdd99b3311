/*
 * Maps a blocks response into SagaBlock models whose shapes are lists of latitude and longitude
 * pairs. transformList passes each entity through transform, which hands the outline to
 * transformShape. A null list at either level yields an empty list rather than failing.
 */
package com.domain.repository.mapper

import com.data.entity.BlockEntity
import com.data.entity.ShapeEntity
import com.data.net.response.BlocksResponse
import com.domain.model.CoordinatesPair
import com.domain.model.SagaBlock

class BlockMapper {
    /**
     * A missing name is replaced by the literal "No name"; boundaryId passes through as is.
     */
    private fun transform(blockEntity: BlockEntity): SagaBlock {
        return SagaBlock(
            name = blockEntity.name ?: "No name",
            shape = transformShape(blockEntity.shape),
            boundaryId = blockEntity.boundaryId
        )
    }

    private fun transformShape(shapeEntityList: List<ShapeEntity>?): List<CoordinatesPair> {
        val shapeList = mutableListOf<CoordinatesPair>()
        // Point order is kept, so the outline follows the order in which the response lists it.
        shapeEntityList?.forEach { shapeEntity ->
            shapeList.add(
                CoordinatesPair(
                    shapeEntity.latitude, shapeEntity.longitude
                )
            )
        }
        return shapeList
    }

    fun transformList(blocksResponse: BlocksResponse): List<SagaBlock> {
        val blocks = mutableListOf<SagaBlock>()
        blocksResponse.blocks?.forEach { blockEntity ->
            blocks.add(transform(blockEntity))
        }
        return blocks
    }
}
