/*
 * Keeps live-streaming settings in the app's default PrefStore, which config() fetches again on
 * every call, plus one screenshot URL held only in a static field. Most keys are templates ending
 * in %d that getKey fills with the current user id when user info is present, so values stay per
 * account. The definition, force-version, TAF config, projection and permission keys are fixed and
 * shared by all accounts. Definition getters map the stored number through DefinitionManager
 * before returning it. Channel history is one string of up to HISTORY_NUM game entries, newest
 * first; addChannelHistory writes it and getChannelHistory parses it back.
 */
package com.dallevex.nimogameassist.live.galnenex;

import android.text.TextUtils;

import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.ValueHolder;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.PrefStore;

import log.core.LogManager;

import definition.DefinitionInfo;

import definition.DefinitionManager;

/**
 * 直播相关的配置项
 */
public class LiveConfigProperties {
    /**
     * Held only in memory, so the screenshot URL set here is not written to PrefStore and is gone
     * once the process ends.
     */
    private static String screenShotDataBeanUrl;
    private static final String LOG_TAG = "LiveConfigProperties";
    /**
     * Cap on channel history entries, applied both when the history string is written and when it
     * is read back.
     */
    public static final int HISTORY_NUM = 4;
    /**
     * 直播频道:历史记录
     */
    private static final String INFO_REGULAR_EXPRESSION = "##";
    /**
     * "--" separates the fields inside one history entry, while "##" separates entries; both go to
     * String.split as regexes and contain no special regex characters.
     */
    private static final String REGULAR_EXPRESSION      = "--";
    /**
     * getValue() on these supplies the default number that getGameDefinitionState and
     * getShowDefinition use when nothing is stored.
     */
    public static final ValueHolder<Integer> gameDefaultDefinition;
    public static final ValueHolder<Integer> showDefaultDefinition;

    static {
        gameDefaultDefinition = new ValueHolder<>(2, null);
        showDefaultDefinition = new ValueHolder<>(2, null);
    }

    /**
     * Every accessor in this class reads or writes through the store returned here; it is looked
     * up on each call rather than cached.
     */
    public static PrefStore config() {
        return PrefStore.getDefault(App.get());
    }
    /**
     * The key does not go through getKey, so this flag is shared by every account and defaults to
     * false.
     */
    public static boolean isLastProjectionState() {
        return config().getBoolean("projection_state", false);
    }

    public static void setProjectionState(boolean isProjection){
        config().putBooleanSync("projection_state", isProjection);
    }
    /**
     * The default comes from autoCreateRoomName, which returns "", so an account that never saved
     * a name gets an empty string.
     */
    public static String getLastLiveName() {
        return config().getString(getKey("last_live_name_%d", NLoginApi.getUserId()), autoCreateRoomName());
    }

    public static void setLastLiveName(String lastLiveName) {
        config().putString2(getKey("last_live_name_%d", NLoginApi.getUserId()), lastLiveName);
    }

    public static String getShowLastLiveName() {
        return config().getString(getKey("show_last_live_name_%d", NLoginApi.getUserId()), autoCreateRoomName());
    }

    public static void setShowLastLiveName(String lastLiveName) {
        config().putString2(getKey("show_last_live_name_%d", NLoginApi.getUserId()), lastLiveName);
    }

    public static void setRoomId(String id) {
        config().putString2(getKey("roomid_%d", NLoginApi.getUserId()), id);
    }

    public static void setAnnouncementTxt(String value) {

        config().putString2(getKey("announcement_center_%d", NLoginApi.getUserId()), value);

    }

    public static String getAnnouncementTxt() {
        return config().getString(getKey("announcement_center_%d", NLoginApi.getUserId()), "");
    }

    public static void setBroadcasaGreement(boolean isBroadcasaGreement) {
        config().putBoolean2(getKey("broadcasa_greement_%d", NLoginApi.getUserId()), isBroadcasaGreement);
    }

    public static boolean getBroadcasaGreement() {
        return config().getBoolean(getKey("broadcasa_greement_%d", NLoginApi.getUserId()), false);
    }

    public static String getRoomId() {
        return config().getString(getKey("roomid_%d", NLoginApi.getUserId()), "");
    }

    public static void setTafDefinitionConfig(int definitionConfig) {
        config().putInt2("taf_definition_config", definitionConfig);
    }

    /**
     * Defaults to 3 when unset; like the PC definition and force versions, this key is shared
     * across accounts.
     */
    public static int getTafDefinitionConfig() {
        return config().getInt("taf_definition_config", 3);
    }

    /**
     * Both keys pass through getKey, which ignores the 0 argument, so the pair is stored under the
     * current user's keys.
     */
    public static void setRoomLcidData(String lcidText, long lcid) {
        config().putString2(getKey("room_info_lcidText_%d", 0), lcidText);
        config().putLong2(getKey("room_info_lcid_%d", 0), lcid);
    }

