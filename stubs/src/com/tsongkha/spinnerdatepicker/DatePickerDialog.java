// Stand-in for spinnerdatepicker (com.tsongkha.spinnerdatepicker, not served): a date dialog that
// hands on to android.app.DatePickerDialog. Months count from 0, as in Calendar.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.DatePicker;

public class DatePickerDialog extends android.app.DatePickerDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, OnDateSetListener callback, int year, int month, int day) {
        super(context, (view, y, m, d) -> {
            if (callback != null) callback.onDateSet(view, y, m, d);
        }, year, month, day);
    }
}
