/*
 * Frame layout that inflates a layout holding a RecyclerView and drives it with a FilterAdapter;
 * its public setters pass selection, items, click listener and type straight to that adapter.
 * Subclasses can change the layout through getLayoutResId and the list direction through
 * isVertical, both called from the constructor.
 */
package com.dallevex.nimogameassist.openlive.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FilterView extends FrameLayout {
    private RecyclerView recyclerView;
    private FilterAdapter adapter;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public FilterView(@NonNull Context context) {
        this(context, null);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent and then added, so the root's layout_ attributes from the XML
        // are ignored.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
        addView(view);
        recyclerView = view.findViewById(R.id.rv_filter);
        // Runs during construction, before subclass fields are assigned, so overrides of
        // isVertical and getLayoutResId must not depend on such fields.
        initLayoutManager();
        // The same isVertical value picks the adapter's item layout; true means the fullscreen
        // item layout.
        adapter = new FilterAdapter(getContext(), isVertical());
        recyclerView.setAdapter(adapter);
    }

    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        if (isVertical()) {
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setFiler(BaseBeautySettingConfig.BeautyEffectItem filter) {
        // Takes effect only on rows bound afterwards; it does not refresh the list.
        adapter.setSelectedFilter(filter);
    }

    public boolean isVertical() {
        return false;
    }

    protected int getLayoutResId() {
        return R.layout.fu_filter_view;
    }


    public void setFilterData(List<BaseBeautySettingConfig.BeautyEffectItem> data) {
        adapter.setItems(data);
    }

    public void setOnItemClickListener(FilterAdapter.IOnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setType(int type) {
        adapter.setType(type);
    }

}
