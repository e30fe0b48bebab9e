/*
 * Declares one suspending call that fetches coupons, returned as a UseCaseResult wrapping a
 * GenericResponse of Coupons.
 */
package com.garrirex.subscribe

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.subscribe.model.Coupons

interface SubscribeRepository {

    suspend fun getCoupons(): UseCaseResult<GenericResponse<Coupons>>

}
