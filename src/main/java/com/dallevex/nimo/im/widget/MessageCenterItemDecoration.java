/*
 * Spaces rows of the message center list using the MsgSession stored as each row's view tag. A
 * session with lId -999 gets the dp11 gap above and nothing below; the first adapter position with
 * any other lId gets dp12 above and dp1 below; other session rows get only dp1 below. Rows without
 * a MsgSession tag get no offsets, and nothing is drawn.
 */
package com.dallevex.nimo.im.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.im.R;
import com.calnorel.wup.msgcenterstruct.MsgSession;

/**
 * 系统/会话列表 分割栏
 */

public class MessageCenterItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Can be RecyclerView.NO_POSITION (-1) for a view being removed; that only affects the
        // first branch, which it then skips.
        int position = parent.getChildAdapterPosition(view);
        Object valueObj = view.getTag();

        if (valueObj instanceof MsgSession) {
            MsgSession msgSession = (MsgSession)valueObj;
            // Order matters: a -999 row at position 0 fails this test and takes the next branch,
            // getting the dp11 top gap.
            if (position == 0 && msgSession.getLId() != -999) {
                outRect.set(0, (int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp12), 0, (int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp1));
            } else if (msgSession.getLId() == -999) {
                outRect.set(0, (int)ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp11), 0, 0);
            } else {
                outRect.set(0, 0, 0,(int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp1));
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
