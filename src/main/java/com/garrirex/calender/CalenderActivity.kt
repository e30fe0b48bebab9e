/*
 * Shows a collapsible calendar and a list of events for the chosen day, with the events fetched
 * through LandingViewModel. On creation it requests today's events, tags nine days starting today,
 * and then observes the view model's loader, network-status and event LiveData. Picking a day
 * updates the date label, marks the day as Today, Previous or Upcoming, and requests that day's
 * events. The adapter can hand back an intent to launch for a result. A RESULT_OK reply carrying
 * the open_subscription flag opens WebViewActivity.
 */
package com.garrirex.calender

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.garrirex.R
import com.garrirex.collapsiblecalendarview.widget.CollapsibleCalendar
import com.garrirex.databinding.ActivityCalenderBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@AndroidEntryPoint
class CalenderActivity : Hilt_CalenderActivity<ActivityCalenderBinding>(),
    CollapsibleCalendar.CalendarListener, CalenderEventAdapter.ActivityResultLauncher {
    private val binding by lazy { ActivityCalenderBinding.inflate(layoutInflater) }

    private val adapter by lazy { CalenderEventAdapter(ArrayList(), this) }

    private val viewModel: LandingViewModel by viewModels()

    /**
     * Holds the yyyy-MM-dd form of the moment this value is first read. It is the request key for
     * today's events and is compared by string against the selected day in onDaySelect.
     */
    private val date by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
    }

    private val currentDate by lazy {
        SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(Date())
    }

    override fun getLayout(): ActivityCalenderBinding {
        return binding
    }

    override fun setToolbarText(): String {
        return "Calender"
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    fun onClickListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvCalenderEvents.adapter = adapter

        // The request is sent before the observers are attached. LiveData hands an observer its
        // latest value when the observer becomes active, so a result that arrives early is still
        // shown.
        viewModel.getCalenderData(date)
        binding.tvDate.text = currentDate

        getEvents()
        observeData()
    }

    // Tags today and the following eight days on the calendar
    private fun getEvents() {
        // The range 0..8 is inclusive, giving nine days, where i = 0 is today and i = 8 is eight
        // days ahead. GregorianCalendar.add rolls over month and year, so adding 3 to the 30th of
        // a 31-day month gives the 2nd of the next month. MONTH is zero-based, as
        // java.util.Calendar returns it.
        for (i in 0..8) {
            val calender: CollapsibleCalendar = binding.collapsibleCalendarView
            calender.setCalendarListener(this)
            calender.setExpandIconVisible(true)

            val gregorianCalender = GregorianCalendar()
            gregorianCalender.add(Calendar.DAY_OF_MONTH, i)
            val day = gregorianCalender[Calendar.DAY_OF_MONTH]
            val month = gregorianCalender[Calendar.MONTH]
            val year = gregorianCalender[Calendar.YEAR]
            calender.addEventTag(year, month, day, Color.BLUE)
        }
    }


    private fun observeData() {
        viewModel.showLoader.observe(this) {
            if (it) showLoading() else hideLoading();
        }

        viewModel.networkCallStatusLiveData.observe(this) {
            if (it === NetworkCallStatus.FAILED) {
                showToast(getString(R.string.check_your_internet))
            }
        }

        viewModel.calenderEvent.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The cast requires the delivered list to be an ArrayList. The current label text
                // is passed along with the events.
                adapter.updateAdapter(it as ArrayList<HomeLiveCourseResponse.Calender>,binding.tvDate.text.toString())
                binding.rvCalenderEvents.show()
                binding.noEvents.hide()
            } else {
                binding.rvCalenderEvents.hide()
                binding.noEvents.show()
            }
        }
    }

    override fun onItemClick(v: View) {
    }

    override fun onDataUpdate() {}

    override fun onDayChanged() {}

    override fun onDaySelect() {
        val day = binding.collapsibleCalendarView.selectedDay
        val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day?.toUnixTime())
        // Formatting and then parsing again drops the time of day, so date is midnight of the
        // selected day.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateString)
        val format = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
        binding.tvDate.text = format.format(date)

        // Today is matched first, because its midnight is also before the current moment. Any
        // earlier day's midnight is before now, giving Previous, and a later day's midnight is
        // after now, giving Upcoming.
        if (this.date == dateString) {
            binding.tvToday.text = "Today"
        } else if (Date().after(date)) {
            binding.tvToday.text = "Previous"
        } else if (Date().before(date)) {
            binding.tvToday.text = "Upcoming"

        }
        viewModel.getCalenderData(dateString)
    }

    override fun onMonthChange() {

    }

    override fun onWeekChange(position: Int) {

    }

    /**
     * The launcher is registered in a property initializer so that registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (!isFinishing && it.resultCode == Activity.RESULT_OK) {
                // This throws if the launched activity returns RESULT_OK without an intent.
                val data = it.data!!
                val openSubscriptionPage = data.getBooleanExtra("open_subscription", false)
                if (openSubscriptionPage) {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("ScreenName", "LIVESTREAMING")
                    startActivity(intent)
                }
            }
        }

    override fun onActivityResultLaunch(intent: Intent, code: Int) {
        // Only request code 201 launches the intent, and every other code is ignored.
        if(code == 201){
            resultLauncher.launch(intent)
        }
    }
}
