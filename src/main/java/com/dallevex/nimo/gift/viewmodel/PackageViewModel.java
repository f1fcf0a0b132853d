/*
 * Loads the viewer's backpack gift list for the current anchor and publishes it through a
 * LiveData, keeping the shared PackageBeanModel in step. A successful fetch puts the same list
 * instance into both the model and the LiveData. After that, loadFromCache edits that list through
 * the model and publishes it again. onCleared clears the pending subscriptions.
 */
package com.dallevex.nimo.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.model.PackageGiftViewModelImpl;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.ToastUtil;

import huya.com.network.exception.TokenException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PackageViewModel extends ViewModel {

    private final MutableLiveData<List<PackageBean.DataBean.PackageGiftInfosViewsBean>>  packageBeanMutableLiveData = new MutableLiveData<>();
    private final PackageGiftViewModelImpl packageGiftViewModel        = new PackageGiftViewModelImpl();
    private final CompositeDisposable      compositeDisposable          = new CompositeDisposable();

    /**
     * Every instance of this ViewModel shares the one process-wide model returned here.
     */
    public static PackageBeanModel getModel() {
        return PackageBeanModel.getInstance();
    }

    public MutableLiveData<List<PackageBean.DataBean.PackageGiftInfosViewsBean>> getPackageBeanMutableLiveData() {
        return packageBeanMutableLiveData;
    }

    @Override
    protected void onCleared() {
        // clear() cancels pending requests but, unlike dispose(), leaves the container usable.
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * 获取背包列表
     */
    public void getPersonalPackageList() {
        Disposable disposable = packageGiftViewModel.getPersonalPackageList(GiftManager.Companion.getInstance().getAnchorId())
                .subscribe(packageBean -> {
                            // A response with missing data or a missing list is dropped silently,
                            // leaving both the model and the LiveData unchanged.
                            if (packageBean != null && packageBean.getData() != null && packageBean.getData().getPackageGiftInfosViews() != null) {
                                List<PackageBean.DataBean.PackageGiftInfosViewsBean> os = packageBean.getData().getPackageGiftInfosViews();
                                getModel().setPkgListData(os);
                                packageBeanMutableLiveData.setValue(os);
                            }
                        },
                        throwable -> {
                            // A TokenException also logs the user out through the gift event, if
                            // one is registered.
                            if (throwable instanceof TokenException) {
                                ToastUtil.showShort("Token expired");
                                IGiftEvent t = GiftManager.Companion.getInstance().getGiftEvent();
                                if (t != null) t.logout();
                            }
                            // Every error publishes an empty list and clears the selected gift on
                            // the shared message-bus channel, so no stale selection remains.
                            packageBeanMutableLiveData.setValue(new ArrayList<>());
                            NiMoMessageBus.get().with("messagebus_package_gift_select", PackageBean.DataBean.PackageGiftInfosViewsBean.class).setValue(null);
                        }
                );
        compositeDisposable.add(disposable);
    }

    public void loadFromCache(int pkgId, int sendCount) {
        List<PackageBean.DataBean.PackageGiftInfosViewsBean> data = getModel().loadFromCache(pkgId, sendCount);
        if (data != null) {
            // data is the same list instance already held by the LiveData; setValue still notifies
            // observers because LiveData does not compare values.
            packageBeanMutableLiveData.setValue(data);
        }
    }
}
