/*
 * Forwards mobile-money and bank account details, all four nullable, to the repository and returns
 * its retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import retrofit2.Response

class PostPaymentAccounts : UseCase<Response<Void>, PostPaymentAccounts.Params>() {

	private val sagaRepository = SagaDataRepository()

	class Params(val mobileBankId: Int?, val mobileAccountNumber: String?, val bankAccountNumber: String?, val bankId: Int?)

	override suspend fun buildUseCase(params: Params): Response<Void> {
		// Nothing here requires either account pair to be set, so a Params of four nulls is sent
		// as is.
		return sagaRepository.postPaymentAccounts(
            params.mobileBankId,
            params.mobileAccountNumber,
            params.bankAccountNumber,
            params.bankId
        )
	}
}
