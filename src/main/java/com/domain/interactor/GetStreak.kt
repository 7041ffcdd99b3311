/*
 * Loads the user's streak by handing a call with no input to this use case's repository.
 */
package com.domain.interactor

import com.domain.model.Streak
import com.domain.repository.SagaDataRepository

class GetStreak : UseCase<Streak, Unit>() {

    private val sagaRepository = SagaDataRepository()

    override suspend fun buildUseCase(param: Unit): Streak = sagaRepository.getStreak()

}
