/*
 * Declares suspend calls for one-to-one chats, chat requests, blocking and group chats. Every call
 * returns a UseCaseResult around a GenericResponse. Request bodies arrive as prepared JsonObjects,
 * and the paged calls take a channel name with a page number.
 */
package com.garrirex.chat

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.chat.groupDetails.data.CreateGroupData
import com.garrirex.chat.groupDetails.data.UserBlockedData
import com.garrirex.chat.groupDetails.data.UserGroupDetailsData
import com.garrirex.model.GenericResponse

interface UsersRepository {
    suspend fun getUsers(): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun getUsersRequests(): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun submitRequestResponse(data: JsonObject): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun deleteMessages(data: JsonObject): UseCaseResult<GenericResponse<ArrayList<UsersData>>>
    suspend fun sendMessage(data: JsonObject): UseCaseResult<GenericResponse<UsersData>>
    /**
     * A one-to-one page comes back as a single Users object, whereas getGroupChat returns a bare
     * list of GroupChat for each page.
     */
    suspend fun getChat(channelName: String, page: Int): UseCaseResult<GenericResponse<Users>>
    suspend fun blockUser(data: JsonObject): UseCaseResult<GenericResponse<UsersData>>
    suspend fun getGroupChat(channelName: String, page: Int): UseCaseResult<GenericResponse<ArrayList<GroupChat>>>
    suspend fun sendGroupMessage(data: JsonObject): UseCaseResult<GenericResponse<GroupChat>>
    suspend fun getGroupDetails(channelName: String, page: Int): UseCaseResult<GenericResponse<UserGroupDetailsData>>
    /**
     * channelName is nullable here, the only nullable parameter in this interface.
     */
    suspend fun getChatUsers(channelName: String?, page: Int): UseCaseResult<GenericResponse<ArrayList<ChatUserData>>>
    suspend fun createChatGroup(data: JsonObject): UseCaseResult<GenericResponse<CreateGroupData>>
    /**
     * The action is passed apart from the body, and the payload is typed Any, as with updateGroup,
     * so callers get no typed data back.
     */
    suspend fun changeGroupMember(action: String, data: JsonObject): UseCaseResult<GenericResponse<Any>>
    suspend fun updateGroup(data: JsonObject): UseCaseResult<GenericResponse<Any>>
    suspend fun getUserBlockedStatus(channelName: String): UseCaseResult<GenericResponse<UserBlockedData>>
}
