/*
 * Searches a named data set and returns untyped JSON inside Retrofit's Response for the caller to
 * parse.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import com.google.gson.JsonObject
import retrofit2.Response

class GetSearch : UseCase<Response<JsonObject>, GetSearch.Params>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Params): Response<JsonObject> = sagaRepository.getSearch(param.dataSetName, param.options)


    /**
     * options is handed to the repository unchanged.
     */
    class Params(val dataSetName: String, val options: Map<String, String>)

}
