/*
 * Splits the card game into view callbacks that the presenter drives and presenter operations that
 * the screen calls. fillList must supply images before beginGame can build a deck.
 */
package com.garrirex.game.card

import androidx.lifecycle.MutableLiveData
import com.garrirex.base.BaseView

interface DeckInterface {
    interface View : BaseView {
        fun refreshData(position: Int)
        fun startGame()
        fun bind()
        fun showEnding()
        fun updateSteps(value: Int, points: MutableLiveData<Int>)
    }

    interface Presenter {
        fun fillInitial()
        fun beginGame()
        fun fillList(urls: ArrayList<String>?)
        fun getAdapter(): DeckAdapter
    }
}
