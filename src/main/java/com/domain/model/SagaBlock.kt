/*
 * Names a block, gives its outline as coordinate pairs, and holds its boundary id.
 */
package com.domain.model

data class SagaBlock(val name: String, val shape: List<CoordinatesPair>, val boundaryId: Int)
