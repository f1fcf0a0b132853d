/*
 * Single-choice language list like LanguageAdapter, but with a typed holder and a check icon shown
 * on the selected row. Unlike LanguageAdapter, setLanguages here only replaces the data, so the
 * caller has to call notifyDataSetChanged itself. A tap passes the tapped item to the listener,
 * then marks only that item selected and redraws every row.
 */
package com.dallevex.nimogameassist.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.language.bean.LanguageResources;

import java.util.ArrayList;
import java.util.List;

public class PrLanguageAdapter extends RecyclerView.Adapter<PrLanguageAdapter.PrLanguageViewHolder> {

    private Context context;
    private ILanguageSetting listener;
    private List<LanguageResources> languages = new ArrayList<>();

    public PrLanguageAdapter(Context context, ILanguageSetting listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PrLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.br_pr_language_item, parent, false);
        return new PrLanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrLanguageViewHolder holder, int position) {

        holder.nameText.setText(languages.get(position).getLanguage());

        if (languages.get(position).isSelect()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.br_a100ff));
            // The icon is set to GONE rather than INVISIBLE on unselected rows, so those rows
            // leave no space for it.
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.br_language_item_default));
            holder.checkIcon.setVisibility(View.GONE);
        }

        // The handler captures the position at bind time; the full redraw after each tap rebinds
        // all rows and refreshes these captured positions.
        bindItemClick(holder, position);

    }

    private void bindItemClick(PrLanguageViewHolder holder, final int position) {
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener runs before the flags are rewritten, so it sees the old
                    // selection still set on the items.
                    listener.onLanguageSelected(languages.get(position));
                }

                // For example, tapping row 0 of two items leaves the flags true, false.
                for (int i = 0; i < languages.size(); i++) {
                    if (i == position) {
                        languages.get(i).setSelect(true);
                    } else {
                        languages.get(i).setSelect(false);
                    }
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Copies the references into the adapter's own list but doesn't notify, so nothing changes on
     * screen until the caller calls notifyDataSetChanged.
     */
    public void setLanguages(List<LanguageResources> languages) {
        this.languages.clear();
        this.languages.addAll(languages);
    }

    class PrLanguageViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout layout;
        private ImageView checkIcon;
        private TextView nameText;

        public PrLanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.language_item_layout);
            nameText = itemView.findViewById(R.id.language_name_text);
            checkIcon = itemView.findViewById(R.id.language_name_click);

        }
    }
}
