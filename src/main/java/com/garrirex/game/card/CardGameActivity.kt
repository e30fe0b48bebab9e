/*
 * Hosts a timed game screen: a three-second pre-start countdown runs first, then the play UI
 * appears, the presenter begins the round and the view model's countdown starts from totalTime.
 * Game data from the view model fills the presenter's list and sizes the progress bar, and each
 * countdown emission updates the bar and time text until zero hands the end of the game to the
 * presenter. The presenter calls back through the DeckInterface.View methods to set up the grid,
 * refresh cards, update steps and show the ending. One shared MediaPlayer, mpClick, plays the
 * music, with play and pause driven by the view model's isMuted value.
 */
package com.garrirex.game.card

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityCardGameBinding
import com.garrirex.game.GameViewModel
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardGameActivity : Hilt_CardGameActivity<ActivityCardGameBinding>(), DeckInterface.View {

    /**
     * Lazy, so the presenter gets this activity as both its context and its view only on first
     * use.
     */
    private val presenter by lazy { DeckPresenter(this, this) }

    override fun getLayout(): ActivityCardGameBinding = binding
    private val binding by lazy { ActivityCardGameBinding.inflate(layoutInflater) }
    private val gameViewModel: GameViewModel by viewModels()
    /**
     * Last time value from the countdown; showEnding reads it to pick win or loss and to work out
     * elapsed time.
     */
    private var secondsLeft: Int = 0
    private var totalScore: Int = 0
    private var totalStepTaken: Int = 0
    var mpClick: MediaPlayer? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * Taken from max_time when game data arrives; startCountDown reads whatever value it holds
     * when it is called.
     */
    internal var totalTime: Int = 0

    private var COUNTDOWN_INTERVAL_MS = 1000 // 1 second
    private val COUNTDOWN_TOTAL_MS = 3000 // 3 seconds

    private val builder by lazy {
        MaterialAlertDialogBuilder(
            this, com.garrirex.R.style.MaterialAlertDialog_rounded_colored
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.parseColor("#04D5E9")

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        hideLoading()

        // Start the countdown on Activity creation
        startCountdown()

        // Each emission refills the presenter's list and resets totalTime; a null max_time throws
        // at the !! below.
        gameViewModel.fetchGameData()
        gameViewModel.gameData.observe(this) {
            it?.let {
                presenter.fillList(it.urls)
                totalTime = it.max_time!!
                binding.progressBar.max = it.max_time!! * 100
                // A high score of 0 leaves the label unchanged.
                if (it.high_score != 0) {
                    binding.tvMaxPoint.visible()
                    binding.tvMaxPoint.text = "Highest Point: ${it.high_score}"
                }
            }
        }

        gameViewModel.countDown.observe(this) {
            it?.let {
                binding.progressBar.progress = it.progress
                binding.tvTime.text = " ${it.time} sec"
                if (it.time == 0) {
                    presenter.gameOver()
                }

                // Stored after the gameOver call, so anything reading secondsLeft during that call
                // sees the previous tick's value.
                secondsLeft = it.time

                if (it.progress == totalTime - 1000) {
                    binding.progressBar.trackColor = Color.RED
                }

            }
        }


        // totalScore mirrors the points so that play-again analytics can report them.
        presenter.points.observe(this) {
            binding.tvPoint.text = " $it"
            totalScore = it
        }
    }

    /**
     * Resets the step text to 0 and attaches the presenter's adapter in a three-column grid.
     */
    override fun startGame() {
        binding.tvPoint.show()
        binding.stepCounterText.text = "0"
        binding.deckRecycler.show()
        binding.stepCounterText.show()

        binding.endingLayout.hide()

        binding.ivSound.setOnClickListener { onClickSound() }

        binding.deckRecycler.layoutManager = GridLayoutManager(this, 3)

        binding.deckRecycler.adapter = presenter.getAdapter()
    }

    override fun showEnding() {
        // Frees the music player before a result sound replaces it.
        mpClick?.release()
        binding.ivSound.gone()
        gameViewModel.endCountDown()
        // More than one second left counts as a win, so 5 plays the win sound and animation, while
        // 1 or 0 plays the loss.
        if (secondsLeft > 1) {
            mpClick = MediaPlayer.create(this, com.garrirex.R.raw.game_win)
            mpClick?.start()

            binding.gameLottieOver.hide()
            binding.gameLottie.show()
            binding.gameLottie.playAnimation()
        } else {

            mpClick = MediaPlayer.create(this, com.garrirex.R.raw.game_loss)
            mpClick?.start()

            binding.gameLottie.hide()
            binding.gameLottieOver.show()
            binding.gameLottieOver.playAnimation()
        }

        binding.deckRecycler.hide()
        binding.endingLayout.show()
        binding.tvMaxPoint.hide()
        // Sends elapsed time with the points, for example 60 - 15 = 45 seconds; nothing is sent
        // while points has no value.
        presenter.points.value?.let {
            gameViewModel.sendGameData(
                totalTime - secondsLeft, it, true
            )
        }
    }

    private fun startCountdown() {
        showStart()
        var count = 3

        // With 3000 ms and a 1000 ms step, the ticks show 3, 2, 1 as count falls; onFinish shows
        // Ready! and, one second later, starts play and the sound.
        countdownTimer = object : CountDownTimer(
            COUNTDOWN_TOTAL_MS.toLong(), COUNTDOWN_INTERVAL_MS.toLong()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timerTextView.text = count.toString()
                count--
            }

            override fun onFinish() {
                binding.timerTextView.text = "Ready!"
                lifecycleScope.launch {
                    delay(1000)
                    showPlay()
                    gameViewModel.startCountDown(totalTime)
                    onClickSound()
                }
            }
        }.start()
    }


    /**
     * When muted, pauses the player and shows the sound-on icon; otherwise starts it and shows the
     * sound-off icon.
     */
    private fun observeMute() {
        gameViewModel.isMuted.observe(this) { isMuted ->
            if (isMuted) {
                mpClick?.pause()
                binding.ivSound.setImageResource(com.garrirex.R.drawable.ic_sound_on)
            } else {
                mpClick?.start()
                binding.ivSound.setImageResource(com.garrirex.R.drawable.ic_sound_off)
            }
        }
    }

    /**
     * Creates the game track on first use, then flips isMuted against the player's current state:
     * a playing player becomes muted and a stopped one becomes unmuted.
     */
    internal fun onClickSound() {
        if (mpClick == null) {
            mpClick = MediaPlayer.create(this, com.garrirex.R.raw.game)
        }
        if (mpClick!!.isPlaying) {
            gameViewModel.isMuted.value = true
        } else {
            gameViewModel.isMuted.value = false
        }
        observeMute()
    }


    override fun refreshData(position: Int) {
        binding.deckRecycler.adapter?.notifyItemChanged(position)
    }

    /**
     * The points argument is not used here; only the step count is shown and kept.
     */
    override fun updateSteps(value: Int, points: MutableLiveData<Int>) {
        binding.stepCounterText.text = value.toString()
        totalStepTaken = value
    }

    override fun onSupportNavigateUp(): Boolean {
        // Stops the player right after the exit dialog opens, before the user answers it.
        onBackPressed()
        mpClick?.stop()
        return true
    }

    override fun onPause() {
        observeMute()
        mpClick?.pause()
        super.onPause()
    }

    override fun onResume() {
        // Re-attaches the mute observer, so an unmuted state starts the player again on return.
        observeMute()
        super.onResume()
    }

    override fun onHomePressed() {
        super.onHomePressed()
        mpClick?.pause()
    }

    override fun onDestroy() {
        mpClick?.stop()
        super.onDestroy()
    }

    /**
     * Back asks for confirmation instead of leaving at once.
     */
    override fun onBackPressed() {
        showBackPopupDialog()
    }

    /**
     * Hides the result views and in-play counters while the pre-start number is shown.
     */
    private fun showStart() {
        // Show the countdown UI
        binding.timerTextView.show()
        binding.gameLottieOver.hide()
        binding.gameLottie.hide()
        binding.endingLayout.hide()
        binding.tvTime.hide()
        binding.tvPoint.hide()
        binding.stepCounterText.hide()
    }


    /**
     * Shared by the end of the pre-start countdown and by play-again, so both begin a round
     * through presenter.beginGame.
     */
    internal fun showPlay() {
        binding.timerTextView.hide()
        binding.tvTime.show()
        binding.progressBar.show()
        presenter.beginGame()
        binding.tvTime.show()
        binding.tvPoint.show()
    }


    private fun showBackPopupDialog() {
        builder.setTitle("EXIT GAME")
            .setMessage("Are you sure you want to exit the Game?")
            .setPositiveButton(
                "Yes"
            ) { di, which ->
                di.dismiss()
                // Calls the default back handling, which leaves the screen.
                super.onBackPressed()
            }.setNegativeButton("No") { di, which ->
                di.dismiss()
            }.create().show()
    }

    override fun bind() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""

        // Restarts a round without a pre-start countdown, refetching data so the high score label
        // updates.
        binding.playagainButton.setOnClickListener {
            Utils.vibrate(this, 30)
            gameViewModel.fetchGameData()
            gameViewModel.gameData.observe(this) { game_data ->
                game_data?.let {
                    if (game_data.high_score != 0) {
                        binding.tvMaxPoint.visible()
                        binding.tvMaxPoint.text = "High Score: ${game_data.high_score}"
                    }
                }
            }
            binding.tvPoint.text = " 0"
            // Reports the finished round's score, elapsed time and steps.
            Analytics().gamePlayAgainClick(totalScore,
                totalTime - secondsLeft,
                totalStepTaken)
            showPlay()
            gameViewModel.startCountDown(totalTime)
            onClickSound()
            // Replaces whatever player onClickSound left with a fresh game track that plays at
            // once, and sets the sound-off icon to match the unmuted state.
            mpClick?.release()
            mpClick = MediaPlayer.create(this, com.garrirex.R.raw.game)
            mpClick?.start()
            binding.ivSound.show()
            binding.ivSound.setImageResource(com.garrirex.R.drawable.ic_sound_off)
        }
    }


}
