/*
 * Outer wrapper holding gift data under a nullable data field.
 */
package com.garrirex.landingsubscribe.ui.home

data class GiftDataResponse(var data: GiftData?=null)
