/*
 * Lets the user reorder answer-sheet pictures with an ItemTouchHelper over a local copy of the
 * activity-scoped WatchScreenViewModel's list. The copy is taken lazily on first use, so drags
 * leave the shared list untouched until Preview writes the new order back and asks for the PDF.
 */
package com.garrirex.camera.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenViewModel
import com.garrirex.databinding.FragmentRearrangePhotosBinding
import java.util.Collections

/**
 * Reorders the answer-sheet pictures by dragging; Preview makes the PDF again in the new order
 * and goes back to the crop screen, which opens the new PDF.
 */
class RearrangePhotosFragment : BaseCameraFragment<FragmentRearrangePhotosBinding>() {

    /**
     * Inflated once per fragment instance; the base class returns its root from onCreateView.
     */
    override val binding: FragmentRearrangePhotosBinding by lazy {
        FragmentRearrangePhotosBinding.inflate(layoutInflater)
    }

    private val viewModel: WatchScreenViewModel by activityViewModels()

    private val images by lazy { viewModel.answerSheetImagesList.value.orEmpty().toMutableList() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ImageListAdapter(images)
        binding.recyclerView.adapter = adapter
        // Drag flags cover four directions and the swipe flags are 0, so only dragging is on and
        // onSwiped is never reached.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                // Called for each step of a drag. Dragging item 0 of [a, b, c] to the end swaps
                // twice, giving [b, a, c] and then [b, c, a].
                Collections.swap(images, from.bindingAdapterPosition, to.bindingAdapterPosition)
                adapter.notifyItemMoved(from.bindingAdapterPosition, to.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Runs when the drag is released, so numbering is refreshed once after the whole
                // move rather than on every swap.
                adapter.updateImageNumbers()
            }
        }).attachToRecyclerView(binding.recyclerView)

        binding.previewBtn.setOnClickListener {
            viewModel.answerSheetImagesList.value = images.toList()
            viewModel.compressAndCreatePdf(images.map { it.toString() })
            // Pops everything above imageCropFragment and keeps that screen, because inclusive is
            // false.
            findNavController().popBackStack(R.id.imageCropFragment, false)
        }
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
