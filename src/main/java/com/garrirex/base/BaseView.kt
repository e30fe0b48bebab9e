/*
 * Contract a screen implements so shared logic can drive toasts, errors, loaders, scrolling,
 * navigation presses and retry prompts.
 */
package com.garrirex.base

interface BaseView {
    fun onRetry()
    fun showToast(message: String?)
    fun showError(error: String)
    fun onScrollHide()
    fun onScrollShow()
    fun showLoading()
    fun showBottomLoader()
    fun hideBottomLoader()
    fun hideLoading()
    fun onHomePressed()
    fun onHomeLongPressed()
    fun onBackPressed()
    fun showNoInternetError(retry: () -> Unit)
}
