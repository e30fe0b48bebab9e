package com.garrirex.camera.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garrirex.util.Utils

/**
 * Base of the camera and gallery screens: the view is the subclass binding's root, and Back goes
 * to the subclass while its view is shown.
 */
abstract class BaseCameraFragment<B : ViewBinding?> : Fragment() {

    abstract val binding: B

    abstract fun onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            })
    }

    /**
     * The gallery lists the device's media, which needs the storage permission.
     */
    fun allPermissionsGranted(): Boolean = Utils.checkStoragePermission(requireContext())
}
