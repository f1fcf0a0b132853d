/*
 * Builds the "mine" model lists shown to the user from two saved sources, each entry wrapped in a
 * VirtualImageModelMine. Cached dress models are wrapped through VirtualDressViewModel.setBean and
 * saved random models through setModelItem. Each list is sorted newest save time first and named
 * with a localized prefix plus a 1-based position. getVirtual2DDressModelForMine calls both
 * builders, merges their output, sorts again across both sources and renames the entries, so the
 * numbering runs on continuously instead of restarting for each source.
 */
package com.duowan.live.virtual.dress.bus;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.bus.randomimage.VirtualRandomSaveUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressEditCacheUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.compatilbe.SellaTiaCompatilbe;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressViewModel;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.model.VirtualImageModelMine;
import com.duowan.live.virtuallivebus.impl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VirtualDressModelBusUtils {

    private static final String TAG = "VirtualDressModelBusUti";

    /**
     * 获取装扮模型相关列表
     */
    public static List<VirtualImageModelMine> getVirtual2DDressModel() {
        List<VirtualImageModelMine> modelList = new ArrayList<>();
        List<VirtualDressModelData> dressModelList = VirtualDressEditCacheUtils.getDressModelList();

        // 按时间排序，最新的使用的在最前面。
        if (dressModelList != null && dressModelList.size() > 0) {
            // Sorts the list returned by the cache in place. Non-null entries are ordered by save
            // time, newest first, because Long.compare(rhs, lhs) is negative when lhs is newer;
            // null entries are placed after non-null ones.
            Collections.sort(dressModelList, new Comparator<VirtualDressModelData>() {
                @Override
                public int compare(VirtualDressModelData lhs, VirtualDressModelData rhs) {
                    if (lhs != null && rhs != null) {
                        return Long.compare(rhs.getSaveTime(), lhs.getSaveTime());
                    } else {
                        return lhs == rhs ? 0 : (lhs == null ? 1 : -1);
                    }
                }
            });
        }


        if (dressModelList != null) {
            for (int i = 0; i < dressModelList.size(); i++) {
                VirtualDressModelData infoBean = dressModelList.get(i);
                VirtualDressViewModel viewModel = new VirtualDressViewModel();
                viewModel.setBean(infoBean);

                VirtualImageModelMine model = new VirtualImageModelMine();
                model.setViewModel(viewModel);
                // The suffix is i + 1 taken after sorting, so the newest saved model gets the
                // prefix plus 1.
                String modelName = ArkValue.gContext.getResources().getString(R.string.br_virtual_image_comm) +
                        (i + 1);
                model.setName(modelName);
                // A version of zero or below triggers the scale fix, which runs on the same
                // infoBean object the view model already holds.
                if (infoBean.version <= 0) {
                    // 旧版本数据，修正缩放配置
                    SellaTiaCompatilbe.fixOldModelScaleConfigLocal(infoBean.getItemForStartCustom(), infoBean);
                }
                modelList.add(model);
            }
        }
        // Returns an empty list, never null, when the cache has nothing.
        return modelList;
    }

    /**
     * Merged list of dress and random models; the names set by the two builders are overwritten
     * below.
     */
    public static List<VirtualImageModelMine> getVirtual2DDressModelForMine() {
        List<VirtualImageModelMine> modelList = new ArrayList<>();

        List<VirtualImageModelMine> dressModelList = getVirtual2DDressModel();
        List<VirtualImageModelMine> randomModelList = getVirtual2DRandomModel();
        if (dressModelList != null) {
            int dressModelSize = dressModelList.size();
            L.info(TAG, "getVirtual2DDressModelForMine dressModelList: size=" + dressModelSize);
            modelList.addAll(dressModelList);
        }
        if (randomModelList != null) {
            int randomModelSize = randomModelList.size();
            L.info(TAG, "getVirtual2DDressModelForMine randomModelList: size=" + randomModelSize);
            modelList.addAll(randomModelList);
        }
        // 按时间排序，最新的使用的在最前面。
        Collections.sort(modelList, new Comparator<VirtualImageModelMine>() {
            @Override
            public int compare(VirtualImageModelMine lhs, VirtualImageModelMine rhs) {
                // The save time comes from the bean for dress entries and from the model item for
                // random entries, matching how each builder fills the view model. An entry with
                // neither counts as 0 and sorts after any entry with a positive save time.
                if (lhs != null) {
                    long lhsSaveTime = 0;
                    if (lhs.getViewModel().getBean() != null) {
                        lhsSaveTime = lhs.getViewModel().getBean().getSaveTime();
                    } else if (lhs.getViewModel().getModelItem() != null) {
                        lhsSaveTime = lhs.getViewModel().getModelItem().getSaveTime();
                    }

                    long rhsSaveTime = 0;
                    if (rhs.getViewModel().getBean() != null) {
                        rhsSaveTime = rhs.getViewModel().getBean().getSaveTime();
                    } else if (rhs.getViewModel().getModelItem() != null) {
                        rhsSaveTime = rhs.getViewModel().getModelItem().getSaveTime();
                    }
                    return Long.compare(rhsSaveTime, lhsSaveTime);
                } else {
                    return 0;
                }
            }
        });

        // Example: dress models saved at 300 and 100 and one random model saved at 200 are first
        // named 1, 2 and 1 by their builders. After merging and sorting, the order is dress 300,
        // random 200, dress 100, and they are renamed 1, 2 and 3.
        for (int i = 0; i < modelList.size(); i++) {
            VirtualImageModelMine model = modelList.get(i);
            String modelName = ArkValue.gContext.getResources().getString(R.string.br_virtual_image_comm) +
                    (i + 1);
            model.setName(modelName);
        }

        return modelList;
    }

    /**
     * 获取随机模型相关列表--和上次保留列表--使用相同的数据结构
     */
    public static List<VirtualImageModelMine> getVirtual2DRandomModel() {
        List<VirtualImageModelMine> modelList = new ArrayList<>();
        // Random models reuse the same wrapper type so both kinds can share one list; a null or
        // empty saved list gives an empty result.
        List<ModelItem> randomModelList = VirtualRandomSaveUtils.getSaveModelRandom();
        // 按时间排序，最新的使用的在最前面。
        if (randomModelList != null && randomModelList.size() > 0) {
            // Same ordering rule as the dress list, newest first with nulls last; the saved list
            // is reordered in place.
            Collections.sort(randomModelList, new Comparator<ModelItem>() {
                @Override
                public int compare(ModelItem lhs, ModelItem rhs) {
                    if (lhs != null && rhs != null) {
                        return Long.compare(rhs.getSaveTime(), lhs.getSaveTime());
                    } else {
                        return lhs == rhs ? 0 : (lhs == null ? 1 : -1);
                    }
                }
            });

            for (int i = 0; i < randomModelList.size(); i++) {
                ModelItem item = randomModelList.get(i);
                VirtualDressViewModel viewModel = new VirtualDressViewModel();
                viewModel.setModelItem(item);

                VirtualImageModelMine model = new VirtualImageModelMine();
                model.setViewModel(viewModel);
                String modelName = ArkValue.gContext.getResources().getString(R.string.br_virtual_image_comm) +
                        (i + 1);
                model.setName(modelName);
                modelList.add(model);
            }
        }
        return modelList;
    }
}
