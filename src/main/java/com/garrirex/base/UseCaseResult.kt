/*
 * Sealed outcome that wraps either data or a Throwable, so `when` branches can be exhaustive.
 */
package com.garrirex.base

sealed class UseCaseResult<out T : Any> {
    class Success<out T : Any>(val data: T) : UseCaseResult<T>()
    class Exception(val exception: Throwable) : UseCaseResult<Nothing>()
}
