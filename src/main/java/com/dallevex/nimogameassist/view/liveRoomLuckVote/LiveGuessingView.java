/*
 * Inflates a layout holding an image button into this RelativeLayout and exposes that button. All
 * three constructors run the same inflation, so each instance looks its button up once.
 */
package com.dallevex.nimogameassist.view.liveRoomLuckVote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dallevex.nimo.imnimoimpl.R;

public class LiveGuessingView extends RelativeLayout {

    private ImageButton button;

    public LiveGuessingView(Context context) {
        super(context);
        initView(context);
    }

    public LiveGuessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveGuessingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.button_live_room_guess, this);
        button = findViewById(R.id.ibtn_live_room_guess);
    }

    public ImageButton getImageButton(){
        return button;
    }

    /**
     * Only replaces the stored reference; the button inflated into the layout stays in the view
     * tree and on screen.
     */
    public void setImageButton(ImageButton button){
        this.button = button;
    }

}
