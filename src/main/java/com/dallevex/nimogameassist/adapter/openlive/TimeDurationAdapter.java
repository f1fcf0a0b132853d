/*
 * Lists selectable time durations in a RecyclerView, each row showing a time value and its unit,
 * with one row highlighted. selectedId holds the id of the highlighted duration and starts from
 * the constructor value. A tap updates selectedId, reports the duration to IClickListener, and
 * rebinds every row so that only the row with the matching id stays highlighted. setData replaces
 * the rows wholesale.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.TimeDurationData;

import java.util.ArrayList;
import java.util.List;

public class TimeDurationAdapter extends RecyclerView.Adapter<TimeDurationAdapter.ViewHolder> {

    /**
     * Starts empty; setData clears and refills this same list instead of replacing it.
     */
    private List<TimeDurationData> durations = new ArrayList<>();
    private Context context;
    private IClickListener clickListener;
    /**
     * Matched against TimeDurationData ids rather than positions, so the highlight follows the
     * item if the list is reordered.
     */
    private int selectedId;

    public TimeDurationAdapter(Context context, int selectedId) {
        this.context = context;
        this.selectedId = selectedId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_openlive_timeduration, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TimeDurationData duration = durations.get(position);
        // A null entry leaves the recycled row as it was last bound.
        if (duration == null) {
            return;
        }

        holder.timeText.setText(duration.getTimeText());
        holder.unitText.setText(duration.getUnitText());
        if (selectedId == duration.getId()) {
            setItemSelected(holder.container, true);
        }
        else {
            setItemSelected(holder.container, false);
        }
        bindClickListener(holder, position);
    }

    @Override
    public int getItemCount() {
        return durations != null ? durations.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView timeText;
        private TextView unitText;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_itemduration_container);
            timeText = itemView.findViewById(R.id.tv_itemtimeduration_time);
            unitText = itemView.findViewById(R.id.tv_itemtimeduration_unit);
        }
    }

    public void setData(List<TimeDurationData> durations) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (durations == null) {
            return;
        }
        this.durations.clear();
        this.durations.addAll(durations);
        notifyDataSetChanged();
    }

    /**
     * The selected row gets the setting drawable as its background, and any other row goes
     * transparent, which also removes a highlight that a recycled row still carried.
     */
    private void setItemSelected(ViewGroup container, boolean isSelected) {

        if (container != null) {
            if (isSelected) {
                container.setBackground(context.getResources().getDrawable(R.drawable.bg_openlive_bottomsetting_item));
            }
            else {
                container.setBackgroundColor(context.getResources().getColor(R.color.br_transparent));
            }
        }
    }

    private void bindClickListener(final ViewHolder holder, final int position) {

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at click time from the position captured when the row was bound.
                selectedId = durations.get(position).getId();
                // Highlights the tapped row right away; the full refresh below then clears the
                // highlight of the previously selected row.
                setItemSelected(holder.container, true);
                if (clickListener != null) {
                    clickListener.onDurationSelected(durations.get(position));
                }
                TimeDurationAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface IClickListener {

        void onDurationSelected(TimeDurationData timeDurationData);
    }
}
