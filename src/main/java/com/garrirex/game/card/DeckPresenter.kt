/*
 * Runs the memory card game. It stores the supplied image strings, builds a shuffled deck of
 * pairs, and hands out a DeckAdapter that shares the same card list. Each accepted tap flips a
 * card. On the second flip it waits a second, then scores the pair or turns both back, and tells
 * the view which positions to redraw. stepCount, points, isDouble, visibles and isClickable carry
 * state between taps. The deck is emptied once every card is matched or gameOver is called.
 */
package com.garrirex.game.card

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.garrirex.R
import java.util.Collections
import kotlin.random.Random

class DeckPresenter(private val context: Context, private val mView: DeckInterface.View) : DeckInterface.Presenter {

    private var stepCount = 0
    private val itemsCount = 12
    /**
     * True after a match, so the next match in a row is worth 200 instead of 100; any miss resets
     * it.
     */
    private var isDouble = false
    var points = MutableLiveData<Int>(0)
    private val items = ArrayList<Card>()
    private val images = ArrayList<String>()

    /**
     * Positions flipped in the current turn; it holds at most two.
     */
    private val visibles = ArrayList<Int>()
    /**
     * False during the one-second check, so a third card cannot be flipped.
     */
    private var isClickable = true


    var player: MediaPlayer? = null

    init {
        // The view is bound before the sound player is created and before any game method runs.
        mView.bind()
        player = MediaPlayer.create(context, R.raw.correct_game)
    }

    override fun fillInitial() {
        // Each image goes in as exactly one pair. The loop ends after six different image
        // strings have been drawn, or once every distinct entry has been drawn if there are fewer.
        if (images.isNotEmpty()) {
            var i = 0
            val limit = minOf(itemsCount, images.distinct().size * 2)
            while (i < limit) {
                val r = Random.nextInt(images.size)

                val s = images[r]
                // A new Card with both flags false equals any card placed so far, since all are
                // unflipped here, so this counts copies of s already dealt.
                if (countOf(Card(s)) < 2) {
                    items.add(Card(s))
                    items.add(Card(s))
                    i += 2
                }

            }
            items.shuffle()

        }
    }

    override fun beginGame() {
        fillInitial()
        mView.startGame()
        // fillInitial only appends, so a leftover deck would be extended; items is emptied by
        // checkGameEnd and gameOver.
        stepCount = 0
        points.value = 0
    }

    override fun fillList(urls: ArrayList<String>?) {
        if (!urls.isNullOrEmpty()) {
            images.addAll(urls)
        }
    }

    override fun getAdapter(): DeckAdapter {
        return DeckAdapter(items) { pos ->

            if (isClickable && pos < items.size && !items[pos].isVisible && items.size > 0) {
                items[pos].isVisible = true
                visibles.add(pos)

                mView.refreshData(pos)

                //2 items which are flipped
                if (visibles.size == 2) {
                    isClickable = false
                    val handler = Handler()
                    // After a one-second delay, on the thread that created the Handler, the two
                    // flipped cards are compared by image string.
                    handler.postDelayed({
                        // Skips the check if gameOver emptied the lists during the delay;
                        // isClickable is still restored either way.
                        if (visibles.size > 0 && items.size > 0) {
                            val vOne = items[visibles[0]].image

                            if (vOne == items[visibles[1]].image) {
                                //same card
                                if (isDouble) {
                                    points.value = points.value?.plus(200)
                                } else {
                                    points.value = points.value?.plus(100)
                                }
                                items[visibles[0]].isMatched = true
                                items[visibles[1]].isMatched = true
                                player?.start()
                                isDouble = true
                            } else {
                                isDouble = false
                                items[visibles[0]].isVisible = false
                                items[visibles[1]].isVisible = false
                            }
                            mView.refreshData(visibles[0])
                            mView.refreshData(visibles[1])
                            // visibles is emptied before the end check, so the next tap starts a
                            // fresh turn.
                            visibles.clear()
                            checkGameEnd()
                        }
                        isClickable = true

                    }, 1000)
                    // A step is counted per pair attempt, when the second card flips, not per tap.
                    stepCount++
                }
                // Runs on every accepted tap, so the shown step count rises at the second flip
                // while points change only after the delay.
                mView.updateSteps(stepCount, points)
            }

        }
    }

    private fun checkGameEnd() {
        var count = 0
        for (i in 0 until items.size) {
            if (items[i].isMatched) {
                count++
            }
        }

        // Example: a 12-card deck ends when all 12 matched flags are set; clearing items also
        // empties the adapter's list.
        if (count == items.size) {
            mView.showEnding()
            items.clear()
        }
    }

    /**
     * Ends the game at once, dropping flipped and dealt cards before the view shows the ending.
     */
    fun gameOver() {
        visibles.clear()
        items.clear()
        mView.showEnding()
    }

    private fun countOf(item: Card): Int {
        // Counts using Card equality, which compares the image and both flags.
        return Collections.frequency(items, item)
    }
}
