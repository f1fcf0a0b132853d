/*
 * Compound badge that inflates a fixed level-icon layout and exposes its container, label and
 * image so callers can fill them in. Under a right-to-left configuration, the image is mirrored
 * once at construction.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.gift.R;

public class LevelIconView extends RelativeLayout {

    private RelativeLayout contentLayout;
    private TextView levelText;
    private ImageView levelImg;

    public LevelIconView(Context context) {
        super(context);
        initView(context);
    }

    public LevelIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LevelIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here. The right-to-left check reads the configuration of
     * App.get(), not of the passed context, and flips the icon with rotationY -180.
     */
    private void initView(Context context){
        inflate(context, R.layout.br_level_icon_view,this);
        contentLayout = findViewById(R.id.level_icon_layout);
        levelText = findViewById(R.id.level_text);
        levelImg = findViewById(R.id.level_icon);
        if(CommonUtil2.isRtlConfig(App.get())){
            levelImg.setRotationY(-180f);
        }
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getLevelImg() {
        return levelImg;
    }

    public TextView getLevelText() {
        return levelText;
    }

    /**
     * These setters replace only the stored references. They do not add, remove or move views in
     * the inflated layout.
     */
    public void setContentLayout(RelativeLayout contentLayout) {
        this.contentLayout = contentLayout;
    }

    public void setLevelImg(ImageView levelImg) {
        this.levelImg = levelImg;
    }

    public void setLevelText(TextView levelText) {
        this.levelText = levelText;
    }
}
