/*
 * Defines the help cell of the bottom bar, which passes item id 3 on tap. initContent clears the
 * value state, sets the help title from resources and refreshes, so only the title shows. Unlike
 * the message and recruit cells, it leaves the bottom line as the layout sets it.
 */
package com.dallevex.nimogameassist.live.galnenex.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

public class HelpBottomView extends BaseGalneNexBottomView {

    public HelpBottomView(@NonNull Context context) {
        super(context);
    }

    public HelpBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HelpBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initContent(View view) {
        setState(false, 0, false);
        setTitle(getResources().getString(R.string.live_setting_item_title_help));
        refresh();
    }

    @Override
    public int getItemId() {
        return 3;
    }

    @Override
    public View getView() {
        return this;
    }
}
