/*
 * Bottom sheet that asks its own LabsViewModel for the classes of the subject given by slug and
 * lists them in LabPracticalAdapter. A selection reaching labClassMutableLiveData either shows the
 * locked toast or starts LabsVideoPlayerActivity. The player gets the class and course slugs, the
 * subject and the teacher, and then the sheet closes.
 */
package com.garrirex.labs.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.garrirex.R
import com.garrirex.databinding.FragmentOtherSubjectSheetBinding
import com.garrirex.labs.LabsVideoPlayerActivity
import com.garrirex.labs.LabsViewModel
import com.garrirex.labs.adapter.LabPracticalAdapter
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sheet of another lab subject's classes, opened from the lab player's subjects tab; a tap plays
 * that class.
 */
@AndroidEntryPoint
class OtherSubjectSheetFragment() : Hilt_OtherSubjectSheetFragment() {

    /**
     * The values go into arguments so they survive the framework recreating the sheet through the
     * empty constructor.
     */
    constructor(subjectName: String, sheetHeight: Int, slug: String, backgroundColor: String) : this() {
        arguments = bundleOf("subjectName" to subjectName, "sheetHeight" to sheetHeight, "slug" to slug, "backgroundColor" to backgroundColor)
    }

    /**
     * Each getter reads the arguments on access. requireArguments throws when none were set, and
     * !! throws if a string is absent.
     */
    private val subjectName get() = requireArguments().getString("subjectName")!!
    private val sheetHeight get() = requireArguments().getInt("sheetHeight")
    private val slug get() = requireArguments().getString("slug")!!
    private val backgroundColor get() = requireArguments().getString("backgroundColor")!!

    private lateinit var binding: FragmentOtherSubjectSheetBinding
    /**
     * Scoped to this sheet, not shared with the activity.
     */
    private val viewModel: LabsViewModel by viewModels()
    private val adapter by lazy { LabPracticalAdapter(viewModel, "OtherSubjectSheet") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtherSubjectSheetBinding.inflate(inflater, container, false)
        // A missing height reads as 0 from getInt and leaves the layout's own height.
        if (sheetHeight > 0) binding.root.minimumHeight = sheetHeight
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHeading.text = subjectName
        // parseColor throws on a malformed string; runCatching swallows that and keeps the
        // layout's colour.
        runCatching { binding.toolBar.setBackgroundColor(Color.parseColor(backgroundColor)) }
        binding.icCrossSheet.setOnClickListener { dismiss() }
        binding.rvSubjects.adapter = adapter
        viewModel.otherSubjectsData.observe(viewLifecycleOwner) { adapter.setData(it.classes, slug) }
        viewModel.labClassMutableLiveData.observe(viewLifecycleOwner) { data ->
            if (data.isLocked) {
                data.lockedVideoToastMsg?.let { Utils.showToast(it) }
                return@observe
            }
            val intent = Intent(requireContext(), LabsVideoPlayerActivity::class.java)
            intent.putExtra("class_slug", data.slug)
            intent.putExtra("course_slug", data.courseSlug)
            intent.putExtra(getString(R.string.subject), data.subject)
            intent.putExtra(getString(R.string.teacher_name), data.teacherName)
            startActivity(intent)
            dismiss()
        }
        // Requested again on every view creation, after both observers are in place.
        viewModel.getOtherSubjects(slug)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycles the rows, which stops their countdowns.
        binding.rvSubjects.adapter = null
    }
}
