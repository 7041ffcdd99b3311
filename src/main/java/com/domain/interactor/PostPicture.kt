/*
 * Posts a picture file through the repository with the given quality and width and returns the
 * PictureUrl it produces.
 */
package com.domain.interactor

import com.domain.model.PictureUrl
import com.domain.repository.SagaDataRepository
import java.io.File

class PostPicture : UseCase<PictureUrl, PostPicture.Params>() {

	private val sagaRepository = SagaDataRepository()

	/**
	 * quality and width are forwarded without any range check here.
	 */
	class Params(val picture: File, val quality: Long, val width: Double)

	override suspend fun buildUseCase(params: Params): PictureUrl =
			sagaRepository.postPicture(params.picture, params.quality, params.width)
}
