/*
 * Shows the lab classes of one course, picked by the slug given to newInstance, and handles the
 * class the user picks. The slug is read in onCreate. The first resume asks the view model for
 * that course. Its classes data then fills the practicals list and stores the back popup. When the
 * view model publishes a picked class, openPage plays it in the video player or, if it is locked,
 * opens a web page, a toast or the popup sheet.
 */
package com.garrirex.labs.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.FragmentLabSubjectBinding
import com.garrirex.labs.LabsVideoPlayerActivity
import com.garrirex.labs.LabsViewModel
import com.garrirex.labs.adapter.LabPracticalAdapter
import com.garrirex.labs.data.LabClassModel
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.model.BackPopUp
import com.garrirex.subscribe.payment.BackPopupBottomSheet
import com.garrirex.util.Utils
import com.garrirex.util.hide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 * Use the [LabSubjectFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class LabSubjectFragment : Hilt_LabSubjectFragment() {
    /**
     * Stays null when the fragment was built without newInstance arguments, and then no classes
     * are ever requested.
     */
    private var slug: String? = null
    private lateinit var binding: FragmentLabSubjectBinding
    private val viewModel: LabsViewModel by viewModels()
    /**
     * Lives as long as the fragment, not its view, and onDestroyView only detaches it from the
     * list.
     */
    private val labPracticalAdapter: LabPracticalAdapter by lazy {
        LabPracticalAdapter(viewModel, "LabsNew")
    }
    /**
     * Set up in a field initializer because result callbacks must be registered before the
     * fragment is created. A reload happens only on RESULT_OK with a non-null Intent whose
     * Refresh_Data is true.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // Get the boolean value from the result Intent
                    val refreshData = data.getBooleanExtra("Refresh_Data", false)
                    if (refreshData) {
                        slug?.let { viewModel.getLabClasses(it) }
                    }
                }
            }
        }
    /**
     * Replaced by each classes response. While it is null, a locked class with no URL and no toast
     * message does nothing.
     */
    var backPopUp: BackPopUp? = null
    /**
     * Makes onResume request the classes once per fragment instance, not on every return to the
     * screen. Later reloads come only from player results.
     */
    private var hasVisible = false
    companion object {
        private const val ARG_SLUG = "arg_slug"

        fun newInstance(slug: String): LabSubjectFragment {
            val fragment = LabSubjectFragment()
            val args = Bundle()
            args.putString(ARG_SLUG, slug)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slug = arguments?.getString(ARG_SLUG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLabSubjectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        if (!hasVisible) {
            slug?.let { viewModel.getLabClasses(it) }
            hasVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPracticals.adapter = labPracticalAdapter
        observerData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycles the rows, which stops their countdowns.
        binding.rvPracticals.adapter = null
    }

    /**
     * Both observers follow the view lifecycle, so they are dropped with the view and added again
     * by the next onViewCreated. Null values are ignored.
     */
    private fun observerData() {
        viewModel.labClassesData.observe(viewLifecycleOwner) {
            if (it == null)
                return@observe
            binding.progressBar.hide()
            // Launch a coroutine in the lifecycleScope
            lifecycleScope.launch {
                // Only the second item of the pair is used: its classes fill the list and its
                // popup_data replaces backPopUp.
                labPracticalAdapter.setData(it.second.classes)
                backPopUp = it.second.popup_data

            }
        }

        viewModel.labClassMutableLiveData.observe(viewLifecycleOwner) {
            if (it == null)return@observe
            openPage(it)
        }
    }
    private fun openPage(data: LabClassModel) {
        activity?.let { activity ->
            Utils.vibrate(activity, 40)
            // A locked class takes one action, checked in order: redirect URL, then toast message,
            // then popup. For example, an empty URL and a non-empty toast message show only the
            // toast.
            if (data.isLocked) {
                if (!data.url_to_redirect.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("web_url", data.url_to_redirect)
                    startActivity(intent)
                }else if (!data.lockedVideoToastMsg.isNullOrEmpty())
                    showToast(data.lockedVideoToastMsg)
                else if (backPopUp != null)
                    popupData()
            } else {
                // Launched through activityLauncher, not startActivity, so the player's result can
                // trigger the reload.
                val intent = Intent(activity, LabsVideoPlayerActivity::class.java)

                intent.putExtra("class_slug", data.slug)
                intent.putExtra("course_slug", slug)
                if (!data.subject.isNullOrEmpty())
                    intent.putExtra(getString(R.string.subject), data.subject)
                intent.putExtra(getString(R.string.class_id), data.classId)
                intent.putExtra(getString(R.string.teacher_name), data.teacherName)
                intent.putExtra("recording_url", data.tpVideoId)
                intent.putExtra("cipher_id", data.cipherVideoId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activityLauncher.launch(intent)
            }
        }
    }
    private fun popupData() {
        if (backPopUp != null) {
            val eventSrc = "LabsNew"
            val bottomSheetDialogFragment =
                BackPopupBottomSheet(eventSrc, "PopUp").apply {
                    setData(backPopUp!!)
                }
            bottomSheetDialogFragment.maintainBackStack(true)

            bottomSheetDialogFragment.setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.QuizAppBottomSheetDialogTheme
            )
            if (!bottomSheetDialogFragment.isAdded && !bottomSheetDialogFragment.isRemoving) {
                val fragmentManager = requireActivity().supportFragmentManager
                // Looking up the POP_UP_SHOWN tag keeps a second sheet from stacking on one that
                // is already showing, such as after a quick second tap.
                val dialog = fragmentManager.findFragmentByTag("POP_UP_SHOWN")
                if (dialog == null) {
                    // Show bottom sheet
                    Analytics().backPopupShown("POP_UP_SHOWN", eventSrc)
                    bottomSheetDialogFragment.show(fragmentManager, "POP_UP_SHOWN")
                }
            }
        }
    }


}
