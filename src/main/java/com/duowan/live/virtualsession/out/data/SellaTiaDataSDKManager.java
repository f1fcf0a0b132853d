/*
 * Turns server responses that describe virtual idol actors and backgrounds into bean objects. It
 * sorts them into shared static lists: 2D models, 3D models, 2D backgrounds and 3D backgrounds,
 * plus separate 3D model and 3D background lists for game type. Each handleVirtualData overload
 * empties the lists for its mode through clearLastData, walks the response, fills each bean's
 * common fields through a setBaseData overload and appends the bean to the list for its kind.
 * Callers read the results through the static getters, which hand out the live lists, so a later
 * load or clear changes what they already hold.
 */
package com.duowan.live.virtualsession.out.data;

import com.duowan.auk.ArkValue;
import com.duowan.live.virtualsession.R;
import com.dallevex.live.HUYA.dress.jce.GetVirtualIdolCommResourceRsp;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorResourceInfo;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolActorUnitResourceInfo;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.HUYA.virtualbean.VirtualIdolResource;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBKG3DBean;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.bean.VirtualCameraBeanSdk;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.constant.VirtualResourceBaseConstant;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualnet.VirtualResourceTypeUtil;
import com.dallevex.live.virtualnet.data.VirtualDataCameraHelper;

import java.util.ArrayList;
import java.util.List;

public class SellaTiaDataSDKManager {

    //2D,3D数据
    private static volatile List<SellaTia2DBean> model2DBeanList = new ArrayList<>();
    /**
     * The list references are never reassigned after initialisation; every load and clear mutates
     * these same ArrayList instances in place.
     */
    private static volatile List<SellaTia3DBean> model3DBeanList = new ArrayList<>();
    private static volatile List<VirtualBKG2DBean> virtualBKG2DBeanList = new ArrayList<>();
    private static volatile List<VirtualBKG3DBean> virtualBKG3DBeanList = new ArrayList<>();

    /**
     * Game-mode lists. Only the GetVirtualIdolResourceRsp overload fills them, and only
     * clearLastData(true) empties them.
     */
    private static volatile List<SellaTia3DBean> model3DBeanGameList = new ArrayList<>();
    private static volatile List<VirtualBKG3DBean> virtualBKG3DBeanGameList = new ArrayList<>();

    /**
     * Returns the shared list itself, not a copy, so the caller sees later clears and additions;
     * the other getters below behave the same way.
     */
    public static List<SellaTia3DBean> getModel3DBeanGameList() {
        return model3DBeanGameList;
    }

    public static List<VirtualBKG3DBean> getVirtualBKG3DBeanGameList() {
        return virtualBKG3DBeanGameList;
    }
    public static List<SellaTia2DBean> getModel2DBeanList() {
        return model2DBeanList;
    }

    public static List<SellaTia3DBean> getModel3DBeanList() {
        return model3DBeanList;
    }

    public static List<VirtualBKG2DBean> getVirtualBKG2DBeanList() {
        return virtualBKG2DBeanList;
    }

    public static List<VirtualBKG3DBean> getVirtualBKG3DBeanList() {
        return virtualBKG3DBeanList;
    }


    private static final String TAG = "SellaTiaDataSDKMana";

