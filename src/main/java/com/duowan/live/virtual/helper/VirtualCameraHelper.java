/*
 * Drives the camera toggle icon for the virtual image. A click checks the live state and asks the
 * session bus to switch between full-body and half-body cameras. On success it records the new
 * type in VirtualCameraCacheManager, which isCurLongCamera and the icon both read, and swaps the
 * icon. initView must run before changeViewIcon, onClickSellaTia or changeCameraShow, since they
 * use the image view without a null check.
 */
package com.duowan.live.virtual.helper;

import android.view.View;
import android.widget.ImageView;

import com.duowan.live.one.util.ToastUtil2;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.ClickSellaTia;
import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualCameraCacheManager;
import com.dallevex.live.virtualbase.bean.VirtualCameraBeanSdk;

/**
 * 镜头切换帮助类
 */
public class VirtualCameraHelper {
    private ImageView ivVirtualCamera;
    /**
     * Portrait flag, defaulting to true; the click passes its inverse as the screen argument of
     * setCameraType.
     */
    private boolean isPortScreen = true;

    /**
     * 切换 中画幅的 镜头
     */
    public static void changeHalfCameraStatus(){
        // Updates only the cache, without calling the session bus, so the icon and the next toggle
        // treat the camera as half-body.
        VirtualCameraCacheManager.setCameraType("virtual_camera_type_half");
    }

    public void initView(ImageView ivVirtualCamera) {
        this.ivVirtualCamera = ivVirtualCamera;
        restoreViewStatus();
        this.ivVirtualCamera.setOnClickListener(v -> {
            if (!SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
                ToastUtil2.show("镜头切换，仅仅3D虚拟形象可以使用");
                return;
            }
            if (Virtual3DPKStatusManager.getInstance().isIs3DPK() && SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
                ToastUtil2.show("巅峰对决中，无法使用此功能");
                return;
            }

            // Toggle example: when the cache is not marked half, ret starts true,
            // setCameraType(false, ...) sends camera "1", and only on success is the cache set to
            // half and the icon flipped; a failed call leaves both unchanged.
            boolean ret = isCurLongCamera();
            boolean isExcute = false;
            if (ret) { //当前 为全身镜头
                ret = setCameraType(false, !isPortScreen);
                if (!ret) { //切换失败
                    ToastUtil2.show("操作失败，请稍后重试");
                } else {
                    isExcute = true;
                    VirtualCameraCacheManager.setCameraType("virtual_camera_type_half");
                    ToastUtil2.show("已切换到半身");
                }
            } else {
                ret = setCameraType(true, !isPortScreen);
                if (!ret) { //切换失败
                    ToastUtil2.show("操作失败，请稍后重试");
                } else {
                    isExcute = true;
                    VirtualCameraCacheManager.setCameraType("virtual_camera_type_all");
                    ToastUtil2.show("已切换到全身");
                }
            }
            if (isExcute){
                changeViewIcon();
            }
        });
        restoreViewStatus();
    }

    /**
     * @return
     * @des 目前 是不是 全身镜头
     */
    public boolean isCurLongCamera() {
        return !VirtualCameraCacheManager.isHalfCameraType();
    }

    private void changeViewIcon() {
        // The icon is the opposite of the current type: full-body shows virtual_camera_half,
        // half-body shows virtual_camera_all.
        if (isCurLongCamera()) {
            ivVirtualCamera.setImageResource(R.drawable.virtual_camera_half);
        } else {
            ivVirtualCamera.setImageResource(R.drawable.virtual_camera_all);
        }
    }

    public void onClickSellaTia(ClickSellaTia event) {
        // A null event hides the button too.
        if (event != null && event.is3D) {
            ivVirtualCamera.setVisibility(View.VISIBLE);
        } else {
            ivVirtualCamera.setVisibility(View.GONE);
        }
    }

    /**
     * Maps flags to the codes sent: long view "0" else "1", portrait "1" else "0"; with the field
     * at its default true the click sends screen "0". The result is selectCamera's.
     */
    public static boolean setCameraType(boolean isLongView, boolean isPortScreen) {
        VirtualCameraBeanSdk info = new VirtualCameraBeanSdk();
        info.setTypeCamera(isLongView ? "0" : "1");
        info.setTypeScreen(isPortScreen ? "1" : "0");
        return VirtualSessionBusUtils.selectCamera(info);
    }

    public void restoreViewStatus() {
        changeViewIcon();
    }

    public void changeCameraShow(boolean isShow) {
        ivVirtualCamera.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public VirtualCameraHelper setPortScreen(boolean portScreen) {
        isPortScreen = portScreen;
        return this;
    }
}
