/*
 * Gives the UI downloaded-PDF rows and runs writes on Dispatchers.IO in viewModelScope, so
 * unfinished writes are cancelled when the ViewModel is cleared. Most calls go through
 * NewPdfDownloadRepository, but getDownloadedPdfs and deleteItem use the separate PdfDownloadDao
 * of the same database directly.
 */
package com.garrirex._database.pdfDownload

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garrirex._database.AppNewDataBase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PdfDownloadViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    private val repository : NewPdfDownloadRepository
    /**
     * Set once in init, so every observer shares the same LiveData.
     */
    val allDownloadedPdfs: LiveData<List<NewPdfDownload>>

    /** How many downloaded PDFs the list shows; the fragment sets it. */
    val itemCount = MutableLiveData<Int>()

    init {
        // getInstance returns a nullable value; the !! makes construction throw if it is null.
        repository = NewPdfDownloadRepository(AppNewDataBase.getInstance(application)!!)
        allDownloadedPdfs = repository.getAllDownloadedPDFs()
    }

    /** The stored server replies of finished downloads (pdf_download), each with its pdf_detail. */
    fun getDownloadedPdfs(): LiveData<List<PdfDownload>> =
        AppNewDataBase.getInstance(getApplication())!!.getPdfDownloadDao().getDownloadedPDFs()

    /**
     * Deletes by id through PdfDownloadDao rather than the repository, and the returned Job lets a
     * caller wait for it.
     */
    fun deleteItem(uniqueID: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        AppNewDataBase.getInstance(getApplication())!!.getPdfDownloadDao().deleteById(uniqueID)
    }

    fun delete(item: NewPdfDownload): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.delete(item)
    }

    fun update(item: NewPdfDownload): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.update(item)
    }

    fun insert(item: NewPdfDownload): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(item)
    }

}
