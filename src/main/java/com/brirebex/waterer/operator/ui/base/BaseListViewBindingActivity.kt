/*
 * Gives list activities a view binding that the subclass supplies and that is installed as the
 * content view before the base onCreate runs.
 */
package com.brirebex.waterer.operator.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 列表页面-基类
 */
abstract class BaseListViewBindingActivity<VB : ViewBinding, D> : BaseListActivity<D>() {
    private lateinit var _binding: VB
    protected val binding get() = _binding
    override fun attachLayoutId(): Int = 0

    val TAG: String by lazy { javaClass.simpleName }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that code reached from it can read binding, since
        // reading the lateinit earlier throws.
        _binding = getViewBinding()
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    abstract fun getViewBinding(): VB

}
