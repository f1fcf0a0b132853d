/*
 * Bottom sheet that lists time choices in a RecyclerView. Tapping a row passes the preset
 * selectedTime and that row's time to ChoiseTimeListener, calls OptCallback.success and dismisses
 * the sheet. The close button calls OptCallback.onCancel and dismisses instead. The two
 * constructors differ only in storing title, which replaces the header text when it is non-empty.
 * show() stretches the window to full width and pins it to the bottom once super.show() has run.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;

import java.util.ArrayList;
import java.util.List;

public class ItemTimeDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private TextView titleView;
    private TAFUserInfoApi.ChoiseTimeListener timeListener;
    /**
     * Passed back unchanged as the first argument of every resultTime call; nothing here modifies
     * it.
     */
    private long selectedTime;
    private List<TimeOption> options;
    private OptCallback optCallback;
    private String title;

    public ItemTimeDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, Long selectedTime,
                          TAFUserInfoApi.ChoiseTimeListener listener, List<TimeOption> options, OptCallback optCallback) {
        super(context,  dialogParams);
        this.timeListener = listener;
        // The Long argument is unboxed into a long here, so a null selectedTime throws
        // NullPointerException.
        this.selectedTime = selectedTime;
        this.options = options;
        this.optCallback = optCallback;
    }

    public ItemTimeDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, Long selectedTime,
                          TAFUserInfoApi.ChoiseTimeListener listener, List<TimeOption> options, OptCallback optCallback, String title) {
        super(context,  dialogParams);
        this.timeListener = listener;
        this.selectedTime = selectedTime;
        this.options = options;
        this.optCallback = optCallback;
        this.title = title;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dialog_time_choose_layout);
        recyclerView = findViewById(R.id.rv_times);
        titleView = findViewById(R.id.show_txt);
        // The dialog itself is the click listener, and its onClick reacts only to close_btn.
        findViewById(R.id.close_btn).setOnClickListener(this);
        getWindow().setWindowAnimations(R.style.TimeDialogAnim);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter copies the list when it is built, so later changes to the caller's list do
        // not appear in the sheet.
        recyclerView.setAdapter(new TimeAdapter(options));
        // A null or empty title keeps the header text from the layout.
        if(!TextUtils.isEmpty(title))
            titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.close_btn) {
            // onCancel runs before dismiss.
            if(null != optCallback) optCallback.onCancel();
            dismiss();
        }
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(). Zero decor padding plus MATCH_PARENT
        // width lets the sheet span the whole screen width at the bottom.
        super.show();
        final Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    class TimeAdapter  extends RecyclerView.Adapter {
        private List<TimeOption> items = new ArrayList<>();

        public TimeAdapter(List<TimeOption> options) {
            // A null options list leaves items empty, so the sheet shows no rows and getItemCount
            // returns 0.
            if(options != null) {
                this.items.addAll(options);
            }
        }
        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only TimeViewHolder instances are bound; onCreateViewHolder creates nothing else.
            if(holder instanceof  TimeViewHolder) {
                ((TimeViewHolder)holder).bind(items.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_time_choose_item_layout, parent, false);
            return new TimeViewHolder(view);
        }

        class TimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView textView;
            TimeOption option;
            public TimeViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.content_txt);
                itemView.setOnClickListener(this);
            }

            /**
             * Keeps the option so that the row's click handler can report its time.
             */
            void bind(TimeOption option) {
                this.option = option;
                if(option.text != null)
                    textView.setText(option.text);
            }

            @Override
            public void onClick(View v) {
                // For example, with selectedTime 0 and a row whose time is 600, the listener gets
                // resultTime(0, 600). If no option is bound, the listener is skipped but success
                // and dismiss still happen.
                if(null != timeListener && option != null)
                    timeListener.resultTime(selectedTime, option.time);
                if(null != optCallback) optCallback.success();
                dismiss();
            }
        }
    }

    public interface OptCallback {
        void success();
        void onCancel();
    }

    /**
     * Note the constructor takes text first and time second, the reverse of the field order.
     */
    public static class TimeOption {
        public long time;
        public String text;

        public TimeOption(String text, long time) {
            this.time = time;
            this.text = text;
        }
    }
}
