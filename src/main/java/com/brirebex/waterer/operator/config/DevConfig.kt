/*
 * AirelayConfig variant returning fixed URLs on one host and port.
 */
package com.brirebex.waterer.operator.config

class DevConfig : AirelayConfig() {

    override fun getVendorQrPre(): String {
        return "https://test.vendor.example:98/qrcode/vendDevice/"
    }

    /**
     * Operator id forms the last path segment.
     */
    override fun getMemberCreditQr(operatorId: Int): String {
        return "https://test.vendor.example:98/qrcode/operator/$operatorId"
    }
}
