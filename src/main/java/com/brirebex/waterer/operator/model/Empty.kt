package com.brirebex.waterer.operator.model

/**
 * 无内容的返回结果
 */
class Empty
