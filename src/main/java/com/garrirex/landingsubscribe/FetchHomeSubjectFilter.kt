/*
 * Fetches the home live-class filter for a slug; a null result passes through.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse

suspend fun LandingViewModel.fetchHomeSubjectFilter(slug: String): HomeLiveCourseResponse? {
    return landingRepository.getHomePageLiveClassFilter(slug)
}
