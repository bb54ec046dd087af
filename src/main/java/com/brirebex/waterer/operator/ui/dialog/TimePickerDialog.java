/*
 * Wraps an AlertDialog around a date picker and a 24-hour time picker inflated from one layout, in
 * three modes kept in mTag: 0 shows only the time, 1 only the date, 2 both. Each show method
 * inflates fresh pickers, hides the unused one and builds the dialog, so the date and time setters
 * here work only after a show call, because mDatePicker and mTimePicker stay null until then.
 * Confirm copies the shown pickers into the int fields and then calls the listener. The getters,
 * getSelectedDate and getSelectedDateTime read those fields, so they hold zeros until the first
 * confirm.
 */
package com.brirebex.waterer.operator.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.util.UIUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerDialog {
    private Context mContext;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    private AlertDialog.Builder mAlertDialog;
    /**
     * Filled only by the confirm button; mMonth keeps the picker's zero-based month, and getMonth
     * adds one.
     */
    private int mYear, mDay, mMonth, mHour, mMinute;
    /**
     * Mode chosen by the last show call: 0 is time only, 1 is date only, 2 is date and time.
     * Confirm and both getSelectedDate methods branch on it.
     */
    private int mTag = 0;
    /**
     * Set only through the constructor; when true, initDialog adds a neutral button that calls
     * neutralListener.
     */
    private boolean hasNeutral;//是否有中立按钮

    public TimePickerDialog(Context context) {
        mContext = context;
    }

    public TimePickerDialog(Context context, boolean neutral) {
        this(context);
        hasNeutral = neutral;
    }


    /**
     * Inflates a new layout on every call and replaces both picker fields, so limits or values set
     * on earlier pickers do not carry over. It switches the time picker to 24-hour mode, hides its
     * child with the framework id "divider", and narrows every spinner through resizePikcer.
     */
    private View initDateAndTimePicker() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_picker, null);
        mTimePicker = (TimePicker) view.findViewById(R.id.dateAndTimePicker_timePicker);
        mDatePicker = (DatePicker) view.findViewById(R.id.dateAndTimePicker_datePicker);
        mTimePicker.setIs24HourView(true);
        int minuteSpinnerId = Resources.getSystem().getIdentifier("minute", "id", "android");
        int secondSpinnerId = Resources.getSystem().getIdentifier("divider", "id", "android");
        View mSecond = mTimePicker.findViewById(secondSpinnerId);
        mSecond.setVisibility(View.GONE);
        resizePikcer(mTimePicker);
        resizePikcer(mDatePicker);
        return view;
    }

    /**
     * 隐藏年份
     */
    public void hideYear() {
        // The year spinner is found by its framework id name inside mDatePicker, which must
        // already exist, so this runs after a show method.
        int daySpinnerId2 = Resources.getSystem().getIdentifier("year", "id", "android");
        View dayPicker2 = mDatePicker.findViewById(daySpinnerId2);
        dayPicker2.setVisibility(View.GONE);
    }

    /**
     * 隐藏月份和年份
     */
    public void hideMoth() {
        // Hides the year first, then the month, so both spinners are removed from view.
        hideYear();
        int daySpinnerId2 = Resources.getSystem().getIdentifier("month", "id", "android");
        View dayPicker2 = mDatePicker.findViewById(daySpinnerId2);
        dayPicker2.setVisibility(View.GONE);
    }

    /**
     * 设置月日单位
     */
    public void addDateUnit() {
        // Finds the row holding the spinners by the framework id "pickers" and places a unit label
        // right after each visible month and day spinner.
        int daySpinnerId = Resources.getSystem().getIdentifier("pickers", "id", "android");
        int daySpinnerId2 = Resources.getSystem().getIdentifier("month", "id", "android");
        int daySpinnerId3 = Resources.getSystem().getIdentifier("day", "id", "android");
        LinearLayout layout = (LinearLayout) mDatePicker.findViewById(daySpinnerId);

        TextView yearUnit = new TextView(mContext);
        yearUnit.setText("月");
        yearUnit.setTextSize(15);
        yearUnit.setTextColor(ContextCompat.getColor(mContext, R.color.black));


        TextView dayUnit = new TextView(mContext);
        dayUnit.setText("日");
        dayUnit.setTextSize(15);
        dayUnit.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        // Each insert lengthens the row, and the next pass lands on the new label, whose id
        // matches neither spinner, so it is skipped. Example: [year, month, day] becomes [year,
        // month, 月, day] at i = 1, then [year, month, 月, day, 日] at i = 3.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                if (layout.getChildAt(i).getId() == daySpinnerId2) {
                    layout.addView(yearUnit, i + 1);
                } else if (layout.getChildAt(i).getId() == daySpinnerId3) {
                    layout.addView(dayUnit, i + 1);
                }
            }
        }
    }


    private void initDialog(View view) {
        mAlertDialog.setPositiveButton(R.string.confirm, (dialog, which) -> {
            dialog.dismiss();
            // Only the pickers that were shown are read back. Fields of the hidden picker keep
            // their earlier values; a date never read is taken from the hidden date picker.
            if (mTag == 0) {
                if (mYear == 0) getDatePickerValue();
                getTimePickerValue();
            } else if (mTag == 1) getDatePickerValue();
            else if (mTag == 2) {
                getDatePickerValue();
                getTimePickerValue();
            }
            if (timePickerDialogInterface != null) {
                timePickerDialogInterface.positiveListener();
            }
            // The listener is cleared after any button, so setTimePickerDialogInterface must be
            // called again before the next show for a callback to fire.
            timePickerDialogInterface = null;//释放
        });
        mAlertDialog.setNegativeButton(R.string.cancel, (dialog, which) -> {
            if (timePickerDialogInterface != null) {
                timePickerDialogInterface.negativeListener();
            }
            timePickerDialogInterface = null;//释放
            dialog.dismiss();
        });
        if (hasNeutral) {
            mAlertDialog.setNeutralButton(R.string.no_limit, (dialog, which) -> {
                if (timePickerDialogInterface != null) {
                    timePickerDialogInterface.neutralListener();
                }
                timePickerDialogInterface = null;//释放
                dialog.dismiss();
            });
        }
        mAlertDialog.setView(view);
    }

    /**
     * Mode 2: both pickers stay visible and confirm reads both.
     */
    public void showDateAndTimePickerDialog() {
        mTag = 2;
        View view = initDateAndTimePicker();
        mAlertDialog = new AlertDialog.Builder(mContext);
        mAlertDialog.setTitle(R.string.select_time);
        initDialog(view);
        mAlertDialog.show();
    }

    /**
     * Needs a prior show call, because mDatePicker is only created there; the same holds for
     * setMixDate, setMinDate, setCurrentTime and setHourAndMin.
     */
    public void setMaxDate(long timestamp) {
        mDatePicker.setMaxDate(timestamp);
    }

    /**
     * Sets the lower bound, the same as setMinDate.
     */
    public void setMixDate(long timestamp) {
        mDatePicker.setMinDate(timestamp);
    }

    /**
     * Mode 1: the time picker is hidden and confirm reads only the date, so getSelectedDate
     * returns just yyyy-MM-dd.
     */
    public void showDatePickerDialog() {
        mTag = 1;
        View view = initDateAndTimePicker();
        mTimePicker.setVisibility(View.GONE);
        mAlertDialog = new AlertDialog.Builder(mContext);
        mAlertDialog.setTitle(R.string.select_time);
        initDialog(view);
        mAlertDialog.show();
    }

    /**
     * Mode 0: the date picker is hidden; on confirm the date is read from it only while mYear is
     * still 0.
     */
    public void showTimePickerDialog() {
        mTag = 0;
        View view = initDateAndTimePicker();
        mDatePicker.setVisibility(View.GONE);
        mAlertDialog = new AlertDialog.Builder(mContext);
        mAlertDialog.setTitle(R.string.select_time);
        initDialog(view);
        mAlertDialog.show();
    }

    /***
     * 重新设置NumberPicker大小
     */
    private void resizeNumberPicker(NumberPicker npc) {
        // Fixed width of 120 pixels, not dp, with a 1-pixel margin at each side.
        int width = 120;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(1, 0, 1, 0);
        npc.setLayoutParams(params);
    }

    private void resizePikcer(FrameLayout tp) {
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }

    /**
     * Searches depth first: NumberPickers directly under a group are collected, and the first
     * nested LinearLayout that yields any NumberPicker returns its list at once, dropping those
     * gathered so far and any later siblings. Other ViewGroup types are not searched.
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        View child = null;
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    /**************** 获取时间、日期的值 *********************/

    public int getYear() {
        return mYear;
    }

    public int getDay() {
        return mDay;
    }

    public int getMonth() {
        // DatePicker months run 0 to 11, so 0 becomes 1 here.
        return mMonth + 1;
    }

    public int getMinute() {
        return mMinute;
    }

    public int getHour() {
        return mHour;
    }

    /**
     * 设置最小日期
     */
    public void setMinDate(long minDate) {
        mDatePicker.setMinDate(minDate);
    }

    /**
     * 设置当前时间
     */
    public void setCurrentTime(int year, int month, int day, int hour, int minute) {
        // month is zero-based here, as DatePicker.init expects; no date-changed listener is
        // attached.
        mDatePicker.init(year, month, day, null);
        setHourAndMin(hour, minute);
    }

    /**
     * 设置当前时间
     **/
    public void setCurrentTime(Calendar time) {
        int year = time.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based as well, so it goes to init unchanged.
        int month = time.get(Calendar.MONTH);
        int day = time.get(Calendar.DAY_OF_MONTH);
        int hour = time.get(Calendar.HOUR_OF_DAY);
        int minute = time.get(Calendar.MINUTE);
        mDatePicker.init(year, month, day, null);
        setHourAndMin(hour, minute);
    }


    /**设置小时、分钟**/
    public void setHourAndMin(int hour, int minute) {
                // API 23 added setHour and setMinute; older versions use the deprecated setters,
                // which take the same values.
                if (Build.VERSION.SDK_INT >= 23) {
                    mTimePicker.setHour(hour);
                    mTimePicker.setMinute(minute);
                } else {
                    mTimePicker.setCurrentHour(hour);
                    mTimePicker.setCurrentMinute(minute);
                }
    }

    private void getDatePickerValue() {
        mYear = mDatePicker.getYear();
        mMonth = mDatePicker.getMonth();
        mDay = mDatePicker.getDayOfMonth();
    }

    /**
     * Reads with getCurrentHour and getCurrentMinute on every API level; in 24-hour mode the hour
     * is 0 to 23.
     */
    private void getTimePickerValue() {
        mHour = mTimePicker.getCurrentHour();
        mMinute = mTimePicker.getCurrentMinute();
    }

    private TimePickerDialogInterface timePickerDialogInterface;

    public void setTimePickerDialogInterface(TimePickerDialogInterface timePickerDialogInterface) {
        this.timePickerDialogInterface = timePickerDialogInterface;
    }

    /**
     * 获取选择的日期
     */
    public String getSelectedDate() {
        // The "00" pattern pads to two digits: month 1, hour 9 and minute 5 give "01", "09" and
        // "05". The year is appended as a plain int.
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        format.applyPattern("00");
        String date = getYear() + "-" + format.format(getMonth()) + "-" + format.format(getDay());
        String pattern = "yyyy-MM-dd";
        if (mTag == 0 || mTag == 2) {
            pattern = "yyyy-MM-dd HH:mm";
            date += " " + format.format(getHour()) + ":" + format.format(getMinute());
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            // Parses with the default locale and reformats the millis through
            // UIUtil.millisToDataStr with the same pattern; a parse failure is printed and yields
            // an empty string.
            return UIUtil.millisToDataStr(formatter.parse(date).getTime(), pattern);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Builds the same string as getSelectedDate but returns epoch millis in the default time zone;
     * in mode 1 that is the start of the chosen day, and a parse failure falls back to the current
     * time.
     */
    public long getSelectedDateTime() {
        DecimalFormat format = (DecimalFormat) NumberFormat.getInstance();
        format.applyPattern("00");
        String date = getYear() + "-" + format.format(getMonth()) + "-" + format.format(getDay());
        String pattern = "yyyy-MM-dd";
        if (mTag == 0 || mTag == 2) {
            pattern = "yyyy-MM-dd HH:mm";
            date += " " + format.format(getHour()) + ":" + format.format(getMinute());
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return formatter.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date().getTime();
    }


    /**
     * Callbacks for the dialog buttons; neutralListener has an empty default, so callers without a
     * neutral button need not implement it.
     */
    public interface TimePickerDialogInterface {
        public void positiveListener();

        public void negativeListener();

        default public void neutralListener() {
        }
    }
}
