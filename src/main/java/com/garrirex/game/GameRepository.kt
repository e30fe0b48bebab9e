/*
 * Declares the game's countdown source, its score upload and its high-score fetch. getData streams
 * the ticks produced while startCountDown runs, and the remote calls wrap their results in
 * UseCaseResult.
 */
package com.garrirex.game

import com.garrirex.base.UseCaseResult
import com.garrirex.game.card.GameData
import com.garrirex.game.card.GameDataHighest
import com.garrirex.model.GenericResponse
import kotlinx.coroutines.flow.Flow

interface GameRepository {
    fun getData(): Flow<CountDown>
    suspend fun startCountDown(count:Int)

    suspend fun sendGameData(
        duration: Int,
        points: Int,
        isGameover: Boolean
    ): UseCaseResult<GenericResponse<ArrayList<GameData>>>

    suspend fun getGameData(): UseCaseResult<GenericResponse<GameDataHighest>>

}