    public static synchronized RoomLcidData getRoomLcidData() {
        String text = config().getString(getKey("room_info_lcidText_%d", 0), "");
        // -1 marks an lcid that was never stored; the text defaults to "".
        long data = config().getLong(getKey("room_info_lcid_%d", 0), -1);
        return new RoomLcidData(text, data);
    }

    /**
     * Plain pair returned by getRoomLcidData; its fields are public and can be changed by callers.
     */
    public static class RoomLcidData {
        public String lcidText;
        public long lcid;

        public RoomLcidData(String text, long data) {
            this.lcid = data;
            this.lcidText = text;
        }
    }

    public static String getRoomScreenShot() {
        return screenShotDataBeanUrl;
    }

    public static void setRoomScreenShot(String data) {
        screenShotDataBeanUrl = data;
    }

    public static void setDefinitionGamePcState(int state) {
        config().putInt2("live_pc_definition", state);
    }

    public static int getDefinitionGamePcState() {
        return config().getInt("live_pc_definition", 3);
    }

    /**
     * 游戏直播的清晰度
     */
    public static void setGameDefinition(int state) {
        config().putInt2("live_definition", state);
    }

    /**
     * 获取当前游戏直播的清晰度
     */
    public static int getGameDefinitionState() {
        // The stored value, or the default when absent, is looked up among the game definitions.
        // If a DefinitionInfo matches, its index is returned; otherwise the raw number passes
        // through unchanged, e.g. a stored 5 with no match returns 5.
        int value = config().getInt("live_definition", gameDefaultDefinition.getValue());
        DefinitionInfo info = DefinitionManager.getInstance().getGameDefinition(value);
        return info != null ? info.getIndex() : value;
    }

    /**
     * 游戏强制更新下发的清晰度
     */
    public static void setGameForceDefinitionVersion(int version) {
        config().putInt2("game_live_definition_force_version", version);
    }

    /**
     * 获取当前游戏直播强制更新的的清晰度
     */
    public static int getGameForceDefinitionVersion() {
        // 0 when no forced version was ever stored.
        return config().getInt("game_live_definition_force_version", 0);
    }

    /**
     * 视频现场的清晰度
     */
    public static void setShowDefinition(int state) {
        config().putInt2("show_live_definition", state);
    }

    /**
     * 获取当前视频现场直播的清晰度
     */
    public static int getShowDefinition() {
        // Same lookup as getGameDefinitionState, but against the show definitions and
        // showDefaultDefinition.
        int value = config().getInt("show_live_definition", showDefaultDefinition.getValue());
        DefinitionInfo info = DefinitionManager.getInstance().getShowDefinition(value);
        return info != null ? info.getIndex() : value;
    }

    public static void setEscrowAgreement(boolean agreement) {
        config().putBoolean2(getKey("Escrow_Agreement_%d", NLoginApi.getUserId()), agreement);
    }

    public static boolean getEscrowAgreement() {
        return config().getBoolean(getKey("Escrow_Agreement_%d", NLoginApi.getUserId()), false);
    }

    /**
     * 视频现场强制更新下发的清晰度
     */
    public static void setShowForceDefinitionVersion(int version) {
        config().putInt2("show_live_definition_force_version", version);
    }

    /**
     * 获取当前视频现场直播强制更新的的清晰度
     */
    public static int getShowForceDefinitionVersion() {
        return config().getInt("show_live_definition_force_version", 0);
    }

    /**
     * 视频现场 是否连接三方直播权限
     */
    public static void setShowLivePermission(String permission) {
        config().putString2("country_live_permission", permission);
    }

    /**
     * 视频现场 是否连接三方直播权限
     */
    public static List<String> getShowLivePermission() {
        String permission = config().getString("country_live_permission", "");
        new StringBuilder().append("---dev---permission list:").append(permission);
        // Stored as one comma-joined string: "a,b" yields [a, b]. An empty or missing value yields
        // a new ArrayList. Otherwise Arrays.asList returns a fixed-size list, so callers cannot
        // add to it or remove from it.
        return TextUtils.isEmpty(permission) ? new ArrayList<String>() : Arrays.asList(permission.split(","));
    }


    /**
     * Snapshot of the last chosen game label, built by getLastChannelLabelData; its fields are set
     * only in the constructor.
     */
    public static class LabelData {
        /**
         * 游戏id
         */
        private long mGameId;

        /**
         * 游戏名称
         */
        private String mGameName;

        /**
         * 游戏包名
         */
        private String mPackageName;
        /**
         * 游戏图标地址
         */
        private String mGameIconUrl;

