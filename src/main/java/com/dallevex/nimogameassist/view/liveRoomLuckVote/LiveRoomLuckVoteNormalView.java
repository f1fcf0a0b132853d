/*
 * Inflates a layout into this RelativeLayout, keeps one of its child views for callers, and sends
 * clicks on a container view to a nested listener interface. The click handler reads the listener
 * field when a click arrives, so a listener stored after inflation is still used.
 */
package com.dallevex.nimogameassist.view.liveRoomLuckVote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallevex.nimo.imnimoimpl.R;

public class LiveRoomLuckVoteNormalView extends RelativeLayout {
    private View normalRed;

    public LiveRoomLuckVoteNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveRoomLuckVoteNormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.layout_live_room_luck_vote_normal, this);
        normalRed = findViewById(R.id.ll_normal_red);
        // The click handler is set up once during inflation and checks for null on each click, so
        // clicks before a listener exists are ignored.
        findViewById(R.id.cl_r_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }

            }
        });
    }

    /**
     * Returns the view looked up by id during inflation so callers can change it, for example its
     * visibility.
     */
    public View getNormalRed() {
        return normalRed;
    }

    private IOnClickListener clickListener;

    public interface IOnClickListener {
        void onClick(View v);
    }
}
