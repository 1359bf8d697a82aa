// Stand-in for TimeSelector (org.feezu.liuli.timeselector), which no registry serves: a dialog with
// year, month, day, hour and minute wheels between a start and an end time; 确定 hands the time to
// the ResultHandler as "yyyy-MM-dd HH:mm".
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {
    private static final String FORMAT_STR = "yyyy-MM-dd HH:mm";
    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final boolean canAccess;
    private final NumberPicker[] wheels = new NumberPicker[5];
    // Calendar fields of the five wheels
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_STR, Locale.CHINA);
        boolean valid;
        try {
            startCalendar.setTime(format.parse(startDate));
            endCalendar.setTime(format.parse(endDate));
            valid = !startCalendar.after(endCalendar);
        } catch (ParseException e) {
            valid = false;
        }
        canAccess = valid;
    }

    /** Shows nothing when the start and end times were not valid. */
    public void show() {
        if (!canAccess) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = makeText("取消");
        TextView title = makeText("选择时间");
        TextView submit = makeText("确定");
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(submit);
        root.addView(top);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            row.addView(label);
        }
        root.addView(row);

        // starts at the current time, kept within the range
        Calendar now = Calendar.getInstance();
        if (now.before(startCalendar)) {
            now.setTime(startCalendar.getTime());
        } else if (now.after(endCalendar)) {
            now.setTime(endCalendar.getTime());
        }
        fillFrom(0, values(now));
        for (int i = 0; i < wheels.length - 1; i++) {
            final int index = i;
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> fillFrom(index + 1, selected()));
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            int[] time = selected();
            handler.handle(String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", time[0], time[1], time[2], time[3], time[4]));
        });
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView makeText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private static int[] values(Calendar calendar) {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = calendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }
        return values;
    }

    /** The values on the wheels; the month wheel counts months from 1. */
    private int[] selected() {
        int[] values = new int[wheels.length];
        for (int i = 0; i < wheels.length; i++) {
            values[i] = wheels[i].getValue();
        }
        return values;
    }

    /**
     * Sets the wheels from index on to the wanted values. Each wheel's range is limited by the
     * start (end) time while the wheels before it show the start (end) time's values.
     */
    private void fillFrom(int index, int[] wanted) {
        int[] start = values(startCalendar);
        int[] end = values(endCalendar);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < wheels.length; i++) {
            int min = atStart ? start[i] : (i == 1 || i == 2 ? 1 : 0);
            int max = atEnd ? end[i] : highest(i);
            if (i >= index) {
                fill(wheels[i], min, max, wanted[i]);
            }
            atStart = atStart && wheels[i].getValue() == start[i];
            atEnd = atEnd && wheels[i].getValue() == end[i];
        }
    }

    private int highest(int i) {
        switch (i) {
            case 1:
                return 12;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static void fill(NumberPicker wheel, int min, int max, int value) {
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            int number = min + i;
            values[i] = number < 10 ? "0" + number : String.valueOf(number);
        }
        wheel.setDisplayedValues(null);
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(min, Math.min(value, max)));
        wheel.setWrapSelectorWheel(false);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
