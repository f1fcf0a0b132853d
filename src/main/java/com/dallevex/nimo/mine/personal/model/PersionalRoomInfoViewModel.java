/*
 * An empty Android ViewModel whose only member is a constant log tag.
 */
package com.dallevex.nimo.mine.personal.model;

import androidx.lifecycle.ViewModel;

public class PersionalRoomInfoViewModel extends ViewModel {
    private final String TAG = "NiMoLivingRoomInfoViewModel";
    public PersionalRoomInfoViewModel() {
    }
}
