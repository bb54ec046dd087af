/*
 * Shows a menu of card-expiry entries for two kinds of card, plus a list of groups supplied by
 * SettingViewModel. Every menu view sends its taps to the single onClick, which maps the tapped
 * view's id to a target screen. The existing comments give the meaning of the arguments passed:
 * card type (0 water card, 1 net card) and expiry state (0 all, 1 charging, 2 paused). Groups
 * arrive through the view model's groupMld LiveData and fill the adapter. Tapping a group opens
 * TimeChargeOptionActivity for that group's id and title.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityAdvCardExpireDateIndexBinding
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.activity.adv.expireDate.autoRecharge.AutoRechargeRecordActivity
import com.brirebex.waterer.operator.ui.activity.main.WebActivity
import com.brirebex.waterer.operator.ui.adapter.adv.expireDate.GroupOptionListAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration
import com.brirebex.waterer.operator.vm.SettingViewModel

@UserPermission("card__set_expire")
class CardExpireDateIndexActivity : BaseViewBindingActivity<ActivityAdvCardExpireDateIndexBinding>(),
    View.OnClickListener {

    /**
     * Created with the activity. initView attaches it to the RecyclerView, and initData replaces
     * its contents whenever groupMld emits.
     */
    private val groupListAdapter = GroupOptionListAdapter()

    override fun getViewBinding(): ActivityAdvCardExpireDateIndexBinding {
        return ActivityAdvCardExpireDateIndexBinding.inflate(layoutInflater)
    }

    /**
     * Returns 0 instead of a string resource id. The header text comes from the caller's "title"
     * extra, which may be null if the caller did not set it.
     */
    override fun getTitleResId(): Int {
        initHeader(intent.getStringExtra("title"))
        return 0
    }

    override fun initData() {
        ViewModelProvider(this).get(SettingViewModel::class.java).apply {
            // The observer is bound to this activity's lifecycle. The safe cast gives null when
            // the emitted value is not a MutableList, and that null is what setNewInstance
            // receives.
            groupMld.observe(this@CardExpireDateIndexActivity) { groups ->
                groupListAdapter.setNewInstance(groups as? MutableList<Group>)
            }
            // Registers the view model as an observer of this activity's lifecycle. No other call
            // in this activity asks it for groups.
            lifecycle.addObserver(this)
        }
    }

    override fun initView() {
        binding.rvGroupList.addItemDecoration(MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.shape_rv_divider))
        binding.rvGroupList.adapter = groupListAdapter

        // Each of these views is routed to onClick by its id. A view added here also needs a
        // matching branch in onClick, otherwise the `when` ignores its taps without any error.
        binding.txtAllCard.setOnClickListener(this)
        binding.txtOpened.setOnClickListener(this)
        binding.txtExpired.setOnClickListener(this)
        binding.txtAutoRecharge.setOnClickListener(this)
        binding.txtExpiredLog.setOnClickListener(this)
        binding.txtTimeRechargeRecord.setOnClickListener(this)
        binding.txtAutoRechargeRecord.setOnClickListener(this)
        binding.txtAllECard.setOnClickListener(this)
        binding.txtOpenedECard.setOnClickListener(this)
        binding.txtExpiredECard.setOnClickListener(this)
        binding.txtExpiredLogECard.setOnClickListener(this)
        binding.txtAutoRechargeECard.setOnClickListener(this)
        binding.txtTimeRechargeRecordECard.setOnClickListener(this)
        binding.txtAutoRechargeRecordECard.setOnClickListener(this)
        binding.iconTxtChargeOption.setOnClickListener(this)

        // Reads the id and title from the adapter's current data at the clicked position, so they
        // always match the list as last set by the observer.
        groupListAdapter.setOnItemClickListener { _, _, position ->
            TimeChargeOptionActivity.startActivity(this, groupListAdapter.data[position].id, groupListAdapter.data[position].title)
        }
    }

    override fun onClick(v: View) {
        // Example: txtOpenedECard calls startExpireDate(1, 1), which lists net cards in the
        // charging state. The auto-recharge entries pass state 0 with true, and all other entries
        // leave isAutoRecharge at its null default.
        when (v.id) {
            R.id.txtAllCard -> {
                startExpireDate(0, 0)
            }
            R.id.txtOpened -> {
                startExpireDate(0, 1)
            }
            R.id.txtExpired -> {
                startExpireDate(0, 2)
            }
            R.id.txtAutoRecharge -> {
                startExpireDate(0, 0, true)
            }
            R.id.txtAutoRechargeRecord -> {
                // The integer passed differs between the two card lists (1 here, 4 for the e-card
                // entry). It is not derived from the cardType values used elsewhere in this class.
                AutoRechargeRecordActivity.start(this, 1)
            }
            R.id.txtExpiredLog -> {
                // Passes the tapped view itself so that the log screen can reuse the view's label
                // as its title.
                startExpiredLog(0,v)
            }
            R.id.txtTimeRechargeRecord -> {
                startTimeRechargeRecord(false)
            }
            R.id.txtAllECard -> {
                startExpireDate(1, 0)
            }
            R.id.txtOpenedECard -> {
                startExpireDate(1, 1)
            }
            R.id.txtExpiredECard -> {
                startExpireDate(1, 2)
            }
            R.id.txtExpiredLogECard -> {
                startExpiredLog(1,v)
            }
            R.id.txtTimeRechargeRecordECard -> {
                startTimeRechargeRecord(true)
            }
            R.id.iconTxtChargeOption -> {
                startTimeRechargeUrl()
            }
            R.id.txtAutoRechargeECard -> {
                startExpireDate(1, 0, true)
            }
            R.id.txtAutoRechargeRecordECard -> {
                AutoRechargeRecordActivity.start(this, 4)
            }
        }
    }

    /**
     * 查看网卡/水卡的信息
     * @param cardType: 0 水卡, 1 网卡
     * @param stateExpire: 0 全部 1 计费中 2 暂停中
     * @param isAutoRecharge : 是否自动充值
     */
    private fun startExpireDate(cardType: Int, stateExpire: Int, isAutoRecharge: Boolean? = null) {
        // When the caller omits isAutoRecharge, the null default is forwarded unchanged, so those
        // callers send null rather than false.
        ExpireDateListActivity.start(this, cardType, stateExpire, isAutoRecharge)
    }

    /**
     * 查看网卡/水卡的暂停历史
     * @param cardType: 0 水卡, 1 网卡
     */
    private fun startExpiredLog(cardType: Int,v: View) {
        // Stays an empty string if the tapped view is not a TextView.
        var title: String = ""
        if (v is TextView){
            title = v.text.toString()
        }
        ExpiredLogActivity.start(this, cardType,title)
    }

    /**
     * 查看网卡/水卡的计时计费记录
     */
    private fun startTimeRechargeRecord(isECard: Boolean) {
        // isECard is true only for the txtTimeRechargeRecordECard entry.
        TimeChargeRecordListActivity.start(this, isECard)
    }

    /**
     * 查看计时计费说明
     */
    private fun startTimeRechargeUrl() {
        // Opens the timed-charge explanation page in a WebActivity, using a localized title and a
        // fixed URL.
        WebActivity.start(
            this,
            getString(R.string.time_recharge_desc),
            "https://api.vendor.example/h5/time_recharge_introduce"
        )
    }
}
