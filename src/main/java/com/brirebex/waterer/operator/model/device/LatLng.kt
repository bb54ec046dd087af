package com.brirebex.waterer.operator.model.device

/**
 * 经纬度
 */
data class LatLng(val latitude: Double, val longitude: Double)
