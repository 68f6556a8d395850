/*
 * Runs a subclass's suspend run in a caller's scope and reports through callbacks: invoke starts
 * run with async, and a second launched coroutine awaits it and passes the result to onSuccess and
 * exceptions to onError.
 */
package wallet.interactors.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class AsyncUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Type

    operator fun invoke(
        params: Params,
        scope: CoroutineScope,
        onSuccess: (Type) -> Unit,
        onError: (Throwable) -> Unit,
        doOnTerminate: () -> Unit = {}
    ) {
        val backgroundJob = scope.async { run(params) }

        // Failures of the background job are delivered through this handler
        scope.launch(object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Here doOnTerminate precedes onError, the reverse of the success path.
                doOnTerminate()
                onError(exception)
            }
        }) {
            // await rethrows a failure of run outside the try, so the catch below covers only
            // onSuccess.
            val result = backgroundJob.await()
            try {
                onSuccess(result)
            } catch (e: Exception) {
                onError(e)
            } finally {
                doOnTerminate()
            }
        }
    }

    operator fun invoke(
        scope: CoroutineScope,
        onSuccess: (Type) -> Unit,
        onError: (Throwable) -> Unit,
        doOnTerminate: () -> Unit = {}
    ) {
        invoke(
            params = Object() as Params,
            scope = scope,
            onSuccess = onSuccess,
            onError = onError,
            doOnTerminate = doOnTerminate
        )
    }
}
