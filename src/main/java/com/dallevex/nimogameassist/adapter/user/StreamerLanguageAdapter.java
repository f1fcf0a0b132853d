/*
 * Lists streamer languages and highlights the one whose lcid matches the current selection. The
 * selection starts from the room's configured lcid, read in the constructor. Tapping a row stores
 * that row's lcid through setSelectedLcid, which redraws every row, and only then notifies the
 * listener. setLanguages replaces the list. When the adapter was created with isInit true and
 * neither the adapter nor the room config has a selection (both -1), it first picks the first
 * language.
 */
package com.dallevex.nimogameassist.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.calnorel.wup.nimo_buss.WorldLangEntity;

import java.util.ArrayList;
import java.util.List;

public class StreamerLanguageAdapter extends RecyclerView.Adapter<StreamerLanguageAdapter.StreamerLanguageViewHolder> {

    private List<WorldLangEntity> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Lcid of the highlighted row; -1 means nothing is selected. Every row whose lcid equals it is
     * drawn as selected, so duplicate lcids would all light up.
     */
    private long selectedLcid;
    private Context context;
    /**
     * Taken from the constructor's isInit; only setLanguages reads it.
     */
    private boolean autoSelectFirst;

    public StreamerLanguageAdapter(Context context, boolean isInit) {
        this.context = context;
        selectedLcid = LiveConfigProperties.getRoomLcidData().lcid;
        this.autoSelectFirst = isInit;
    }

    @Override
    public void onBindViewHolder(@NonNull StreamerLanguageViewHolder holder, int position) {
        final WorldLangEntity lang = items.get(position);

        // Both branches set the selected state and the text color, so a recycled view never keeps
        // the highlight from the row it showed before.
        if(lang.getLcid() == selectedLcid) {
            holder.container.setSelected(true);
            holder.textView.setTextColor(ResourceUtil.getColor(holder.textView.getContext(), R.color.br_622DF7));
        } else {
            holder.container.setSelected(false);
            holder.textView.setTextColor(ResourceUtil.getColor(holder.textView.getContext(), R.color.br_1a1a1a));
        }
        holder.textView.setText(lang.getValue());

        // The selection is updated before the listener runs, so a listener reading the adapter
        // already sees the new lcid; setSelectedLcid redraws every row, which moves the highlight.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedLcid(lang.lcid);

                if (listener != null) {
                    listener.onItemClick(lang);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public StreamerLanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_user_streamer_language, parent, false);
        return new StreamerLanguageViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class StreamerLanguageViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout container;
        public StreamerLanguageViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.user_language_tv);
            container = view.findViewById(R.id.container_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(WorldLangEntity item);
    }

    /**
     * Redraws the whole list instead of just the old and new rows; it is called both from row taps
     * and from outside code.
     */
    public void setSelectedLcid(long lcid) {
        this.selectedLcid = lcid;
        notifyDataSetChanged();
    }

    /**
     * Example: created with isInit true, room lcid -1, no selection made yet, and langs [A(lcid
     * 1033), B(lcid 1041)] gives selectedLcid 1033. An empty list leaves it at -1. The room config
     * is read again here, so it may differ from the value read in the constructor.
     */
    public void setLanguages(List<WorldLangEntity> langs) {
        if (autoSelectFirst) {
            if (selectedLcid == -1L) {
                if (LiveConfigProperties.getRoomLcidData().lcid == -1L) {
                    if (langs.size() > 0) {
                        selectedLcid = langs.get(0).lcid;
                    }
                }
            }
        }
        // Copies the elements, so the adapter does not depend on the caller's list afterwards.
        items.clear();
        items.addAll(langs);
        notifyDataSetChanged();
    }
}
