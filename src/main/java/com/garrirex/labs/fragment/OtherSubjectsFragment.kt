/*
 * Shows a list of other subjects and opens a bottom sheet for the one picked. newInstance stores
 * the list as a Gson JSON string in the fragment arguments, and onCreateView parses it back and
 * reads the sheet height from the host activity. onViewCreated hands the list to the adapter and
 * observes the view model's selected subject. The adapter gets the same LabsViewModel the fragment
 * observes.
 */
package com.garrirex.labs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrirex.databinding.FragmentOtherSubjectsBinding
import com.garrirex.labs.LabsVideoPlayerActivity
import com.garrirex.labs.LabsViewModel
import com.garrirex.labs.adapter.OtherSubjectsAdapter
import com.garrirex.labs.data.OtherSubjectsModel
import com.garrirex.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.ArrayList

@AndroidEntryPoint
class OtherSubjectsFragment : Hilt_OtherSubjectsFragment() {

  private lateinit var binding: FragmentOtherSubjectsBinding
  private val labsViewModel: LabsViewModel by viewModels()
  private val otherAdapter by lazy { OtherSubjectsAdapter(labsViewModel) }
  private var data: ArrayList<OtherSubjectsModel> = arrayListOf()
  /**
   * Stays 0 until onCreateView reads it from the host activity. It is passed to every sheet this
   * fragment opens.
   */
  private var bottomSheetHeight = 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    activity?.let {
      // The host must be a LabsVideoPlayerActivity, or this cast throws ClassCastException.
      bottomSheetHeight = (it as LabsVideoPlayerActivity).coordinatorHeight
    }
    arguments?.let {
      // Reverses the JSON from newInstance. With no arguments, data stays an empty list.
      data = Gson().fromJson(
        it.getString(OTHER_VIDEOS_LIST_DATA),
        object : TypeToken<ArrayList<OtherSubjectsModel>>() {}.type
      )
    }
    binding = FragmentOtherSubjectsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.rvOtherSubjects.adapter = otherAdapter
    otherAdapter.setData(data)

    // observers
    labsViewModel.otherSubject.observe(viewLifecycleOwner) {
      // Emissions with a null or empty slug are ignored, so they open no sheet.
      if (!it.slug.isNullOrEmpty()) {
        Utils.vibrate(binding.parent.context, 40L)
        Timber.e("DATATA>>> ${it.slug}")
        openOthersSubjectSheet(it.name, it.slug, it.background_color)
      }
    }
  }

  private fun openOthersSubjectSheet(subjectName: String, slug: String, backgroundColor: String) {
    val modalSheet = OtherSubjectSheetFragment(subjectName, bottomSheetHeight, slug, backgroundColor)
    // A sheet is only shown if none with this tag is already in the parent manager, so repeated
    // emissions don't stack sheets.
    if (parentFragmentManager.findFragmentByTag("POP_UP_SHOWN") == null)
      modalSheet.show(parentFragmentManager, "POP_UP_SHOWN")
  }

  companion object {

    private const val OTHER_VIDEOS_LIST_DATA = "other_videos_data"

    fun newInstance(data: ArrayList<OtherSubjectsModel>): OtherSubjectsFragment {
      val fragment = OtherSubjectsFragment()
      val bundle = Bundle()
      bundle.putString(OTHER_VIDEOS_LIST_DATA, Gson().toJson(data))
      fragment.arguments = bundle
      return fragment
    }
  }
}
