package com.dallevex.nimo.im.ui.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of quick replies above the chat input: one text per reply; tapping it hands the text
 * to the listener, which sends it.
 */
public class MessageQuickAdapter extends RecyclerView.Adapter<MessageQuickAdapter.QuickViewHolder> {

    public interface OnMessageQuickItemClickListener {
        void onItemClick(String itemText, int pos);
    }

    private final List<String> mData = new ArrayList<>();
    private OnMessageQuickItemClickListener mListener;

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnMessageQuickItemClickListener(OnMessageQuickItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(padding / 2);
        textView.setLayoutParams(lp);
        return new QuickViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position) {
        final String text = mData.get(position);
        holder.textView.setText(text);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(text, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class QuickViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        QuickViewHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
