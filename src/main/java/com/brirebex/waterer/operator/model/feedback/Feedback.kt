package com.brirebex.waterer.operator.model.feedback

/**
 * 意见反馈
 * @param isReply 0未回复
 */
data class Feedback(val question: String = "",
                    val createTime: Long = 0,
                    val isReply: Int = 0,
                    val answer: String? = null,
                    val answerTime: Long = 0)
