/*
 * A fragment that keeps a public, insertion-ordered map from integer keys to views, and empties it
 * whenever its view is destroyed, so destroyed views are not held.
 */
package com.dallevex.nimogameassist.openlive.dailytask;

import android.view.View;

import com.dallevex.nimogameassist.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LevelTaskFragement extends BaseFragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        this.viewCache.clear();
    }
}
