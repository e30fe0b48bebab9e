/*
 * Shows free courses in a vertical list, with a shimmer placeholder while they load. In onResume,
 * when no courses are held, it asks the view model for the list, passing the stream slug and a
 * JSON body carrying the language slugs. The view model's freeCourseList delivers the response to
 * the observer registered in onViewCreated. On code 200 the observer fills mCourseList, builds a
 * new adapter over it and hides the shimmer. Any other code leaves the shimmer running and the
 * list empty.
 */
package com.garrirex.landingsubscribe.ui.freecourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex.databinding.RecyclerViewCourseFragmentBinding
import com.garrirex.landingsubscribe.ui.freecourse.adapter.SubjectCourseAdapter
import com.garrirex.model.bundleList.BundleDetailsResponse
import com.garrirex.network.ApiClient
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleFreeCourseFragment : Hilt_SingleFreeCourseFragment() {

    companion object {
        fun newInstance() = SingleFreeCourseFragment()
    }

    private lateinit var binding: RecyclerViewCourseFragmentBinding

    private var mSubjectCourseAdapter: SubjectCourseAdapter? = null
    private var mCourseList: MutableList<BundleDetailsResponse> = ArrayList()

    private val viewModel: SingleFreeCourseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewCourseFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started before the observer is attached, so the shimmer is visible until a 200 response
        // arrives.
        binding.includeShimmer.shimmerView.startShimmerAnimation()
        liveObserver()
    }

    private fun liveObserver() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // re-registered with the next view.
        viewModel.freeCourseList.observe(viewLifecycleOwner) { response ->
            if(isAdded){
                if (response.code == 200) {
                    // Replaces the held list. A 200 response is expected to carry a non-null
                    // list.
                    mCourseList.clear()
                    mCourseList.addAll(response.bundleDetailsResponse!!)
                    val fragmentCoursesRv = binding.fragmentCoursesRv
                    // A new adapter is built on each 200 response, over the same mCourseList
                    // object that was just refilled.
                    mSubjectCourseAdapter =
                        SubjectCourseAdapter(requireContext(), mCourseList)
                    fragmentCoursesRv.adapter = mSubjectCourseAdapter
                    fragmentCoursesRv.layoutManager = LinearLayoutManager(
                        requireActivity(),
                        RecyclerView.VERTICAL,
                        false
                    )
                    // Setting the cache size to the item count keeps every row's view bound once
                    // scrolled off screen instead of rebinding it. For example, 12 courses gives a
                    // cache of 12.
                    fragmentCoursesRv.setItemViewCacheSize(response.bundleDetailsResponse!!.size)
                    fragmentCoursesRv.setHasFixedSize(true)

                    binding.includeShimmer.shimmerView.stopShimmerAnimation()
                    binding.includeShimmer.shimmerView.visibility = View.GONE
                }
            }
        }
    }

    private fun getCourseList(){
        val jsonObject = JsonObject()
        // The request body is a JSON object with a single language_slugs property.
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        // The stream slug is forced non-null here, so a null value throws before any request is
        // made.
        viewModel.getFreeVideoList(ApiClient.mUserService.streamSlug!!, jsonObject)
    }

    override fun onResume() {
        super.onResume()

        // Loads only while nothing is held, so returning to the screen doesn't fetch the same
        // courses again.
        if(mCourseList.size == 0){
            getCourseList()
        }
    }
}
