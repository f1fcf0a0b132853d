/*
 * Ties a model item to a VirtualLoaderListenerBusWrapper. Download listeners added here are
 * registered on the wrapper. The constructor hooks the wrapper's success so that it calls this
 * object's onResponse with the model item. Wrapper failures are ignored. onResponse, onFail and
 * beginDownloadRawModel have empty bodies in this class.
 */
package com.duowan.live.virtual.dress.callback;

import com.duowan.live.virtual.dress.download.VirtualLoaderListenerBusWrapper;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.downloader.AbstractLoader;

import java.util.ArrayList;

public class TalmeViaBusCallBackDressModel  implements TalmeViaBusCallBack {

    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialAll = new ArrayList<>();
    public ArrayList<VirtualIdolSwitchableMaterialInfoLocalBean> vMaterialUnDownload = new ArrayList<>();

    public ModelItem item;

    private VirtualLoaderListenerBusWrapper wrapper = new VirtualLoaderListenerBusWrapper();

    public TalmeViaBusCallBackDressModel(ModelItem item) {
        this.item = item;
        wrapper.setCallBack(new TalmeViaBusCallBack() {
            @Override
            public void onResponse(Object data) {
                // Passes the constructor's ModelItem instead of the wrapper's data, which is
                // dropped.
                TalmeViaBusCallBackDressModel.this.onResponse(item);
            }

            @Override
            public void onFail() {

            }
        });
    }

    public void addListener(AbstractLoader.LoaderListener listener) {
        wrapper.addDownloadListener(listener);
    }

    public VirtualLoaderListenerBusWrapper getWrapperListener() {
        return wrapper;
    }

    public void beginDownloadRawModel() {}

    @Override
    public void onResponse(Object data) {

    }

    @Override
    public void onFail() {

    }
}
