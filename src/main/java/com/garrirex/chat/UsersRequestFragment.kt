/*
 * Shows the user's pending requests in a list, using a view model shared with the host activity.
 * Requests are loaded when the view is created and again on every resume. Each state update
 * rebuilds the adapter and publishes the request count, while a separate title/subtitle stream
 * switches the screen to the empty state.
 */
package com.garrirex.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garrirex.databinding.LayoutUsersFragmentBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsersRequestFragment : Hilt_UsersRequestFragment() {

    private lateinit var binding: LayoutUsersFragmentBinding
    /**
     * Scoped to the activity, so this fragment shares one instance, including requestCount, with
     * the activity.
     */
    private val viewModel: UserViewModel by activityViewModels()

    companion object {

        fun newInstance(): UsersRequestFragment {
            return UsersRequestFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the view to the fragment manager.
        binding = LayoutUsersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRequests()
        viewModel.state.observe(viewLifecycleOwner) {
            (it.data as ArrayList<UsersData>).apply {
                // An empty list still sets the count to zero and installs an empty adapter,
                // leaving any empty state visible.
                viewModel.requestCount.value = this.size
                binding.rvUsers.adapter = UsersRequestAdapter(this)
                // Requests that arrive after the empty state bring the list back.
                if (isNotEmpty()) {
                    binding.rvUsers.show()
                    binding.emptyData.hide()
                }
            }
        }

        // A title/subtitle pair means there are no requests: show the empty state instead of the list
        viewModel.titleSubtitleRequests.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the current view stays as it was.
            if ( it == null ) return@observe
            binding.apply {
                rvUsers.hide()
                emptyData.show()
                tvTitle.text = it.first
                tvSubTitle.text = it.second
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including the first display right after
        // onViewCreated has already requested a load.
        viewModel.getRequests()
    }
}
