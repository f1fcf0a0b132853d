/*
 * Supplies a list of text rows to an adapter view. Each row is inflated from a layout the caller
 * sets, the row at the chosen position is marked selected, and the first row hides its divider.
 * The setters only store values and don't notify the view.
 */
package com.dallevex.nimo.common.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dallevex.nimo.component.buss_views.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of CommonBottomDialog: one text a row in the given item layout (tv_bottom_dialog_item),
 * with the divider (bottom_divider) above every row but the first when dividers are shown, and
 * the chosen row selected.
 */
public class BottomDialogAdapter extends BaseAdapter {

    private final List<String> dataList = new ArrayList<>();
    /**
     * Stays 0 until setItemLayoutId runs. getView inflates it for each new row, so it must be a
     * real layout id by then.
     */
    private int itemLayoutId;
    private boolean showDivider;
    /**
     * -1 selects no row, since positions start at 0.
     */
    private int currentChoosePosition = -1;

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setCurrentChoosePosition(int currentChoosePosition) {
        this.currentChoosePosition = currentChoosePosition;
    }

    /**
     * A null list empties the rows.
     */
    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            // The rows are copied, so later changes to the caller's list don't reach the adapter.
            dataList.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        }
        TextView text = convertView.findViewById(R.id.tv_bottom_dialog_item);
        if (text != null) {
            text.setText(dataList.get(position));
            text.setSelected(position == currentChoosePosition);
        }
        View divider = convertView.findViewById(R.id.bottom_divider);
        if (divider != null) {
            // Row 0 never shows a divider; three rows show dividers only above rows 1 and 2.
            divider.setVisibility(showDivider && position > 0 ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }
}
