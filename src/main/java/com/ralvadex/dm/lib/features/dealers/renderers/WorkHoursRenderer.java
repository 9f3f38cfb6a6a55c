/*
 * Shows one row per WorkDay: the day name, and either its opening period or a day-off label.
 * Today's row is coloured with the success colour. The text size is fixed when each holder is
 * created: the -1 default keeps the layout's size, and any other value overrides both text views.
 * Binding goes through WorkDayHolder.init, which does nothing for a null day.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.WorkDay;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;

public class WorkHoursRenderer extends ViewRenderer<WorkDay, WorkHoursRenderer.WorkDayHolder> {

    /**
     * -1 means keep the text size from the layout.
     */
    int textSize = -1;

    public WorkHoursRenderer(Context context) {
        super(WorkDay.class, context);
    }

    public WorkHoursRenderer(@NonNull Context context, int textSize) {
        super(WorkDay.class, context);
        this.textSize = textSize;
    }

    @Override
    public void onBindView(@NonNull WorkDay data, @NonNull WorkDayHolder viewHolder) {
        viewHolder.init(data);
    }

    @Override
    @NonNull
    public WorkDayHolder createViewHolder(@Nullable ViewGroup parent) {
        // The size is applied only here, so a recycled holder keeps the size it was created with.
        return new WorkDayHolder(parent, textSize);
    }

    public static class WorkDayHolder extends RecyclerView.ViewHolder {

        private TextView dayNameView;
        private TextView workHoursView;

        public WorkDayHolder(ViewGroup parent, int textSize) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_day_dealer, parent, false));
            dayNameView = itemView.findViewById(R.id.day_name);
            workHoursView = itemView.findViewById(R.id.work_hours);

            if(textSize!=-1){
                // setTextSize with a plain number reads it as scaled pixels (sp).
                dayNameView.setTextSize(textSize);
                workHoursView.setTextSize(textSize);
            }

        }

        public void init(WorkDay day) {
            // A null day leaves the views showing whatever was bound before.
            if (day != null) {
                dayNameView.setText(WorkDayUtils.getNameDayByNumber(day.getDayOfWeek()));
                dayNameView.setTextColor(WorkDayUtils.isToday(day.getDayOfWeek()) ?
                        dayNameView.getContext().getResources().getColor(R.color.txt_success):
                        dayNameView.getContext().getResources().getColor(R.color.txt_primary));
                String workHours = null;
                // A period is shown only when both times are set. Otherwise the day-off label
                // replaces it.
                if (day.getStartTime() != null && day.getEndTime() != null) {
                    workHours = workHoursView.getContext().getString(R.string.period,
                            DateFormatUtils.getTime(day.getStartTime()),
                            DateFormatUtils.getTime(day.getEndTime()));
                }
                workHoursView.setText(TextUtils.isEmpty(workHours) ? workHoursView.getContext().getString(R.string.dealer_work_day_off) : workHours);
                int dayOffColor = workHoursView.getContext().getResources().getColor(R.color.txt_alert);
                int dayOnColor = WorkDayUtils.isToday(day.getDayOfWeek()) ?
                        workHoursView.getContext().getResources().getColor(R.color.txt_success):
                        workHoursView.getContext().getResources().getColor(R.color.txt_primary);
                // The colour comes from WorkDayUtils.isDayOff, not from whether times are missing.
                // A day off takes txt_alert; otherwise today takes txt_success and other days take
                // txt_primary.
                workHoursView.setTextColor(WorkDayUtils.isDayOff(day) ? dayOffColor : dayOnColor);
            }
        }
    }
}
