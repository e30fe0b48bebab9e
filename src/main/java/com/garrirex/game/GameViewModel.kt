/*
 * Connects GameRepository to the UI. sendGameData and fetchGameData first check the network. If it
 * is down, they post FAILED and store a retry lambda that repeats the same call; otherwise they
 * run the repository call on the IO dispatcher and handle the result on Main. countDown exposes
 * the repository's data as LiveData, while startCountDown and endCountDown launch and cancel the
 * coroutine running the repository's countdown.
 */
package com.garrirex.game

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.garrirex.base.BaseViewModel
import com.garrirex.game.card.GameDataHighest
import com.garrirex.model.NetworkCallStatus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameViewModel @Inject constructor(val gameRepository: GameRepository) : BaseViewModel() {
    var gameData = MutableLiveData<GameDataHighest>()
    var isMuted = MutableLiveData(false)

    /**
     * distinctUntilChanged drops consecutive equal values, so observers fire only when the
     * countdown actually changes.
     */
    val countDown: LiveData<CountDown> = gameRepository.getData().asLiveData().distinctUntilChanged()

    /**
     * Holds the most recently launched countdown job, which endCountDown cancels.
     */
    private var timerJob: Job? = null

    fun sendGameData(duration: Int, point: Int, is_game_over: Boolean) {
        if (!isValidNetwork()) {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // The lambda captures the original arguments, so a later retry resends identical
            // duration, point and game-over values.
            retry.value = {
                sendGameData(duration, point, is_game_over)
            }
        } else

            launch {
                val result = withContext(Dispatchers.IO) {
                    gameRepository.sendGameData(duration, point, is_game_over)
                }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
    }

    fun fetchGameData() {
        if (!isValidNetwork()) {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                fetchGameData()
            }
        } else
            launch {
                val result = withContext(Dispatchers.IO) {
                    gameRepository.getGameData()
                }
                withContext(Dispatchers.Main) {
                    when (result) {
                        is com.garrirex.base.UseCaseResult.Success -> {
                            // A success whose data is null leaves gameData at its previous value.
                            result.data.data?.let { gameData.value = it }
                        }
                        is com.garrirex.base.UseCaseResult.Exception -> {
                            // Only the exception's message reaches the UI, through errorMessage.
                            errorMessage.value = result.exception.message
                        }
                    }
                }
            }
    }

    fun startCountDown(value: Int) {
        timerJob = viewModelScope.launch {
            gameRepository.startCountDown(value)
        }
    }

    fun endCountDown() {
        // Does nothing if startCountDown was never called, because timerJob is still null.
        timerJob?.cancel()
    }
}
