/*
 * Builds and holds one DAO per message entity for a single database. Each DAO gets its own copy of
 * the shared config from the map, set up with the requested identity-scope type, and is registered
 * with the session under its entity class. clear empties the identity scopes of both copies.
 */
package com.dallevex.nimo.im.db.dao;

import com.dallevex.nimo.im.db.bean.MsgItemBean;
import com.dallevex.nimo.im.db.bean.MsgSessionBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig msgItemBeanDaoConfig;
    private final DaoConfig msgSessionBeanDaoConfig;

    private final MsgItemBeanDao msgItemBeanDao;
    private final MsgSessionBeanDao msgSessionBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope stays separate from the map entry
        // and from other sessions built from the same map. A missing map entry makes get return
        // null, and clone then throws NullPointerException.
        msgItemBeanDaoConfig = daoConfigMap.get(MsgItemBeanDao.class).clone();
        msgItemBeanDaoConfig.initIdentityScope(type);

        msgSessionBeanDaoConfig = daoConfigMap.get(MsgSessionBeanDao.class).clone();
        msgSessionBeanDaoConfig.initIdentityScope(type);

        msgItemBeanDao = new MsgItemBeanDao(msgItemBeanDaoConfig, this);
        msgSessionBeanDao = new MsgSessionBeanDao(msgSessionBeanDaoConfig, this);

        registerDao(MsgItemBean.class, msgItemBeanDao);
        registerDao(MsgSessionBean.class, msgSessionBeanDao);
    }
    
    /**
     * Only the cached entities in both identity scopes are dropped; rows in the database are not
     * touched.
     */
    public void clear() {
        msgItemBeanDaoConfig.clearIdentityScope();
        msgSessionBeanDaoConfig.clearIdentityScope();
    }

    public MsgItemBeanDao getMsgItemBeanDao() {
        return msgItemBeanDao;
    }

    public MsgSessionBeanDao getMsgSessionBeanDao() {
        return msgSessionBeanDao;
    }

}
