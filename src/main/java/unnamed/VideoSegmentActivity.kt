/*
 * Shows the chapter list in a bottom sheet dialog of a caller-given height, with optional heading
 * and subheading text. The secondary constructor stores its values in the fragment arguments and
 * the getters read them back, so they survive recreation through the no-argument constructor.
 * onCreateDialog makes the sheet open expanded at that height, and setupDialog inflates the
 * layout, applies the texts and height, and builds a BottomSheetAdapter over the chapters held in
 * the activity-scoped WatchHistoryViewModel.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex.customwidget.exoYoutubePlayer.YTChapter
import com.garrirex.databinding.ActivityVideoSegmentBinding

class VideoSegmentActivity() : BottomSheetDialogFragment() {

    constructor(height: Int, sectionsHeading: String = "", sectionsSubheading: String = "") : this() {
        arguments = bundleOf("height" to height, "sectionsHeading" to sectionsHeading, "sectionsSubheading" to sectionsSubheading)
    }

    /**
     * Each getter calls requireArguments, which throws if the fragment was created without
     * arguments; the string getters also throw if their key is missing.
     */
    private val height get() = requireArguments().getInt("height")
    private val sectionsHeading get() = requireArguments().getString("sectionsHeading")!!
    private val sectionsSubheading get() = requireArguments().getString("sectionsSubheading")!!
    // The player's own WatchHistoryViewModel, which holds the chapters it shows.
    private val viewModel: WatchHistoryViewModel by activityViewModels()

    private lateinit var binding: com.garrirex.databinding.ActivityVideoSegmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        val activity = this

        // Runs once the dialog is shown, when the sheet view exists; setting maxHeight and
        // peekHeight to height and forcing STATE_EXPANDED opens the sheet fully at that size.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.maxHeight = activity.height
                behavior.peekHeight = activity.height
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = ActivityVideoSegmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        if (sectionsHeading.isNotEmpty()) {
            binding.tvHeading.text = sectionsHeading
        }
        if (sectionsSubheading.isNotEmpty()) {
            binding.tvSubheading.text = sectionsSubheading
        }
        val params: ViewGroup.LayoutParams = binding.parent.layoutParams
        params.height = height
        binding.parent.layoutParams = params
        // If the view model's data is null, no adapter is set and the list stays empty; the data
        // is read once here and not observed.
        binding.rvBottomSheet.adapter =
            (viewModel.data.value as List<YTChapter>?)?.let { BottomSheetAdapter(it, viewModel) }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

}
