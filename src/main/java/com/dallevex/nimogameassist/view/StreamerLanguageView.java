/*
 * Shows two grids of languages, each two columns wide: world languages, and recommended ones. Each
 * grid has its own StreamerLanguageAdapter; the second constructor argument is true for the
 * recommended grid. A click in either grid sets the other adapter's selected lcid to -1 and passes
 * the entity to the one shared listener, so only one grid holds a selection at a time. The lists
 * are supplied through the two setters.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.user.StreamerLanguageAdapter;
import com.dallevex.nimogameassist.view.guide.GuideRecycleViewDecoration;
import com.calnorel.wup.nimo_buss.WorldLangEntity;

import java.util.List;

public class StreamerLanguageView extends LinearLayout {
    /**
     * Kept for the GridLayoutManager built in setupRecycler, so it must be set before that method
     * runs.
     */
    private Context context;
    private RecyclerView worldLangRecycler;
    private RecyclerView recommendRecycler;
    private StreamerLanguageAdapter worldLangAdapter;
    private StreamerLanguageAdapter recommendAdapter;
    private OnItemClickListener itemClickListener;

    public StreamerLanguageView(Context context) {
        super(context);
        init(context);
    }

    public StreamerLanguageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StreamerLanguageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface OnItemClickListener {
        void onItemClick(WorldLangEntity selectedEntity);
    }

    /**
     * context is stored first because setupRecycler reads it.
     */
    private void init(Context context) {
        this.context = context;
        View.inflate(context, R.layout.streamer_language_view_layout, this);
        worldLangRecycler = findViewById(R.id.world_lang_recycler);
        worldLangAdapter = new StreamerLanguageAdapter(context, false);
        worldLangAdapter.setOnItemClickListener(entity -> onWorldLangClicked(entity));
        setupRecycler(worldLangRecycler, worldLangAdapter);
        recommendRecycler = findViewById(R.id.recommend_recycler);
        recommendAdapter = new StreamerLanguageAdapter(context, true);
        recommendAdapter.setOnItemClickListener(entity -> onRecommendClicked(entity));
        setupRecycler(recommendRecycler, recommendAdapter);
    }

    /**
     * Vertical grid with two spans, and 16dp item spacing in both directions through
     * GuideRecycleViewDecoration.
     */
    private void setupRecycler(RecyclerView recycler, RecyclerView.Adapter<?> adapter) {
        int hDecoration = getResources().getDimensionPixelSize(R.dimen.br_dp16);
        int vDecoration = getResources().getDimensionPixelSize(R.dimen.br_dp16);
        recycler.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
        recycler.addItemDecoration(new GuideRecycleViewDecoration(hDecoration, vDecoration));
        recycler.setAdapter(adapter);
    }

    private void onWorldLangClicked(WorldLangEntity entity) {
        // -1 clears the recommended grid's selection, so that a world language and a recommended
        // one are never both selected.
        recommendAdapter.setSelectedLcid(-1L);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(entity);
        }
    }

    private void onRecommendClicked(WorldLangEntity entity) {
        // The same rule in the other direction: the world grid's selection is cleared.
        worldLangAdapter.setSelectedLcid(-1L);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(entity);
        }
    }

    /**
     * With no listener, a click still updates the selections in both grids.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setRecommendWorldLangDetailList(List<WorldLangEntity> list) {
        // Both adapters are created in init, which every constructor calls, so the list is passed
        // straight to the adapter.
        if (recommendAdapter != null)
            recommendAdapter.setLanguages(list);
    }

    public void setWorldLangDetailList(List<WorldLangEntity> list) {
        if (worldLangAdapter != null)
            worldLangAdapter.setLanguages(list);
    }


}
