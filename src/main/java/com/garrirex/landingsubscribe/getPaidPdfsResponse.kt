/*
 * Suspends on landingRepository.getPaidPdfs() and returns its result unchanged.
 */
package com.garrirex.landingsubscribe

suspend fun LandingViewModel.getPaidPdfsResponse() = landingRepository.getPaidPdfs()
