/*
 * Builds, for one database, the eight greenDAO DAOs the app uses and makes each reachable both by
 * getter and by entity class. The constructor first clones each DAO's config from the given map
 * and sets up the identity scope of the copy. It then builds each DAO on its copy with this
 * session, and finally registers each DAO under its entity class so the session's generic methods
 * can find it. The copies stay in fields so that clear can reach the same identity scopes later.
 */
package com.dallevex.nimogameassist.datebase;

import com.dallevex.nimogameassist.bean.contact.LotteryContactModel;
import com.dallevex.nimogameassist.bean.language.LcidModel;
import com.dallevex.nimogameassist.bean.language.RegionModel;
import com.dallevex.nimogameassist.bean.live.CustomTurntableModel;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.bean.message.MsgItemModel;
import com.dallevex.nimogameassist.bean.splash.FlashViewInfo;
import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the app database (AppDaoMaster.newSession): the eight DAOs that AppDaoMaster registers.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Config copies owned by this session. Each DAO below is built on the matching copy, so
     * clearing a copy's identity scope empties that DAO's entity cache.
     */
    private final DaoConfig lotteryContactModelDaoConfig;
    private final DaoConfig lcidModelDaoConfig;
    private final DaoConfig regionModelDaoConfig;
    private final DaoConfig customTurntableModelDaoConfig;
    private final DaoConfig msgConversationModelDaoConfig;
    private final DaoConfig msgItemModelDaoConfig;
    private final DaoConfig flashViewInfoDaoConfig;
    private final DaoConfig textStreamModelDaoConfig;

    /**
     * Final and set once in the constructor, so each getter returns the same DAO for the whole
     * life of the session.
     */
    private final LotteryContactModelDao lotteryContactModelDao;
    private final LcidModelDao lcidModelDao;
    private final RegionModelDao regionModelDao;
    private final CustomTurntableModelDao customTurntableModelDao;
    private final MsgConversationModelDao msgConversationModelDao;
    private final MsgItemModelDao msgItemModelDao;
    private final FlashViewInfoDao flashViewInfoDao;
    private final TextStreamModelDao textStreamModelDao;

    /**
     * daoConfigMap must hold a config for each of the eight DAO classes. A missing entry makes get
     * return null, and the clone call then throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The parent keeps the database and the registry from entity class to DAO that registerDao
        // fills below.
        super(db);

        // Each session works on clones of the master's configs, so its identity scope is its own.
        lotteryContactModelDaoConfig = daoConfigMap.get(LotteryContactModelDao.class).clone();
        // The IdentityScopeType decides each DAO's cache. IdentityScopeType.None makes no cache,
        // while Session gives a per-session cache of loaded entities keyed by primary key.
        lotteryContactModelDaoConfig.initIdentityScope(type);

        lcidModelDaoConfig = daoConfigMap.get(LcidModelDao.class).clone();
        lcidModelDaoConfig.initIdentityScope(type);

        regionModelDaoConfig = daoConfigMap.get(RegionModelDao.class).clone();
        regionModelDaoConfig.initIdentityScope(type);

        customTurntableModelDaoConfig = daoConfigMap.get(CustomTurntableModelDao.class).clone();
        customTurntableModelDaoConfig.initIdentityScope(type);

        msgConversationModelDaoConfig = daoConfigMap.get(MsgConversationModelDao.class).clone();
        msgConversationModelDaoConfig.initIdentityScope(type);

        msgItemModelDaoConfig = daoConfigMap.get(MsgItemModelDao.class).clone();
        msgItemModelDaoConfig.initIdentityScope(type);

        flashViewInfoDaoConfig = daoConfigMap.get(FlashViewInfoDao.class).clone();
        flashViewInfoDaoConfig.initIdentityScope(type);

        textStreamModelDaoConfig = daoConfigMap.get(TextStreamModelDao.class).clone();
        textStreamModelDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config copy is ready, and each receives this session
        // along with its own copy.
        lotteryContactModelDao = new LotteryContactModelDao(lotteryContactModelDaoConfig, this);
        lcidModelDao = new LcidModelDao(lcidModelDaoConfig, this);
        regionModelDao = new RegionModelDao(regionModelDaoConfig, this);
        customTurntableModelDao = new CustomTurntableModelDao(customTurntableModelDaoConfig, this);
        msgConversationModelDao = new MsgConversationModelDao(msgConversationModelDaoConfig, this);
        msgItemModelDao = new MsgItemModelDao(msgItemModelDaoConfig, this);
        flashViewInfoDao = new FlashViewInfoDao(flashViewInfoDaoConfig, this);
        textStreamModelDao = new TextStreamModelDao(textStreamModelDaoConfig, this);

        // Registration ties each entity class to its DAO, so session calls such as insert(entity)
        // or load(Class, key) find the DAO by the entity's class. A class that is not registered
        // has no DAO, and those calls fail.
        registerDao(LotteryContactModel.class, lotteryContactModelDao);
        registerDao(LcidModel.class, lcidModelDao);
        registerDao(RegionModel.class, regionModelDao);
        registerDao(CustomTurntableModel.class, customTurntableModelDao);
        registerDao(MsgConversationModel.class, msgConversationModelDao);
        registerDao(MsgItemModel.class, msgItemModelDao);
        registerDao(FlashViewInfo.class, flashViewInfoDao);
        registerDao(TextStreamModel.class, textStreamModelDao);
    }

    /**
     * Empties the entity caches of the DAOs; the rows stay in the database.
     */
    public void clear() {
        // Order does not matter here, since each call clears one independent cache. Configs set up
        // with IdentityScopeType.None have no cache to clear.
        lotteryContactModelDaoConfig.clearIdentityScope();
        lcidModelDaoConfig.clearIdentityScope();
        regionModelDaoConfig.clearIdentityScope();
        customTurntableModelDaoConfig.clearIdentityScope();
        msgConversationModelDaoConfig.clearIdentityScope();
        msgItemModelDaoConfig.clearIdentityScope();
        flashViewInfoDaoConfig.clearIdentityScope();
        textStreamModelDaoConfig.clearIdentityScope();
    }

    public LotteryContactModelDao getLotteryContactModelDao() {
        return lotteryContactModelDao;
    }

    public LcidModelDao getLcidModelDao() {
        return lcidModelDao;
    }

    public RegionModelDao getRegionModelDao() {
        return regionModelDao;
    }

    public CustomTurntableModelDao getCustomTurntableModelDao() {
        return customTurntableModelDao;
    }

    public MsgConversationModelDao getMsgConversationModelDao() {
        return msgConversationModelDao;
    }

    public MsgItemModelDao getMsgItemModelDao() {
        return msgItemModelDao;
    }

    public FlashViewInfoDao getFlashViewInfoDao() {
        return flashViewInfoDao;
    }

    public TextStreamModelDao getTextStreamModelDao() {
        return textStreamModelDao;
    }
}
