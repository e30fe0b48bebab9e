/*
 * Suspending contract to insert, list and clear session records, callable only from coroutines.
 */
package com.garrirex._user

interface SessionRecordDao {

    suspend fun insert(sessionRecord: SessionRecord)

    suspend fun getAllSessions(): List<SessionRecord>

    suspend fun deleteAllSessions()
}
