/*
 * Shows a list of SubjectiveTest items in a RecyclerView, inflating one TestSheetItemBinding per
 * row and handing each item to its holder by position. The list passed to the constructor is
 * edited in place, so updateItem and updateData also change the caller's list. Each edit is
 * followed by a notify call so the RecyclerView redraws the affected rows.
 */
package com.garrirex.testsheet

import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.TestSheetItemBinding
import com.garrirex.pdf.NewPdfActivity

class PreviousTestListAdapter(private var testSheetList: MutableList<SubjectiveTest>, private var viewModel: TestDetailViewModel) :
    RecyclerView.Adapter<PreviousTestListAdapter.TestSheetViewHolder>() {


    var uploadBtnEnabled = true
    val screenName = "SUBJECTIVE_TEST_PAGE"

    inner class TestSheetViewHolder(var binding: TestSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var countDownTimer: CountDownTimer? = null

        /**
         * Starts NewPdfActivity from the row's context, passing the PDF URL as pdfUrl and the
         * heading as pdfTitle, with isOffline set to false.
         */
        private fun openTestQuestions(pdf: String, heading: String) {
            val popupIntent =
                Intent(binding.clParent.context, NewPdfActivity::class.java)
            popupIntent.putExtra("pdfTitle", heading)
            popupIntent.putExtra("isOffline", false)
            popupIntent.putExtra("type", "Test Questions")
            popupIntent.putExtra("uniqueId", "uniqueID")
            popupIntent.putExtra("pdfUrl", pdf)
            popupIntent.putExtra("ScreenName", "RecordedVideoScreen")
            binding.clParent.context.startActivity(
                popupIntent
            )
        }

        fun bindTo(testItem: SubjectiveTest) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestSheetViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView itself.
        val binding = TestSheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TestSheetViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return testSheetList.size
    }

    override fun onBindViewHolder(holder: TestSheetViewHolder, position: Int) {
        // Safely bind data to the holder
        if (position in 0 until testSheetList.size) {
            holder.bindTo(testSheetList[position])
        }
    }

    fun updateItem(position: Int, updatedTestSheet: SubjectiveTest) {
        // An out-of-range position is ignored, so position 5 in a 5-item list changes nothing and
        // sends no notification.
        if (position in 0 until testSheetList.size) {
            testSheetList[position] = updatedTestSheet
            notifyItemChanged(position)
        }
    }

    fun updateData(newData: List<SubjectiveTest>) {
        // Clears and refills the same list, so newData must not be that list, or clear would empty
        // it before addAll copies anything.
        testSheetList.clear()
        testSheetList.addAll(newData)
        // Refreshes every row at once, because the whole contents may have changed.
        notifyDataSetChanged()
    }


}
