/*
 * Shows a coupon entry screen for one order. It reads the order, product type and course ids from
 * its arguments, lists coupons fetched through CouponViewModel, and sends a typed or tapped code
 * to the activity-scoped PaymentViewModel for checking. Typed codes arrive through the Apply text
 * or the keyboard Done action, and listed ones through onApplyClick from CouponAdapter. Each path
 * sets PaymentViewModel.coupon and then calls verifyPromoCode with the three ids, so getBundleData
 * must run first. The loader, the empty state, the retry view and the error text are driven by
 * LiveData observed against the view lifecycle.
 */
package com.garrirex.subscribe.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garrirex.R
import com.garrirex.coursedetail.payment.PaymentViewModel
import com.garrirex.databinding.FragmentCouponBinding
import com.garrirex.model.NetworkCallStatus
import com.garrirex.subscribe.adapter.CouponAdapter
import com.garrirex.util.afterTextChanged
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment(), CouponAdapter.OnApplyClickListener {

    /**
     * getInstance and getBundleData share these keys, so both must use the same strings.
     */
    companion object {
        private const val ORDER_ID = "order_id"
        private const val PRODUCT_TYPE = "product_type"
        private const val COURSE_ID = "course_id"

        /**
         * Puts all three keys in the arguments, which getBundleData requires before it reads any
         * of them.
         */
        fun getInstance(orderId: String, productType: String, courseId: String): CouponFragment {
            val bundle = Bundle().apply {
                putString(ORDER_ID, orderId)
                putString(PRODUCT_TYPE, productType)
                putString(COURSE_ID, courseId)

            }
            val couponFragment = CouponFragment()
            couponFragment.arguments = bundle
            return couponFragment
        }

    }

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: FragmentCouponBinding
    /**
     * Scoped to this fragment, it holds the coupon list, the loader flag and the fetch status.
     */
    private val viewModel: CouponViewModel by viewModels()
    /**
     * Shared with the hosting activity, so the coupon value and the verification result outlive
     * this fragment within that activity.
     */
    private val selectPaymentMethodViewModel: PaymentViewModel by activityViewModels()
    /**
     * Starts with an empty list and is created once, so the instance bound to the layout is the
     * same one that later gets updates.
     */
    private val adapter: CouponAdapter by lazy {
        CouponAdapter(arrayListOf())
    }

    /**
     * These stay as empty strings unless all three argument keys are present.
     */
    private var orderId: String = ""
    private var productType: String = ""
    private var courseId: String = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before any verify call can happen, because each one sends these ids.
        getBundleData()
        binding.viewModel = selectPaymentMethodViewModel
        binding.lifecycleOwner = this
        binding.adapter = adapter

        // Focuses the field and asks for the keyboard, and ADJUST_PAN pans the window so the field
        // stays visible.
        binding.edtCoupon.requestFocus()
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        inputMethodManager.showSoftInput(binding.edtCoupon, InputMethodManager.SHOW_IMPLICIT)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        adapter.setListener(this)
        setTextChangeListener()
        // The fetch starts before the observers are attached, but LiveData hands the latest value
        // to a new observer, so a result set in between is not lost.
        viewModel.getCoupons()
        observeData()

        // Empty input only makes the button unclickable, while non-empty text is stored and sent
        // for verification.
        binding.tvApply.setOnClickListener {
            if (binding.edtCoupon.text.toString().isEmpty()) {
                binding.tvApply.setClickable(false)
            } else {
                selectPaymentMethodViewModel.coupon.value = binding.edtCoupon.text.toString()
                selectPaymentMethodViewModel.verifyPromoCode(
                    binding.edtCoupon.text.toString(),
                    orderId, productType, courseId ,requireContext()
                )
            }
        }

        // Hides the retry view, shows the loader and starts the fetch again.
        binding.retryView.setOnClickListener {
            binding.retryView.hide()
            showLoading()
            viewModel.getCoupons()
        }
    }

    private fun setTextChangeListener() {
        with(binding) {
            edtCoupon.apply {
                // Only IME_ACTION_DONE is consumed by returning true, and other actions return
                // false so default handling goes on. Empty text shows a prompt instead of starting
                // a verification.
                setOnEditorActionListener { v, actionId, event ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            if (edtCoupon.text.toString().length > 0) {
                                selectPaymentMethodViewModel.coupon.value =
                                    binding.edtCoupon.text.toString()
                                selectPaymentMethodViewModel.verifyPromoCode(
                                    binding.edtCoupon.text.toString(),
                                    orderId, productType, courseId,requireContext()
                                )
                            } else {
                                binding.inValidCouponTv.setText("Please enter the coupon")
                            }

                            true
                        }
                        else -> false
                    }
                }
            }

            // Apply's clickable state, its text color and the field border follow whether any text
            // is present. Clearing the field also clears an earlier error message.
            edtCoupon.afterTextChanged {
                if (it.length > 0) {
                    binding.tvApply.setClickable(true)
                    binding.edtCoupon.setBackgroundResource(R.drawable.bg_border_cornered_blue_payment)
                    binding.tvApply.setTextColor(resources.getColor(R.color.colorAccent))


                } else {
                    binding.tvApply.setClickable(false)
                    binding.edtCoupon.setBackgroundResource(R.drawable.bg_border_cornered_gray_payment)
                    binding.tvApply.setTextColor(resources.getColor(R.color.indicator))
                    binding.inValidCouponTv.setText("")
                }
            }

        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so they all detach when the view is destroyed.
     */
    private fun observeData() {
        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.noCoupenmsg.observe(viewLifecycleOwner) {
            binding.tvNoCoupon.setText(it)
            Timber.d(">>>>>>>>>>>>>>>  "+it)
        }


        // A null or empty list shows the no-coupon layout, and the adapter still receives the
        // value either way.
        viewModel.couponList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.tvAvailableCoupon.hide()
                binding.llNoCoupon.show()
            } else {
                binding.llNoCoupon.hide()
                binding.tvAvailableCoupon.show()
            }
            hideLoading()
            adapter.updateAdapter(it)
        }
        // Only a FAILED status brings up the retry view.
        viewModel.networkCallStatusLiveData.observe(viewLifecycleOwner) {
            if (it == NetworkCallStatus.FAILED) retryView()
        }
        // An error border and message appear only when the response has no paymentOrderDetail and
        // its code is not 317. In any other case nothing changes here.
        selectPaymentMethodViewModel.promoCodeSuccess.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.paymentOrderDetail == null && it.code != 317) {
                    binding.edtCoupon.setBackgroundResource(R.drawable.bg_view_red_border_padding)
                    binding.inValidCouponTv.text = it.message.toString()
                }
            }
        }
    }

    /**
     * Called by the adapter when a listed coupon is applied, and it hides the keyboard before
     * verifying.
     */
    override fun onApplyClick(coupon: String?) {
        selectPaymentMethodViewModel.coupon.value = coupon
        hideKeyboard()
        selectPaymentMethodViewModel.verifyPromoCode(coupon!!, orderId, productType, courseId,requireContext())
    }

    /**
     * The ids are set only if all three keys exist. A null value read back becomes the text "null"
     * through toString.
     */
    private fun getBundleData() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(ORDER_ID) && bundle.containsKey(PRODUCT_TYPE)
                && bundle.containsKey(COURSE_ID)
            ) {

                orderId = bundle.getString(ORDER_ID).toString()
                productType = bundle.getString(PRODUCT_TYPE).toString()
                courseId = bundle.getString(COURSE_ID).toString()
            }
        }
    }

    /**
     * These are member extensions, so they can only be called inside this class. Nothing happens
     * if the view or the activity is null.
     */
    fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Waits 500 ms in lifecycleScope before showing the retry view and hiding the loader. The
     * coroutine is cancelled with the fragment's lifecycle.
     */
    private fun retryView() {
        lifecycleScope.launch {
            delay(500)
            binding.retryView.show()
            hideLoading()
            binding.tvRetryView.text = "There was a problem. Tap to retry."
        }
    }
}