        /**
         * 游戏封面地址
         */
        private String mGameCoverUrl;

        public LabelData(String gameName, long gameId, String packageName, String gameIconUrl, String gameCoverUrl) {
            this.mGameId = gameId;
            this.mGameName = gameName;
            this.mPackageName = packageName;
            this.mGameIconUrl = gameIconUrl;
            this.mGameCoverUrl = gameCoverUrl;
        }

        public String getGameCoverUrl() {
            return mGameCoverUrl;
        }

        public long getGameId() {
            return mGameId;
        }

        public String getGameName() {

            return mGameName;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public String getGameIconUrl() {
            return mGameIconUrl;
        }

        @Override
        public String toString() {
            return "LabelData{" +
                    "mGameId=" + mGameId +
                    ", mGameName='" + mGameName + '\'' +
                    ", mPackageName='" + mPackageName + '\'' +
                    ", mGameIconUrl='" + mGameIconUrl + '\'' +
                    ", mGameCoverUrl='" + mGameCoverUrl + '\'' +
                    '}';
        }
    }

    /**
     * The userId parameter is not read. When NLoginApi.getUserInfo2() is non-null, the template is
     * formatted with NLoginApi.getUserId(). Otherwise the template is returned as is, %d included,
     * and logged. So callers passing 0 or a channel id still get the current user's key, and
     * without user info every caller shares the raw template key.
     */
    private static String getKey(String key, long userId) {
        String realKey;
        if (NLoginApi.getUserInfo2() != null) {
            realKey = StringFormatUtil.format(key, NLoginApi.getUserId());

        } else {
            realKey = key;
            LogManager.infoTagAt(6, LOG_TAG, "key =" + key);
        }

        return realKey;
    }

    /**
     * 获取最后一个设置过得标签数据
     */
    public static LabelData getLastChannelLabelData() {
        String lastGameName = config().getString(getKey("last_label_name_%d", 0), "");
        long lastGameId = 0L;
        // If reading the id as a long throws, it is read as an int instead, so an id saved through
        // an int write still loads; a missing id gives -1.
        try {
            lastGameId = config().getLong(getKey("last_label_id_%d", 0), -1);
        } catch (Exception e) {
            lastGameId = config().getInt(getKey("last_label_id_%d", 0), -1);
        }
        String lastGamePackageName = config().getString(getKey("last_package_name_%d", 0), "");
        String picShoweUrl = config().getString(getKey("last_game_url_%d", 0), "");
        String bgUrl = config().getString(getKey("last_game_cover_url_%d", 0), "");
        LogManager.infoTagAt(6, LOG_TAG, "get label gameName =" + lastGameName + " gameId=" + lastGameId + " packageName=" + lastGamePackageName + " mGameIconUrl=" + picShoweUrl);
        return new LabelData(lastGameName, lastGameId, lastGamePackageName, picShoweUrl, bgUrl);
    }

    /**
     * Always returns an empty string; it is the default for both last-live-name getters.
     */
    public static String autoCreateRoomName() {
         return "";
    }


    /**
     * 存储上一次标签数据
     */
    public static void setLastChannelLabelData(String labelGameName, long gameId, String packageName, String iconUrl, String coverUrl) {
        // Five separate writes under per-user keys; getLastChannelLabelData reads the same five
        // keys back.
        config().putString2(getKey("last_label_name_%d", 0), labelGameName);
        config().putLong2(getKey("last_label_id_%d", 0), gameId);
        config().putString2(getKey("last_package_name_%d", 0), packageName);
        config().putString2(getKey("last_game_url_%d", 0), iconUrl);
        config().putString2(getKey("last_game_cover_url_%d", 0), coverUrl);
        LogManager.infoTagAt(6, LOG_TAG, "set label gameName =" + labelGameName + " gameId=" + gameId + " packageName=" + packageName + " mGameIconUrl=" + iconUrl);
    }

    /**
     * 存储频道历史记录(最多HISTORY_NUM条，项目数据之间用"##"分开)
     */
    public static void addChannelHistory(long channelId, GameListSettingRsp.GameList.GameDetailListBean data) {
        // A null item leaves the stored history unchanged.
        if (null == data) {
            return;
        }
        // Existing entries are read first, at most HISTORY_NUM of them, so the new entry can be
        // placed in front of them.
        List<GameListSettingRsp.GameList.GameDetailListBean> historyData = getChannelHistory(channelId);
        StringBuffer sb = new StringBuffer(valueforMobileGameList(data));
        // count starts at 1 for the new entry. With stored ids [7, 3, 9, 5] and new id 3, 3 is
        // skipped and 7, 9, 5 raise count to 4, giving 3##7##9##5. With new id 1 the result is
        // 1##7##3##9, and 5 is dropped.
        int count = 1;
        for (GameListSettingRsp.GameList.GameDetailListBean item : historyData) {
            if (count >= HISTORY_NUM) {
                break;
            }
            // Skips an older entry with the same id, so a repeated game moves to the front instead
            // of appearing twice.
            if (item != null && data.getId() != item.getId()) {
                sb.append(INFO_REGULAR_EXPRESSION);
                sb.append(valueforMobileGameList(item));
                count++;
            }
        }
        // channelId only reaches getKey, which ignores it, so this writes the same per-user key
        // that getChannelHistory reads.
        config().putString2(getKey("channel_history_%d", channelId), sb.toString());
    }

