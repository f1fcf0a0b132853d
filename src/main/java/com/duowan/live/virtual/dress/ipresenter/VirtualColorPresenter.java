/*
 * Builds the color choices for a dress part from its tab config and applies a chosen color to a
 * material. To apply a color, the code finds or locally composes a PNG for the color and material
 * pair, then clones the material bean and points its single texture slot at that PNG. The bean
 * then goes into the model info center's selected list, replacing entries of the same part type,
 * and the center is asked to use the current materials. The view is told whether to show the color
 * layout, and colors equal to the first selected material's color group are marked selected.
 */
package com.duowan.live.virtual.dress.ipresenter;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.dress.download.VirtualDressColorDownloadUtils;
import com.duowan.live.virtual.dress.iview.IVirtualDressView;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryDetailViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressCategoryTabViewModel;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolCommResourceRspLocal;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorGroupInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VirtualColorPresenter {

    private static final String TAG = "VirtualColorPresenter";

    /**
     * Receives the layout visibility, color list and selected-color callbacks; set once in the
     * constructor.
     */
    private IVirtualDressView view;

    public VirtualColorPresenter(IVirtualDressView view) {
        this.view = view;
    }

    //点击列表条目detail，用之前的colorItem作为颜色
    public void onItemClickDetailWithColor(VirtualDressColorViewModel colorModel, VirtualDressCategoryDetailViewModel detailModel) {

        // Applies the color without checking the tab config and without notifying the view, unlike
        // onItemClickColor.
        onUseColorItem(colorModel, detailModel);
    }

    //点击列表条目detail，判断是否显示colorLayout区域
    public void onItemClickColor(VirtualDressColorViewModel colorModel, VirtualDressCategoryDetailViewModel detailModel,
                                 VirtualDressCategoryTabViewModel itemData) {
        VirtualIdolSwitchableMaterialInfoLocalBean materialInfoBean = detailModel.getBean();

        // Only the tab config decides whether colors are offered; the body and part types taken
        // from the material are passed along but not read by shouldShowColorLayoutNew.
        List<VirtualDressColorViewModel> list = shouldShowColorLayoutNew(materialInfoBean.getIBodyType(),
                materialInfoBean.getIPartType(), itemData);

        // An empty list (no config, or no color groups) leads to the not-supported toast, and the
        // color is not applied.
        if (list != null && list.size() > 0) {
            //显示colorLayout
            onUseColorItem(colorModel, detailModel);
            view.onShowSelectColorItem(colorModel);

        } else {
            //不显示colorLayout
            ToastUtil2.showToast(ArkValue.gContext.getResources().getString(R.string.br_virtual_not_support_change_color));
        }

    }

    public void onShowPartType(int iBodyType, int iPartType, GetVirtualIdolCommResourceRspLocal commResourceRspLocal,
                               VirtualDressCategoryTabViewModel itemData) {
        List<VirtualDressColorViewModel> list = shouldShowColorLayoutNew(iBodyType, iPartType, itemData);

        // With colors available, the detail layout gets its color flag set, and the list has its
        // selected states set before it reaches the view; otherwise the color flag is false.
        if (list != null && list.size() > 0) {
            view.showDetailLayout(false, true);
            changeSelectStatus(list);
            view.onShowColorLayout(list);
        } else {
            view.showDetailLayout(false, false);
        }
    }

    //判断钱区域是否要显示ColorLayout
    public List<VirtualDressColorViewModel> shouldShowColorLayoutNew(int iBodyType, int iPartType,
                                                                     VirtualDressCategoryTabViewModel itemData) {
        // Returns one view model per non-null color group in the tab config, in group order; for
        // example groups [a, null, b] give two models. A missing config, missing color info or
        // empty group list gives an empty list, never null.
        List<VirtualDressColorViewModel> list = new ArrayList<>();

        VirtualIdolSwitchableMaterialPartTypeConfigLocalBean partTypeConfigBean = itemData.getBean();
        if (partTypeConfigBean == null) {
            return list;
        }

        VirtualIdolMaterialColorInfoLocalBean colorInfoBean = partTypeConfigBean.getColorInfoLocalBean();
        if (colorInfoBean == null || colorInfoBean.getVGroup() == null || colorInfoBean.getVGroup().size() <= 0) {
            return list;
        }

        ArrayList<VirtualIdolMaterialColorGroupInfoLocalBean> vGroup = colorInfoBean.getVGroup();

        List<VirtualDressColorViewModel> listColor = new ArrayList<>(vGroup.size());

        if (vGroup.size() > 0) {
            for (int i = 0; i < vGroup.size(); i++) {
                if (vGroup.get(i) != null) {
                    VirtualDressColorViewModel colorViewModel = new VirtualDressColorViewModel();
                    colorViewModel.setBean(vGroup.get(i));
                    listColor.add(colorViewModel);
                }
            }
        }


        return listColor;
    }


    public void onUseColorItem(VirtualDressColorViewModel colorModel, VirtualDressCategoryDetailViewModel detailModel) {

        // The PNG path depends on both the color and the material. If no file exists there, a PNG
        // is composed locally, and an empty returned path means nothing is applied.
        String colorItemPngPath = VirtualDressColorDownloadUtils.getColorItemPngPath(colorModel.getBean(), detailModel.getBean());
        L.info(TAG, "onUseColorItem colorItemPngPath=" + colorItemPngPath);
        File file = new File(colorItemPngPath);
        if (!file.exists()) {
            //直接在本地合成图片
            String colorItemPng = VirtualDressColorDownloadUtils.createColorItemPng(colorModel, detailModel.getBean());
            L.info(TAG, "onUseColorItem colorItemPng=" + colorItemPng);
            if (!TextUtils.isEmpty(colorItemPng)) {
                onUseColorItemImplNew(colorModel, detailModel, colorItemPng);

            }

        } else {
            onUseColorItemImplNew(colorModel, detailModel, colorItemPngPath);
        }

    }

    private void onUseColorItemImplNew(VirtualDressColorViewModel colorModel, VirtualDressCategoryDetailViewModel detailModel, String pngAbsoluteFilePath) {
        //使用colorItem到引擎，存到当前texture的map对象中
        int iColorItemTexIndex = VirtualDressColorDownloadUtils.getMaterialTexIndex(detailModel.getBean());

        VirtualIdolSwitchableMaterialInfoLocalBean detailInfoBean = detailModel.getBean();
        // If clone throws, detailInfoBean still refers to the detail model's own bean, so the
        // changes below land on that bean.
        try {
            detailInfoBean = (VirtualIdolSwitchableMaterialInfoLocalBean) detailInfoBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // The color model's own group bean is changed in place and then attached to the material,
        // so the color model and the material share one object.
        VirtualIdolMaterialColorGroupInfoLocalBean colorInfoBean = colorModel.getBean();
        colorInfoBean.setPngFileName(pngAbsoluteFilePath);
        colorInfoBean.setTexIndex(iColorItemTexIndex);
        detailInfoBean.setColorGroupInfoLocalBean(colorInfoBean);

        Map<Integer, String> textureIndexMap = detailInfoBean.getTextureIndexMap();
        // Clearing leaves exactly one texture entry; for example, if the index is 2, the map
        // becomes {2: pngAbsoluteFilePath} and earlier entries are dropped.
        textureIndexMap.clear();
        textureIndexMap.put(iColorItemTexIndex, pngAbsoluteFilePath);
        detailInfoBean.setTextureIndexMap(textureIndexMap);

        //取出当前同个partType的数据，如果已存在，则替换；如果不存在，则添加新的
        onUseColorItem2TexCenter(detailInfoBean);

    }

    /**
     * Replaces a selected entry of the same part type when the common utility reports one,
     * otherwise appends. Either way, the list is stored back in the center and the center applies
     * the current materials.
     */
    private void onUseColorItem2TexCenter(VirtualIdolSwitchableMaterialInfoLocalBean detailInfoBean) {

        if (VirtualDressPresenterCommonUtils.hasSamePartTypeItemFromSelect(detailInfoBean)) {
            changeSamePartTypeItemFromSelect(detailInfoBean);
        } else {
            // The center's list is appended to and then set back, so the center holds the new item
            // whether or not the list it returned was its own.
            List<VirtualIdolSwitchableMaterialInfoLocalBean> list = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
            list.add(detailInfoBean);

            VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(list);
            VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();

        }

    }


    /**
     * 设置颜色item是否被选中，显示在ui上
     * 遍历所有的select列表，确定包含一项就可以直接return
     */
    private void changeSelectStatus(List<VirtualDressColorViewModel> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        VirtualIdolMaterialColorGroupInfoLocalBean colorInfoBean = null;

        List<VirtualIdolSwitchableMaterialInfoLocalBean> selectList = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        if (selectList == null || selectList.size() <= 0) {
            return;
        }

        // Only the first selected material that carries a color group is used, whatever its part
        // type; color groups on later materials are ignored.
        for (int i = 0; i < selectList.size(); i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean materialInfoLocalBean = selectList.get(i);

            if (materialInfoLocalBean == null) {
                continue;
            }

            if (materialInfoLocalBean.getColorGroupInfoLocalBean() != null) {
                colorInfoBean = materialInfoLocalBean.getColorGroupInfoLocalBean();
                break;
            }
        }

        // With no colored selection, the models keep whatever selected flags they already had.
        if (colorInfoBean == null) {
            return;
        }

        for (int j = 0; j < data.size(); j++) {
            VirtualDressColorViewModel colorModel = data.get(j);
            if (colorModel == null) {
                continue;
            }
            if (colorModel.getBean() == null) {
                continue;
            }
            // Each non-null model is marked selected or cleared by equals against that one color
            // group, so only models equal to it end up selected.
            if (colorInfoBean.equals(colorModel.getBean())) {
                colorModel.setSelected(true);
            } else {
                colorModel.setSelected(false);
            }

        }
    }


    //如果当前的材质列表里面存在这个 partType的模型，则修改，而不是新增
    private void changeSamePartTypeItemFromSelect(VirtualIdolSwitchableMaterialInfoLocalBean detailInfoBean) {
        List<VirtualIdolSwitchableMaterialInfoLocalBean> selectList = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();

        // Removes every entry with the same part type, not just the first; the iterator is used so
        // removal during traversal does not throw.
        for (Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iterator = selectList.iterator(); iterator.hasNext(); ) {
            VirtualIdolSwitchableMaterialInfoLocalBean materialInfoLocalBean = iterator.next();
            if (materialInfoLocalBean.getIPartType() == detailInfoBean.getIPartType()) {
                iterator.remove();
            }
        }

        // The new bean is appended at the end, so the replaced part type moves to the tail of the
        // selected list.
        selectList.add(detailInfoBean);
        VirtualDressModelInfoCenter.getInstance().setMaterialInfoLocalBeansSelect(selectList);
        VirtualDressModelInfoCenter.getInstance().useCurMaterialInfo();
    }

}
