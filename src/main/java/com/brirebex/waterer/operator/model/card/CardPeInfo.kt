/*
 * Card number with peNum, age, sex, height and a Double weight, all nullable.
 */
package com.brirebex.waterer.operator.model.card

data class CardPeInfo(val cardNo: String?,
                      val peNum: Int?,
                      val age: Int?,
                      val sex: Int?,
                      val height: Int?,
                      val weight: Double?
)
