/*
 * Requests a redeem from the repository and returns its pair of an Int and a list of
 * DingPaymentOption.
 */
package com.domain.interactor

import com.domain.model.DingPaymentOption
import com.domain.repository.SagaDataRepository

class PostRedeem : UseCase<Pair<Int, ArrayList<DingPaymentOption>>, PostRedeem.Params>() {

	private val sagaRepository = SagaDataRepository()

	/**
	 * dingOption defaults to null, so Params() with no arguments is valid.
	 */
	class Params(val dingOption: String? = null)

	override suspend fun buildUseCase(params: Params): Pair<Int, ArrayList<DingPaymentOption>> =
			sagaRepository.postRedeem(params.dingOption)
}
