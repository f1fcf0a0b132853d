/*
 * Defines the recruit cell of the bottom bar, which passes item id 2 on tap. Its setup matches the
 * message cell: the value is hidden with count 0, the title comes from the recruit string
 * resource, and the bottom line is shown when present.
 */
package com.dallevex.nimogameassist.live.galnenex.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

public class RecruitBottomView extends BaseGalneNexBottomView {

    public RecruitBottomView(@NonNull Context context) {
        super(context);
    }

    public RecruitBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecruitBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initContent(View view) {
        setState(false, 0, false);
        setTitle(getResources().getString(R.string.live_setting_item_title_recruit));
        if (getBottomLineView() != null)
            getBottomLineView().setVisibility(VISIBLE);
        // Without this call the stored title and state would not be shown until a caller refreshed
        // the cell.
        refresh();
    }

    @Override
    public int getItemId() {
        return 2;
    }

    @Override
    public View getView() {
        return this;
    }
}
