/*
 * Sets up binding the same way as the other activity bases, except that binding is public so
 * outside code can reach the views, while getViewBinding stays protected.
 */
package com.brirebex.waterer.operator.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {
    private lateinit var _binding: VB
    val binding get() = _binding
    override fun attachLayoutId(): Int = 0

    val TAG: String by lazy { javaClass.simpleName }

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = getViewBinding()
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    protected abstract fun getViewBinding(): VB

}
