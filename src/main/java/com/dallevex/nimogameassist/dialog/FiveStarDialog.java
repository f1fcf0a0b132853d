/*
 * Rating dialog whose rating bar reports changes to the listener held as the dialog's data. T is
 * OnRatingBarChangeListener, fetched through getData2. The close area dismisses the dialog, stores
 * "has_close" as true in shared config and then calls the cancel listener if one is set.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;

public class FiveStarDialog extends BaseDialog<RatingBar.OnRatingBarChangeListener> {

    private RatingBar starRatingBar;
    private LinearLayout closeLayout;
    private RatingBar ratingBar;

    public FiveStarDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    public FiveStarDialog(Context context, int styleId, DialogBuild.DialogInfo dialogInfo) {
        super(context, styleId, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_five_star_layout2);
        // Touching outside does not close this dialog.
        setCanceledOnTouchOutside(false);
        starRatingBar = (RatingBar) findViewById(R.id.rating_star_bar);
        closeLayout = (LinearLayout) findViewById(R.id.rating_star_close);
        // Same view as starRatingBar, looked up a second time; the listener is attached through
        // this field.
        ratingBar = findViewById(R.id.rating_star_bar);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the dialog is showing, so a tap during or after dismissal does
                // nothing.
                if (FiveStarDialog.this != null && FiveStarDialog.this.isShowing()) {
                    FiveStarDialog.this.dismiss();
                    // The flag is written before the cancel listener runs, so the listener already
                    // sees it as true.
                    SharedConfig.getInstance(App.get()).setBoolean("has_close", true);
                    if (mDialogInfo.cancleClickListener != null) {
                        mDialogInfo.cancleClickListener.onDialogClick(FiveStarDialog.this, v);
                    }
                }
            }
        });
        ratingBar.setOnRatingBarChangeListener(getData2());

    }
}
