/*
 * Shows a live class's doubts panel, with the list of posted doubts, a text field to send a new
 * doubt, and a camera button that opens AskQuestionActivity. The fragment copies the class id,
 * channel name and board id from its host activity into fields. It then uses the activity-scoped
 * LiveClassStatusViewModel both to fetch doubts for that class and to send new ones. Doubts are
 * refetched on resume, when the doubt section opens, after a send, and when the question screen
 * returns with a refresh flag. Every fetch uses the fields as readHost last left them.
 */
package com.garrirex.agora.openlive.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garrirex._user.UserService
import com.garrirex.agora.network.LiveClassStatusViewModel
import com.garrirex.databinding.FragmentRaiseHandBinding
import com.garrirex.doubts.AskQuestionActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.hideKeyboard
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RaiseHandFragment : Hilt_RaiseHandFragment() {

    private lateinit var binding: FragmentRaiseHandBinding
    @Inject
    lateinit var userService: UserService
    /**
     * Scoped to the activity, so this fragment observes the same class status and doubt LiveData
     * as its host and any sibling fragments.
     */
    private val liveClassViewModel by activityViewModels<LiveClassStatusViewModel>()
    /**
     * Created on first use with an empty list; its contents change only through updateAdapter and
     * clear.
     */
    private val doubtAdapter by lazy { RaiseHandMessageAdapter(arrayListOf()) }
    /**
     * These stay "", "" and 0 until readHost succeeds, so a fetch made before then sends those
     * values.
     */
    private var slug = ""
    private var board_id = ""
    private var classId = 0

    companion object {
        fun getInstance(): RaiseHandFragment {
            return RaiseHandFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRaiseHandBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    private fun initView() {
        binding.rvDoubts.adapter = doubtAdapter
        binding.rvDoubts.itemAnimator = null
        readHost()
    }

    /** The host's class, which it knows once the class status has arrived. */
    private fun readHost() {
        try {
            // Host types are tried in order. Any other activity falls to the else branch and is
            // cast to ExoPlayerLiveActivity; if that cast throws, the exception is caught and the
            // fields keep their earlier values.
            when (activity) {
                is LiveRoomActivity -> {
                    classId = (activity as LiveRoomActivity).mLiveCLassId
                    slug = (activity as LiveRoomActivity).mChannelName
                    board_id = (activity as LiveRoomActivity).board_id
                }
                is LiveStreamingActivity -> {
                    classId = (activity as LiveStreamingActivity).mLiveCLassId
                    slug = (activity as LiveStreamingActivity).mChannelName
                    board_id = (activity as LiveStreamingActivity).board_id
                }
                is AgoraActivity -> {
                    classId = (activity as AgoraActivity).mLiveCLassId
                    slug = (activity as AgoraActivity).mChannelName
                    board_id = (activity as AgoraActivity).board_id
                }
                is ExoPlayerNewActivity -> {
                    classId = (activity as ExoPlayerNewActivity).mLiveCLassId
                    slug = (activity as ExoPlayerNewActivity).mChannelName
                    board_id = (activity as ExoPlayerNewActivity).board_id
                }
                is HundredMsActivity -> {
                    classId = (activity as HundredMsActivity).mLiveCLassId
                    slug = (activity as HundredMsActivity).mChannelName
                    board_id = (activity as HundredMsActivity).board_id
                }
                else -> {
                    classId = (activity as ExoPlayerLiveActivity).mLiveCLassId
                    slug = (activity as ExoPlayerLiveActivity).mChannelName
                    board_id = (activity as ExoPlayerLiveActivity).board_id
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeData() {
        // When data is null, the response message is toasted and data is replaced by an empty list
        // on that same object, so later readers of this value see an empty list instead of null.
        liveClassViewModel.doubtsData.observe(viewLifecycleOwner, {
            if (it.data == null) {
                Utils.showToast(it.message)
                it.data = arrayListOf()
            }
        })

        // True hides layoutLL, shows the list and input row, and fetches doubts; false reverses
        // the visibility and fetches nothing.
        liveClassViewModel.doubtSection.observe(viewLifecycleOwner, {
            if (it) {
                binding.layoutLL.hide()
                binding.rvDoubts.show()
                binding.rlDoubt.show()
                liveClassViewModel.getLiveDoubts(slug, classId.toString(), board_id)
            } else {
                binding.layoutLL.show()
                binding.rvDoubts.hide()
                binding.rlDoubt.hide()
            }
        })

        // readHost runs again on each status update because the host's class fields are known only
        // once the status has arrived. A null or empty disable text leaves the earlier text in
        // place.
        liveClassViewModel.mLiveClassStatus.observe(viewLifecycleOwner, {
            readHost()
            if (!it.doubts_disable_content.isNullOrEmpty()) {
                binding.tvDoubtDisabled.text = it.doubts_disable_content
            }
        })

        liveClassViewModel.doubtsList.observe(viewLifecycleOwner, {
            // A missing or empty discussion list leaves the adapter unchanged, so after a clear an
            // empty response keeps the list empty.
            if (it.data?.discussions != null && it.data?.discussions!!.isNotEmpty()) {
                doubtAdapter.updateAdapter(it.data?.discussions!!.toMutableList())
            }
        })

        binding.sendDoubt.setOnClickListener {
            sendDoubt()
        }

        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        )
        { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                val doUpdate = data.getBooleanExtra("refresh_doubt_list", false)
                val message = data.getStringExtra("show_toast")
                if (doUpdate) {
                    doubtAdapter.clear()
                    liveClassViewModel.getLiveDoubts(slug, classId.toString(), board_id)
                }
                if (!message.isNullOrEmpty()) {
                    Utils.showToast(message)
                }
            }

        }

        binding.cameraIV.setOnClickListener {
            val intent = Intent(requireContext(), AskQuestionActivity::class.java)
            // The class id goes as an Int extra, and the typed text is passed only when the field
            // is not empty.
            intent.putExtra("class_id", classId)
            intent.putExtra("type", "LiveDoubts")
            if (binding.askQuestionET.text.toString().isNotEmpty()) {
                intent.putExtra("text", binding.askQuestionET.text.toString())
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            launcher.launch(intent)
        }
    }

    private fun sendDoubt() {
        // Text under 10 characters, such as "why?" with 4, is refused with a toast and nothing is
        // sent.
        if (binding.askQuestionET.text.toString().length < 10) {
            Utils.showToast("Minimum 10 characters")
            return
        }
        liveClassViewModel.sendLiveDoubts(classId, binding.askQuestionET.text.toString())
        binding.askQuestionET.hideKeyboard()
        binding.askQuestionET.text.clear()
        // The send is not awaited; after a fixed 200 ms the list is cleared and refetched whether
        // or not the send has finished.
        lifecycleScope.launch {
            delay(200)
            doubtAdapter.clear()
            liveClassViewModel.getLiveDoubts(slug, classId.toString(), board_id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, using the class fields readHost last stored.
        liveClassViewModel.getLiveDoubts(slug, classId.toString(), board_id)
    }
}
