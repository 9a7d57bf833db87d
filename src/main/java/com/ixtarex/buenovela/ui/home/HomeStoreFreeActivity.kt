/*
 * Hosts a HomeStoreFreeFragment inside the contentLayout container of the activity_home_store_free
 * layout, backed by a plain ViewStateModel, while the listener, extras, data and event hooks do
 * nothing.
 */
package com.ixtarex.buenovela.ui.home

import app.core.ViewStateModel
import app.util4.EventMessage
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivityHomeStoreFreeBinding

class HomeStoreFreeActivity: BaseActivity<ActivityHomeStoreFreeBinding,ViewStateModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_home_store_free

    }

    override fun initView() {
        // Replace puts a new fragment in contentLayout each time initView runs, and
        // commitAllowingStateLoss lets the commit go ahead even after the activity state has been
        // saved, though that change may be lost on restore.
        supportFragmentManager.beginTransaction().replace(
            R.id.contentLayout,
            HomeStoreFreeFragment()
        ).commitAllowingStateLoss()
    }

    override fun initListeners() {
    }

    override fun createViewModel(): ViewStateModel {
        return getViewModel(ViewStateModel::class.java)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initExtras() {
    }

    override fun initData() {
    }

    override fun onEvent(event: EventMessage) {
    }
}
