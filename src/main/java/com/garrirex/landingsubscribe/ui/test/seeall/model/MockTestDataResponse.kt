package com.garrirex.landingsubscribe.ui.test.seeall.model

/**
 * A page of the mock-test see-all lists (new, completed, pending): a code and the CourseCard of
 * the page.
 */
class MockTestDataResponse {
    var code = 0
    var data: CourseCard? = null
}
