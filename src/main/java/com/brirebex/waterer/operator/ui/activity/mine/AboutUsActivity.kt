/*
 * Shows the about screen: a fixed version string and two text links, each opening WebActivity on a
 * web page titled with that link's own visible text.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAboutUsBinding
import com.brirebex.waterer.operator.ui.activity.main.WebActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseViewBindingActivity<ActivityAboutUsBinding>() {

    override fun getViewBinding() = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.about_us
    }

    override fun initData() {
    }

    override fun initView() {
        // The version is a hard-coded literal, and the same literal appears in
        // MemberActivity.render, so both must be changed together.
        binding.txtVersionCode.text = "1.1.0"
        binding.txtUserProtocol.setOnClickListener {
            WebActivity.start(this, binding.txtUserProtocol.text.toString(), "https://www.docs.example/product/app/agreement.html")
        }
        binding.txtPrivacy.setOnClickListener {
            WebActivity.start(this, binding.txtPrivacy.text.toString(), "https://www.docs.example/product/app/privacy_policy.html")
        }
    }
}
