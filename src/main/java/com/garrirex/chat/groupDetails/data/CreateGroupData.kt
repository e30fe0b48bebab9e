package com.garrirex.chat.groupDetails.data

/**
 * The answer to creating a group, handed on to the host screen.
 */
class CreateGroupData
