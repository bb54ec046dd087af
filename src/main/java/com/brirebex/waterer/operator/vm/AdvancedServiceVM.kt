/*
 * Holds IC card and e-account statistics in two LiveData. Each is filled by a GET through
 * LiveDataCallback, which sets the result, or sets null after a toast on failure. Card statistics
 * load on ON_CREATE once the view model is registered as a lifecycle observer. E-account
 * statistics load only when loadElecCardStatistic is called.
 */
package com.brirebex.waterer.operator.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.UrlConstants

/**
 * 高级服务：IC卡、电子账户统计；失败时发出 null
 */
class AdvancedServiceVM : ViewModel(), LifecycleObserver {

    /** IC卡统计：总数、余额不足、挂失、黑名单 */
    class CardStat(val totalNum: Int, val insuffNum: Int, val lossNum: Int, val blackNum: Int)

    /** 电子账户统计：总数、余额不足、今日充值（元）、今日消费（元） */
    class ECardStat(val totalNum: Int, val insuffNum: Int, val todayChargeYuan: String?, val todayConsumeYuan: String?)

    /**
     * A null value means the last load failed, so observers must handle null.
     */
    val mutCardStatistic = MutableLiveData<CardStat?>()

    val mutElecCardStatistic = MutableLiveData<ECardStat?>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun loadCardStatistic() {
        /**
         * The empty anonymous subclass keeps the CardStat? type argument available for parsing the
         * response.
         */
        HttpManager.getInstance().get(UrlConstants.CARD_TOTAL, null, object : LiveDataCallback<CardStat?>(mutCardStatistic) {})
    }

    fun loadElecCardStatistic() {
        // Unlike loadCardStatistic, this has no lifecycle annotation and must be called
        // explicitly.
        HttpManager.getInstance().get(UrlConstants.ECARD_TOTAL, null, object : LiveDataCallback<ECardStat?>(mutElecCardStatistic) {})
    }
}
