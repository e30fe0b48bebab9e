/*
 * Shows one or more images in a full-size swipeable pager, with a thumbnail strip below it, and
 * fills both from the fragment arguments. onViewCreated reads the arguments twice: the first pass
 * fills the thumbnail adapter and the header, and the second fills the pager adapter and can
 * overwrite the header text. Selection stays in step both ways. A swipe updates the thumbnails
 * through pageChangeCallback, and a thumbnail tap moves the pager through onItemClick.
 */
package com.garrirex.chat.groupDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.base.BaseFragment
import com.garrirex.chat.ZoomImageAdapter
import com.garrirex.databinding.FragmentShowImageBinding
import com.garrirex.util.DepthPageTransformer
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import timber.log.Timber

class ShowImageFragment : BaseFragment(), ShowImageAdapter.OnItemClickListener {

    companion object {
        fun newInstance(): ShowImageFragment {
            return ShowImageFragment()
        }
    }

    private val binding by lazy { FragmentShowImageBinding.inflate(layoutInflater) }
    private val adapter by lazy { ShowImageAdapter(this) }
    private val mAdapter by lazy { ZoomImageAdapter() }
    private var timeStamp = ""
    private var userName = ""
    /**
     * Runs on each pager page change, including the one caused by setCurrentItem below. It
     * highlights the matching thumbnail and scrolls the strip so that thumbnail is visible.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter.setSelectedPosition(position)
            binding.rvImage.scrollToPosition(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvImage.adapter = adapter
        // timeStamp is read before the image list because setImageList takes it as an argument.
        arguments?.apply {
            getString("detail_one")?.let {
                if (it.isNotEmpty()){
                    binding.nameTV.text = it
                }
            }
            getString("from")?.let {
                when(it){
                    "doubtreply"->{
                        binding.clDetails.hide()
                    }
                    else->{
                        binding.clDetails.show()
                    }
                }
            }
            getString("detail_timing")?.let {
                timeStamp = it
            }
            getStringArrayList("Image_List")?.let {
                binding.border.show()
                // The name comes from the header's current text, so a missing or empty
                // "detail_one" passes whatever text the layout already holds.
                adapter.setImageList(it,timeStamp,binding.nameTV.text.toString())
                // For example, three images show "3 photos" until the second pass replaces this
                // with the "detail_timing" value, if that argument is present.
                binding.timeTv.text = "${it.size} photos"
            }
            // getInt returns 0 when "position" is absent, so the first image is selected by
            // default.
            getInt("position").let {
                Timber.e("Item Position >>>>>>>> $it")
                adapter.setSelectedPosition(it)
            }
        }


        binding.viewPager.adapter = mAdapter
        binding.viewPager.setPageTransformer(DepthPageTransformer())

        arguments?.apply {
            getString("detail_one")?.let {
                userName = it
                // An empty name shows "You" in the header, but the pager adapter still receives
                // the empty userName.
                binding.nameTV.text = if (userName.isNotEmpty()) userName else "You"
            }
            getString("detail_timing")?.let {
                timeStamp = it
                binding.timeTv.text = timeStamp
            }
            getStringArrayList("Image_List")?.let {
                mAdapter.setImageList(it, timeStamp, userName)
                // The thumbnail strip appears only when there is more than one image.
                if (it.size > 1) binding.rvImage.show()
            }
            // A single "IMAGE_URL" replaces any list the pager was just given, while the
            // thumbnails keep that list.
            getString("IMAGE_URL")?.let {
                mAdapter.setImageList(arrayListOf(it), timeStamp, userName)
                Timber.e("data is 222 $it")
            }
            getInt("position").let {
                binding.viewPager.setCurrentItem(it, false)
            }
        }

        // Keep the thumbnail strip in sync with the full-size pager
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Unregistering first stops the callback from being added twice if the view is created
        // again.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.closeIV.setOnClickListener {
            Utils.vibrate(requireContext(), 40L)
            onBackPressed()
        }
    }

    /**
     * A thumbnail tap jumps the pager without animation, and pageChangeCallback then moves the
     * highlight.
     */
    override fun onItemClick(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            Utils.hideKeyboard(it)
        }
    }
}
