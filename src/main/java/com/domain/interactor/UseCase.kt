/*
 * Base for the interactors: subclasses supply buildUseCase, and execute runs it in a global
 * coroutine on the IO dispatcher, returning a Deferred.
 */
package com.domain.interactor

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

abstract class UseCase<out T, in Params> {

    abstract suspend fun buildUseCase(params: Params): T

    fun execute(params: Params): Deferred<T> = GlobalScope.async(Dispatchers.IO) { buildUseCase(params) }
}
