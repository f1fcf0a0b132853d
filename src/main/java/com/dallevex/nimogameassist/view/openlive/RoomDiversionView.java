/*
 * Shows a collapsible panel of styled text lines that DiversionMessageManager delivers in batches.
 * The view stays GONE until the first batch arrives, and nothing here hides it again. Each batch
 * replaces the list contents and puts its first entry in the title. Collapsed, the panel is 68dp
 * tall and shows only that title; tapping the drop-down switches to the full list at 130dp, and
 * tapping again switches back. The view sets itself as the manager's change listener on attach and
 * sets null on detach.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diversion.DiversionMessageManager;
import app.rx.RxUtils;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.openlive.diversion.IDiversionChangeListener;

import java.util.ArrayList;
import java.util.List;

public class RoomDiversionView extends LinearLayout implements View.OnClickListener, IDiversionChangeListener {
    private RecyclerView recyclerView;
    private ImageView arrowIcon;
    private TextView titleText;
    private View expandButton, rootView;
    private DiversionAdapter adapter;
    /**
     * expanded tracks the drop-down toggle; shown lets show() change visibility only once, on the
     * first batch.
     */
    private boolean expanded = false, shown = false;

    private void initView() {
        // Inflated without attaching so it can be added below with an explicit height; that 68dp
        // collapsed height must match the collapsed value used in updateHeight.
        this.rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.diversion_layout, this, false);
        this.recyclerView = this.rootView.findViewById(R.id.recycler_view);
        this.titleText = this.rootView.findViewById(R.id.title);
        this.expandButton = this.rootView.findViewById(R.id.drop_down);
        this.arrowIcon = this.rootView.findViewById(R.id.arrow);
        this.expandButton.setOnClickListener(this);
        this.adapter = new DiversionAdapter(getContext());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.recyclerView.setAdapter(this.adapter);
        LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(App.get(), 68f));
        this.addView(this.rootView, p);
        // Registration happens at construction and again on each attach; the view receives batches
        // even before it is shown.
        DiversionMessageManager.getInstance().setDiversionChangeListener(this);
        // Stays hidden until onDiversionChanged calls show().
        this.setVisibility(View.GONE);
    }

    private void show() {
        if (!this.shown) {
            this.shown = true;
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the inflated panel's height to 130dp when expanded or 68dp when collapsed. initView has
     * already given the panel its params, so the null branch only matters if this runs before
     * that.
     */
    private void updateHeight(boolean expanded) {
        ViewGroup.LayoutParams p = this.rootView.getLayoutParams();
        if (null == p) {
            p = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (expanded) {
            p.height = DisplayUtil.dpToPx(App.get(), 130f);
        } else {
            p.height = DisplayUtil.dpToPx(App.get(), 68f);
        }
        this.rootView.setLayoutParams(p);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting null stops the manager from calling a detached view; onAttachedToWindow
        // registers again if the view comes back.
        DiversionMessageManager.getInstance().setDiversionChangeListener(null);
    }

    @Override
    public void onDiversionChanged(List<SpannableString> spans) {
        // All view updates are posted to the main thread through RxUtils, whatever thread delivers
        // the batch. The spans list is read when the runnable runs, not when the callback is made.
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                RoomDiversionView.this.show();
                RoomDiversionView.this.adapter.setItems(spans);
                // The first entry doubles as the collapsed title; a null first entry keeps the
                // previous title.
                SpannableString title = spans.get(0);
                if (null != title) {
                    RoomDiversionView.this.titleText.setText(title);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.drop_down) {
            // Expanded shows the list, hides the title and shows an up arrow; collapsed does the
            // reverse. The height change follows in both cases.
            this.expanded = !this.expanded;
            if (this.expanded) {
                this.recyclerView.setVisibility(View.VISIBLE);
                this.titleText.setVisibility(View.GONE);
                this.arrowIcon.setImageResource(R.drawable.ic_arrow_up_2);
            } else {
                this.recyclerView.setVisibility(View.GONE);
                this.titleText.setVisibility(View.VISIBLE);
                this.arrowIcon.setImageResource(R.drawable.ic_arrow_down_2);
            }
            this.updateHeight(this.expanded);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DiversionMessageManager.getInstance().setDiversionChangeListener(this);
    }


    public RoomDiversionView(Context context) {
        super(context);
        this.initView();
    }

    public RoomDiversionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public RoomDiversionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    class DiversionAdapter extends RecyclerView.Adapter {
        /**
         * The adapter keeps its own list, and setItems copies the references into it, so later
         * changes to the caller's list do not show until the next setItems.
         */
        List<SpannableString> items = new ArrayList<>();
        Context context;

        DiversionAdapter(Context context) {
            this.context = context;
        }

        void setItems(List<SpannableString> mogs) {
            this.items.clear();
            this.items.addAll(mogs);
            // Full refresh: every row is rebound after each batch.
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only creates DiversionViewHolder, so this check passes for every
            // holder made here.
            if (holder instanceof DiversionViewHolder) {
                DiversionViewHolder diversionViewHolder = (DiversionViewHolder) holder;
                diversionViewHolder.bindText(this.items.get(position));
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(this.context).inflate(R.layout.item_container, parent, false);
            return new DiversionViewHolder(v);
        }

        class DiversionViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public DiversionViewHolder(@NonNull View itemView) {
                super(itemView);
                this.textView = itemView.findViewById(R.id.diversion_text_view);
            }

            public void bindText(SpannableString text) {
                if (null != text) {
                    this.textView.setText(text);
                }
            }
        }
    }
}
