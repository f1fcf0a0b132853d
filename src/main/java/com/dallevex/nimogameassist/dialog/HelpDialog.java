/*
 * Shows a full-width dialog pinned to the bottom of the screen with two clickable rows. A click on
 * either row reports which one was chosen to the listener given in the constructor and then closes
 * the dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dallevex.nimogameassist.R;

public class HelpDialog extends BaseDialog {

    public static final int FROM_COMMON = 1;
    public static final int FROM_CUSTOMER = 2;

    private IItemClickListener iItemClickListener;
    private LinearLayout commonLayout;
    private LinearLayout customerLayout;

    public HelpDialog(Context context, DialogBuild.DialogInfo dialogInfo, IItemClickListener iItemClickListener) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.iItemClickListener = iItemClickListener;

    }

    @Override
    protected void initView() {
        super.initView();
        // The window is configured before setContentView because requestFeature must come before
        // any content is added. Zero decor padding plus MATCH_PARENT width let the dialog span
        // edge to edge at the bottom.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }

        setContentView(R.layout.br_help_dialog);
        commonLayout = findViewById(R.id.help_common_layout);
        customerLayout = findViewById(R.id.help_customer_layout);
        commonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; dismiss runs regardless, so a click always closes the
                // dialog.
                if(iItemClickListener != null) {
                    iItemClickListener.onClick(v, FROM_COMMON);
                }
                dismiss();
            }
        });

        customerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iItemClickListener != null) {
                    iItemClickListener.onClick(v, FROM_CUSTOMER);
                }
                dismiss();
            }
        });
    }

    /**
     * Receives the clicked view together with FROM_COMMON or FROM_CUSTOMER, so one callback can
     * tell the two rows apart.
     */
    public interface IItemClickListener {

        void onClick(View v, int from);
    }
}
