/*
 * Wraps each chat network call in a UseCaseResult, so callers get either the decoded response as
 * Success or the caught exception as Exception instead of having it thrown. Every method awaits
 * the ApiInterface request inside the coroutine, so a network or parsing failure surfaces at await
 * and is turned into a result value there. The first seven methods write the try/catch out inline,
 * and the later ones hand the same work to the private call helper. No state is shared beyond the
 * injected apiInterface, so the calls can run in any order.
 */
package com.garrirex.chat

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject
import com.garrirex.BuildConfig

class UsersRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) : UsersRepository {
    override suspend fun getUsers(): UseCaseResult<GenericResponse<ArrayList<UsersData>>> {
        try {
            // await suspends until the deferred response completes, and any exception it rethrows
            // is caught below and returned rather than propagated.
            return UseCaseResult.Success(apiInterface.getAllUsers().await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun getUsersRequests(): UseCaseResult<GenericResponse<ArrayList<UsersData>>> {
        try {
            return UseCaseResult.Success(apiInterface.getAllUsersRequest().await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun submitRequestResponse(data: JsonObject): UseCaseResult<GenericResponse<ArrayList<UsersData>>> {
        try {
            return UseCaseResult.Success(apiInterface.userRequestResponse(data).await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun deleteMessages(data: JsonObject): UseCaseResult<GenericResponse<ArrayList<UsersData>>> {
        try {
            return UseCaseResult.Success(apiInterface.deleteMessages(data).await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun sendMessage(data: JsonObject): UseCaseResult<GenericResponse<UsersData>> {
        try {
            return UseCaseResult.Success(apiInterface.sendMessage(data).await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun getChat(channelName: String, page: Int): UseCaseResult<GenericResponse<Users>> {
        try {
            // Unlike getGroupChat, this request also sends the app's BuildConfig.VERSION_NAME
            // along with the channel and page.
            return UseCaseResult.Success(apiInterface.getChat(channelName, page, BuildConfig.VERSION_NAME).await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    override suspend fun blockUser(data: JsonObject): UseCaseResult<GenericResponse<UsersData>> {
        try {
            return UseCaseResult.Success(apiInterface.blockUser(data).await())
        } catch (e: Exception) {
            return UseCaseResult.Exception(e)
        }
    }

    /**
     * These one-line overrides get their return types from call, which is UseCaseResult of
     * whatever the awaited ApiInterface request yields.
     */
    override suspend fun getGroupChat(channelName: String, page: Int) = call { apiInterface.getGroupChat(channelName, page).await() }

    override suspend fun sendGroupMessage(data: JsonObject) = call { apiInterface.sendGroupMessage(data).await() }

    override suspend fun getGroupDetails(channelName: String, page: Int) = call { apiInterface.getGroupDetails(channelName, page).await() }

    /**
     * channelName is nullable only here, and it is passed through unchanged to the API.
     */
    override suspend fun getChatUsers(channelName: String?, page: Int) = call { apiInterface.getChatUsers(channelName, page).await() }

    override suspend fun createChatGroup(data: JsonObject) = call { apiInterface.createChatGroup(data).await() }

    override suspend fun changeGroupMember(action: String, data: JsonObject) = call { apiInterface.changeGroupMember(action, data).await() }

    override suspend fun updateGroup(data: JsonObject) = call { apiInterface.updateGroup(data).await() }

    override suspend fun getUserBlockedStatus(channelName: String) = call { apiInterface.getUserBlockedStatus(channelName).await() }

    /**
     * call runs the suspending request and wraps its non-null value in Success, and any Exception
     * thrown while awaiting becomes UseCaseResult.Exception carrying the original exception.
     */
    private suspend fun <T : Any> call(request: suspend () -> T): UseCaseResult<T> = try {
        UseCaseResult.Success(request())
    } catch (e: Exception) {
        UseCaseResult.Exception(e)
    }
}
