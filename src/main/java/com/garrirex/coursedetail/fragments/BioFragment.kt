/*
 * Shows a teacher's bio screen. The fragment reads a slug from its arguments, asks
 * TeacherDetailViewModel for the bio on each resume, and fills the text, video thumbnail and
 * educator list when the state LiveData emits. The observer stores the video URL in a field that
 * playVideo reads later, so the play buttons only carry a URL once data has arrived. Tapping
 * another educator opens TeacherDetailActivity for that slug and finishes the current activity.
 * Each resume also sends a screen-view event with user profile fields to Mixpanel, MoEngage and
 * Firebase Analytics.
 */
package com.garrirex.coursedetail.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel
import com.garrirex.coursedetail.teacherprofile.adapters.EducatorsAdapter
import com.garrirex.coursedetail.teacherprofile.model.Bio
import com.garrirex.databinding.FragmentBioBinding
import com.garrirex.util.ItemOffsetDecoration
import com.garrirex.util.hide
import com.garrirex.videoplayerdetails.exoplayer.VideoExoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import com.garrirex.BuildConfig

@AndroidEntryPoint
class BioFragment : Hilt_BioFragment() {
    private lateinit var binding: FragmentBioBinding
    private var slug: String = ""
    /**
     * Filled from bio.videoUrl by observeData and empty until then; playVideo passes whatever
     * value it holds at tap time.
     */
    private var url: String = ""
    private lateinit var adapter: EducatorsAdapter
    @Inject lateinit var mUserService : UserService
    /**
     * Kept for the fragment's lifetime and reused by every sendAnalyticsData call; put replaces
     * each key, so each track sends the latest values.
     */
    private val mMixpanelData: JSONObject = JSONObject()
    private val firebaseAnalytics by lazy { Firebase.analytics }
    /**
     * Created on first use from requireActivity(), so it must first be read while the fragment is
     * attached; sendAnalyticsData in onResume is its first reader.
     */
    private val mMixpanelAPI: MixpanelAPI? by lazy {
        MixpanelAPI.getInstance(requireActivity(), "YOUR_MIXPANEL_TOKEN")
    }

    private val viewModel : TeacherDetailViewModel by viewModels()

    companion object {
        // Use this factory so the slug argument exists; onCreate dereferences it with !!, which
        // throws when the argument is absent.
        fun getInstance(slug: String): BioFragment {
            val args = Bundle()
            args.putString("slug", slug)
            val fragment = BioFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentBioBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        slug = this.arguments?.getString("slug")!!

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bio is requested again after returning from the video
        // player or another screen.
        viewModel.getBio(slug)
        observeData()
        binding.exoVideo.setOnClickListener {
            playVideo()
        }

        binding.imgPlay.setOnClickListener {
            playVideo()
        }
        sendAnalyticsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // Adds spacing of R.dimen.dimen_4dp around each educator item.
        val itemDecoration = ItemOffsetDecoration(binding.rvEducators.context, R.dimen.dimen_4dp)
        binding.rvEducators.addItemDecoration(itemDecoration)
    }

    private fun playVideo(){
        val intent = Intent(requireContext(), VideoExoPlayerActivity::class.java)
        intent.putExtra("recording_url", url)
        intent.putExtra("FROM_TEACHER_BIO", 100)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        requireContext().startActivity(intent)
    }


    private fun observeData(){
        viewModel.state.observe(viewLifecycleOwner){
            // Casts the state's payload to Bio; any other payload type throws ClassCastException.
            val bio = it.data as Bio
            if (bio.bio.isNullOrEmpty()){
                binding.tvAboutUs.hide()
            }else{
                binding.tvAboutUs.text = bio.bio
            }
            // With no video URL both tap targets for playVideo are hidden, and url keeps its
            // previous value.
            if (bio.videoUrl.isNullOrEmpty()){
                binding.imgPlay.hide()
                binding.exoVideo.hide()
            }else{
                url = bio.videoUrl!!
            }
            // The thumbnail is loaded even when the video views are hidden; Glide ties the request
            // to the view's context.
            Glide.with(binding.exoVideo.context)
                .load(bio.videoThumbnail)
                .into(binding.exoVideo)

            if (bio.otherTeachers.isNullOrEmpty()){
                binding.rvEducators.hide()
            }else{
                // A new adapter is built on each emission and gets the same click listener.
                adapter = EducatorsAdapter(bio.otherTeachers!!)
                binding.rvEducators.adapter = adapter
                adapter.setListener(educatorClickListener)
            }

        }
    }

    private val educatorClickListener = object : EducatorsAdapter.OnItemCLickListener{
        override fun onEducatorClick(slug: String) {
            val intent = Intent(requireContext(), TeacherDetailActivity::class.java)
            intent.putExtra("slug",slug)
            intent.putExtra("from","BIO")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            requireContext().startActivity(intent)
            // Finishing the host activity after starting the new one means going back skips this
            // teacher's screen.
            requireActivity().finish()
        }

    }

    /**
     * Sends one TEACHER_BIO_VIEW event per resume to three services with the same user fields:
     * Mixpanel through the shared JSON object (skipped when the instance is null), MoEngage
     * through Properties, and Firebase as its standard SCREEN_VIEW event with a lowercase
     * screen_name key.
     */
    private fun sendAnalyticsData(){

        mMixpanelData.put("version_name", BuildConfig.VERSION_NAME)
        mMixpanelData.put("SCREEN_NAME", "TEACHER_BIO_SCREEN")
        mMixpanelData.put("Class", mUserService.streamName )
        mMixpanelData.put("Board", mUserService.languageName)
        mMixpanelData.put("mobile_number", mUserService.mobile)
        mMixpanelData.put("Name", mUserService.name)
        mMixpanelData.put("email_id", mUserService.email)
        mMixpanelAPI?.track("TEACHER_BIO_VIEW",mMixpanelData)

        val attr = Properties()
        attr.addAttribute("SCREEN_NAME", "TEACHER_BIO_SCREEN")
            .addAttribute("version_name", BuildConfig.VERSION_NAME)
            .addAttribute("Class",mUserService.streamName)
            .addAttribute("Board",mUserService.languageName)
            .addAttribute("mobile_number",mUserService.mobile)
            .addAttribute("Name",mUserService.name)
            .addAttribute("email_id",mUserService.email)

        MoEAnalyticsHelper.trackEvent(requireActivity(), "TEACHER_BIO_VIEW",attr)

        val params = Bundle()
        params.putString("screen_name", "TEACHER_BIO_SCREEN")
        params.putString( "version_name", BuildConfig.VERSION_NAME)
        params.putString( "Class",mUserService.streamName)
        params.putString( "Board",  mUserService.languageName)
        params.putString( "mobile_number",  mUserService.mobile)
        params.putString( "Name",  mUserService.name)
        params.putString( "email_id",  mUserService.email)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

}
