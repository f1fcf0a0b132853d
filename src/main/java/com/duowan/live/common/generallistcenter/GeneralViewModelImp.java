package com.duowan.live.common.generallistcenter;

import android.view.View;

import java.util.List;

public class GeneralViewModelImp extends AbstractGeneralViewModel {

    public GeneralViewModelImp(int type, Object o) {
        // Same as the four-argument form with begin and end both 0.
        super(type, false, 0, 0, o);
    }

    public GeneralViewModelImp(int type, int begin, int end, Object o) {
        super(type, false, begin, end, o);
    }

    @Override
    public void setViewData(View view, List<AbstractGeneralViewModel> list) {

    }
}
