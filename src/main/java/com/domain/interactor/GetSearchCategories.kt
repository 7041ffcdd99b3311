/*
 * Runs a brand search through the repository's getSearchBrand and returns untyped JSON inside a
 * Retrofit Response.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import com.google.gson.JsonObject
import retrofit2.Response

class GetSearchCategories : UseCase<Response<JsonObject>, GetSearchCategories.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<JsonObject> = sagaRepository.getSearchBrand(param.brand)

    /**
     * brand may be null and is passed on unchanged.
     */
    class Params(val brand: String?)

}
