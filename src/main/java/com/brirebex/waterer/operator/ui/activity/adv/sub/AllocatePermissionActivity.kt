/*
 * The screen lets an operator choose which permissions a sub-account gets. initData builds one
 * AllocationPermission per code in each UserPermissionGroup map, all disabled, and marks isOpen
 * from the "allocated_permissions" extra. It then calls loadAllPermission, which fetches the codes
 * allowed for the sub-account type. handleData flags each returned code as enabled in one group,
 * and renderView adds a titled list section per non-empty group to binding.linRoot while
 * collecting the shown entries. save joins the isOpen codes of those shown entries and posts them
 * for the sub-account id.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.permission.UserPermissionGroup
import com.brirebex.waterer.operator.databinding.ActivityAdvSubAllocatePermissionBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.sub.AllocationPermission
import com.brirebex.waterer.operator.model.advanced.sub.Permissions
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubPermissionAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration

/**
 * 分配权限
 */
class AllocatePermissionActivity : BaseViewBindingActivity<ActivityAdvSubAllocatePermissionBinding>() {

    /**
     * Falls back to -1 when the "id" extra is absent, and is sent unchanged as the "id" parameter
     * in save.
     */
    private val subMemberId by lazy { intent.getIntExtra("id", -1) }//子账号id
    /**
     * Falls back to 0. It is sent as accountType when loading, and the value 2 switches renderView
     * to filtering and allows the statistics section.
     */
    private val subAccountType by lazy { intent.getIntExtra("sub_account_type", 0) }//子账号类型

    /**
     * Stored wrapped in commas by initData so initPermission can match whole codes only.
     */
    private var allocatedPermissions: String? = null//主子账号共有的权限

    /**
     * Set by initData in the same comma-wrapped form as allocatedPermissions.
     */
    private var allocatedServices: String? = null//高级服务ids

    /**
     * Holds only entries from sections renderView actually displayed. save reads nothing else, so
     * codes in hidden or empty groups are never posted.
     */
    private val permissionList = mutableListOf<AllocationPermission>()

    //卡权限列表
    private val cardPermissionList = mutableListOf<AllocationPermission>()

    //设备权限列表
    private val devicePermissionList = mutableListOf<AllocationPermission>()

    //滤芯权限列表
    private val filterPermissionList = mutableListOf<AllocationPermission>()

    //交易记录
    private val recordPermissionList = mutableListOf<AllocationPermission>()

    //告警
    private val alarmPermissionList = mutableListOf<AllocationPermission>()

    //客户分组
    private val groupPermList = mutableListOf<AllocationPermission>()

    //高级运营_后台管理
    private val advOperationBgMgtPermList = mutableListOf<AllocationPermission>()

    //高级卡权限_读卡查询权限
    private val advCardSearchPermList = mutableListOf<AllocationPermission>()

    //高级卡权限_按量充值权限
    private val advPayByQuantityPermList = mutableListOf<AllocationPermission>()

    //高级卡权限_绑定电子卡权限
    private val advBindECardPermList = mutableListOf<AllocationPermission>()

    //高级卡权限_卡过期重绑权限
    private val advCardExpirePermList = mutableListOf<AllocationPermission>()

    //高级卡权限_卡推广权限
    private val advPromotePermList = mutableListOf<AllocationPermission>()

    //高级电子卡权限列表
    private val advECardPermissionList = mutableListOf<AllocationPermission>()

    //高级营销权限
    private val advMarketingPermissionList = mutableListOf<AllocationPermission>()

    //高级会员权限列表
    private val advVipPermissionList = mutableListOf<AllocationPermission>()

    //基础钱包
    private val walletPermList = mutableListOf<AllocationPermission>()

    //统计权限
    private val statisticsPermList = mutableListOf<AllocationPermission>()

    //禁用权限
    private val forbiddenPermList = mutableListOf<AllocationPermission>()

    //会员账号管理权限
    private val memberAccountMgmtPermList = mutableListOf<AllocationPermission>()

    override fun getViewBinding(): ActivityAdvSubAllocatePermissionBinding {
        return ActivityAdvSubAllocatePermissionBinding.inflate(layoutInflater)
    }

    override fun getTitleResId() = R.string.allocation_permission

    override fun initView() {
        // The result is set up front, so the caller receives RESULT_OK even if the user leaves
        // without saving.
        setResult(Activity.RESULT_OK)
        binding.txtSave.setOnClickListener { save() }
    }

