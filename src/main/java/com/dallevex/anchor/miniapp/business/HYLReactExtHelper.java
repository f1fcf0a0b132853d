/*
 * Turns a mini-app extension description into a React fragment, and answers questions about the
 * extension's endpoints. createFragment runs the version check in checkAppVersionLegacy and builds
 * the module URL, appending the extras through getSubExtUrl when a subExtId is given. It packs the
 * app info and CSP whitelists via getHyExtras and getHyExtExtras, asks the container to show the
 * fragment, and on success attaches a load listener that reports a page view. The endpoint
 * predicates scan ExtMain.extVersionDetail.extEndpoints, treating show form 1 as panel and 2 as
 * pop-up, and return false when any link in that chain is null. No state is kept between calls;
 * every method is static.
 */
package com.dallevex.anchor.miniapp.business;

import android.app.Fragment;
import android.app.FragmentManager;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.react.ReactInstanceManager;
import com.dallevex.anchor.MidExtQuery.ExtAppCspPolicy;
import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.MidExtQuery.ExtTypeAuthority;
import com.dallevex.anchor.MidExtQuery.ExtTypeIconInfo;
import com.dallevex.anchor.miniapp.MiniAppInfo;
import com.dallevex.anchor.miniapp.logger.HYLExtLogger;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;
import com.dallevex.anchor.miniapp.utils.HYLExtStore;
import com.dallevex.anchor.miniapp.view.HYLMiniAppReactContainer;
import com.dallevex.hybrid.react.debug.menu.RNFloatMenuManager;
import com.dallevex.hybrid.react.pkg.HYRNBundleManager;
import com.dallevex.hybrid.react.ui.HYReactFragment;
import com.dallevex.hybrid.react.ui.OnReactLoadListener;
import com.dallevex.mtp.utils.FP;
import org.joor.Reflect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HYLReactExtHelper {

    private static final String TAG = "HYLReactExtHelper";

    /**
     * 检测app版本号
     */
    public static boolean checkAppVersionLegacy(MiniAppInfo miniAppInfo) {
        // Returns true only to block loading: there is no dynamic base (rnbaseurl and rnbasemd5
        // not both set), sdkversion and the installed base bundle version are both present, and
        // both parse to fewer than three dot-separated parts; every other path returns false,
        // including a null info, an empty URL or an exception.
        if (miniAppInfo == null) {
            return false;
        }
        String url = miniAppInfo.getExtUrl();

        try {
            if (!TextUtils.isEmpty(url)) {
                Uri srcUri = Uri.parse(url);
                String rnBaseUrl = srcUri.getQueryParameter("rnbaseurl");
                String rnBaseMd5 = srcUri.getQueryParameter("rnbasemd5");
                String sdkVersion = srcUri.getQueryParameter("sdkversion");
                // A URL carrying both rnbaseurl and rnbasemd5 loads its own base SDK, so the
                // installed version is never compared.
                if (!TextUtils.isEmpty(rnBaseUrl) && !TextUtils.isEmpty(rnBaseMd5)) {
                    HYLExtLogger.info(TAG, "dynamic load base sdk");
                    return false;
                } else {
                    String rnVersion = HYRNBundleManager.getInstance().getExtBaseBundleVersion();
                    if (TextUtils.isEmpty(sdkVersion) || TextUtils.isEmpty(rnVersion)) {
                        HYLExtLogger.error(TAG, "ext sdk version is empty");
                        return false;
                    }
                    int[] dstReactSdkVersionNumbers = split(sdkVersion);
                    int[] currentSdkVersionNumbers = split(rnVersion);
                    // Example: sdkversion "1.2" against installed "2.0" gives lengths 2 and 2, so
                    // the code below returns true; "1.2.3" on either side returns false here.
                    if (dstReactSdkVersionNumbers.length >= 3 || currentSdkVersionNumbers.length >= 3) {
                        return false;
                    }
                    HYLExtLogger.error(TAG, "version is not 3 bit");
                    return true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 创建fragment
     */
    public static Fragment createFragment(HYLMiniAppReactContainer hyMiniAppReactContainer, FragmentManager fragmentManager, MiniAppInfo miniAppInfo, Map<String, Object> extras) {
        // Returns null when the info is missing, the version check blocks it, or the container
        // fails to show it; in the last case the ext is also dropped from the running list that
        // matches its show form.
        if (miniAppInfo == null) {
            return null;
        }

        if (checkAppVersionLegacy(miniAppInfo)) {
            return null;
        }

        // The ext URL serves as the React module name; a non-empty subExtId in extras causes every
        // extras entry to be appended to it as a query parameter.
        String moduleName = miniAppInfo.getExtUrl();
        if (!FP.empty(extras)) {
            String subModuleName = extras.get("subExtId") == null ? "" : (String) extras.get("subExtId");
            if (!TextUtils.isEmpty(subModuleName)) {
                moduleName = getSubExtUrl(moduleName, extras);
            }
        }
        Fragment fragment = hyMiniAppReactContainer.show(fragmentManager, moduleName, getHyExtras(miniAppInfo, extras), getHyExtExtras(miniAppInfo), miniAppInfo.getExtName());
        if (fragment == null) {
            // Show form 2 entries are removed from the float running list, all others from the
            // regular one.
            if (miniAppInfo.getShowForm() == 2) {
                HYLExtStore.getInstance().removeRunningFloatExt(miniAppInfo.oExtMain);
            } else {
                HYLExtStore.getInstance().removeRunningExt(miniAppInfo.oExtMain);
            }
            HYLExtLogger.error(TAG, "fragment == null createFragment failed");
        } else {
            // Only a non-null fragment gets the listener; setReactLoadListener casts it to
            // HYReactFragment, so the container has to return that type.
            setReactLoadListener(fragment, miniAppInfo);
        }
        return fragment;
    }

    /**
     * Builds the info from the first endpoint whose showForm equals the requested one; returns
     * null when the ext, its detail or its endpoint list is missing or empty, or when no endpoint
     * matches.
     */
    public static MiniAppInfo createMiniAppInfo(ExtMain extMain, int showForm) {
        if (extMain == null || extMain.extVersionDetail == null || extMain.extVersionDetail.extEndpoints == null || extMain.extVersionDetail.extEndpoints.isEmpty()) {
            return null;
        }

        ArrayList<ExtComEndpoint> extComEndpoints = extMain.extVersionDetail.extEndpoints;
        for (ExtComEndpoint oExt : extComEndpoints) {
            if (oExt.showForm == showForm) {
                return new MiniAppInfo(extMain, oExt);
            }
        }

        return null;
    }

    /**
     * Always returns a map, which is empty when there is no CSP policy; otherwise hostLevel is
     * always present and each host whitelist is added only when non-null.
     */
    public static Map<String, Object> getHyExtExtras(MiniAppInfo miniAppInfo) {
        Map<String, Object> extras = new HashMap<>(4);
        if (miniAppInfo == null || miniAppInfo.getExtAppCspPolicy() == null) {
            return extras;
        }

        ExtAppCspPolicy extAppCspPolicy = miniAppInfo.getExtAppCspPolicy();

        extras.put("hostLevel", extAppCspPolicy.hostLevel);
        if (extAppCspPolicy.imageHostWl != null) {
            extras.put("imageHostWl", extAppCspPolicy.imageHostWl);
        }
        if (extAppCspPolicy.networkHostWl != null) {
            extras.put("networkHostWl", extAppCspPolicy.networkHostWl);
        }
        if (extAppCspPolicy.mediaHostWl != null) {
            extras.put("mediaHostWl", extAppCspPolicy.mediaHostWl);
        }

        return extras;
    }

    /**
     * Nests the data as {"extAppInfo": {"extMiniAppInfo": info, "extParam": extras}}, leaving out
     * extParam when extras is null; a null info yields null instead of a map.
     */
    public static Map<String, Object> getHyExtras(MiniAppInfo miniAppInfo, Map<String, Object> extras) {
        if (miniAppInfo == null) {
            return null;
        }
        Map<String, Object> extAppInfo = new HashMap<>(1);
        extAppInfo.put("extMiniAppInfo", miniAppInfo);
        if (extras != null) {
            extAppInfo.put("extParam", extras);
        }
        Map<String, Object> hyExtras = new HashMap<>(2);
        hyExtras.put("extAppInfo", extAppInfo);
        return hyExtras;
    }

    /**
     * Appends "&key=value" for each entry, so the URL is expected to already have a query part;
     * e.g. "m?a=1" with {subExtId: "s"} becomes "m?a=1&subExtId=s". HashMap iteration gives no
     * fixed order, values are inserted without URL encoding, and each value goes through toString,
     * so none may be null.
     */
    public static String getSubExtUrl(String url, Map<String, Object> extras) {
        String extUrl = url;
        for (String key : extras.keySet()) {
            extUrl += "&" + key + "=" + extras.get(key).toString();
        }
        return extUrl;
    }

    /**
     * True when the panel (1) or pop-up (2) endpoint grants entrance 0; isShowExtEntrance does the
     * bit tests.
     */
    public static boolean isExtNeedShow(ExtMain extMain) {
        return isShowExtEntrance(extMain, 1, 0) || isShowExtEntrance(extMain, 2, 0);
    }


    /**
     * hostPattern is a comma-separated list. "*" alone accepts any URI, "*suffix" accepts hosts
     * ending in suffix, and any other entry needs an exact host match. For example, "*.dallevex.com"
     * accepts "m.dallevex.com". Whitespace around each comma is ignored, so "a.com, b.com" lists
     * both "a.com" and "b.com".
     */
    public static boolean isMiniAppSupportedUri(String uri, String hostPattern) {
        // A null URI or empty pattern is rejected; a pattern of exactly "*" accepts any URI
        // because it returns before any parsing.
        if (uri != null && !TextUtils.isEmpty(hostPattern)) {
            if ("*".equals(hostPattern)) {
                return true;
            }
            final Uri currentUri = Uri.parse(uri);
            // Opaque URIs such as a mailto: URI have no host to compare, so they are rejected.
            if (currentUri.isOpaque()) {
                return false;
            }
            final String currentHost = currentUri.getHost();
            if (currentHost == null) {
                return false;
            }
            // Trimming first keeps leading and trailing blanks out of the first and last entries;
            // the regex then removes the spaces around each comma.
            final String[] patternArray = hostPattern.trim().split("\\s*,\\s*");
            if (patternArray.length == 0) {
                return false;
            }

            for (String patternStr : patternArray) {
                if (patternStr == null) {
                    continue;
                }
                // A lone "*" entry inside a list, as in "a.com, *", has an empty suffix and so
                // matches every host.
                if (patternStr.startsWith("*") && currentHost.endsWith(patternStr.substring(1))) {
                    return true;
                }
                if (patternStr.equals(currentHost)) {
                    return true;
                }

            }
        }
        return false;
    }


    /**
     * True if any endpoint's extTechType contains "MINI_GAME", whatever its show form.
     */
    public static boolean isMiniGame(ExtMain extMain) {
        if (extMain == null ||
                extMain.extVersionDetail == null ||
                extMain.extVersionDetail.extEndpoints == null) {
            return false;
        }
        ArrayList<ExtComEndpoint> extComEndpoints = extMain.extVersionDetail.extEndpoints;
        for (ExtComEndpoint oExt : extComEndpoints) {
            if (oExt.extTechType != null
                    && oExt.extTechType.contains("MINI_GAME")) {
                return true;
            }
        }
        return false;

    }

    /**
     * Needs both a show form 1 endpoint and a show form 2 endpoint; other show forms are ignored.
     */
    public static boolean isPanelAndPopExt(ExtMain extMain) {
        if (extMain == null ||
                extMain.extVersionDetail == null ||
                extMain.extVersionDetail.extEndpoints == null) {
            return false;
        }
        ArrayList<ExtComEndpoint> extComEndpoints = extMain.extVersionDetail.extEndpoints;
        boolean hasPanel = false;
        boolean hasPopUp = false;
        for (ExtComEndpoint oExt : extComEndpoints) {
            if (1 == oExt.showForm) {
                hasPanel = true;
            } else if (2 == oExt.showForm) {
                hasPopUp = true;
            }
        }
        return hasPopUp && hasPanel;
    }

    public static boolean isPanelExt(ExtMain extMain) {
        if (extMain == null ||
                extMain.extVersionDetail == null ||
                extMain.extVersionDetail.extEndpoints == null) {
            return false;
        }
        ArrayList<ExtComEndpoint> extComEndpoints = extMain.extVersionDetail.extEndpoints;
        for (ExtComEndpoint oExt : extComEndpoints) {
            if (1 == oExt.showForm) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPopUpExt(ExtMain extMain) {
        if (extMain == null ||
                extMain.extVersionDetail == null ||
                extMain.extVersionDetail.extEndpoints == null) {
            return false;
        }
        ArrayList<ExtComEndpoint> extComEndpoints = extMain.extVersionDetail.extEndpoints;
        for (ExtComEndpoint oExt : extComEndpoints) {
            if (2 == oExt.showForm) {
                return true;
            }
        }
        return false;
    }


    /**
     * showFrom is compared with each endpoint's showForm; when several endpoints match, the last
     * one's flags win, and a matching endpoint with no authority or icon info ends the call with
     * false.
     */
    public static boolean isShowExtEntrance(final ExtMain extMain, final int showFrom, final int entrance) {

        if (extMain == null ||
                extMain.extVersionDetail == null ||
                extMain.extVersionDetail.extEndpoints == null) {
            return false;
        }

        // Both values stay zero when no endpoint matches, which makes both entrance tests below
        // false.
        int showFlags = 0;
        int entranceSite = 0;

        final ArrayList<ExtComEndpoint> comEndpoints = extMain.extVersionDetail.extEndpoints;
        for (final ExtComEndpoint extComEndpoint : comEndpoints) {
            if (showFrom == extComEndpoint.showForm) {
                ExtTypeAuthority extTypeAuthority = extComEndpoint.typeAuthority;
                if (extTypeAuthority == null) {
                    return false;
                } else {
                    ExtTypeIconInfo extTypeIconInfo = extTypeAuthority.extTypeIconInfo;
                    if (extTypeIconInfo == null) {
                        return false;
                    }
                    showFlags = extTypeIconInfo.showFlag;
                    entranceSite = extTypeIconInfo.entranceSite;
                }
            }

        }


        HYLExtLogger.info(TAG, extMain.extUuid + ":showFlags:" + Integer.toBinaryString(showFlags) + " entranceSite:" + Integer.toBinaryString(entranceSite));
        // Bit 0 of showFlag must be set in both cases; entrance 0 then tests bit 0 of entranceSite
        // and entrance 1 tests bit 1. Example: showFlag 3 with entranceSite 2 gives false for
        // entrance 0 and true for entrance 1; any other entrance value gives false.
        if (entrance == 0) {
            return ((showFlags & 1) != 0) && ((entranceSite & 1) != 0);
        } else if (entrance == 1) {
            return (showFlags & 1) != 0 && (entranceSite & 2) != 0;
        }
        return false;
    }

    /**
     * True when some show form 2 endpoint that is not a mini game has an icon showFlag of exactly
     * 2 or 3; endpoints lacking authority or icon info are skipped rather than ending the search.
     */
    public static boolean needInitPop(ExtMain extMain) {
        if (extMain == null || extMain.extVersionDetail == null || extMain.extVersionDetail.extEndpoints == null) {
            return false;
        } else {
            ArrayList<ExtComEndpoint> extComEndpoints = extMain.extVersionDetail.extEndpoints;
            for (ExtComEndpoint endpoint : extComEndpoints) {
                if (endpoint.showForm != 2 || (endpoint.extTechType != null && endpoint.extTechType.contains("MINI_GAME"))) {
                    continue;
                }
                ExtTypeAuthority auth = endpoint.typeAuthority;
                if (auth == null) {
                    continue;
                }
                ExtTypeIconInfo iconInfo = auth.extTypeIconInfo;
                if (iconInfo == null) {
                    continue;
                }
                if (iconInfo.showFlag == 2 || iconInfo.showFlag == 3) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Parses a dotted version into ints: an empty string gives {0, 0, 0}, everything from the
     * first "-" on is dropped, and a part that is not an integer becomes 0. Example: "1.2.3-beta"
     * gives [1, 2, 3] and "1.x" gives [1, 0].
     */
    private static int[] split(String version) {
        int[] versions;
        if (TextUtils.isEmpty(version)) {
            return new int[]{0, 0, 0};
        }
        try {
            if (!TextUtils.isEmpty(version) && version.contains("-")) {
                int start = 0;
                int end = version.indexOf("-");
                version = version.substring(start, end);
            }
        } catch (Exception e) {
            HYLExtLogger.error(TAG, "pre process version failed \n%s", e);
        }
        String[] versionStrs = version.split("\\.");
        versions = new int[versionStrs.length];
        for (int i = 0; i < versionStrs.length; i++) {
            try {
                versions[i] = Integer.parseInt(versionStrs[i]);
            } catch (Exception e) {
                versions[i] = 0;
                HYLExtLogger.error("TAG", "parse version error => %s", versionStrs[i]);
            }
        }
        return versions;
    }


    /**
     * Requires an HYReactFragment; the listener captures miniAppInfo so it can tag its logs and
     * its report.
     */
    private static void setReactLoadListener(Fragment fragment, final MiniAppInfo miniAppInfo) {
        HYReactFragment reactFragment = (HYReactFragment) fragment;
        reactFragment.setOnReactLoadListener(new OnReactLoadListener() {
            @Override
            public void onLoadStart() {
            }

            @Override
            public void onLoadError(String err) {
                HYLExtLogger.error(TAG, "load ext: " + miniAppInfo.getExtUuid() + " error");
            }

            @Override
            public void onLoadFinished() {

                // The page-view report is keyed by ext UUID and version type, with a second
                // localized path for the same event.
                String pvPath = String.format("pageview/hyext/%s/%d/pv/appanchor", miniAppInfo.getExtUuid(), miniAppInfo.getExtVersionType());
                String previewPath = String.format("页面预览/虎牙小程序/%s/%d/展示/appanchor", miniAppInfo.getExtUuid(), miniAppInfo.getExtVersionType());
                HYLMiniAppProxy.getReport().report(pvPath, previewPath, null);
                try {
                    // The instance manager is read from the field "mReactInstanceManager" by
                    // reflection, and the debug window opens only when RNFloatMenuManager allows
                    // dev mode for it; any reflection failure is logged after the report above has
                    // already been sent.
                    Reflect rnInstanceMgrReflect = Reflect.on(fragment);
                    ReactInstanceManager mReactInstanceManager = rnInstanceMgrReflect.get("mReactInstanceManager");

                    if (RNFloatMenuManager.getInstance().canOpenDev(mReactInstanceManager)) {
                        Reflect hyrnMenuReflect = Reflect.on(RNFloatMenuManager.getInstance());
                        hyrnMenuReflect.call("showDebugWindows");
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    HYLExtLogger.info(TAG, " get  hyrnBridge error at HyextReactContainer " + ex.getMessage());
                }
            }
        });
    }
}
