/*
 * Hands a logs file to the repository to post and returns the String the repository gives back.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import java.io.File

class PostLogsFile : UseCase<String, PostLogsFile.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val logsFile: File)

	override suspend fun buildUseCase(params: Params): String =
			sagaRepository.postLogsFile(params.logsFile)
}
