/*
 * Runs a local countdown and calls the game API. startCountDown pushes CountDown values into one
 * MutableStateFlow that getData exposes, so new ticks appear only while a countdown coroutine
 * runs. Because it is a StateFlow, slow collectors may skip values. The network methods catch any
 * Exception and return it as UseCaseResult.Exception.
 */
package com.garrirex.game

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.game.card.GameData
import com.garrirex.game.card.GameDataHighest
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class GameRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : GameRepository {


    /**
     * Starts as null, so getData's filterNotNull holds collectors back until the first tick; after
     * that, a new collector gets the latest tick at once.
     */
    private val _data = MutableStateFlow<CountDown?>(null)

    override fun getData(): Flow<CountDown> {
     return _data.filterNotNull()
    }

    // Ticks every 10 ms, 100 ticks per counted second.
    override suspend fun startCountDown(count:Int) {
        val totalTicks = count * 100
        var progressTime = 0
        // With a count of zero or less, the loop never runs and nothing is emitted.
        while (progressTime < totalTicks) {
            val timeLeft = totalTicks - progressTime
            // With count 2, at progressTime 150 timeLeft is 50 and time is 1; at 199 timeLeft is
            // 1, so the final value CountDown(0, 200, true) follows.
            val time = timeLeft / 100 + 1
            val isFinished = timeLeft == 1
            _data.emit(CountDown(time, progressTime, false))
            if (isFinished) {
                _data.emit(CountDown(0, totalTicks, isFinished))
            }
            delay(10)
            progressTime++
        }
    }

    override suspend fun sendGameData(
        duration: Int,
        points: Int,
        isGameover: Boolean
    ): UseCaseResult<GenericResponse<ArrayList<GameData>>> {
        return try {
            val jsonObject = JsonObject()
            jsonObject.addProperty("duration", duration)
            jsonObject.addProperty("points", points)
            jsonObject.addProperty("isGameover", isGameover)
            val data = apiInterface.sendGameData(jsonObject).await()
            return UseCaseResult.Success(data)
        }catch (exception:Exception){
            UseCaseResult.Exception(exception)
        }
    }

    override suspend fun getGameData(): UseCaseResult<GenericResponse<GameDataHighest>> {
        return try {
            val data = apiInterface.getGameData().await()
            return UseCaseResult.Success(data)
        }catch (exception:Exception){
            UseCaseResult.Exception(exception)
        }
    }
}
