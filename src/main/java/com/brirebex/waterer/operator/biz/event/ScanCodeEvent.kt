package com.brirebex.waterer.operator.biz.event

/**
 * 扫码结果
 */
class ScanCodeEvent(val result: String)
