/*
 * Inflates a layout into this RelativeLayout and exposes two of its children, an image button and
 * a marker view looked up by id. Each constructor runs the same initView, so both lookups happen
 * once per instance.
 */
package com.dallevex.nimogameassist.view.liveRoomLuckVote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dallevex.nimo.imnimoimpl.R;

public class LiveRoomVoteView extends RelativeLayout {


    /**
     * Looked up once in initView; callers change it through getRedView.
     */
    private View redView;
    private ImageButton button;

    public LiveRoomVoteView(Context context) {
        super(context);
        initView(context);
    }

    public LiveRoomVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveRoomVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.button_live_room_vote_constraint, this);
        redView = findViewById(R.id.v_live_room_vote_red);
        button = findViewById(R.id.ibtn_vote);
    }

    public ImageButton getImageButton(){
        return button;
    }

    public View getRedView(){
        return redView;
    }


    /**
     * Replaces only the reference that getImageButton returns; the inflated button stays in the
     * layout.
     */
    public void setImageButton(ImageButton button){
        this.button = button;
    }

}