    /**
     * Builds beans from the common-resource response: actors from getVResource become 2D or 3D
     * models, and units from getVUnit become 2D or 3D backgrounds. A null response returns before
     * anything is cleared. Otherwise the lists for the chosen mode are emptied first, so old beans
     * never mix with the new ones.
     */
    public static void handleVirtualData(GetVirtualIdolCommResourceRsp editDressCommResourceEntity, boolean isGameType) {
        if (editDressCommResourceEntity == null) {
            return;
        }
        // Counts only 2D models and gives each its position among them. For example, actors [2D,
        // 3D, 2D] get model indices 0 and 1.
        int index = 0;
        //缓存模型的数据
        clearLastData(isGameType);
        ArrayList<VirtualIdolActorResourceInfo> vResource = editDressCommResourceEntity.getVResource();
        if (vResource != null) {
            for (int i = 0; i < vResource.size(); i++) {
                VirtualIdolActorResourceInfo virtualIdolActorResourceInfo = vResource.get(i);
                if (virtualIdolActorResourceInfo != null) {
                    if (VirtualResourceTypeUtil.isVirtual2DModel(virtualIdolActorResourceInfo)) {
                        SellaTia2DBean model = new SellaTia2DBean();
                        VirtualBeanBase virtualBeanBase = setBaseData(model, virtualIdolActorResourceInfo);
                        // The type codes set in this method follow the branches: 0 for a 2D model,
                        // 1 for a 3D model, 2 for a 2D background and 3 for a 3D background.
                        virtualBeanBase.setType(0);
                        model.setResourceFileUrl(virtualIdolActorResourceInfo.sModelFile);
                        // A switchable type of exactly 1 marks the model as supporting dress; any
                        // other value sets it to false.
                        model.setSupportDress(virtualIdolActorResourceInfo.iSwitchableType == 1);
                        model.setDetailType(virtualIdolActorResourceInfo.iActorDetailType);
                        model.setiScale(virtualIdolActorResourceInfo.iScale);
                        model.setiXOffset(virtualIdolActorResourceInfo.iXOffset);
                        model.setiYOffset(virtualIdolActorResourceInfo.iYOffset);
                        model2DBeanList.add(model);
                        model.setModelIndex(index);
                        index++;
                    } else if (VirtualResourceTypeUtil.isVirtual3DModel(virtualIdolActorResourceInfo)) {
                        SellaTia3DBean model = new SellaTia3DBean();
                        VirtualBeanBase virtualBeanBase = setBaseData(model, virtualIdolActorResourceInfo);
                        virtualBeanBase.setType(1);
                        virtualBeanBase.setDetailType(virtualIdolActorResourceInfo.iActorDetailType);
                        model.setModelFile(virtualIdolActorResourceInfo.sModelFile);
                        if (!isGameType) {
                            model3DBeanList.add(model);
                        }
                    }

                }
            }
        }


        // 组装背景数据
        ArrayList<VirtualIdolActorUnitResourceInfo> vUnit = editDressCommResourceEntity.getVUnit();
        // A null unit list ends the load with the models filled and the background lists left
        // empty after the earlier clear.
        if (vUnit == null) {
            return;
        }

        for (int i = 0; i < vUnit.size(); i++) {
            VirtualIdolActorUnitResourceInfo virtualIdolActorResourceInfo = vUnit.get(i);
            if (virtualIdolActorResourceInfo != null) {
                if (VirtualResourceTypeUtil.isVirtual2DBg(virtualIdolActorResourceInfo)) {
                    VirtualBKG2DBean bkg2DBean = new VirtualBKG2DBean();
                    bkg2DBean = (VirtualBKG2DBean) setBaseData(bkg2DBean, virtualIdolActorResourceInfo);
                    bkg2DBean.setResourceFileUrl(virtualIdolActorResourceInfo.sModelFile);
                    bkg2DBean.setType(2);
                    if (!isGameType) {
                        // The default 2D background is inserted just before the first server
                        // background, so it sits at position 0; two 2D units give a list of three.
                        // With no 2D units the list stays empty and gets no default.
                        if (virtualBKG2DBeanList.isEmpty()) {
                            virtualBKG2DBeanList.add(getDef2DBkg());
                        }
                        virtualBKG2DBeanList.add(bkg2DBean);
                    }
                } else if (VirtualResourceTypeUtil.isVirtual3DBg(virtualIdolActorResourceInfo)) {
                    VirtualBKG3DBean bkg3DBean = new VirtualBKG3DBean();
                    VirtualBeanBase virtualBeanBase = setBaseData(bkg3DBean, virtualIdolActorResourceInfo);
                    virtualBeanBase.setType(3);
                    if (!isGameType) {
                        virtualBKG3DBeanList.add(bkg3DBean);
                    }
                }
            }
        }


    }

