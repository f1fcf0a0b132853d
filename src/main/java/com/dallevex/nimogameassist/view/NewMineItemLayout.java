/*
 * Constraint-based row with an icon, a main label and an optional sub label. Each constructor
 * inflates the layout and looks up the three children. When XML attributes exist, they are read
 * and refreshViews applies them. The icon and sub label are hidden when their value is missing,
 * but the main label is not.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimogameassist.anchor.impl.R;

public class NewMineItemLayout extends ConstraintLayout {
    private Context context;
    private ImageView itemImg;
    private TextView itemText;
    private TextView subText;

    private Drawable icon;
    private String content;
    private String subContent;

    public NewMineItemLayout(Context context) {
        super(context);
        init(context,null);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View.inflate(context, R.layout.br_new_mine_item_layout, this);
        // refreshViews uses these three views without null checks, so the inflated layout must
        // contain all three ids.
        itemImg = findViewById(R.id.mine_item_img);
        itemText = findViewById(R.id.mine_item_text);
        subText = findViewById(R.id.mine_sub_text);

        if (attrs != null) {
            TypedArray array = null;
            try {
                array = context.obtainStyledAttributes(attrs, R.styleable.MineItem);
                icon = array.getDrawable(R.styleable.MineItem_item_icon);
                content = array.getString(R.styleable.MineItem_item_content);
                subContent = array.getString(R.styleable.MineItem_sub_content);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (array != null) {
                    array.recycle();
                }
                // This runs in finally, so values read before an exception are still applied. The
                // one-argument constructor never reaches it and leaves the inflated state.
                refreshViews();
            }
        }
    }

    /**
     * Example: with icon set, content null and subContent "x", the icon is visible, the label
     * keeps its text from the layout, and the sub label is visible and reads "x".
     */
    public void refreshViews() {
        if (null != icon) {
            itemImg.setVisibility(VISIBLE);
            itemImg.setBackground(icon);
        } else {
            itemImg.setVisibility(GONE);
        }
        if (null != content) {
            itemText.setText(content);
        }

        if(subContent != null){
            subText.setVisibility(VISIBLE);
            subText.setText(subContent);
        }else{
            subText.setVisibility(GONE);
        }
    }


    public ImageView getItemImg() {
        return itemImg;
    }

    public TextView getItemText() {
        return itemText;
    }

    public TextView getSubText() {
        return subText;
    }

    /**
     * Only sets the text. If refreshViews hid the sub label because subContent was null, it stays
     * GONE.
     */
    public void setSubText(String text){
        if(subText != null){
            subText.setText(text);
        }

    }


    public NewMineItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public NewMineItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
}
