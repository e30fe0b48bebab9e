package com.garrirex.model.quiz

import com.garrirex.model.bundleList.BundleResponse
import java.io.Serializable

/**
 * Reply of quiz/{slug}/details: the quiz as its card shows it, which QuizDetailActivity hands to the confirm sheet.
 */
class QuizDetailsResponse : Serializable {
    var code: Int = 0
    var data: BundleResponse.QuizBannerData? = null
}
