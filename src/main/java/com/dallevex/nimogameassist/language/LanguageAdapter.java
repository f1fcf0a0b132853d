/*
 * Shows a list of LanguageResources in a RecyclerView and lets the user pick one of them. The
 * adapter keeps its own list, filled by setLanguages. Each bind colors a row by its select flag
 * and wires a click handler. A tap first passes the item to the ILanguageSetting listener, then
 * rewrites every flag so only the tapped item is selected, then redraws all rows.
 */
package com.dallevex.nimogameassist.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.language.bean.LanguageResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw adapter type, so onBindViewHolder receives a plain ViewHolder and has to check its
 * type before using the holder's fields.
 */
public class LanguageAdapter extends RecyclerView.Adapter {

    private Context context;
    private ILanguageSetting listener;
    private List<LanguageResources> languages = new ArrayList<>();

    public LanguageAdapter(Context context, ILanguageSetting listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // The parent is passed so the row's layout params resolve, with attachToRoot false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.br_language_item_name, viewGroup, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder genericHolder, int position) {
        if (genericHolder instanceof LanguageViewHolder) {
            final LanguageViewHolder holder = (LanguageViewHolder) genericHolder;
            holder.nameText.setText(languages.get(position).getLanguage());
            if (languages.get(position).isSelect()) {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.br_a100ff));
            } else {
                holder.nameText.setTextColor(context.getResources().getColor(R.color.br_language_item_default));
            }
            // The handler captures the position at bind time; each tap calls notifyDataSetChanged,
            // which rebinds every row and so refreshes the captured positions.
            bindItemClick(holder, position);
        }
    }

    private void bindItemClick(LanguageViewHolder holder, final int position) {
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener runs before the flags change, so during the callback the
                    // previous selection is still set on the items.
                    listener.onLanguageSelected(languages.get(position));
                }

                // For example, with three items and row 1 tapped, the flags become false, true,
                // false.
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
     * Copies the references into the adapter's own list, so later changes to the caller's list
     * don't show here, but setSelect on a tapped item changes the caller's objects too.
     */
    public void setLanguages(List<LanguageResources> languages) {
        this.languages.clear();
        this.languages.addAll(languages);
        notifyDataSetChanged();
    }


    class LanguageViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView nameText;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.language_item_layout);
            nameText = itemView.findViewById(R.id.language_name_text);
        }
    }
}
