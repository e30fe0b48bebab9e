/*
 * Lists downloaded PDF records in a RecyclerView and deletes a record's file and database row when
 * the adapter reports a delete click. The view model's LiveData drives the list: each emission
 * refills one shared list and passes it to the adapter, except the first emission after a delete,
 * which only clears the delete flag. A delete works only when the PDF exists under the download
 * directory; it sets that flag, starts the database removal on an IO coroutine and deletes the
 * file right away.
 */
package com.garrirex.landingsubscribe.ui.downloads.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownloadViewModel
import com.garrirex.MyApplication
import com.garrirex.databinding.FragmentMyEbookBinding
import com.garrirex.landingsubscribe.ui.downloads.fragments.adapters.DownloadedPDFAdapter
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class EBookDownloadFragment : Fragment(), DownloadedPDFAdapter.OnDeleteClicked {
    private lateinit var binding: FragmentMyEbookBinding
    /**
     * Reused across emissions: cleared and refilled, never replaced.
     */
    private var allDownloadedPDFs= ArrayList<NewPdfDownload>()
    private val pdfDownloadViewModel: PdfDownloadViewModel by viewModels()
    /**
     * Built on first use in onViewCreated, with this fragment as the delete callback.
     */
    private val adapter: DownloadedPDFAdapter by lazy {
        DownloadedPDFAdapter(this)
    }
    // After a file has been deleted, the next database update does not refresh the adapter
    private var delete=false
    companion object {
        fun newInstance(): EBookDownloadFragment {
            return EBookDownloadFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyEbookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCourseList.adapter = adapter
        pdfDownloadViewModel.allDownloadedPdfs.observe(viewLifecycleOwner) { downloadedPdfs ->
            allDownloadedPDFs.clear()
            allDownloadedPDFs.addAll(downloadedPdfs)
            if(!delete){
                adapter.updateList(allDownloadedPDFs)
            } else delete = false
            // Runs even when the adapter refresh was skipped, so the empty view still follows the
            // real list.
            if (downloadedPdfs.isEmpty()) binding.fragmentCourseInfoNoClassLl.show() else binding.fragmentCourseInfoNoClassLl.hide()
        }
    }

    override fun onDeleteClicked(downloadedPdf: NewPdfDownload) {
        val file: File
        // The path is the download directory, a slash, the uniqueID and ".pdf", so uniqueID "abc"
        // gives "<dir>/abc.pdf". A missing file returns here and leaves the row and flag
        // untouched.
        if (File(Utils.getPdfdownload() + "/" + downloadedPdf.uniqueID + ".pdf").exists()) {
            file = File(Utils.getPdfdownload() + "/" + downloadedPdf.uniqueID + ".pdf")
            delete = true
            Utils.showToast("File Deleted Successfully")
            // The row removal runs in the background, while file.delete below runs at once on the
            // calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                // Throws if the application or database instance is null.
                val db: AppNewDataBase = AppNewDataBase.getInstance(MyApplication.getInstance()!!)!!
                db.newPdfDownloadDAO.deleteById(downloadedPdf.uniqueID)
            }
        } else return
        file.delete()
    }


}
