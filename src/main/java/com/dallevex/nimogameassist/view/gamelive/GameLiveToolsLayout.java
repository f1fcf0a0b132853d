/*
 * A RelativeLayout that inflates neo_live_tools_layout into itself from every constructor, so it
 * carries that content whether it is built in code or from XML.
 */
package com.dallevex.nimogameassist.view.gamelive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

public class GameLiveToolsLayout extends RelativeLayout {

    private View toolsView;
    private Context context;

    public GameLiveToolsLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With this as the root, the content is attached to this layout and the returned view is
        // this layout itself, not the layout's top child.
        toolsView = View.inflate(context, R.layout.neo_live_tools_layout, this);
    }

    public GameLiveToolsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameLiveToolsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
