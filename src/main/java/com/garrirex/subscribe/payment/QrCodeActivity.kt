/*
 * Asks PaymentViewModel for an order's QR code and shows the returned message and image, with a
 * share button that sends both as plain text.
 */
package com.garrirex.subscribe.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.garrirex.coursedetail.payment.PaymentViewModel
import com.garrirex.databinding.ActivityQrCodeBinding
import com.garrirex.model.Data
import com.garrirex.model.GenericResponse
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the QR code of an order (extra "order_id") that SelectPaymentMethodNewActivity opens for the
 * "qrcode" payment method; the code comes from create-order-qr-code through PaymentViewModel.getQRCode.
 */
@AndroidEntryPoint
class QrCodeActivity : Hilt_QrCodeActivity<ActivityQrCodeBinding>() {

    /**
     * Inflated on first use; getLayout returns this same binding.
     */
    private val binding: ActivityQrCodeBinding by lazy { ActivityQrCodeBinding.inflate(layoutInflater) }
    private val mViewModel: PaymentViewModel by viewModels()

    override fun getLayout(): ActivityQrCodeBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The loader stays visible until the first response arrives and is hidden even if that
        // response carries no data.
        binding.circularLoader.show()
        (mViewModel.state as MutableLiveData<GenericResponse<Data>>).observe(this) { response ->
            binding.circularLoader.hide()
            // A null response or null data leaves the screen unchanged, with no share action set.
            val data = response?.data ?: return@observe
            binding.quoteTv.text = data.message
            Glide.with(this).load(data.image_url).into(binding.imgQrCode)
            binding.btnShare.setOnClickListener {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The shared text is the message, a newline, then the image URL.
                    putExtra(Intent.EXTRA_TEXT, "${data.message}\n${data.image_url}")
                }, null))
            }
        }
        // A missing order_id extra is sent as an empty string.
        mViewModel.getQRCode(intent.getStringExtra("order_id").orEmpty())
    }
}
