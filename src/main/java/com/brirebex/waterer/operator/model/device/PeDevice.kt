/*
 * Describes a connected device record whose third-party id and name can change, with type codes 1
 * and 2 defined below.
 */
package com.brirebex.waterer.operator.model.device

/**

- 物联网设备
  */
  data class PeDevice(
  val id: Int,
  val deviceNo: String,
  var thirdDeviceId: String,
  var thirdDeviceName: String,
  val type: Int,
  val valid: Int
  ) {
  companion object {
  /** 人脸检测 */
  const val TYPE_FACE_DETECTION = 1
  /** 体脂称 */
  const val TYPE_BODY_FAT_SCALE = 2
  }
  }
