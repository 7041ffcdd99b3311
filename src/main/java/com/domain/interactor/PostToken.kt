/*
 * Posts an ID token, with an optional referral code and reactivation flag, through the repository
 * and yields the raw login response.
 */
package com.domain.interactor

import com.domain.model.LoginModel
import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostToken : UseCase<Response<LoginModel>, PostToken.Params?>() {

    private val sagaRepository = SagaDataRepository()

    /**
     * Params must not be null here; a null throws before any request is made.
     */
    override suspend fun buildUseCase(params: Params?) =
        sagaRepository.postToken(params!!.idToken, params.referralCode, params.isReactivate)

    class Params(val idToken: String, val referralCode: String?, val isReactivate: Boolean?)
}
