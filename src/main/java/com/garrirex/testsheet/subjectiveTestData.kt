package com.garrirex.testsheet

/**
 * The page of subjective tests: its headings and images, and the current and previous test lists.
 */
data class subjectiveTestData(
    val top_small_heading: String? = null,
    val heading: String? = null,
    val page_heading: String? = null,
    val subheading: String? = null,
    val top_image: String? = null,
    val web_url: String? = null,
    val image: String? = null,
    val video_url: String? = null,
    val bottom_image: String? = null,
    val current_tests: CurrentTests? = null,
    val previous_tests: PreviousTests? = null
)
