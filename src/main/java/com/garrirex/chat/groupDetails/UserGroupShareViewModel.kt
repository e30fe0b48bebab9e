/*
 * Exposes three mutable LiveData holders with no logic of its own; callers post and observe added
 * members, an unlabeled three-string group update, and group creation data.
 */
package com.garrirex.chat.groupDetails

import androidx.lifecycle.MutableLiveData
import com.garrirex.base.BaseViewModel
import com.garrirex.chat.groupDetails.data.ChatUserData
import com.garrirex.chat.groupDetails.data.CreateGroupData

class UserGroupShareViewModel: BaseViewModel(){
    val memberAddedToGroup = MutableLiveData<ArrayList<ChatUserData>>()
    val updateGroupInfoMutableLiveDat = MutableLiveData<Triple<String,String,String>>()
    val createChatGroupMutableLiveData = MutableLiveData<CreateGroupData>()
}
