// Stand-in for Android-PickerView: TimePickerView, wheels for the date/time fields chosen by setType,
// limited to the range; returnData() hands the selected Date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels;
    private final int startYear;
    private final int endYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = findOrCreateWheels("year", "month", "day", "hour", "min", "second");
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && end != null && start.after(end)) {
            Calendar t = start;
            start = end;
            end = t;
            options.startDate = start;
            options.endDate = end;
        }
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        wheels[0].setAdapter(new NumericWheelAdapter(startYear, endYear));
        // The month, hour, minute and second wheels always span their full range here; the real
        // picker narrows them at the ends of the date range, while this stub only clamps the
        // chosen date afterwards.
        wheels[1].setAdapter(new NumericWheelAdapter(1, 12));
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(LABELS[i]);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnItemSelectedListener(i -> refreshDays());
        wheels[1].setOnItemSelectedListener(i -> refreshDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
        applyCustomLayout();
    }

    public void setDate(Calendar date) {
        Calendar c = clampToRange((Calendar) date.clone());
        wheels[0].setCurrentItem(c.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(c.get(Calendar.MONTH));
        refreshDays();
        wheels[2].setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(c.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(c.get(Calendar.SECOND));
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(day);
    }

    private Calendar clampToRange(Calendar c) {
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) return (Calendar) mPickerOptions.startDate.clone();
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) return (Calendar) mPickerOptions.endDate.clone();
        return c;
    }

    /** The date now selected on the wheels, kept within the range. */
    public Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return clampToRange(c).getTime();
    }

    /** Hands the selected date to the listener, as the confirm button of the real picker does. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelectedDate(), null);
        }
    }
}
