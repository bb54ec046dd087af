/*
 * Builds query parameters for the shared IC-card list request and for the card status change, then
 * sends them through the first HttpManager. The list uses GET and the status change uses POST.
 */
package com.brirebex.waterer.operator.biz

import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.UrlConstants
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card

/**
 * 多处共用的请求
 */
object WaterProtocol {

    /**
     * 查询IC卡，为 null 的条件不传
     */
    fun getCardList(keyword: String?, valid: Int?, isBlack: Boolean?, ecardId: Int?, page: Int, callback: RequestCallback<Page<Card>>) {
        // Short form that leaves the zone, date-range and VIP filters unset.
        getCardList(keyword, valid, isBlack, ecardId, null, null, null, null, page, callback)
    }

    fun getCardList(keyword: String?, valid: Int?, isBlack: Boolean?, ecardId: Int?, zoneId: Int?, startDate: String?,
                    endDate: String?, vipId: Int?, page: Int, callback: RequestCallback<Page<Card>>) {
        val params = HashMap<String, String>()
        // Null or empty keywords are skipped; for example, getCardList("", 1, null, null, 2, cb)
        // sends only valid=1 and page=2.
        if (!keyword.isNullOrEmpty()) params["keyword"] = keyword
        valid?.let { params["valid"] = it.toString() }
        // Booleans go out as "1" or "0".
        isBlack?.let { params["isBlack"] = if (it) "1" else "0" }
        ecardId?.let { params["ecardId"] = it.toString() }
        zoneId?.let { params["zoneId"] = it.toString() }
        startDate?.let { params["startDate"] = it }
        endDate?.let { params["endDate"] = it }
        vipId?.let { params["vipId"] = it.toString() }
        params["page"] = page.toString()
        HttpManager.getInstance().get(UrlConstants.CARD_LIST, params, callback)
    }

    /**
     * 销卡/挂失/恢复，status 即卡的新状态 valid（1 恢复，2 挂失，3 销卡）
     */
    fun dismissCard(cardNo: String?, status: Int, callback: RequestCallback<Boolean>) {
        val params = HashMap<String, String>()
        // A null card number is sent as an empty string rather than left out.
        params["cardNo"] = cardNo ?: ""
        params["valid"] = status.toString()
        HttpManager.getInstance().post(UrlConstants.CARD_DISMISS, params, callback)
    }
}