    /**
     * Builds beans from the all-resource response, choosing the kind by iType: 0 gives a 2D model,
     * 1 a 3D model, 4 a 2D background and 5 a 3D background; other values are skipped. Unlike the
     * other overload, a null or empty vAllResource returns before clearLastData, so the previous
     * lists are kept.
     */
    public static void handleVirtualData(GetVirtualIdolResourceRsp getVirtualIdolResourceRsp, boolean isGameType) {
        if (getVirtualIdolResourceRsp == null) {
            return;
        }

        VirtualLog.info(TAG, "handleBkgResource");

        /**
         * 返回一个vtb下的所有组件与背景数据
         */
        ArrayList<VirtualIdolResource> vAllResource = getVirtualIdolResourceRsp.vAllResource;
        if (vAllResource == null || vAllResource.size() <= 0) {
            VirtualLog.info(TAG, "handleBkgResource size == 0");
            return;
        }
        // index counts every iType 0 entry; the value is written to the bean, and the bean stored,
        // only in non-game mode.
        int index = 0;
        //缓存模型的数据
        clearLastData(isGameType);
        for (int i = 0; i < vAllResource.size(); i++) {
            VirtualIdolResource virtualIdolResource = vAllResource.get(i);
            if (virtualIdolResource != null) {
                switch (virtualIdolResource.iType) {
                    case 0: {
                        SellaTia2DBean model = new SellaTia2DBean();
                        setBaseData(model, virtualIdolResource);
                        model.setResourceFileUrl(virtualIdolResource.sModelFile);
                        model.setType(0);
                        model.setDetailType(virtualIdolResource.iDetailType);
                        if (!isGameType) {
                            model2DBeanList.add(model);
                            model.setModelIndex(index);
                        }
                        index++;
                        break;
                    }
                    case 1: {
                        SellaTia3DBean model = new SellaTia3DBean();
                        VirtualBeanBase virtualBeanBase = setBaseData(model, virtualIdolResource);
                        virtualBeanBase.setType(1);
                        virtualBeanBase.setDetailType(virtualIdolResource.iDetailType);
                        model.setModelFile(virtualIdolResource.sModelFile);
                        // 3D beans go to the game list in game mode and to the normal list
                        // otherwise, the same split used for 3D backgrounds below.
                        if (!isGameType) {
                            model3DBeanList.add(model);
                        } else {
                            model3DBeanGameList.add(model);
                        }

                        break;
                    }
                    case 4: {
                        VirtualBKG2DBean bkg2DBean = new VirtualBKG2DBean();
                        bkg2DBean = (VirtualBKG2DBean) setBaseData(bkg2DBean, virtualIdolResource);
                        bkg2DBean.setResourceFileUrl(virtualIdolResource.sModelFile);
                        // setBaseData copied iType 4 as the type; this overwrites it with 2, the
                        // code the other overload also uses for 2D backgrounds.
                        bkg2DBean.setType(2);
                        if (!isGameType) {
                            if (virtualBKG2DBeanList.isEmpty()) {
                                virtualBKG2DBeanList.add(getDef2DBkg());
                            }
                            virtualBKG2DBeanList.add(bkg2DBean);
                        }
                        break;
                    }
                    case 5: {
                        VirtualBKG3DBean bkg3DBean = new VirtualBKG3DBean();
                        VirtualBeanBase virtualBeanBase = setBaseData(bkg3DBean, virtualIdolResource);
                        // Overwrites the copied iType 5 with 3, matching the 3D background code of
                        // the other overload.
                        virtualBeanBase.setType(3);
                        if (!isGameType) {
                            virtualBKG3DBeanList.add(bkg3DBean);
                        } else {
                            virtualBKG3DBeanGameList.add(bkg3DBean);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the built-in 2D background that is placed first in the 2D background list, with both
     * file-check flags preset to true. Its description is read from an Android string resource
     * through the global context, so ArkValue.gContext must be set before the first 2D background
     * is loaded.
     */
    public static VirtualBKG2DBean getDef2DBkg() {
        VirtualBKG2DBean defaultBkg = new VirtualBKG2DBean();
        defaultBkg.setAllFileExits(true);
        defaultBkg.setHasCheckAllFileExits(true);
        defaultBkg.setDes(ArkValue.gContext.getResources().getString(R.string.br_virtual_shaonvwu));
        defaultBkg.setThumbName(VirtualSessionConstant.getDefBkgName());
        defaultBkg.setName(VirtualSessionConstant.getCL2DDefBkgName());
        defaultBkg.setBkgKey(VirtualSessionConstant.getCL2DDefBkgKey());
        return defaultBkg;
    }

    /**
     * Builds a 3D background bean that carries only the default 3D background key as its name;
     * neither handler in this class adds it to a list.
     */
    public static VirtualBKG3DBean getDef3DBkg() {
        VirtualBKG3DBean defaultBkg = new VirtualBKG3DBean();
        defaultBkg.setName(VirtualResourceBaseConstant.getDef3DBkgKey());
        return defaultBkg;
    }

    /**
     * Clears the lists of one mode only: non-game clears the four normal lists and game clears the
     * two game lists. Emptying everything needs both calls, as VirtualCommonDataService.clear
     * makes them.
     */
    public static void clearLastData(boolean isGameType) {
        if (!isGameType) {
            model2DBeanList.clear();
            model3DBeanList.clear();
            virtualBKG2DBeanList.clear();
            virtualBKG3DBeanList.clear();
        } else {
            model3DBeanGameList.clear();
            virtualBKG3DBeanGameList.clear();
        }
    }


    /**
     * Unit overload: the name comes from sUnitName and the description from sViewName, the icon is
     * copied, and the version is fixed to the string 0.
     */
    private static VirtualBeanBase setBaseData(VirtualBeanBase virtualBeanBase, VirtualIdolActorUnitResourceInfo virtualIdolActorResourceInfo) {
        virtualBeanBase.setName(virtualIdolActorResourceInfo.sUnitName);
        virtualBeanBase.setThumbName(virtualIdolActorResourceInfo.sIcon);
        virtualBeanBase.setVersion("0");
        virtualBeanBase.setDes(virtualIdolActorResourceInfo.sViewName);
        return virtualBeanBase;
    }

    /**
     * Actor overload: sActorName becomes the name and sChineseActorName the description, with the
     * icon and version copied as they are.
     */
    private static VirtualBeanBase setBaseData(VirtualBeanBase virtualBeanBase, VirtualIdolActorResourceInfo virtualIdolActorResourceInfo) {
        virtualBeanBase.setName(virtualIdolActorResourceInfo.sActorName);
        virtualBeanBase.setThumbName(virtualIdolActorResourceInfo.sIcon);
        virtualBeanBase.setVersion(virtualIdolActorResourceInfo.sVersion);
        virtualBeanBase.setDes(virtualIdolActorResourceInfo.sChineseActorName);
        return virtualBeanBase;
    }

    /**
     * Resource overload: it also copies iType as the type, which callers overwrite where their
     * code differs. It returns the same bean it was given, so calls can be chained.
     */
    private static VirtualBeanBase setBaseData(VirtualBeanBase virtualBeanBase, VirtualIdolResource virtualIdolResource) {
        virtualBeanBase.setName(virtualIdolResource.sIdolEngName);
        virtualBeanBase.setThumbName(virtualIdolResource.sIdolIcon);
        virtualBeanBase.setVersion(virtualIdolResource.sVersion);
        virtualBeanBase.setDes(virtualIdolResource.sIdolName);
        virtualBeanBase.setType(virtualIdolResource.iType);

        return virtualBeanBase;
    }


    /**
     * Delegates to VirtualDataCameraHelper; this class holds no camera data.
     */
    public static List<VirtualCameraBeanSdk> getVirtualCameraBeanSdkList() {
        return VirtualDataCameraHelper.getVirtualCameraList();
    }

}
