/*
 * Keeps one Calendar pinned to the 1st of the shown month, a map of tagged days, the selected day
 * and an expanded flag, and after each change to any of these it calls render to rebuild the whole
 * grid. render lays out six rows of seven days, starting on the Sunday on or before the 1st. When
 * collapsed it hides every row except the one holding the selected day. Listener callbacks fire
 * only after the redraw, so a listener that reads selectedDay sees the new value.
 */
package com.garrirex.collapsiblecalendarview.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TableRow
import com.garrirex.collapsiblecalendarview.data.Day
import com.garrirex.databinding.CalendarCellBinding
import com.garrirex.databinding.LayoutDayOfWeekBinding
import com.garrirex.databinding.WidgetCollapsibleCalendarviewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A month calendar that collapses to the week of the selected day. Tapping a day selects it; the
 * arrows change the month; the expand icon switches between week and month. Days with an event
 * tag are marked with a dot of the tag's colour.
 */
class CollapsibleCalendar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface CalendarListener {
        fun onDaySelect()
        fun onItemClick(v: View)
        fun onDataUpdate()
        fun onMonthChange()
        fun onWeekChange(position: Int)
        fun onDayChanged()
    }

    private val binding = WidgetCollapsibleCalendarviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Always on day 1 of the shown month. changeMonth adds whole months, so the day never slips
     * past a month's end, and render reads the weekday of this 1st.
     */
    private val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * Keyed by Day with a 0-based month. Adding a tag for a day that already has one replaces its
     * colour.
     */
    private val tags = HashMap<Day, Int>()
    private var listener: CalendarListener? = null
    /**
     * False shows only the week of the selected day; true shows all six rows.
     */
    private var expanded = false

    /**
     * Starts as today and changes only when a cell is tapped.
     */
    var selectedDay: Day? = Calendar.getInstance().let {
        Day(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
    }
        private set

    init {
        orientation = VERTICAL
        val head = TableRow(context)
        // The letters start on Sunday, matching render, which always backs up to a Sunday whatever
        // the locale's first weekday.
        val names = arrayOf("S", "M", "T", "W", "T", "F", "S")
        for (name in names) {
            val cell = LayoutDayOfWeekBinding.inflate(LayoutInflater.from(context), head, false)
            cell.txtDayOfWeek.text = name
            // Zero width with weight 1 gives each of the seven columns an equal share of the row.
            head.addView(cell.root, TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f))
        }
        binding.tableHead.addView(head)
        binding.btnPrevMonth.setOnClickListener { changeMonth(-1) }
        binding.btnNextMonth.setOnClickListener { changeMonth(1) }
        binding.expandIcon.setOnClickListener {
            expanded = !expanded
            render()
        }
        render()
    }

    fun setCalendarListener(listener: CalendarListener) {
        this.listener = listener
    }

    fun setExpandIconVisible(visible: Boolean) {
        binding.expandIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun addEventTag(year: Int, month: Int, day: Int, color: Int) {
        tags[Day(year, month, day)] = color
        render()
        listener?.onDataUpdate()
    }

    private fun changeMonth(by: Int) {
        month.add(Calendar.MONTH, by)
        // Every month change expands the grid. If it stayed collapsed, a month without the
        // selected day would fall back to showing only its first row.
        expanded = true
        render()
        listener?.onMonthChange()
    }

    private fun render() {
        // Locale.ENGLISH keeps the title in English on any device language, like the fixed weekday
        // letters.
        binding.txtTitle.text = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(month.time)
        binding.expandIcon.expanded = expanded
        binding.tableBody.removeAllViews()
        // Works on a clone so month stays on the 1st. DAY_OF_WEEK is 1 for Sunday, so a month
        // starting on a Wednesday (4) steps back 3 days.
        val first = (month.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -(get(Calendar.DAY_OF_WEEK) - 1)) }
        val selected = selectedDay
        // Six rows are always enough. A 31-day month starting on a Saturday needs 6 + 31 = 37
        // cells, which is six rows.
        repeat(6) {
            val row = TableRow(context)
            var holdsSelected = false
            for (i in 0 until 7) {
                val day = Day(first[Calendar.YEAR], first[Calendar.MONTH], first[Calendar.DAY_OF_MONTH])
                if (day == selected) holdsSelected = true
                // Days from the neighbouring months stay in the grid but are faded. Only the month
                // number is compared.
                row.addView(cell(day, day.month == month[Calendar.MONTH]), TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f))
                first.add(Calendar.DAY_OF_MONTH, 1)
            }
            row.visibility = if (expanded || holdsSelected) VISIBLE else GONE
            binding.tableBody.addView(row)
        }
        // When collapsed, if the selected day lies outside all six rows, the first row is shown so
        // the calendar never collapses to nothing.
        if (!expanded && (0 until 6).none { binding.tableBody.getChildAt(it).visibility == VISIBLE }) {
            binding.tableBody.getChildAt(0).visibility = VISIBLE
        }
    }

    private fun cell(day: Day, inMonth: Boolean): View {
        // Inflated without a parent, so the caller's TableRow.LayoutParams decide its size.
        val cell = CalendarCellBinding.inflate(LayoutInflater.from(context))
        // The Day stored as a tag lets the view passed to onItemClick tell its date.
        cell.root.tag = day
        cell.textView.text = day.day.toString()
        cell.textView.alpha = if (inMonth) 1f else 0.4f
        // Selection beats a tag: a selected tagged day shows the filled circle and no dot.
        if (day == selectedDay) {
            cell.backgroundConstraint.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#3F51B5"))
            }
            cell.textView.setTextColor(Color.WHITE)
        } else tags[day]?.let { color ->
            cell.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                setSize(8, 8)
            })
        }
        cell.root.setOnClickListener { view ->
            val changed = selectedDay != day
            selectedDay = day
            render()
            listener?.onItemClick(view)
            if (changed) listener?.onDayChanged()
            listener?.onDaySelect()
        }
        return cell.root
    }
}
