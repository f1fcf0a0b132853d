/*
 * Shows a vertical list of TimeDurationData choices through TimeDurationAdapter and reports the
 * user's last pick when the dialog closes. The adapter's click callback only records the
 * selection, and dismiss passes it to the ITimeClick that was read from getData2() during
 * onCreate2. No event is sent when nothing was picked or no listener was set.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.TimeDurationAdapter;
import com.dallevex.nimogameassist.base.TimeDurationData;

import java.util.ArrayList;
import java.util.List;

public class TimeDurationDialog extends BaseDialog<TimeDurationDialog.ITimeClick> {

    private int durationType;
    private RecyclerView recyclerView;
    private TimeDurationAdapter adapter;
    /**
     * Starts empty and stays empty with the first constructor; the second constructor replaces it
     * with the caller's own list reference.
     */
    private List<TimeDurationData> durations = new ArrayList<>();
    private TimeDurationData selectedData;
    private ITimeClick listener;
    private TimeDurationAdapter.IClickListener clickListener;


    public TimeDurationDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, int durationType) {
        super(context, dialogParams);
        this.durationType = durationType;
    }

    public TimeDurationDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, int durationType, List<TimeDurationData> durations) {
        super(context, dialogParams);
        this.durationType = durationType;
        this.durations = durations;
    }

    /**
     * Runs only inside onCreate2, so data set after creation never becomes the listener.
     */
    private void initCallback(){
        if (getData2() != null){
            listener = getData2();
        }
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        setContentView(R.layout.dialog_live_time_duration);
        initCallback();
        recyclerView = findViewById(R.id.rv_time_duration);
        adapter = new TimeDurationAdapter(getContext(), durationType);
        adapter.setData(durations);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        clickListener = new TimeDurationAdapter.IClickListener() {
            @Override
            public void onDurationSelected(TimeDurationData data) {
                // A null pick is ignored and the previous selection is kept; each later pick
                // overwrites the earlier one.
                if (data != null){
                    selectedData = data;
                }
            }
        };
        adapter.setClickListener(clickListener);
    }

    @Override
    public void dismiss() {
        // Only the final selection is reported, once, at dismiss time; taps do not report anything
        // on their own.
        if (listener != null && selectedData != null){
            listener.onTimeSelected(selectedData);
        }
        super.dismiss();
    }

    public interface ITimeClick{
        void onTimeSelected(TimeDurationData data);
    }
}
