package com.brirebex.waterer.operator.model.account

/**
 * 会员信用设置
 * @param enableMemberCredit 1启用
 * @param usageThresholdCash 使用门槛金额(分)
 * @param usageThresholdRatio 使用门槛比例(%)
 * @param deductionRatio 抵扣比例
 */
data class OperatorCreditConfig(var enableMemberCredit: Int = 0,
                                var usageThresholdCash: Int = 0,
                                var usageThresholdRatio: Int = 0,
                                var deductionRatio: Int = 0)