    /**
     * 返回历史记录中频道所有信息(限制返回HISTORY_NUM条数)
     */
    public static List<GameListSettingRsp.GameList.GameDetailListBean> getChannelHistory(long channelId) {
        List<GameListSettingRsp.GameList.GameDetailListBean> historyData = new ArrayList<GameListSettingRsp.GameList.GameDetailListBean>();
        // Default is null; TextUtils.isEmpty covers both null and "".
        String historyStr = config().getString(getKey("channel_history_%d", NLoginApi.getUserId()), null);
        if (TextUtils.isEmpty(historyStr)) {
            return historyData;
        }
        // For example, "A--a--7--x--i##B--b--3--y--j" splits into two entries that parse to ids 7
        // and 3; empty parts from a leading or doubled "##" are skipped below.
        String[] historys = historyStr.split(INFO_REGULAR_EXPRESSION);
        for (String item : historys) {
            if (!TextUtils.isEmpty(item)) {
                historyData.add(valueforMobileGameList(item));
            }
            // The cap is checked after each add, so no more than HISTORY_NUM beans are returned
            // even if the stored string holds more.
            if (historyData.size() >= HISTORY_NUM) {
                break;
            }
        }
        return historyData;
    }

    /**
     * 将游戏数据用字符"--"分隔拼装成字符串
     */
    private static String valueforMobileGameList(GameListSettingRsp.GameList.GameDetailListBean data) {
        if (data == null) {
            return "";
        }
        // Field order is name, pkgUrl, id, gameAddr, icon and must match the parser below. For
        // example, name Foo, pkgUrl p, id 12, gameAddr g and icon i give "Foo--p--12--g--i". A
        // null string field becomes the text "null" through concatenation.
        String sb = data.getName() + REGULAR_EXPRESSION +
                data.getPkgUrl() + REGULAR_EXPRESSION +
                data.getId() + REGULAR_EXPRESSION +
                data.getGameAddr() + REGULAR_EXPRESSION +
                data.getMobileGamesIcon();
        return sb;
    }


    /**
     * 解析用字符"--"分隔拼装的游戏数据
     */
    private static GameListSettingRsp.GameList.GameDetailListBean valueforMobileGameList(String pkgName) {
        GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean = new GameListSettingRsp.GameList.GameDetailListBean();
        // Empty input gives a blank bean rather than null, so getChannelHistory never adds a null
        // element.
        if (TextUtils.isEmpty(pkgName)) {
            return gameDetailListBean;
        }
        try {
            // Only 3 or 5 parts are accepted; any other count returns an empty bean. The negative
            // split limit keeps trailing empty parts, so an empty icon still yields 5 parts. If the id fails
            // Integer.parseInt, the name and pkgUrl already set are kept.
            String[] values = pkgName.split(REGULAR_EXPRESSION, -1);
            if (values.length == 3) {
                gameDetailListBean.setName(values[0]);
                gameDetailListBean.setPkgUrl(values[1]);
                int id = Integer.parseInt(values[2]);
                gameDetailListBean.setId(id);
            } else if (values.length == 5) {
                gameDetailListBean.setName(values[0]);
                gameDetailListBean.setPkgUrl(values[1]);
                int id = Integer.parseInt(values[2]);
                gameDetailListBean.setId(id);
                gameDetailListBean.setGameAddr(values[3]);
                gameDetailListBean.setMobileGamesIcon(values[4]);
            }
        } catch (Exception e) {
            // The exception is not rethrown; the bean, possibly partly filled, is returned either
            // way.
            e.fillInStackTrace();
        }
        return gameDetailListBean;
    }

    /**
     * 记录是否显示扫码视频完成提示
     */
    public static boolean hasShowQRScanTips() {
        // Per-user flag that reads false until setHasShowQRScanTips stores true.
        return config().getBoolean(getKey("has_show_qr_scan_%d", NLoginApi.getUserId()), false);
    }

    /**
     * 记录是否显示扫码视频完成提示
     */
    public static void setHasShowQRScanTips(boolean showed) {
        config().putBooleanSync(getKey("has_show_qr_scan_%d", NLoginApi.getUserId()), showed);
    }
}
