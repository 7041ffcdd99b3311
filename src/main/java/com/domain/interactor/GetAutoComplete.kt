/*
 * Use case that forwards a name, a reference and a value to the repository's autocomplete lookup
 * and returns the JSON object it produces.
 */
package com.domain.interactor

import com.domain.repository.SagaDataRepository
import com.google.gson.JsonObject

class GetAutoComplete : UseCase<JsonObject, GetAutoComplete.Params>() {

    private val sagaRepository = SagaDataRepository()

    class Params(val name: String, val reference: String, val value: String)

    override suspend fun buildUseCase(params: Params): JsonObject {
        return sagaRepository.getAutoComplete(params.name, params.reference, params.value)
    }
}
