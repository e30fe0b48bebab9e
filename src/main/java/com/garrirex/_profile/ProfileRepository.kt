/*
 * Declares the profile data operations as suspend functions. Each one yields a UseCaseResult
 * around a GenericResponse, so callers branch on success or exception instead of catching errors
 * themselves.
 */
package com.garrirex._profile

import com.google.gson.JsonObject
import com.garrirex._profile.ui.OptionsData
import com.garrirex.base.UseCaseResult
import com.garrirex.model.Avatar
import com.garrirex.model.GenericResponse
import com.garrirex.model.UserInfo

import java.util.ArrayList

interface ProfileRepository {
    suspend fun getSettings(): UseCaseResult<GenericResponse<ArrayList<OptionsData>>>
    suspend fun getProfileDetails(slug: String): UseCaseResult<GenericResponse<ArrayList<OptionsData>>>
    suspend fun getAvatar(): UseCaseResult<GenericResponse<ArrayList<Avatar>>>
    suspend fun updateProfile(jsonObject: JsonObject): UseCaseResult<GenericResponse<UserInfo>>
}
