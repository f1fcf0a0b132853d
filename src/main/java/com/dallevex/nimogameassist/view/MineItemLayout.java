/*
 * Inflates a fixed row layout into this LinearLayout and fills its icon, label, red dot and
 * divider from XML attributes. Every constructor calls init, which looks up the child views. Only
 * when attributes are given does init read them and then call refreshViews to push the stored
 * values onto the children. Code that changes a value later, such as setRedPointShown, only
 * updates a field, so refreshViews must be called again for the change to show.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.anchor.impl.R;

/**
 * description：我的中的item类
 */
public class MineItemLayout extends LinearLayout {
    private Context context;
    private ImageView itemImg;
    private TextView itemText;
    private Drawable imageBackground;
    private String content;
    private View redPoint;
    private TextView rightText;
    private boolean showRedPoint;

    private View line;
    private boolean showLine;//是否显示横线

    public MineItemLayout(Context context) {
        super(context);
        init(context,null);
    }


    /**
     * Child views are looked up by id after inflating. Any of them may be null if the layout lacks
     * that id, which is why refreshViews null-checks them. rightText is found by a different id
     * from itemText.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        View.inflate(context, R.layout.br_mine_item_layout, this);
        itemImg = (ImageView) findViewById(R.id.br_mine_item_img);
        itemText = (TextView) findViewById(R.id.br_mine_item_text);
        redPoint = findViewById(R.id.br_mine_item_redpoint);
        line = findViewById(R.id.br_mine_item_line);
        rightText = findViewById(R.id.mine_item_text);

        if (attrs != null) {
            TypedArray array = null;
            try {
                array = context.obtainStyledAttributes(attrs, R.styleable.br_mineItem);
                imageBackground = array.getDrawable(R.styleable.br_mineItem_br_img);
                content = array.getString(R.styleable.br_mineItem_br_content);
                // When the attribute is absent, the divider is shown by default and the red dot is
                // hidden by default.
                showLine = array.getBoolean(R.styleable.br_mineItem_br_line, true);
                showRedPoint = array.getBoolean(R.styleable.br_mineItem_br_redpoint, false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (array != null) {
                    array.recycle();
                }
                // This runs in finally, so if reading attributes throws partway, the fields read
                // so far are still applied. With no attributes, as with the one-argument
                // constructor, it never runs and the children keep their inflated state.
                refreshViews();
            }
        }
    }

    /**
     * The icon and label are only overwritten when a value exists, so a null drawable or text
     * leaves whatever the layout set. The dot and divider are always set to VISIBLE or GONE from
     * their flags.
     */
    public void refreshViews() {
        if (itemImg != null && null != imageBackground) {
            itemImg.setBackground(imageBackground);
        }
        if (itemText != null && null != content) {
            itemText.setText(content);
        }
        if(redPoint != null && showRedPoint){
            redPoint.setVisibility(VISIBLE);
        }else if(redPoint != null){
            redPoint.setVisibility(GONE);
        }

        if(line != null && showLine){
            line.setVisibility(VISIBLE);
        }else if(line != null){
            line.setVisibility(GONE);
        }
    }

    /**
     * Stores the flag and returns this for chaining, e.g.
     * item.setRedPointShown(true).refreshViews(). Nothing changes on screen until refreshViews
     * runs.
     */
    public MineItemLayout setRedPointShown(boolean show){
        this.showRedPoint = show;
        return this;
    }

    public ImageView getItemImg() {
        return itemImg;
    }

    public TextView getItemText() {
        return itemText;
    }

    public View getRedPoint() {
        return redPoint;
    }

    public TextView getRightText() {
        return rightText;
    }

    public MineItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MineItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
}