    override fun initData() {
        // Wrapping in commas lets whole codes be matched. For example, "12,3" becomes ",12,3,",
        // where ",3," is found but ",2," is not, so code 2 does not open merely because 12
        // contains it.
        allocatedPermissions = "," + intent.getStringExtra("allocated_permissions") + ","
        allocatedServices = "," + intent.getStringExtra("allocated_services") + ","

        //卡权限列表
        initGroupPermission(cardPermissionList, UserPermissionGroup.getCardPermissionMap(), R.string.perm_group_card_mgt)
        //设备权限列表
        initGroupPermission(devicePermissionList, UserPermissionGroup.getDevicePermissionMap(), R.string.perm_group_device_mgt)
        //滤芯权限列表
        initGroupPermission(filterPermissionList, UserPermissionGroup.getFilterPermissionMap(), R.string.perm_group_filter_mgt)
        //交易记录
        initGroupPermission(recordPermissionList, UserPermissionGroup.getRecordPermissionMap(), R.string.perm_group_trade_record)
        //告警
        initGroupPermission(alarmPermissionList, UserPermissionGroup.getAlarmPermissionMap(), R.string.perm_group_alarm_mgt)

        //高级电子卡
        initGroupPermission(advECardPermissionList, UserPermissionGroup.getAdvECardPermissionMap(), R.string.perm_group_adv_ecard)

        //统计
        initGroupPermission(statisticsPermList, UserPermissionGroup.getStatisticsPermissionMap(), R.string.perm_statistics)

        //会员账号管理权限
        initGroupPermission(memberAccountMgmtPermList, UserPermissionGroup.getMemberAccountPermissionMap(), R.string.member_mgmt)

        //客户分组、高级服务、钱包、禁用
        initGroupPermission(groupPermList, UserPermissionGroup.getGroupPermMap(), R.string.index_group_management)
        // Each advanced group is built here regardless of which services are open. Visibility is
        // decided later by isOpenAdv in handleData.
        initGroupPermission(advOperationBgMgtPermList, UserPermissionGroup.getAdvOperationBgMgt(), R.string.perm_group_adv_operation_bg)
        initGroupPermission(advCardSearchPermList, UserPermissionGroup.getAdvCardPermissionMap(), R.string.card_search)
        initGroupPermission(advPayByQuantityPermList, UserPermissionGroup.getAdvPayByQuantityPermMap(), R.string.perm_adv_payby_quantity)
        initGroupPermission(advBindECardPermList, UserPermissionGroup.getAdvBindECardPermissionMap(), R.string.bind_e_card)
        initGroupPermission(advCardExpirePermList, UserPermissionGroup.getAdvCardExpire(), R.string.perm_group_adv_card_expire)
        initGroupPermission(advPromotePermList, UserPermissionGroup.getAdvPromote(), R.string.perm_adv_promote)
        initGroupPermission(advMarketingPermissionList, UserPermissionGroup.getAdvMarketing(), R.string.user_marketing)
        initGroupPermission(advVipPermissionList, UserPermissionGroup.getAdvVipPermissionMap(), R.string.vip_member)
        initGroupPermission(walletPermList, UserPermissionGroup.getWalletPermMap(), R.string.airelay_wallet)
        initGroupPermission(forbiddenPermList, UserPermissionGroup.getForbiddenPermissionMap(), R.string.index_forbidden_list)

        // The fetch starts only after every group is built, because handleData can only flag
        // entries that already exist.
        loadAllPermission()

    }

