/*
 * Inflates one of three layouts into itself at construction, chosen by the room mode manager's
 * state: one for voice rooms, and for other rooms one for portrait and one for landscape. The
 * choice is made once, in each constructor, and is not revisited if the mode changes later.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.manager.paramconst.RoomModeConst;

public class OpenLiveToolsLayout extends RelativeLayout {
    private View guideView;
    private Context context;


    public OpenLiveToolsLayout(Context context) {
        super(context);
        initView(context);
    }

    public OpenLiveToolsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OpenLiveToolsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Read from the singleton at construction; the layout is never re-inflated afterwards.
        if (RoomModeManager.getInstance().getTypeMode() == RoomModeConst.RoomTypeMode.VOICE_ROOM){
            // Inflating with this view as the root attaches the content as children, so guideView
            // holds this layout itself rather than the inflated child.
            guideView = inflate(context, 2131493651,this);
        }
        else {
            if(RoomModeManager.getInstance().isPortrait()){
                guideView = inflate(context, 2131493484,this);
            }else{
                guideView = inflate(context, 2131493288,this);
            }
        }
    }
}
