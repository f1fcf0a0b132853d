/*
 * Concrete list item model that forwards its type and data to AbstractGeneralViewModel, always
 * passing false for the boolean argument, and binds nothing to views.
 */
package com.duowan.live.common.generallistcenter;

import android.view.View;

import java.util.List;

public class GeneralViewModelImp extends AbstractGeneralViewModel {

    public GeneralViewModelImp(int type, Object data) {
        super(type, false, 0, 0, data);
    }

    public GeneralViewModelImp(int type, int begin, int end, Object data) {
        super(type, false, begin, end, data);
    }

    @Override
    public void setViewData(View view, List<AbstractGeneralViewModel> list) {

    }
}
