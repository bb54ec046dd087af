/*
 * Lets the user choose and order the functions shown on the home screen, using two four-column
 * grids. The upper grid lists the chosen functions, and the lower grid lists every function, with
 * an add marker on those not yet chosen. A header button toggles edit mode. While editing, tapping
 * an upper item removes it and tapping a marked lower item appends it; each move is shown by one
 * floating item view animated between the two cells, while the upper grid grows or shrinks by a
 * row. Leaving edit mode posts the chosen ids to the server, and outside edit mode taps open the
 * function.
 */
package com.brirebex.waterer.operator.ui.activity.index

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.RefreshIndexApp
import com.brirebex.waterer.operator.databinding.ActivityIndexFunManageBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.IndexFunctionInfo
import com.brirebex.waterer.operator.ui.adapter.index.IndexAppAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.MineFragment
import com.brirebex.waterer.operator.util.PreferencesUtils
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

class IndexAppManageActivity : BaseViewBindingActivity<ActivityIndexFunManageBinding>(), OnItemDragListener {

    /**
     * Toggled by the header button; decides whether taps open a function or edit the lists.
     */
    private var isEdit = false

    /**
     * 显示中的功能列表
     */
    private val showingFunctionList: MutableList<IndexFunctionInfo> = mutableListOf()

    /**
     * 用户展示的app（未设置时首页显示全部）
     */
    val idArr: Array<String>? = UserManager.getInstance().getPersonInfo().getShowAppsArr()
        ?: IndexFunctionInfo.allFunIds.map { it.toString() }.toTypedArray()

    /**
     * 所有功能列表
     */
    private val allFunctionList: MutableList<IndexFunctionInfo> = mutableListOf()

    /**
     * 已开启的app列表
     */
    val indexAppAdapter = IndexAppAdapter(showingFunctionList, 1)
    /**
     * Backs the lower grid; its second constructor argument is 2 where the upper adapter uses 1,
     * and both adapters' isShowIcon flags are switched together in initView.
     */
    private val allAppAdapter = IndexAppAdapter(allFunctionList, 2)

    override fun getViewBinding(): ActivityIndexFunManageBinding {
        return ActivityIndexFunManageBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.app_center
    }

