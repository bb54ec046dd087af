/*
 * AirelayConfig variant that create() returns; URLs use the default HTTPS port.
 */
package com.brirebex.waterer.operator.config

class ProdConfig : AirelayConfig() {

    override fun getVendorQrPre(): String = "https://m.vendor.example/qrcode/vendDevice/"

    override fun getMemberCreditQr(operatorId: Int): String = "https://m.vendor.example/qrcode/operator/$operatorId"
}
