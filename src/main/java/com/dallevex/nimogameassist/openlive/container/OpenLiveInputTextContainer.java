/*
 * A view typed to OpenLivePresenter whose presenter factory returns null and whose view-init and
 * release hooks do nothing.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.content.Context;

import com.dallevex.nimogameassist.base.BaseView;
import com.dallevex.nimogameassist.openlive.presenter.OpenLivePresenter;

public class OpenLiveInputTextContainer extends BaseView<OpenLivePresenter> {

    public OpenLiveInputTextContainer(Context context) {
        super(context);
    }

    @Override
    public OpenLivePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onViewReleased() {

    }
}
