/*
 * Forwards slugId, slug, taskObject and page to landingRepository.getTeacherEbookCourses and
 * returns its result.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

suspend fun LandingViewModel.getTeacherEbookCoursesResponse(slugId:String,slug:String, taskObject: JsonObject, page:Int) = landingRepository.getTeacherEbookCourses(slugId,slug,taskObject,page)
