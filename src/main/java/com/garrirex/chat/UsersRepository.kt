package com.garrirex.chat

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

interface UsersRepository {
    suspend fun getUsers(): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun getUsersRequests(): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun submitRequestResponse(data: JsonObject): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun deleteMessages(data: JsonObject): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun sendMessage(data: JsonObject): UseCaseResult<GenericResponse<UsersData>>
    suspend fun getChat(channelName: String, page: Int): UseCaseResult<GenericResponse<Users>>
    suspend fun blockUser(data: JsonObject): UseCaseResult<GenericResponse<UsersData>>
}
