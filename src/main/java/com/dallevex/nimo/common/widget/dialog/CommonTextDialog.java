/*
 * Concrete BaseCommonDialog with no custom header, since getCustomHeaderView returns null; callers
 * fill in the message and buttons through the base class setters.
 */
package com.dallevex.nimo.common.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog;

public class CommonTextDialog extends BaseCommonDialog {


    public CommonTextDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View getCustomHeaderView(Activity activity, LayoutInflater layoutInflater) {
        return null;
    }
}
