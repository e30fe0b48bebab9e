/*
 * Implements the profile repository on top of the injected ApiInterface. Each method starts a
 * request, suspends on await for its response and wraps that response in UseCaseResult.Success.
 * Any Exception thrown by the call or the await is returned as UseCaseResult.Exception. The
 * methods share no state, so they can be called in any order.
 */
package com.garrirex._profile

import com.google.gson.JsonObject
import com.garrirex._profile.ui.OptionsData
import com.garrirex.base.UseCaseResult
import com.garrirex.model.Avatar
import com.garrirex.model.GenericResponse
import com.garrirex.model.UserInfo
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface

import java.util.ArrayList

import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : ProfileRepository {

    /**
     * The language slug is read from ApiClient.mUserService on every call, so a language change
     * takes effect on the next request.
     */
    override suspend fun getSettings(): UseCaseResult<GenericResponse<ArrayList<OptionsData>>> =
        try {
            UseCaseResult.Success(
                apiInterface
                    .getProfileSettings(ApiClient.mUserService.languageSlug)
                    .await()
            )
        } catch (e: Exception) {
            // Only Exception subclasses are caught here; an Error still propagates to the caller.
            UseCaseResult.Exception(e)
        }

    override suspend fun getProfileDetails(slug: String)
            : UseCaseResult<GenericResponse<ArrayList<OptionsData>>> =
        try {
            UseCaseResult.Success(
                apiInterface
                    .getProfileDetails(slug)
                    .await()
            )
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }

    override suspend fun getAvatar()
            : UseCaseResult<GenericResponse<ArrayList<Avatar>>> =
        try {
            UseCaseResult.Success(
                apiInterface
                    .getAvatarList()
                    .await()
            )
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }

    override suspend fun updateProfile(jsonObject: JsonObject)
            : UseCaseResult<GenericResponse<UserInfo>> =
        try {
            UseCaseResult.Success(
                apiInterface
                    .updateProfile(jsonObject)
                    .await()
            )
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
}
