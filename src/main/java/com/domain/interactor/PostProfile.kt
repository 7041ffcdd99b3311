/*
 * Submits the user's profile to the repository and returns its retrofit Response; the first five
 * fields are required and the remaining eight are nullable.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostProfile : UseCase<Response<Void>, PostProfile.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(
        val genderId: String,
        val income: Int,
        val birthdate: String,
        val latitude: Double,
        val longitude: Double,
        val fullName: String?,
        val phoneNumber: String?,
        val idNumber: String?,
        val language: String?,
        val nickname: String?,
        val selfieUrl: String?,
        val idFrontUrl: String?,
        val idBackUrl: String?


    )

	override suspend fun buildUseCase(params: Params): Response<Void> {
		// All thirteen values go positionally; many are String or String? and latitude and
		// longitude are both Double, so a reorder here or in postProfile would compile but send
		// the wrong field.
		return sagaRepository.postProfile(
            params.genderId,
            params.income,
            params.birthdate,
            params.latitude,
            params.longitude,
            params.fullName,
            params.phoneNumber,
            params.idNumber,
            params.language,
            params.nickname,
            params.selfieUrl,
            params.idFrontUrl,
            params.idBackUrl
        )
	}
}
