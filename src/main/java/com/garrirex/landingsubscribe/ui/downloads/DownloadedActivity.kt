/*
 * Shows a downloads screen with live counts of downloaded PDFs and videos, and puts either a PDF
 * list fragment or a video list fragment into one container when a tile is tapped or the launching
 * intent carries a matching extra. Both view models feed their count labels through LiveData
 * observers registered in onCreate. The two nullable fragment fields remember what was last placed
 * in the container. onBackPressed uses them to close a visible list first, and otherwise restarts
 * the landing page, opens the no-internet screen, or takes the default back action.
 */
package com.garrirex.landingsubscribe.ui.downloads

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityDownloadsBinding
import com.garrirex.exodownload.PlayerViewModel
import com.garrirex.helper.Utility
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.ui.downloads.fragments.EBookDownloadFragment
import com.garrirex.landingsubscribe.ui.downloads.fragments.QuickVideosDownloadedFragment
import com.garrirex.noInternet.NoInternetActivity
import com.garrirex.util.CustomToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedActivity : Hilt_DownloadedActivity() {

    /**
     * Created on first access, which is the setContentView call in onCreate, once the activity has
     * a layoutInflater.
     */
    private val binding by lazy { ActivityDownloadsBinding.inflate(layoutInflater) }

    /**
     * Activity-scoped, so the same instances survive configuration changes and keep serving the
     * observers below.
     */
    private val pdfDownloadViewModel:PdfDownloadViewModel by viewModels()
    private val offlineVideoViewModel: PlayerViewModel by viewModels()

    /**
     * Set whenever a fragment of that type is committed to the container; onBackPressed checks
     * these to decide what back closes.
     */
    private var fragmentEbook: EBookDownloadFragment? = null
    private var fragmentQuickVideos: QuickVideosDownloadedFragment? = null

    private val listener = object : CustomToolbar.ToolbarItemClickListener {
        override fun onBackClick() {
            onBackPressed()
        }

        override fun onHelpCLick() {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setTitle("My Downloads")
        binding.toolbar.setListener(listener)
        binding.toolbar.hideHelp()
        // Both lines look up the same container, so at most one cast yields non-null; after
        // recreation this picks up the fragment the manager restored.
        fragmentEbook = supportFragmentManager.findFragmentById(binding.container.id) as? EBookDownloadFragment
        fragmentQuickVideos = supportFragmentManager.findFragmentById(binding.container.id) as? QuickVideosDownloadedFragment
        // The label shows the list size, e.g. three stored PDFs gives "Downloaded Pdfs: 3";
        // updates stop while the activity is not started.
        pdfDownloadViewModel.allDownloadedPdfs.observe(this@DownloadedActivity) {
            binding.pdfCount.text = "Downloaded Pdfs: "+ it.size.toString()
        }

        offlineVideoViewModel.downloads.observe(this@DownloadedActivity) {
            binding.videoCount.text = "Downloaded Videos: "+ it.size.toString()
        }

        // These extra checks are independent, so if several extras are present each commits its
        // own replace and the last commit decides what stays in the container.
        if(intent.hasExtra("PLAY_DOWNLOAD")) {
            binding.toolbar.setTitle("Downloaded Videos")
            Analytics().ctaClickEvent("VIDEOS_CLICKED", "downloads")
            fragmentQuickVideos = QuickVideosDownloadedFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragmentQuickVideos!!)
                .commit()
        }
        if(intent.hasExtra("FROM_NO_INTERNET_REDIRECT_TO_DOWNLOADED_VIDEOS")){
            binding.toolbar.setTitle("Downloaded Videos")
            Analytics().ctaClickEvent("VIDEOS_CLICKED", "downloads")
            fragmentQuickVideos = QuickVideosDownloadedFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragmentQuickVideos!!)
                .commit()
        }

        if(intent.hasExtra("FROM_NO_INTERNET_REDIRECT_TO_DOWNLOADED_PDFS")){
            binding.toolbar.setTitle("Downloaded PDF's")
            Analytics().ctaClickEvent("PDF_CLICKED", "downloads")
            fragmentEbook = EBookDownloadFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragmentEbook!!)
                .commit()
        }

        binding.pdfDownloads.setOnClickListener {
            binding.toolbar.setTitle("Downloaded PDF's")
            Analytics().ctaClickEvent("PDF_CLICKED", "downloads")
            fragmentEbook = EBookDownloadFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragmentEbook!!)
                .commit()
        }

        binding.videoDownloads.setOnClickListener {
            binding.toolbar.setTitle("Downloaded Videos")
            Analytics().ctaClickEvent("VIDEOS_CLICKED", "downloads")
            fragmentQuickVideos = QuickVideosDownloadedFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, fragmentQuickVideos!!)
                .commit()
        }


    }

    /**
     * The title is reset before any branch runs, including the branches that leave the screen.
     */
    override fun onBackPressed() {
        // a visible downloads fragment is closed first before leaving the screen
        binding.toolbar.setTitle("My Downloads")
        if (fragmentEbook != null && fragmentEbook!!.isVisible) {
            supportFragmentManager.beginTransaction()
                .remove(fragmentEbook!!)
                .commit()
        } else if (fragmentQuickVideos != null && fragmentQuickVideos!!.isVisible) {
            supportFragmentManager.beginTransaction()
                .remove(fragmentQuickVideos!!)
                .commit()
        }
        else if (intent.getBooleanExtra("fromNotification", false)){
            val i = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(i)
        }
        else {
            // While offline, back opens the no-internet screen on top of this one instead of
            // leaving.
            if(!Utility.isNetworkAvailable(this)){
                startActivity(Intent(this, NoInternetActivity::class.java))
            }
            else super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()

        offlineVideoViewModel.startFlow(this)
    }
}
