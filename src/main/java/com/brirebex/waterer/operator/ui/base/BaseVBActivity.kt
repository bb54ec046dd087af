/*
 * Creates the subclass's view binding, sets its root as the content view and then runs the base
 * onCreate, exposing binding only to subclasses.
 */
package com.brirebex.waterer.operator.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {
    private lateinit var _binding: VB
    protected val binding get() = _binding
    override fun attachLayoutId(): Int = 0

    /**
     * Lazily takes the runtime subclass's simple name, for use as a log tag.
     */
    val TAG: String by lazy { javaClass.simpleName }

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = getViewBinding()
        setContentView(_binding.root)
        super.onCreate(savedInstanceState)
    }

    abstract fun getViewBinding(): VB

}
