/*
 * Shows a birth date as a read-only text field whose value the user picks from a date dialog. The
 * chosen date is stored as a string in the server date format and shown to the user in the long
 * date format. A click on the field opens the dialog while the field is editable; otherwise it
 * shows a warning toast. Both the picker callback and outside callers go through setBirthDate, so
 * the stored string and the shown text stay in step.
 */
package com.valberel.custom.ui.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import com.valberel.custom.tools.DateTools;
import com.valberel.custom.ui.views.textfield.TextField;
import com.adm777.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BirthDateField extends TextField {
    /**
     * Created on the first click and reused after that, so later openings show whatever date the
     * dialog last held rather than today.
     */
    private DatePickerDialog datePicker;
    /**
     * Kept in the server date format; any string passed to setBirthDate is stored here as given,
     * even one that fails to parse.
     */
    private String birthDate = "";
    private ImageView dateIcon;
    private DatePickerDialog.OnDateSetListener dateSetListener = this::onDateSet;

    public BirthDateField(Context context) {
        super(context);
        initViews();
    }

    public BirthDateField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BirthDateField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public BirthDateField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_birth_field;
    }

    private void initViews() {
        dateIcon = root.findViewById(R.id.iv_date_picker);
        makeReadOnly();
    }

    /**
     * DatePicker and Calendar both count months from zero, so month passes through unchanged
     * (March arrives as 2). The time of day stays at the current time, because the server format
     * written here holds only the date.
     */
    private void onDateSet(DatePicker v, int year, int month, int dayOfMonth) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DATE, dayOfMonth);
        setBirthDate(DateTools.getServerDateFormat(getContext()).format(myCalendar.getTime()));
    }

    private void onDateIconClick(Context context, View view) {
        if (isEditable()) {
            showDatePicker(context);
        } else {
            Toast.makeText(context, R.string.change_bidrthday_warning, Toast.LENGTH_LONG).show();
        }
    }

    private void showDatePicker(Context context) {
        Calendar myCalendar = Calendar.getInstance();
        // The initial date is today, and only the first call uses it.
        if (datePicker == null) {
            datePicker = new DatePickerDialog(context, R.style.DatePicker, dateSetListener,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DATE));
        }
        datePicker.show();
    }

    public String getBirthDate() {
        return birthDate;
    }

    /**
     * The raw string is stored first, so getBirthDate returns it even when parsing fails and the
     * field shows the wrong-format message instead.
     */
    public void setBirthDate(String date) {
        this.birthDate = date;
        try {
            SimpleDateFormat serverDate = DateTools.getServerDateFormat(getContext());
            Date parsedDate = serverDate.parse(date);
            if (parsedDate != null) {
                SimpleDateFormat longFormat = DateTools.getLongDateFormat(getContext());
                super.setText(longFormat.format(parsedDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            super.setText(getContext().getString(R.string.wrong_data_format));
        }
    }

    @Override
    protected void setUpFocusManagement(Context context) {
        // A click anywhere on the root view routes through the editability check, instead of
        // giving focus to the read-only text.
        root.setOnClickListener(v -> onDateIconClick(context, v));
    }

    @Override
    public void setNotEditable() {
        super.setNotEditable();
        // Removing the image hides the calendar icon, so a field that can't be edited doesn't look
        // like it opens a picker.
        dateIcon.setImageDrawable(null);
    }
}
