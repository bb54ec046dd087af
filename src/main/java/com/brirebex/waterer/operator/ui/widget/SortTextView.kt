/*
 * A clickable sort header that changes its state on each tap, redraws its title color and arrow
 * icons to match, and reports the new state through sortChangedCallback. sortSate is the state
 * shared by the click handler, setSortState and reset.
 */
package com.brirebex.waterer.operator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ViewSortTxtBinding

/**
 *<p>描述：排序按钮</P>
 */
class SortTextView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Normally holds SORT_NONE, SORT_ASC or SORT_DESC, but setSortState stores any int as given.
     */
    private var sortSate = 0

    companion object {
        /**
         * 初始化
         */
        const val SORT_NONE = 0

        /**
         * 升序
         */
        const val SORT_ASC = 1

        /**
         * 降序
         */
        const val SORT_DESC = -1
    }

    /**
     * 排序状态回调
     */
    var sortChangedCallback: ((state: Int) -> Unit)? = null

    var binding: ViewSortTxtBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        //准备数据绑定
        binding = ViewSortTxtBinding.inflate(LayoutInflater.from(context), this)

        //水平
        orientation = HORIZONTAL
        //居中
        gravity = Gravity.CENTER

        val a = context.obtainStyledAttributes(attrs, R.styleable.SortTextView)

        //标题名称
        if (a.hasValue(R.styleable.SortTextView_sortName)) {
            binding?.txtSortName?.text = a.getString(R.styleable.SortTextView_sortName)
        }

        a.recycle()
        setListener()
    }

    private fun setListener() {
        // The whole view is the click target. From SORT_NONE the first tap goes to descending, and
        // later taps alternate: NONE→DESC→ASC→DESC. An unknown stored value goes to ascending.
        setOnClickListener {
            val sortState = when (sortSate) {
                SORT_NONE -> SORT_DESC
                SORT_ASC -> SORT_DESC
                SORT_DESC -> SORT_ASC
                else -> SORT_ASC
            }
            setSortState(sortState)
            sortSate = sortState
            // The callback runs only after the icons are redrawn and the state is stored, so a
            // listener that reads the view sees the new state.
            sortChangedCallback?.invoke(sortState)
        }
    }


    /**
     * Draws the neutral look, with a gray title and both arrows unselected, and clears the state
     * without calling the callback.
     */
    fun reset() {
        sortSate = SORT_NONE
        binding?.txtSortName?.setTextColor(ContextCompat.getColor(context, R.color.gray_6))
        binding?.imgAsc?.setImageResource(R.mipmap.icon_sort_asc_normal)
        binding?.imgDesc?.setImageResource(R.mipmap.icon_sort_desc_normal)
    }

    /**
     * 设置排序状态
     */
    fun setSortState(state: Int) {
        // The state is stored before drawing, so a value outside the three constants is kept while
        // the current look stays unchanged.
        sortSate = state
        when (state) {
            SORT_NONE -> {
                reset()
            }
            SORT_ASC -> {
                binding?.txtSortName?.setTextColor(ContextCompat.getColor(context, R.color.orange))
                binding?.imgAsc?.setImageResource(R.mipmap.icon_sort_asc_selected)
                binding?.imgDesc?.setImageResource(R.mipmap.icon_sort_desc_normal)
            }
            SORT_DESC -> {
                binding?.txtSortName?.setTextColor(ContextCompat.getColor(context, R.color.orange))
                binding?.imgAsc?.setImageResource(R.mipmap.icon_sort_asc_normal)
                binding?.imgDesc?.setImageResource(R.mipmap.icon_sort_desc_selected)
            }
        }
    }
}
