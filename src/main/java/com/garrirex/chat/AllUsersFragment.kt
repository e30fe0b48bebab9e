/*
 * Shows the chat user list held by an activity-scoped UserViewModel and asks for fresh users every
 * time the fragment resumes. Three observers drive the screen. The user list rebuilds the adapter
 * and writes the unread count back to the view model. A title and subtitle pair switches the
 * screen to the empty state. Errors become toasts. Observers are tied to the view lifecycle, so
 * they stop when the view is destroyed.
 */
package com.garrirex.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.garrirex.databinding.LayoutUsersFragmentBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllUsersFragment : Hilt_AllUsersFragment() {

    companion object {
        fun newInstance() = AllUsersFragment()
    }

    private lateinit var binding: LayoutUsersFragmentBinding
    /**
     * The view model is shared with the host activity, so other screens there see the same users
     * and messCount.
     */
    private val viewModel: UserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutUsersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This counts the users whose unread_count is above zero. For example, counts of 0, 2 and
        // 5 give 2, and a null list gives 0.
        viewModel.users.observe(viewLifecycleOwner) { data ->
            val unreadMessageCount =
                data.data?.stream()?.filter { user -> user.unread_count > 0 }?.count()?.toInt() ?: 0

            data.data?.let {
                binding.rvUsers.adapter = UsersAdapter(it)
                // Chats that arrive after the empty state bring the list back.
                if (it.isNotEmpty()) {
                    show(binding.rvUsers)
                    hide(binding.emptyData)
                }
            }
            // This is written even when data is null, which resets the count to 0.
            viewModel.messCount.value = unreadMessageCount

        }
        // A non-null pair hides the list and shows the empty view with the pair's title and
        // subtitle.
        viewModel.titleSubtitleUsers.observe(viewLifecycleOwner, Observer {
            it?.let {
                hide(binding.rvUsers)
                show(binding.emptyData)
                binding.tvTitle.text = it.first
                binding.tvSubTitle.text = it.second
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showToast(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, including returns from other screens.
        viewModel.getUsers()
    }

}
