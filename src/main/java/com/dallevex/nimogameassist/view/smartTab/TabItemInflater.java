/*
 * A tab item whose view comes from a layout resource and is inflated each time it is requested.
 */
package com.dallevex.nimogameassist.view.smartTab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TabItemInflater extends TabItemBase {

    private final int layoutResId;

    protected TabItemInflater(int layoutResId) {
        super(null, 0.0F);
        this.layoutResId = layoutResId;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with the parent's layout params but not attached; the caller adds the view.
        View v = inflater.inflate(layoutResId, parent, false);
        return v;
    }


}
