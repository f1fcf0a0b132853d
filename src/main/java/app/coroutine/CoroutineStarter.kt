package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineStarter {
    /**
     * Starts [block] in the current thread with the context of [completion] installed
     * and resumes [completion] with the outcome unless the block suspended.
     */
    public fun <T> startCoroutineUndispatched(
        block: suspend () -> T,
        completion: Continuation<T>
    ) {
        // The probed continuation is used both to start the block and to resume it, so debug
        // probes see one coroutine.
        val actual = probeCoroutineCreated(completion)
        // A throw from the block becomes a failed Result and reaches completion instead of the
        // caller.
        val result = runCatching {
            val context = completion.context
            // The completion's thread context is installed only for the synchronous part of the
            // block run on this thread.
            val oldValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(actual)
            } finally {
                // Restoring in finally keeps the caller's thread state intact even if the block
                // throws.
                restoreThreadContext(context, oldValue)
            }
        }
        // A suspended block resumes completion itself later; resuming here too would complete it
        // twice.
        if (result.isFailure || result.getOrNull() !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actual.resumeWith(result as Result<T>)
        }
    }

    /**
     * Starts [block] on [receiver] in the current thread with the context of [completion] installed
     * and resumes [completion] with the outcome unless the block suspended.
     */
    public fun <R, T> startCoroutineUndispatchedWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        val actual = probeCoroutineCreated(completion)
        val result = runCatching {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, actual)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        }
        if (result.isFailure || result.getOrNull() !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actual.resumeWith(result as Result<T>)
        }
    }

    /**
     * Starts [block] in the current thread and resumes [completion] with the outcome
     * unless the block suspended.
     */
    public fun <T> startCoroutineDirectly(
        block: suspend () -> T,
        completion: Continuation<T>
    ) {
        // No thread context is installed, so the block starts with the caller's thread state.
        val actual = probeCoroutineCreated(completion)
        val result = runCatching {
            block.startCoroutineUninterceptedOrReturn(actual)
        }
        if (result.isFailure || result.getOrNull() !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actual.resumeWith(result as Result<T>)
        }
    }

    /**
     * Starts [block] on [receiver] in the current thread and resumes [completion] with the outcome
     * unless the block suspended.
     */
    public fun <R, T> startCoroutineDirectlyWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        val actual = probeCoroutineCreated(completion)
        val result = runCatching {
            block.startCoroutineUninterceptedOrReturn(receiver, actual)
        }
        if (result.isFailure || result.getOrNull() !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actual.resumeWith(result as Result<T>)
        }
    }

    /**
     * Runs [block] undispatched as [coroutine] and returns its result, [COROUTINE_SUSPENDED]
     * while it is still running or waiting for children, or throws its failure.
     */
    public fun <T, R> startUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
        coroutine.initParentJob()
        val result = runCatching {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        }.getOrElse { CompletedExceptionally(it) }
        return when {
            // A suspended block leaves the coroutine's state untouched here.
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val state = coroutine.makeCompletingOnce(result)
                when {
                    state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    state is CompletedExceptionally -> {
                        val frame = coroutine.uCont
                        // The failure is thrown to the caller, not returned; with RECOVER_STACK_TRACES true
                        // and a stack frame available, the value from recoverStackTrace is thrown instead of
                        // the raw cause.
                        throw if (RECOVER_STACK_TRACES && frame is CoroutineStackFrame) recoverStackTrace(state.cause, frame) else state.cause
                    }
                    else -> state.unboxState()
                }
            }
        }
    }

    /**
     * Same as [startUndispatchedOrReturn], except that a [TimeoutCancellationException] raised by
     * [coroutine] itself is not thrown; then only a failure of the block itself is thrown.
     */
    public fun <T, R> startUndispatchedOrReturnIgnoreTimeout(
        coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T
    ): Any? {
        coroutine.initParentJob()
        val result = runCatching {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        }.getOrElse { CompletedExceptionally(it) }
        return when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val state = coroutine.makeCompletingOnce(result)
                when {
                    state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    state is CompletedExceptionally -> {
                        val cause = state.cause
                        // Only a timeout raised for this very coroutine is swallowed; one from
                        // another coroutine is rethrown like any failure.
                        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                            val frame = coroutine.uCont
                            throw if (RECOVER_STACK_TRACES && frame is CoroutineStackFrame) recoverStackTrace(cause, frame) else cause
                        }
                        // the coroutine's own timeout is ignored; only the block's own failure is rethrown
                        when {
                            // If the block itself returned normally, that raw value is returned as
                            // is, without unboxState.
                            result is CompletedExceptionally -> {
                                val frame = coroutine.uCont
                                throw if (RECOVER_STACK_TRACES && frame is CoroutineStackFrame) recoverStackTrace(result.cause, frame) else result.cause
                            }
                            else -> result
                        }
                    }
                    else -> state.unboxState()
                }
            }
        }
    }
}
