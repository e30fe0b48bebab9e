package com.garrirex.base

import androidx.fragment.app.Fragment

/**
 * The loaders and toasts of a fragment are those of its activity, when that is a BaseView.
 */
abstract class BaseFragment : Fragment() {

    private val baseView: BaseView?
        get() = activity as? BaseView

    fun showLoading() {
        baseView?.showLoading()
    }

    fun hideLoading() {
        baseView?.hideLoading()
    }

    fun showBottomLoader() {
        baseView?.showBottomLoader()
    }

    fun hideBottomLoader() {
        baseView?.hideBottomLoader()
    }

    fun showToast(message: String?) {
        baseView?.showToast(message)
    }

    open fun onRetry() {
    }

    /** Back from a fragment's own back button: the activity handles it. */
    fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
