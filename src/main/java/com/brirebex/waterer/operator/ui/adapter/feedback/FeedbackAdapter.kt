/*
 * Binds each Feedback to an item_feedback row showing the question and when it was asked, plus the
 * answer and its time for replied entries. LoadMoreModule lets the list append further pages.
 */
package com.brirebex.waterer.operator.ui.adapter.feedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.feedback.Feedback
import com.brirebex.waterer.operator.util.millis2DateStr

class FeedbackAdapter : BaseQuickAdapter<Feedback, BaseViewHolder>(R.layout.item_feedback), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, feedback: Feedback) {
        holder.setText(R.id.txt_question, feedback.question)
        holder.setText(R.id.txt_question_time, feedback.createTime.millis2DateStr())
        // The answer views are hidden only when isReply is exactly 0; any other value shows them.
        // Their text is set below in every case, so hidden rows still carry answer text.
        holder.setGone(R.id.txt_answer, feedback.isReply == 0)
        holder.setGone(R.id.txt_answer_time, feedback.isReply == 0)
        holder.setText(R.id.txt_answer, context.getString(R.string.reply_colon_format, feedback.answer))
        holder.setText(R.id.txt_answer_time, feedback.answerTime.millis2DateStr())
    }

}
