/*
 * Service contract for face beauty. It fetches beauty data for a MagicInfo and shows landscape and
 * portrait panels in a FragmentManager. It reads the current values keyed by LiveBeautyKey and
 * pushes a BeautyStreamConfig to an IBeautyStream.
 */
package com.dallevex.live.beauty.api;

import androidx.fragment.app.FragmentManager;

import com.dallevex.live.beauty.base.api.IBeautyStream;
import com.dallevex.live.beauty.base.bean.BeautyStreamConfig;
import com.dallevex.live.beauty.base.bean.LiveBeautyKey;

import java.util.Map;

import app.magic.MagicInfo;

/**
 * The face beauty service, looked up in ServiceCenter: its panels, its values, and applying them
 * to a stream.
 */
public interface IFaceService {

    void fetchLiveBeauty(MagicInfo magicInfo);

    /**
     * The two panels take different flags: only landscape takes enableFaceDetect and only portrait
     * takes enableHdMode. Their boolean parameters come in different orders, so arguments must be
     * matched by name.
     */
    void showLandEvdaVex(FragmentManager fragmentManager, boolean enableExposureCompensation, boolean enableFaceDetect,
                         boolean isLivePreviewMode);

    void showPortEvdaVex(FragmentManager fragmentManager, boolean enableExposureCompensation, boolean isLivePreviewMode,
                         boolean enableHdMode);

    boolean isBeautifyNew();

    void setBeautifyNew(boolean beautifyNew);

    void reportAPM();

    /**
     * Values are keyed by LiveBeautyKey, the same key type IBeautyStream.setBeautyValueMap takes.
     */
    Map<LiveBeautyKey, Float> getBeautyValue();

    boolean canUseFliter();

    void updateBeauty(BeautyStreamConfig config, IBeautyStream stream, boolean enableDual, boolean enableFaceDetect);
}