    private fun loadAllPermission() {
        // Both callbacks dismiss this loading indicator, so it never stays up after the request
        // ends.
        showLoading()

        val params = HashMap<String, String>()
        params["accountType"] = subAccountType.toString()

        HttpManager.getInstance().get("/operator/account/get_purviews", params, object : RequestCallback<Permissions>() {
            override fun onSuccess(result: Permissions) {
                dismissLoading()
                handleData(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                // On failure no section is rendered, so permissionList stays empty and a later
                // save posts an empty purview.
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Each map key is a permission code and its value is the string resource for that code's
     * label. Entries are appended in the map's iteration order, which becomes the row order in the
     * section.
     */
    private fun initGroupPermission(groupList: MutableList<AllocationPermission>, map: Map<String, Int>, groupNameResId: Int) {
        for ((key, nameResId) in map.entries) {
            val allocation = initPermission(key, nameResId, groupNameResId)
            // Starts disabled and becomes enabled only when handleData finds the code in the
            // server response.
            allocation.isEnable = false
            groupList.add(allocation)
        }
    }

    private fun handleData(enablePermissions: Permissions) {

        //后台返回的权限列表
        val permissions = enablePermissions.permission.split(",".toRegex()).toTypedArray()

        for (v in permissions) {

            // Order matters: each returned code goes to the first group that both lists it in its
            // map and holds a matching entry.
            if (dispatchPermission(v, cardPermissionList, UserPermissionGroup.getCardPermissionMap())) continue
            if (dispatchPermission(v, devicePermissionList, UserPermissionGroup.getDevicePermissionMap())) continue
            if (dispatchPermission(v, filterPermissionList, UserPermissionGroup.getFilterPermissionMap())) continue
            if (dispatchPermission(v, recordPermissionList, UserPermissionGroup.getRecordPermissionMap())) continue
            if (dispatchPermission(v, alarmPermissionList, UserPermissionGroup.getAlarmPermissionMap())) continue
            if (dispatchPermission(v, groupPermList, UserPermissionGroup.getGroupPermMap())) continue
            if (dispatchPermission(v, advOperationBgMgtPermList, UserPermissionGroup.getAdvOperationBgMgt())) continue
            if (dispatchPermission(v, advCardSearchPermList, UserPermissionGroup.getAdvCardPermissionMap())) continue
            if (dispatchPermission(v, advPayByQuantityPermList, UserPermissionGroup.getAdvPayByQuantityPermMap())) continue
            if (dispatchPermission(v, advBindECardPermList, UserPermissionGroup.getAdvBindECardPermissionMap())) continue
            if (dispatchPermission(v, advCardExpirePermList, UserPermissionGroup.getAdvCardExpire())) continue
            if (dispatchPermission(v, advPromotePermList, UserPermissionGroup.getAdvPromote())) continue

            //高级电子卡
            if (dispatchPermission(v, advMarketingPermissionList, UserPermissionGroup.getAdvMarketing())) continue
            if (dispatchPermission(v, advECardPermissionList, UserPermissionGroup.getAdvECardPermissionMap())) continue
            if (dispatchPermission(v, advVipPermissionList, UserPermissionGroup.getAdvVipPermissionMap())) continue

            //统计
            if (dispatchPermission(v, statisticsPermList, UserPermissionGroup.getStatisticsPermissionMap())) continue
            if (dispatchPermission(v, walletPermList, UserPermissionGroup.getWalletPermMap())) continue

            if (dispatchPermission(v, memberAccountMgmtPermList, UserPermissionGroup.getMemberAccountPermissionMap())) continue

            // This is the last group tried, so its result is ignored. A code found in no map
            // leaves every entry unchanged.
            dispatchPermission(v, forbiddenPermList, UserPermissionGroup.getForbiddenPermissionMap())


        }
        // Sections appear in the order of these calls, which differs from the dispatch order
        // above.
        renderView(cardPermissionList)
        renderView(devicePermissionList)
        renderView(filterPermissionList)
        renderView(recordPermissionList)
        renderView(alarmPermissionList)

        //统计
        if (subAccountType == 2) {//普通子账号才有权限
            // For other account types this group is never shown, so its open codes are never
            // saved.
            renderView(statisticsPermList)
        }

        // Advanced service 3 gates the electronic-card section.
        if (isOpenAdv(3)) renderView(advECardPermissionList)

        //会员账号管理权限
        renderView(memberAccountMgmtPermList)

        renderView(groupPermList)
        // 高级服务的权限随服务开通显示，id 同高级服务列表
        if (isOpenAdv(1)) renderView(advOperationBgMgtPermList)
        if (isOpenAdv(2)) renderView(advCardSearchPermList)
        if (isOpenAdv(5)) renderView(advPayByQuantityPermList)
        if (isOpenAdv(6)) renderView(advBindECardPermList)
        if (isOpenAdv(7)) renderView(advCardExpirePermList)
        if (isOpenAdv(8)) renderView(advPromotePermList)
        if (isOpenAdv(9)) renderView(advMarketingPermissionList)
        if (isOpenAdv(11)) renderView(advVipPermissionList)
        // The wallet and forbidden sections are always attempted, and renderView drops them only
        // if they have no entries to show.
        renderView(walletPermList)
        renderView(forbiddenPermList)


    }


    /**
     * For account type 2, only entries the server enabled are shown. For any other type the whole
     * group is shown, enabled or not. An empty result adds neither a section nor entries to
     * permissionList. The section title comes from the first entry, since every entry in a group
     * was built with the same group name resource.
     */
    private fun renderView(permissions: List<AllocationPermission>) {
        //主账号的子账号，过滤出主子账号都含有的权限
        val permissionList = if (subAccountType == 2) permissions.filter { it.isEnable } else permissions

        if (permissionList.isEmpty()) return

        // The qualified name targets the class field, which the local val of the same name
        // shadows.
        this.permissionList.addAll(permissionList)


        val groupView = LayoutInflater.from(this@AllocatePermissionActivity)
                .inflate(R.layout.item_adv_sub_permission_module, binding.linRoot, false)
        groupView.findViewById<TextView>(R.id.txtGroupName).text = permissionList[0].groupName
        val rvPermission = groupView.findViewById<RecyclerView>(R.id.rvPermission)
        // Each section gets its own adapter and item decoration.
        val adapter = SubPermissionAdapter()
        adapter.addData(permissionList)
        rvPermission.addItemDecoration(getItemDecoration())
        rvPermission.adapter = adapter
        binding.linRoot.addView(groupView)

    }

    /**
     * 分配权限
     *
     * @param permission     后台返回的权限
     * @param permissionList 需要分配的权限列表
     * @param map            某个权限分组对应的权限id和权限名称map
     * @return 权限是否属于该分组并已启用
     */
    private fun dispatchPermission(permission: String, permissionList: List<AllocationPermission>, map: Map<String, Int>): Boolean {
        // Returns false for codes outside this group's map so handleData moves on to the next
        // group. Only the first entry whose code matches is flagged.
        if (map.containsKey(permission)) {
            for (allocation in permissionList) {
                if (allocation.permission == permission) {
                    allocation.isEnable = true
                    return true
                }
            }
        }
        return false
    }

    /**
     * 高级服务id
     * 3: 电子卡服务
     */
    private fun isOpenAdv(advId: Int): Boolean {
        // Splits the operator's advancedServes on commas and compares each piece as exact text.
        // For example, "1,11" gives true for 1 and 11 but false for 3, and "11" alone does not
        // match 1.
        val operator = UserManager.getInstance().personInfo.operator
        val services = operator.advancedServes
        val split = services.split(",")
        split.forEach {
            if (it == advId.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Builds one row model with its labels resolved from string resources. Its enabled flag is
     * left for initGroupPermission to reset.
     */
    private fun initPermission(permValue: String, nameResId: Int, groupNameResId: Int): AllocationPermission {
        val permission = AllocationPermission()
        permission.permission = permValue
        permission.name = getString(nameResId)
        permission.groupName = getString(groupNameResId)
        // A code counts as open only when the comma-wrapped extra holds it between two commas,
        // e.g. ",a,b," opens both a and b. With no extra, nothing starts open.
        permission.isOpen = (this.allocatedPermissions?.contains(",$permValue,") ?: false)

        return permission
    }

    private fun save() {

        showLoading()

        // Open codes are appended as ",a,b" and the leading comma is removed afterwards. For
        // example, open codes 4 and 9 give ",4,9" and then "4,9".
        var permissionStr = ""

        for (permission in permissionList) {
            if (permission.isOpen) {
                permissionStr += "," + permission.permission
            }
        }

        // The string stays empty when no shown entry is open, and that empty purview is still
        // posted.
        if (permissionStr.isNotEmpty()) {
            permissionStr = permissionStr.substring(1)
        }

        val params = HashMap<String, String>()
        params["id"] = subMemberId.toString()
        params["purview"] = permissionStr

        HttpManager.getInstance().post("/operator/account/alloc_sub_purview", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The screen stays open after success, so the user can change permissions and save
                // again.
                setResult(Activity.RESULT_OK)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun getItemDecoration(): RecyclerView.ItemDecoration {
        return MiddleDividerItemDecoration(this@AllocatePermissionActivity, RecyclerView.VERTICAL)
    }

    companion object {

        const val ACTIVITY_CODE = 2003

    }


}
