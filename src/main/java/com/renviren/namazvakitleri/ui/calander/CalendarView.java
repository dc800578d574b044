/*
 * The view inflates its layout once and keeps a single DayAdapter. `update` rebuilds the day list
 * and the selected keys, then tells the adapter to refresh. The adapter reads the outer `days`,
 * `selected` and `listener` each time it binds a row. Selection is decided by exact string
 * equality on keys made with `keyFormat`, both when scanning the range and when binding.
 */
package com.renviren.namazvakitleri.ui.calander;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renviren.namazvakitleri.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A horizontal strip of days from minMillis to maxMillis (layout horizontal_calendar, one
 * horizontal_calendar_list_item per day). The selected days are drawn bold in the accent colour;
 * tapping a day hands its "dd-MM-yyyy" text to the listener, which then calls update.
 */
public class CalendarView extends FrameLayout {
    /**
     * The key format shared with Tools. Strings in `selected` must use this exact pattern to match
     * a day.
     */
    static final String DATE_FORMAT = "dd-MM-yyyy";

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    private final RecyclerView re;
    private final TextView text;
    private final List<Date> days = new ArrayList<>();
    /**
     * Holds a copy of the caller's keys. A key written in any other format never matches a day.
     */
    private final List<String> selected = new ArrayList<>();
    /**
     * One formatter is shared by `update` and `onBindViewHolder`, so keys of shown days and
     * selected days are produced the same way.
     */
    private final SimpleDateFormat keyFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    /**
     * This is null until `setUpCalendar` runs. Until then, taps on days are ignored.
     */
    private OnDateSelectedListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.horizontal_calendar, this, true);
        re = findViewById(R.id.re);
        text = findViewById(R.id.text);
        re.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is set only here. `update` refreshes it instead of replacing it.
        re.setAdapter(new DayAdapter());
    }

    public void setUpCalendar(long minMillis, long maxMillis, ArrayList<String> selected, OnDateSelectedListener listener) {
        this.listener = listener;
        update(minMillis, maxMillis, selected);
    }

    /**
     * Replaces the whole range and the selection. Old days and keys are cleared first, so nothing
     * from an earlier call remains.
     */
    public void update(long minMillis, long maxMillis, ArrayList<String> selected) {
        this.selected.clear();
        this.selected.addAll(selected);
        days.clear();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(minMillis);
        // Moving to midnight makes every entry a day start. A day is included when its midnight is
        // at or before maxMillis. For example, min at 15:00 on day A and max at 09:00 on A+2 gives
        // A, A+1 and A+2. If maxMillis is before the midnight of min's day, the list is empty.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Holds the index of the earliest listed day that is selected, or -1 if there is none.
        // Selected keys outside the range are ignored.
        int first = -1;
        while (day.getTimeInMillis() <= maxMillis) {
            if (first < 0 && this.selected.contains(keyFormat.format(day.getTime()))) {
                first = days.size();
            }
            days.add(day.getTime());
            // Stepping by calendar date rather than by a fixed number of milliseconds carries the
            // day across month and year ends.
            day.add(Calendar.DATE, 1);
        }
        re.getAdapter().notifyDataSetChanged();
        if (first >= 0) {
            // The header shows only the first selected day, in long local form, and the strip
            // scrolls so that day is visible.
            text.setText(new SimpleDateFormat("d MMMM yyyy, EEEE", Locale.getDefault()).format(days.get(first)));
            re.scrollToPosition(first);
        } else {
            // When no selected day falls in the range, the header is cleared.
            text.setText("");
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        private final SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        private final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DayHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_calendar_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            Date date = days.get(position);
            String key = keyFormat.format(date);
            boolean isSelected = selected.contains(key);
            // Selected days use the `sari` colour and others use black.
            int color = ContextCompat.getColor(getContext(), isSelected ? R.color.sari : R.color.black);
            int style = isSelected ? Typeface.BOLD : Typeface.NORMAL;
            holder.date.setText(dateFormat.format(date));
            holder.day.setText(dayFormat.format(date));
            holder.month.setText(monthFormat.format(date));
            // Colour and typeface are set on every bind because holders are recycled. Without
            // this, a reused holder could stay bold after showing a selected day.
            for (TextView view : new TextView[]{holder.date, holder.day, holder.month}) {
                view.setTextColor(color);
                view.setTypeface(null, style);
            }
            holder.itemView.setSelected(isSelected);
            // The click captures the key of this bind. Rebinding a holder replaces the listener,
            // so a tap always reports the day currently shown.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDateSelected(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return days.size();
        }

        class DayHolder extends RecyclerView.ViewHolder {
            final TextView date;
            final TextView day;
            final TextView month;

            DayHolder(View itemView) {
                super(itemView);
                date = itemView.findViewById(R.id.date);
                day = itemView.findViewById(R.id.day);
                month = itemView.findViewById(R.id.month);
            }
        }
    }
}
