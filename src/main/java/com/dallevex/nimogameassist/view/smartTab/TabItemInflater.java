package com.dallevex.nimogameassist.view.smartTab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TabItemInflater extends TabItemBase {

    private int layoutResId;

    protected TabItemInflater() {
        super(null, 0.0F);
    }

    /**
     * The view is not attached to parent; the caller adds it.
     */
    public View inflateView(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(layoutResId, parent, false);
        return v;
    }


}
