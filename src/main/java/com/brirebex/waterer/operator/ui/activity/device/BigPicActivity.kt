/*
 * Shows one image, passed as the img_url extra and loaded with Glide, across the whole screen with
 * the status bar hidden. Tapping the image closes the screen without an exit animation.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.view.Gravity
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.databinding.DialogBigPicBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class BigPicActivity : BaseViewBindingActivity<DialogBigPicBinding>() {
    override fun getViewBinding() = DialogBigPicBinding.inflate(layoutInflater)

    override fun getTitleResId() = -1

    override fun initData() {}

    override fun initView() {
        //设置显示模式与屏幕一致
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR)

        // Sizes the window to the full screen width and height and centres it.
        val attributes = window.attributes
        attributes.width = ScreenUtils.getScreenWidth()
        attributes.height = ScreenUtils.getScreenHeight()
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes


        val imgUrl = intent.getStringExtra("img_url")
        Glide.with(this).load(imgUrl).into(binding.imgView)
        binding.imgView.setOnClickListener {
            finish();
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes every close, including the tap, happen without a
        // transition.
        overridePendingTransition(0, 0);
    }

}
