/*
 * Holds one Int setting for each controllable part of the machine in test mode, namely pumps,
 * heaters, lights, ozone, flush valves and water lamps, as a mutable data class that Java
 * serialization can carry.
 */
package com.brirebex.waterer.operator.model.device

import java.io.Serializable

/**
 * 类描述：设备调试模式
 */
data class DeviceTestModeStatus(
    /** 进水泵1 */
    var fillingPump1: Int,
    /** 进水泵2 */
    var fillingPump2: Int,
    /** 加热控制1 */
    var warmerControl1: Int,
    /** 加热控制2 */
    var warmerControl2: Int,
    /** 灯光控制 */
    var lightControl: Int,
    /** 臭氧杀菌控制板 */
    var ozoneControl: Int,
    /** 制水泵1 */
    var waterMakingPump1: Int,
    /** 制水泵2 */
    var waterMakingPump2: Int,
    /** 排污阀1 */
    var flushValve1: Int,
    /** 排污阀2 */
    var flushValve2: Int,
    /** 水灯1 */
    var waterLamp1: Int,
    /** 水灯2 */
    var waterLamp2: Int
) : Serializable {

    /**
     * Sets all twelve fields to 0 on this same instance rather than returning a copy, so every
     * holder of the object sees the reset.
     */
    fun closeAll() {
        fillingPump1 = 0
        fillingPump2 = 0
        warmerControl1 = 0
        warmerControl2 = 0
        lightControl = 0
        ozoneControl = 0
        waterMakingPump1 = 0
        waterMakingPump2 = 0
        flushValve1 = 0
        flushValve2 = 0
        waterLamp1 = 0
        waterLamp2 = 0
    }

}
