package com.brirebex.waterer.operator.biz

import android.app.Activity
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.http.UrlConstants
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo
import com.brirebex.waterer.operator.ui.pop.VipComboListPop

/**
 * VIP 套餐缓存与选择
 */
class VipComboManager private constructor() {

    val vipComboList = mutableListOf<VipCombo>()

    /** 套餐有变化：清空缓存并重新加载 */
    fun refresh() {
        vipComboList.clear()
        loadList(null)
    }

    fun loadList(callback: RequestCallback<List<VipCombo>>?) {
        HttpManager.getInstance().get(UrlConstants.VIP_COMBO_LIST, null, object : RequestCallback<List<VipCombo>>() {
            override fun onSuccess(result: List<VipCombo>?) {
                vipComboList.clear()
                vipComboList.addAll(result ?: emptyList())
                callback?.onSuccess(vipComboList)
            }

            override fun onFail(code: Int, result: ResponseResult<*>?) {
                callback?.onFail(code, result)
            }
        })
    }

    fun showVipCompoPicker(activity: Activity, callback: (VipCombo) -> Unit) {
        val pop = VipComboListPop(activity)
        pop.selectCallback = callback
        pop.showPopupWindow()
    }

    companion object {
        private val instance = VipComboManager()

        fun getInstance() = instance
    }
}
