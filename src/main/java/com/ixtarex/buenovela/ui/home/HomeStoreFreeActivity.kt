package com.ixtarex.buenovela.ui.home

import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.base.BaseViewModel
import com.ixtarex.buenovela.databinding.ActivityHomeStoreFreeBinding
import com.ixtarex.buenovela.utils.BusEvent

class HomeStoreFreeActivity: BaseActivity<ActivityHomeStoreFreeBinding,BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_home_store_free

    }

    override fun initView() {
        // Commits even after state is saved, so a late initView still attaches the fragment, but
        // the transaction can be lost on restore.
        supportFragmentManager.beginTransaction().replace(
            R.id.contentLayout,
            HomeStoreFreeFragment()
        ).commitAllowingStateLoss()
    }

    override fun initListener() {
    }

    override fun getViewModel(): BaseViewModel {
        return getViewModel(BaseViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
    }

    protected override fun onBusEvent(event: BusEvent?) {
    }
}
