/*
 * Lists the card numbers passed in the existedCardList extra as one comma-separated text, and its
 * only button closes the screen.
 */
package com.brirebex.waterer.operator.ui.activity.card

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityCardCreateBatchFailBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 查看批量创建卡的结果
 */
class CardCreateBatchResultActivity : BaseViewBindingActivity<ActivityCardCreateBatchFailBinding>() {

    override fun getViewBinding(): ActivityCardCreateBatchFailBinding {
        return ActivityCardCreateBatchFailBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.batch_create_card
    }

    override fun initView() {
        binding.btnSubmit.setOnClickListener { finish() }
    }

    override fun initData() {
        val existedCardList = intent.getStringArrayListExtra("existedCardList")
        val cardNos = StringBuilder()
        existedCardList?.forEach {
            cardNos.append(it).append(", ")
        }
        // 删掉后面2个不需要的字符
        if (cardNos.length > 2) {
            // The list ["A","B"] builds "A, B, " and is cut to "A, B". A null or empty list leaves
            // the text as the layout defines it.
            binding.txtCards.text = cardNos.substring(0, cardNos.length - 2)
        }
    }
}