    override fun initData() {

        // Every function from getAll is kept, but isShowAddIcon is cleared when its id string
        // matches an entry of idArr, so functions already shown lose their add marker; the items
        // are changed in place and returned as they are.
        val all = IndexFunctionInfo.getAll().map {
            idArr?.forEach { app ->
                if (app == it.id.toString()) {
                    it.isShowAddIcon = false
                }
            }
            it
        }
        allFunctionList.addAll(all)
        allAppAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme comes from the stored style number, defaulting to the classic one, and is set
        // before super.onCreate because Android applies a theme only to views inflated after
        // setTheme.
        if (PreferencesUtils.getInt(this, "style_no", MineFragment.STYLE_CLASSIC) == MineFragment.STYLE_CLASSIC) {
            setTheme(R.style.ThemeClassic)
        } else {
            setTheme(R.style.ThemeQingXin)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Each press flips isEdit. Entering edit mode shows the drag hint and the adapters' icons
        // and relabels the button to save; leaving it hides them, relabels it to manage and calls
        // save, so the server is updated only on the way out of edit mode.
        header.setRightText(R.string.manage) {
            isEdit = !isEdit
            if (isEdit) {
                header.setRightText(R.string.save)
                binding.txtDragDesc.visibility = View.VISIBLE
                indexAppAdapter.isShowIcon = true
                allAppAdapter.isShowIcon = true
            } else {
                header.setRightText(R.string.manage)
                binding.txtDragDesc.visibility = View.INVISIBLE
                indexAppAdapter.isShowIcon = false
                allAppAdapter.isShowIcon = false

                save()
            }
            indexAppAdapter.notifyDataSetChanged()
            allAppAdapter.notifyDataSetChanged()
            true
        }
        binding.rvIndexFunction.layoutManager = GridLayoutManager(this, 4)
        binding.rvIndexFunction.adapter = indexAppAdapter
        // New cells appear without a fade-in and notifyItemChanged does not cross-fade, so the
        // grid updates at once beneath the floating item animation.
        binding.rvIndexFunction.itemAnimator?.addDuration = 0
        (binding.rvIndexFunction.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Drag reordering is turned on here for every state, not only in edit mode; the drag
        // callbacks below only scale the dragged cell.
        indexAppAdapter.draggableModule.isDragEnabled = true
        indexAppAdapter.draggableModule.setOnItemDragListener(this)

        binding.rvAllFunction.layoutManager = GridLayoutManager(this, 4)
        binding.rvAllFunction.adapter = allAppAdapter
        // Ids are parsed with toInt, and ids that generate maps to null are dropped.
        idArr!!.map {
            IndexFunctionInfo.generate(it.toInt())
        }.filterNotNull().let { showingFunctionList.addAll(it) }
        indexAppAdapter.notifyDataSetChanged()
        setListener()
    }

    private fun setListener() {
        binding.rvIndexFunction.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once: the listener removes itself on the first layout pass, then sizes the
                // floating item to a quarter of the grid's measured width so it matches one grid
                // cell.
                binding.rvIndexFunction.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = binding.viewFloatItem.itemRoot.layoutParams
                layoutParams.width = binding.rvIndexFunction.measuredWidth / 4
                binding.viewFloatItem.itemRoot.layoutParams = layoutParams
            }
        })
        indexAppAdapter.setOnItemClickListener { _, view, position ->
            if (!isEdit) {
                val id = indexAppAdapter.data[position].id
                IndexFunctionInfo.onItemClick(this, id)
                return@setOnItemClickListener
            }
            // With three or fewer items the removal is refused, so this path never takes the list
            // below three.
            if (indexAppAdapter.data.size <= 3) {
                showToast(R.string.cant_less_3_app)
                return@setOnItemClickListener
            }
            //删除后末行为空，则减小rvIndex容器高度
            if (indexAppAdapter.data.size % 4 == 1) {
                // For example, with 5 items 5 % 4 == 1: the fifth sits alone on row two, so the
                // grid shrinks by a row before the item is removed.
                changeRvIndexHeight(false)
            }

            // The tapped cell's window position is where the flight starts. The end is the
            // matching cell in the lower grid, computed while the item is still in the upper list
            // because the row correction reads the size before removal.
            val location = IntArray(2)
            view.getLocationInWindow(location)

            val targetLocation =
                getRemoveItemTargetLocation(indexAppAdapter.data[position])
            // Both ends subtract the same header height, so the Y distance travelled is unchanged
            // and only the origin of the translation moves.
            val startY = location[1] - binding.flHeader.flHeader.height.toDouble()
            val endY = targetLocation[1] - binding.flHeader.flHeader.height.toDouble()

            val animatorX =
                ObjectAnimator.ofFloat(
                    binding.viewFloatItem.itemRoot, "TranslationX",
                    location[0].toFloat(),
                    targetLocation[0].toFloat()
                )
            val animatorY = ObjectAnimator.ofFloat(
                binding.viewFloatItem.itemRoot, "TranslationY",
                startY.toFloat(), endY.toFloat()
            )
            val set = AnimatorSet()
            set.duration = 200
            set.play(animatorX).with(animatorY)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.viewFloatItem.itemRoot.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.viewFloatItem.itemRoot.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            val indexFunctionInfo = indexAppAdapter.getItem(position)
            binding.viewFloatItem.txtName.setText(indexFunctionInfo.nameResId)
            // iconRes is passed as an attribute id and resolved against the current theme, so the
            // floating icon follows the theme set in onCreate; the TypedArray is recycled right
            // after reading.
            val removeTypedArray = obtainStyledAttributes(intArrayOf(indexFunctionInfo.iconRes))
            binding.viewFloatItem.imgIcon.setImageDrawable(removeTypedArray.getDrawable(0))
            removeTypedArray.recycle()
            set.start()
            // The item is removed only after the animation has started and
            // getRemoveItemTargetLocation has restored the lower cell's add marker.
            indexAppAdapter.removeAt(position)
        }
        allAppAdapter.setOnItemClickListener { _, view, position ->
            if (!isEdit) {
                val id = allAppAdapter.data[position].id
                IndexFunctionInfo.onItemClick(this, id)
                return@setOnItemClickListener
            }
            // Functions already shown have no add marker and are ignored; clearing the marker
            // first stops a second tap from adding a duplicate.
            if (!allAppAdapter.data[position].isShowAddIcon) return@setOnItemClickListener
            allAppAdapter.data[position].isShowAddIcon = false
            allAppAdapter.notifyItemChanged(position)

            //末行已满，则添加app后增加rvIndex容器高度
            if (indexAppAdapter.data.size % 4 == 0) {
                // For example, 8 items fill two rows, so the ninth needs a third row.
                changeRvIndexHeight(true)
            }

            val allAppInfo = allAppAdapter.getItem(position)
            // A new info object is appended to the upper list instead of the lower grid's item, so
            // the two grids hold separate objects for the same id.
            val startItem = IndexFunctionInfo(
                allAppInfo.id, allAppInfo.iconRes,
                allAppInfo.nameResId, false
            )
            indexAppAdapter.addData(startItem)

            val location = IntArray(2)
            view.getLocationInWindow(location)
            // Read after addData, so the target is the slot of the item just appended.
            val targetLocation = addItemTargetLocation
            val startY = location[1] - binding.flHeader.flHeader.height.toDouble()
            val endY = targetLocation[1] - binding.flHeader.flHeader.height.toDouble()
            val animatorX =
                ObjectAnimator.ofFloat(
                    binding.viewFloatItem.itemRoot, "TranslationX",
                    location[0].toFloat(),
                    targetLocation[0].toFloat()
                )
            val animatorY = ObjectAnimator.ofFloat(
                binding.viewFloatItem.itemRoot, "TranslationY",
                startY.toFloat(), endY.toFloat()
            )
            val set = AnimatorSet()
            set.duration = 200
            set.play(animatorX).with(animatorY)
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.viewFloatItem.root.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The item added above is looked up by identity, wherever it is now.
                    startItem.isShow = true
                    val addedIndex = indexAppAdapter.data.indexOfFirst { it === startItem }
                    if (addedIndex >= 0) indexAppAdapter.notifyItemChanged(addedIndex)
                    binding.viewFloatItem.root.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            binding.viewFloatItem.txtName.setText(allAppInfo.nameResId)
            val addTypedArray = obtainStyledAttributes(intArrayOf(allAppInfo.iconRes))
            binding.viewFloatItem.imgIcon.setImageDrawable(addTypedArray.getDrawable(0))
            addTypedArray.recycle()
            set.start()
        }
    }

    /**
     * 添加项中移动终点的位置
     */
    private val addItemTargetLocation: DoubleArray
        get() {
            // Uses the size after the append: for 5 items, row = ceil(1.25) = 2 and column = 4 % 4
            // = 0, the first cell of row two.
            val size = indexAppAdapter.data.size
            val row = ceil(size / 4.0)
            val column = (size - 1) % 4
            return getTargetLocation(binding.rvIndexFunction, row, column)
        }

    /**
     * 删除项中移动终点的位置
     */
    private fun getRemoveItemTargetLocation(functionInfo: IndexFunctionInfo): DoubleArray {
        // Finds the function's index in the full list by id, falling back to index 0 when no id
        // matches, and also re-shows that cell's add marker.
        var position = 0
        for (i in allFunctionList.indices) {
            if (functionInfo.id == allFunctionList[i].id) {
                position = i
                break
            }
        }
        allAppAdapter.data[position].isShowAddIcon = true
        allAppAdapter.notifyItemChanged(position)
        // For index 5, row = ceil(6 / 4) = 2 and column = 1.
        var row = ceil((position + 1) / 4.0)
        val column = position % 4

        // This is the same condition under which the click handler shrinks the upper grid by a
        // row, and the lower grid's target row is moved up one to match.
        if (indexAppAdapter.data.size % 4 == 1) {
            row -= 1.0
        }

        return getTargetLocation(binding.rvAllFunction, row, column)
    }

    /**
     * 获取移动项中，终点位置
     */
    private fun getTargetLocation(rv: RecyclerView, row: Double, column: Int): DoubleArray {
        val rvLocation = IntArray(2)
        // The landing point is the grid's screen position plus the cell offset. rvIndexFunction's
        // width is used for both grids, and the floating item's height serves as the row height.
        rv.getLocationOnScreen(rvLocation)

        // Centres the item in its cell: with a 400 px grid and an 80 px item, padding = (100 - 80)
        // / 2 = 10, so column 2 lands at x + 200 + 10 and row 3 at y + 2 item heights.
        val horizontalPadding =
            (binding.rvIndexFunction.width / 4.0 - binding.viewFloatItem.root.width) / 2
        val endX = rvLocation[0] + binding.rvIndexFunction.width * column / 4.0 + horizontalPadding
        val endY = rvLocation[1] + binding.viewFloatItem.root.height * (row - 1)
        return doubleArrayOf(endX, endY)
    }

    /**
     * 修改rvIndex容器高度
     *
     * @param isIncrease 是否增加
     */
    private fun changeRvIndexHeight(isIncrease: Boolean) {
        // The floating item's height stands for one row. The height is animated over 150 ms,
        // rounding each frame up with ceil and reapplying the layout params.
        val itemHeight = binding.viewFloatItem.root.height
        val originHeight = binding.rvIndexFunction.height
        val endHeight: Int
        endHeight = if (isIncrease) {
            originHeight + itemHeight
        } else {
            originHeight - itemHeight
        }
        val animator =
            ValueAnimator.ofFloat(binding.rvIndexFunction.height.toFloat(), endHeight.toFloat())
        animator.addUpdateListener { animation ->
            val layoutParams = binding.rvIndexFunction.layoutParams
            layoutParams.height = ceil((animation.animatedValue as Float).toDouble()).toInt()
            binding.rvIndexFunction.layoutParams = layoutParams
        }
        animator.duration = 150
        animator.start()
    }

    /** 保存  */
    private fun save() {
        // Ids are joined in list order with commas and the trailing comma is stripped, so ids 1,
        // 4, 7 give 1,4,7 and an empty list gives an empty string.
        val idBuff = StringBuffer()

        for (item in showingFunctionList) {
            idBuff.append(item.id).append(",")
        }

        val idsStr = idBuff.toString().removeSuffix(",")


        val param: MutableMap<String, String?> = mutableMapOf(
            "showApps" to idsStr
        )

        HttpManager.getInstance().post(
            "/operator/user/update_show_apps",
            param,
            object : RequestCallback<Boolean>() {

                // The cached showApps value is updated and RefreshIndexApp is posted only after
                // the server accepts the change; on failure the server's error text is shown and
                // the cache is left as it was.
                override fun onSuccess(result: Boolean?) {
                    UserManager.getInstance().getPersonInfo().showApps = idsStr
                    EventBus.getDefault().post(RefreshIndexApp())
                    showToastSuccess()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                }
            })
    }


    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        // Enlarges the dragged cell from 1 to 1.25 over 300 ms; onItemDragEnd shrinks it back over
        // 100 ms.
        val animator = ValueAnimator.ofFloat(1f, 1.25f)
        animator.addUpdateListener { animation ->
            holder.itemView.scaleX = animation.animatedValue as Float
            holder.itemView.scaleY = animation.animatedValue as Float
        }
        animator.duration = 300
        animator.start()
    }

    /**
     * No work is done per move; only the start and end of a drag are animated.
     */
    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val holder = viewHolder as BaseViewHolder
        // Always animates from 1.25, whatever scale the start animation had reached when the drag
        // ended.
        val animator = ValueAnimator.ofFloat(1.25f, 1f)
        animator.addUpdateListener { animation ->
            holder.itemView.scaleX = animation.animatedValue as Float
            holder.itemView.scaleY = animation.animatedValue as Float
        }
        animator.duration = 100
        animator.start()
    }
}
