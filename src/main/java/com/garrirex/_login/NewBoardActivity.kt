/*
 * A bottom sheet that shares SelectCourseViewModel with its host activity to pick a medium. Each
 * list posted to mediumData replaces the shown mediums and clears the selection. A tap records the
 * position and tells the adapter the chosen name. Continue saves the selected medium's slug as
 * languageSlug, clears the analytics language name and opens the landing page in a fresh task.
 */
package com.garrirex._login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garrirex._streamselection.languageselection.OldSelectBoardAdapter
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel
import com.garrirex._user.UserService
import com.garrirex.databinding.ActivityNewBoardBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.language.LanguageModel
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The medium sheet of the old registration screen: it lists the mediums that the screen
 * publishes in mediumData, saves the chosen one as the board and opens the landing page.
 */
@AndroidEntryPoint
class NewBoardActivity : Hilt_NewBoardActivity() {

    private lateinit var binding: ActivityNewBoardBinding
    private val viewModel: SelectCourseViewModel by activityViewModels()
    private val mediumAdapter by lazy { OldSelectBoardAdapter(ArrayList(), "") }
    private var mMediums: List<LanguageModel> = ArrayList()
    /**
     * Null until the user taps; it is reset for every new list so that a position from an older
     * list is never used.
     */
    private var currentPosition: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityNewBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSubBoards.adapter = mediumAdapter
        mediumAdapter.setListener(object : OldSelectBoardAdapter.BoardSelectInterface {
            override fun onBoardSelect(position: Int, isSelected: Boolean) {
                currentPosition = position
                // The adapter is told the medium's name, not its position, to mark the choice.
                mediumAdapter.changeBoard(mMediums[position].name)
            }
        })
        viewModel.mediumData.observe(viewLifecycleOwner) {
            mMediums = it
            currentPosition = null
            // The heading comes from the first medium; an empty list leaves the title empty.
            binding.tvTitle.text = it.firstOrNull()?.medium_heading
            mediumAdapter.updateAdapter(it)
        }
        binding.btnContinue.setOnClickListener {
            val medium = currentPosition?.let { mMediums[it] }
            // A selection whose slug is empty is rejected the same way as no selection.
            if (medium == null || medium.slug.isEmpty()) {
                Utils.showToast("Please Select Medium")
                return@setOnClickListener
            }
            val userService = UserService(requireContext())
            userService.languageSlug = medium.slug
            // The language name is cleared, so an earlier name is not kept for this new slug.
            userService.analyticsLanguageName = ""
            // The flags clear the task, so going back does not return to registration.
            startActivity(
                Intent(requireContext(), LandingPageBeforeSubscribeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
