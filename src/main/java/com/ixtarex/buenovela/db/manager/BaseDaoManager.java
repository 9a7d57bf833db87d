package com.ixtarex.buenovela.db.manager;

import dao.BaseDao;

/**
 * Subclasses return the DAO instance typed by the Dao parameter.
 */
public abstract class BaseDaoManager<Dao extends BaseDao> {

    public abstract Dao getEntityDao();

}
