/*
 * Base for managers that each expose one greenDAO data-access object.
 */
package com.ixtarex.buenovela.db.manager;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseDaoManager<Dao extends AbstractDao> {

    public abstract Dao getEntityDao();

}
