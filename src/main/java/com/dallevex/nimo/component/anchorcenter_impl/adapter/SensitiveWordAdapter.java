/*
 * Shows a list of words in a RecyclerView, with one inflated row per word holding a text label and
 * a delete icon. Tapping the icon removes nothing here; it passes that row's word to the
 * registered ActionButtonListener, and the list changes only when the owner calls setData, which
 * swaps the backing list and redraws every row. onCreateViewHolder ignores viewType, so every
 * holder is a ManagerViewHolder and the cast in onBindViewHolder holds.
 */
package com.dallevex.nimo.component.anchorcenter_impl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.component.anchorcenter_impl.R;

import java.util.ArrayList;

public class SensitiveWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setData supplies a list.
     */
    ArrayList<String> mList = new ArrayList<>();

    ActionButtonListener mActionButtonListener;

    Context mContext;

    public SensitiveWordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        String item = getItem(position);

        if (item == null) {
            return;
        }

        ManagerViewHolder managerHolder = (ManagerViewHolder) holder;

        managerHolder.tv_word.setText(item);

        // The listener field is read at click time, so a listener set after binding still receives
        // the word bound to this row.
        managerHolder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionButtonListener != null) {
                    mActionButtonListener.onAction(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sensitive_word_item, parent, false);
        return new ManagerViewHolder(view);
    }

    public void setData(ArrayList<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        // Positions past the end return null, which onBindViewHolder skips; with 3 words, position
        // 3 gives null.
        if (position > mList.size() - 1) {
            return null;
        }
        return mList.get(position);

    }

    public static class ManagerViewHolder extends RecyclerView.ViewHolder {

        TextView tv_word;
        ImageView iv_del;

        public ManagerViewHolder(@NonNull View view) {
            super(view);
            tv_word = view.findViewById(R.id.tv_word);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }

    public interface ActionButtonListener {
        void onAction(String word);
    }

    public void setActionButtonListener(ActionButtonListener listener) {
        mActionButtonListener = listener;
    }
}
