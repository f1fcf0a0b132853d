/*
 * Builds its rows in code rather than from a layout: onCreate2 turns each Item of the Builder into
 * a centered black TextView inside a white vertical LinearLayout, and docks the window at the
 * bottom at full width. The Builder is fixed at construction and read when the view is built. Item
 * pairs a label with a caller-chosen id, and the listener receives the builder (and so its data),
 * the item and its index.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices at the bottom of the screen (an action sheet); a tap closes it and tells the
 * builder's listener which item was chosen.
 */
public class ChooiseItemDialog extends BaseDialog<Object> {

    /**
     * An immutable row: text is what is shown, and id is the caller's own value, not used for
     * layout or order.
     */
    public static class Item {
        private final String text;
        private final int id;

        public Item(String text, int id) {
            this.text = text;
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public int getId() {
            return id;
        }
    }

    public interface OnChooiseItemListener {
        void onItemChosen(Builder builder, Item item, int position);
    }

    /**
     * The items, the caller's own data (handed back with the choice) and the listener.
     */
    public static class Builder {
        /**
         * Starts empty, so a builder without setItems gives an empty sheet; onCreate2 also accepts
         * a null list.
         */
        private List<Item> items = new ArrayList<>();
        private Object data;
        private OnChooiseItemListener listener;

        public Builder setItems(List<Item> items) {
            this.items = items;
            return this;
        }

        public Builder setData(Object data) {
            this.data = data;
            return this;
        }

        public Object getData() {
            return data;
        }

        public Builder setListener(OnChooiseItemListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * May be null; onCreate2 then adds no rows.
     */
    private final Builder builder;

    public ChooiseItemDialog(@NonNull Context context, DialogManager.DialogParams params, Builder builder) {
        super(context, params);
        this.builder = builder;
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // 16dp converted to pixels; e.g. at density 2.0 each side gets 32 px.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        if (builder != null && builder.items != null) {
            for (int i = 0; i < builder.items.size(); i++) {
                final Item item = builder.items.get(i);
                // Copied into a final local so each click handler keeps its own index.
                final int position = i;
                TextView row = new TextView(getContext());
                row.setText(item.getText());
                row.setTextColor(Color.BLACK);
                row.setGravity(Gravity.CENTER);
                row.setPadding(padding, padding, padding, padding);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() is called before the listener runs.
                        dismiss();
                        // builder is non-null here because rows are only created when it was
                        // non-null.
                        if (builder.listener != null) {
                            builder.listener.onItemChosen(builder, item, position);
                        }
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        setContentView(list);
        Window window = getWindow();
        if (window != null) {
            // Set after setContentView; BOTTOM gravity with MATCH_PARENT width stretches the sheet
            // along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
