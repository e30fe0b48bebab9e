/*
 * Shows a paged list of e-books fetched from a server path passed in the intent, narrowed by the
 * user's language slugs and, when present, a teacher id. onCreate sets up the header and back
 * button, attaches the adapter and a scroll listener, then requests page 1. The scroll listener
 * and the request callback share page and isLoading: the listener moves to the next page only
 * while isLoading is false, and the callback either adds the results or steps page back. Tapping a
 * row opens the e-book profile screen for that row's slug.
 */
package com.garrirex._filter.ebook

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedCourseResponse
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.ActivityEbookFilterBinding
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.network.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EbookFilterActivity : AppCompatActivity(), MyEbooksFilterAdapter.OnEbookClickListener {

    /**
     * Holds every record loaded so far across pages; updateAdapter hands the adapter this same
     * list object, so the rows it shows are these records.
     */
    private lateinit var purchasedLiveCourseList: MutableList<PurchasedLiveCourse>
    /**
     * One-based page number sent with each request; the scroll listener raises it before a
     * request, and the error paths lower it again.
     */
    private var page: Int = 1

    private var isFromMyTest=false

    private val adapter by lazy { MyEbooksFilterAdapter(ArrayList()) }
    /**
     * Blocks new page requests while one is running, and stays true after a short page so that no
     * further pages are requested.
     */
    private var isLoading = false
    private val binding by lazy { ActivityEbookFilterBinding.inflate(LayoutInflater.from(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must exist before getMyEbook runs, because its callback clears and fills this list.
        purchasedLiveCourseList = ArrayList()
        initialise()
        setupRecyclerview()
        getMyEbook()
    }

    private fun getMyEbook() {
        val requestInterface: ApiInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        // getIntExtra returns 0 when the extra is absent, so teacher_id is only sent when a
        // non-zero id was passed.
        if((intent.getIntExtra("teacher_id", 0))!=0){
        jsonObject.addProperty("teacher_id", intent.getIntExtra("teacher_id", 0))
        }

        ApiHelper.enqueueWithRetry( requestInterface.getEbookFiterList(
            intent.getStringExtra("path_view_more"), jsonObject,
            page             ), object : Callback<PurchasedCourseResponse> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<PurchasedCourseResponse?>,
                response: Response<PurchasedCourseResponse?>
            ) {
                // A null body skips to the else-if branch below, which rolls the page back.
                if (response.body() != null) {
                    if (response.body()!!.code == 200) {
                        if (!isFinishing) {
                            isLoading = false
                            // Page 1 replaces the list so a reload does not repeat earlier rows;
                            // later pages are added to the end.
                            if (page == 1)
                                purchasedLiveCourseList.clear()

                            purchasedLiveCourseList.addAll(response.body()!!.data?.recordedCourseList!!)
                            adapter.updateAdapter(purchasedLiveCourseList)
                            binding.circularProgressBar.hide()

                            // A short page means there is nothing more to load
                            if (response.body()!!.data?.recordedCourseList!!.size < 15) {
                                // For example, 15 records leave isLoading false so the next scroll
                                // to the bottom asks for page 2, while 9 records set it true and
                                // no further page is requested.
                                isLoading = true
                            }
                        }
                    }else {
                        // Undoes the listener's increment so the same page is asked for again, and
                        // clears isLoading so the next scroll can retry it.
                        page = page - 1
                        isLoading = false
                        binding.circularProgressBar.hide()
                    }
                } else if (!isFinishing) {
                    // Same rollback as for an error code, but only while the screen is still open.
                    page -= 1
                    isLoading = false
                    binding.circularProgressBar.hide()
                }
            }

            // Network and conversion failures roll back the page the same way as the error
            // branches above.
            override fun onFailure(call: Call<PurchasedCourseResponse?>, t: Throwable) {
                t.printStackTrace()
                if (!isFinishing) {
                    isLoading = false
                    page -= 1
                    binding.circularProgressBar.hide()
                }
            }
        })
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvEbooks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false at the bottom of the list; waiting for the idle
                // state means one finished scroll triggers the check, not every scroll frame.
                if (!recyclerView.canScrollVertically(1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        if (!isLoading) {
                            // page is raised before the call because getMyEbook reads it when it
                            // builds the request.
                            page = page + 1
                            isLoading = true
                            getMyEbook()
                        }
                    }
                }
            }
        })
    }

    private fun initialise() {
        isFromMyTest=intent.getBooleanExtra("is_my_test",false)

        binding.tvHeader.text = intent.getStringExtra("heading_view_more")

        binding.imgBack.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    private fun setupRecyclerview() {
        // The listener is set before any data arrives, because onBindViewHolder reads the
        // adapter's lateinit listener and would throw if it were unset.
        binding.rvEbooks.adapter = this.adapter
        adapter.setListener(this)
        setUpRecyclerViewPagination()
    }

    /**
     * Opens the e-book profile for the tapped slug; the "from" extra tells that screen it was
     * opened from here.
     */
    override fun onEbookCLick(slug: String) {
        val target = Intent(this, EBookProfileActivity::class.java)
        target.putExtra("slug", slug)
        target.putExtra("from","EbookFilter")
        startActivity(target)
    }
}
