/*
 * Non-list fragments get their view from a subclass-supplied binding: onCreateView inflates it,
 * records the root in mRootView and returns it.
 */
package com.brirebex.waterer.operator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<T : ViewBinding> : BaseFragment() {

    private lateinit var _binding: T
    /**
     * Valid only after onCreateView has run; reading it earlier throws because the backing field
     * is lateinit.
     */
    protected val binding get() = _binding

    override fun attachLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater, container)
        mRootView = _binding.root
        return mRootView
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

}
