/*
 * List fragments take their root view from a subclass-supplied view binding instead of a layout
 * id, which is why attachLayoutId returns 0.
 */
package com.brirebex.waterer.operator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 列表页面基类
 */
abstract class BaseListViewBindingFragment<VB : ViewBinding, D> : BaseListFragment<D>() {

    private lateinit var _binding: VB
    protected val binding get() = _binding

    override fun attachLayoutId(): Int = 0

    val TAG: String by lazy { javaClass.simpleName }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater, container)
        // The root is kept in the base class's mRootView as well as returned, so base code that
        // reads that field sees the bound view.
        mRootView = _binding.root
        return mRootView
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

}
