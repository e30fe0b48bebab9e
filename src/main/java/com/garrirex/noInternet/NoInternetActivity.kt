/*
 * Shows an offline screen that listens for connectivity broadcasts through the shared receiver,
 * registered in onCreate and unregistered in onDestroy. When the receiver reports a connection,
 * the screen turns green, hides retry and finishes after two seconds; when it reports a
 * disconnection, the screen turns red and shows retry. The retry button counts taps: the first two
 * either call onNetworkConnected directly or play a two-second search animation, and later taps
 * open a dialog that offers the wireless settings. Back navigation is refused while no network is
 * available.
 */
package com.garrirex.noInternet

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.garrirex.R
import com.garrirex.databinding.ActivityNoInternetBinding
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.show
import com.garrirex.util.showToast

class NoInternetActivity : AppCompatActivity(),
    GarrirexBroadcastReceiver.NetworkChangeListener {
    private val binding by lazy {
        ActivityNoInternetBinding.inflate(layoutInflater)
    }
    /**
     * One lazily created instance ensures the receiver registered in onCreate is the same object
     * unregistered in onDestroy; unregistering an instance that was never registered throws
     * IllegalArgumentException.
     */
    private val garrirexBroadcastReceiver: GarrirexBroadcastReceiver by lazy {
        GarrirexBroadcastReceiver()
    }
    private lateinit var internetTxtSwitcher: TextSwitcher
    private lateinit var imagwSwitcher: ImageSwitcher
    /**
     * Retry taps since creation or since the user last accepted the settings dialog; once it
     * reaches 3, taps open the dialog instead of checking.
     */
    private var count_retry = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The listener is set before registration so that no connectivity broadcast can arrive
        // while the listener field is still null.
        garrirexBroadcastReceiver.setNetworkListener(this@NoInternetActivity)
        registerNetworkReceiver()
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        internetTxtSwitcher = binding.internetTxt
        // Must run after the lateinit field is assigned, because setupTextSwitcher reads it.
        setupTextSwitcher()

        imagwSwitcher = binding.imageSwitcher
        setupImageSwitcher()
        imagwSwitcher.setImageResource(R.drawable.no_internet)
        binding.icRetry.setOnClickListener {
            count_retry++
            if (count_retry < 3) {
                if (Utils.isNetworkAvailable(applicationContext)) onNetworkConnected()
                else {
                    val rotateAnimation = AnimationUtils.loadAnimation(
                        this,
                        R.anim.rotate_continuous
                    )
                    binding.icRetry.startAnimation(rotateAnimation)
                    internetTxtSwitcher.setText("Searching Network...")
                    // The callback does not check the network again; after 2000 ms it always stops
                    // the spin and reports failure.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.icRetry.clearAnimation()
                        showToast("No internet found!")
                        internetTxtSwitcher.setText("No internet found!")
                    }, 2000)
                }
            } else openNetworkSettingDialog()
        }

        binding.tvDownload.setOnClickListener {
            startActivity(Intent(this, DownloadedActivity::class.java))
        }
    }

    private fun openNetworkSettingDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("No internet connection found")
        builder.setMessage("Open Network Setting?")
        builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.setPositiveButton("Yes") { dialogInterface: DialogInterface, i: Int ->
            val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
            // Only Yes resets the count, so returning from settings allows two more in-app checks;
            // No leaves it at 3 or more, so the next tap reopens the dialog.
            count_retry = 0
            startActivity(intent)
        }
        builder.setNegativeButton("No") { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }

        // Create the AlertDialog
        val dialog = builder.create()
        // With cancel disabled, back or an outside touch does not close the dialog; one of the two
        // buttons must be chosen.
        dialog.setCancelable(false)
        dialog.show()
    }


    private fun setupTextSwitcher() {
        internetTxtSwitcher.setFactory {
            TextView(this).apply {
                gravity = Gravity.FILL_VERTICAL
                setMargin(internetTxtSwitcher, 0, 0, 33, 0)
                textSize = 22f
                setTextColor(Color.WHITE)
                typeface = ResourcesCompat.getFont(this@NoInternetActivity, R.font.nunito_semibold)
            }
        }
        // The first text is set after the factory is installed, because TextSwitcher needs
        // factory-made views to show it.
        internetTxtSwitcher.setText("No Internet")
        val inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        internetTxtSwitcher.inAnimation = inAnimation
        val outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        internetTxtSwitcher.outAnimation = outAnimation
    }

    private fun setupImageSwitcher() {
        imagwSwitcher.setFactory {
            ImageView(this).apply {
                scaleType = ImageView.ScaleType.CENTER
                setMargin(imagwSwitcher, 0, 0, 33, 0)
            }
        }
        val inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        imagwSwitcher.inAnimation = inAnimation
        val outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        imagwSwitcher.outAnimation = outAnimation
    }

    /**
     * Parameters run left, right, top, bottom, while setMargins takes left, top, right, bottom;
     * for example, setMargin(v, 0, 0, 33, 0) sets a top margin of 33. The cast requires the view's
     * layout params to be MarginLayoutParams, and assigning them back makes the view lay out
     * again.
     */
    private fun setMargin(
        view: View,
        left: Int,
        right: Int,
        top: Int,
        bottom: Int
    ) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        view.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterNetworkReceiver()
    }

    private fun registerNetworkReceiver() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // On Android 13 and later, the receiver is registered as not exported; older versions use
        // the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                garrirexBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(garrirexBroadcastReceiver, intentFilter)
        }
    }

    private fun unregisterNetworkReceiver() {
        unregisterReceiver(garrirexBroadcastReceiver)
    }


    override fun onNetworkConnected() {
        // The image, colours, toast and text all switch to the restored state before the activity
        // finishes 2000 ms later.
        imagwSwitcher.setImageResource(R.drawable.internet_found)
        binding.icRetry.gone()
        internetTxtSwitcher.setText("Internet Restored")
        window.setBackgroundDrawableResource(R.color.green)
        binding.toolbarLayout.setBackgroundResource(R.color.green)
        showToast("Internet Connection Restored")

        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 2000)
    }

    /**
     * Only the image, the colours and retry visibility change here; the text switcher keeps
     * whatever text it last showed.
     */
    override fun onNetworkDisconnected() {
        binding.icRetry.show()
        imagwSwitcher.setImageResource(R.drawable.no_internet)
        window.setBackgroundDrawableResource(R.color.red)
        binding.toolbarLayout.setBackgroundResource(R.color.red)
    }

    override fun onBackPressed() {
        // Both the system back action and the toolbar back icon come here, so neither one leaves
        // the screen while offline.
        if (Utils.isNetworkAvailable(this)) {
            super.onBackPressed()
        } else {
            showToast("Please check your internet connection")
        }
    }
}
