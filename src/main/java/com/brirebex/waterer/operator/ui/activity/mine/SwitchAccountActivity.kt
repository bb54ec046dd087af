/*
 * Lists the locally stored login accounts other than the current member's mobile. From here the
 * user can switch to one, delete one in edit mode, or log out to sign in with another account.
 * Switching first logs out on the server and locally, then logs in again with the stored mobile
 * and password. On success MainActivity opens; on failure LoginActivity opens on top of
 * MainActivity with the mobile filled in. The isEditMode flag is toggled by the header's right
 * text, shared with the adapter, and blocks item clicks while it is set.
 */
package com.brirebex.waterer.operator.ui.activity.mine

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.WaterApplication
import com.brirebex.waterer.operator.biz.LoginManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.databinding.ActivityMemberSwitchAccountBinding
import com.brirebex.waterer.operator.db.WatererDataBase
import com.brirebex.waterer.operator.http.HttpCfg
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.account.LoginAccount
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.ui.activity.main.MainActivity
import com.brirebex.waterer.operator.ui.adapter.account.LoginAccountAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.Header
import io.reactivex.android.schedulers.AndroidSchedulers
import com.brirebex.waterer.operator.util.PreferencesUtils
import io.reactivex.schedulers.Schedulers

class SwitchAccountActivity : BaseListViewBindingActivity<ActivityMemberSwitchAccountBinding, LoginAccount>(), Header.MyClickListener {


    override fun getViewBinding(): ActivityMemberSwitchAccountBinding {
        return ActivityMemberSwitchAccountBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.switch_account
    }

    override fun initView() {
        super.initView()
        header.setRightNormalText(getString(R.string.edit), this)
        mAdapter.setOnItemClickListener { _, _, position ->
            //编辑模式，不允许点击item
            if (isEditMode) return@setOnItemClickListener
            switchAccount(position)
        }
        binding.linLoginOtherAccount.setOnClickListener { logout() }


        // The query leaves out this mobile, so the list holds only accounts the user can switch
        // to.
        val mobile = UserManager.getInstance().personInfo.member.mobile

        // The query runs on the io scheduler and the rows are rendered on the main thread. Passing
        // true to renderData treats the result as a refresh.
        WatererDataBase.getInstance(WaterApplication.instance)
            .accountDao.queryOtherAccounts(mobile).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
                renderData(list, true)
                // Hides the list when no other accounts are stored.
                if (list.isNullOrEmpty()) {
                    rvList.visibility = View.GONE
                } else {
                    rvList.visibility = View.VISIBLE
                }
            }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the account before the row is removed, so the database delete and the list removal
        // refer to the same entry.
        val loginAccount = mAdapter.data[position]
        // The database delete runs on a plain background thread, while the list row is removed
        // right away without waiting for it.
        Thread {
            val accountDao = WatererDataBase.getInstance(this).accountDao
            accountDao.deleteAccount(loginAccount)
        }.start()
        mAdapter.removeAt(position)
        if (mAdapter.data.isNullOrEmpty()) {
            rvList.visibility = View.GONE
        }
    }

    override fun getAdapter(): BaseQuickAdapter<LoginAccount, BaseViewHolder> = LoginAccountAdapter().apply {
        // Both load-more flags are off because the whole list comes from a single database query.
        loadMoreModule.isAutoLoadMore = false
        loadMoreModule.isEnableLoadMore = false
    }

    /**
     * 这里不用加载，初始化在initView
     */
    override fun loadData(isRefresh: Boolean) {

    }

    private var isEditMode = false
    /**
     * Header click handler: it flips edit mode, passes the new mode to the adapter, redraws every
     * row, and swaps the label between edit and complete.
     */
    override fun onClick(v: View): Boolean {
        isEditMode = !isEditMode
        (mAdapter as LoginAccountAdapter).setIsEditMode(isEditMode)
        mAdapter.notifyDataSetChanged()
        header.setRightText(if (isEditMode) R.string.complete else R.string.edit)
        return true
    }

    val list: List<LoginAccount> = ArrayList<LoginAccount>()
    private fun switchAccount(position: Int) {
        showLoading()
        val params = HashMap<String, String>()
        // Ends the current session before logging in as the chosen account. If this call fails,
        // the current session is kept and only a toast is shown.
        HttpManager.getInstance()["/operator/user/logout", params, object : RequestCallback<PersonInfo>() {
            override fun onSuccess(t: PersonInfo?) {
                //退出成功，清除本地数据
                LoginManager().logout(this@SwitchAccountActivity)
                login(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }]
    }

    private fun login(position: Int) {
        // Sends the stored mobile and password together with the saved "uuid" preference and the
        // phone brand.
        val uuid = PreferencesUtils.getString(this, "uuid")
        // The position is the one clicked earlier and is read again only after the logout reply
        // arrives.
        val loginAccount = mAdapter.data[position]
        val params = HashMap<String, String>()
        params["username"] = loginAccount.mobile
        params["password"] = loginAccount.pwd
        params["uuid"] = uuid
        params["brand"] = HttpCfg.getPhoneBrand()
        HttpManager.getInstance().post(
            "/operator/user/login",
            params,
            object : RequestCallback<PersonInfo>() {
                override fun onSuccess(person: PersonInfo) {
                    dismissLoading()
                    // Saves the new session with this account's credentials, then opens
                    // MainActivity on fragment 0.
                    LoginManager().login(this@SwitchAccountActivity, person, loginAccount.mobile, loginAccount.pwd)
                    startActivity(
                        Intent(this@SwitchAccountActivity, MainActivity::class.java).putExtra(
                            "current_fragment",
                            0
                        )
                    )
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                    // Logout has already succeeded at this point, so a failed login leads to the
                    // login screen with this mobile filled in.
                    startLoginActivity(loginAccount.mobile)
                }
            })
    }

    private fun logout() {
        showLoading()
        val params = HashMap<String, String>()
        HttpManager.getInstance()["/operator/user/logout", params, object : RequestCallback<PersonInfo>() {
            override fun onSuccess(t: PersonInfo?) {
                dismissLoading()
                // Local data is cleared only after the server confirms the logout; if it fails,
                // the user stays signed in.
                LoginManager().logout(this@SwitchAccountActivity)
                startLoginActivity(null)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        }]
    }

    private fun startLoginActivity(mobile: String?) {
        val intent0 = Intent(this, MainActivity::class.java)
        val intent1 = Intent(this, LoginActivity::class.java)
        // Adds the mobile extra only when it is not null and not empty.
        mobile?.takeIf { it.isNotEmpty() }?.apply {
            intent1.putExtra("account_mobile", mobile)
        }
        // Starting both intents together places LoginActivity on top with MainActivity beneath it
        // in the back stack.
        startActivities(arrayOf(intent0, intent1))
        finish()
    }
}
