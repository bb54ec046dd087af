/*
 * Shows the operator's paged alert list, with a header to open alert settings or clear the list,
 * and tap-to-call on an item's user phone number. Two per-account markers live in preferences,
 * keyed by the logged-in mobile number plus a suffix: "watched_id2" is written with the first
 * item's sid after each successful load and later pushed into the adapter, while "warn_min_id2" is
 * written when the list is cleared and sent as min_sid on every request. Becoming visible posts a
 * clear-unread request; becoming hidden or paused reloads the watched marker into the adapter and
 * redraws.
 */
package com.brirebex.waterer.operator.ui.fragment

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.RefreshWarnList
import com.brirebex.waterer.operator.databinding.FragmentWarnBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.warn.Warn
import com.brirebex.waterer.operator.ui.activity.warn.WarnSettingActivity
import com.brirebex.waterer.operator.ui.adapter.warn.WarnListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontMapping
import com.brirebex.waterer.operator.util.PreferencesUtils

import org.greenrobot.eventbus.Subscribe

class WarnListFragment : BaseListViewBindingFragment<FragmentWarnBinding, Warn>() {

    /**
     * Only assigned in refreshStatus, from the stored watched marker.
     */
    private var watchedId: Long = 0

    /**
     * Read once when the fragment is built; it prefixes every preference key, so each account
     * keeps its own markers.
     */
    private var mobile: String = UserManager.getInstance().personInfo.member.mobile


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWarnBinding {
        return FragmentWarnBinding.inflate(inflater, container, false)
    }


    override fun getAdapter(): BaseQuickAdapter<Warn, BaseViewHolder> {
        val adapter = WarnListAdapter()
        // Seeds the adapter with the last stored watched sid, or 0 when none was saved yet.
        adapter.setWatchedId(PreferencesUtils.getLong(activity, mobile + "watched_id2", 0))
        return adapter
    }

    override fun initView(view: View) {
        super.initView(view)

        initHeader(R.string.msg)

        header.setTxtLeftVisible(true)
        header.setTxtRightVisible(true)

        header.setLeftText(IconFontMapping.get("setting")) {
            startActivity(Intent(activity, WarnSettingActivity::class.java))
            false
        }

        header.setRightText(IconFontMapping.get("empty")) {
            // An empty list gets a toast and no confirmation dialog.
            if (mAdapter.data.size == 0) {
                showToast(R.string.no_data_to_del)

                return@setRightText false
            }
            ConfirmDialog(requireActivity()).apply {
                show()
                setTitle(R.string.clear_data)
                setOnClickListener {
                    dismiss()
                    // Clearing is local: the first item's sid becomes min_sid for later requests,
                    // then the adapter is emptied without a server call.
                    if (mAdapter.data.size > 0) {
                        PreferencesUtils.putLong(activity, mobile + "warn_min_id2", mAdapter.data[0].sid)
                    }
                    mAdapter.setList(null)
                    showToast(R.string.operate_success)
                }
            }
            false
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // Re-reads the marker saved by the previous load before reloading, so the adapter
            // compares new items against what was on screen before.
            val lastWatchedId = PreferencesUtils.getLong(activity, mobile + "watched_id2", 0)
            (mAdapter as WarnListAdapter).setWatchedId(lastWatchedId)

            // A pull-to-refresh always restarts from the first page.
            pageNo = 1
            loadData(true)
        }

    }


    override fun loadData(isRefresh: Boolean) {
        // Without the "remind_view" permission no request is sent.
        if (!UserPermissionRuntime.check(arrayOf("remind_view"), true)) {
            return
        }
        val map = HashMap<String, String>()

        Log.d("WarnList", "min_id=" + PreferencesUtils.getLong(activity, mobile + "warn_min_id2", 0))
        map.put("min_sid", PreferencesUtils.getLong(activity, mobile + "warn_min_id2").toString())
        map.put("page", pageNo.toString())

        HttpManager.getInstance().get("/operator/remind/list2", map, object : RequestCallback<Page<Warn>>() {
            override fun onSuccess(warnPage: Page<Warn>) {
                if (null != binding.smartRefreshLayout) {
                    binding.smartRefreshLayout.finishRefresh()
                }

                // The base class's renderData decides between replacing and appending, using
                // isRefresh.
                renderData(warnPage.list, isRefresh)
                // The activity check guards against the callback arriving after the fragment has
                // detached; the stored value is the first item's sid after rendering.
                if (mAdapter.data.size > 0 && activity != null) {

                    PreferencesUtils.putLong(activity, mobile + "watched_id2", mAdapter.data[0].sid)
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                if (null != binding.smartRefreshLayout) {
                    binding.smartRefreshLayout.finishRefresh()
                }
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items whose userMobile is null or empty ignore the child click.
        if (!TextUtils.isEmpty(mAdapter.getItem(position).userMobile)) {
            val userMobile = mAdapter.getItem(position).userMobile
            showCallDialog(userMobile!!)
        }
    }

    override fun onResume() {
        super.onResume()
        setRead()
    }

    override fun onPause() {
        super.onPause()
        refreshStatus()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            refreshStatus()
        } else {
            setRead()
        }
    }

    /**
     * Server result is ignored either way; it is fired each time the list becomes visible.
     */
    private fun setRead() {
        val map = HashMap<String, String>()
        HttpManager.getInstance().post("/operator/remind/clear_unread_count", map, object : RequestCallback<Empty>() {
            override fun onSuccess(empty: Empty) {

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {

            }

        })
    }

    /**
     * The stored value may have been updated by a load since the adapter last saw it, so all rows
     * are redrawn.
     */
    private fun refreshStatus() {
        watchedId = PreferencesUtils.getLong(activity, mobile + "watched_id2", 0)
        (mAdapter as WarnListAdapter).setWatchedId(watchedId)
        mAdapter.notifyDataSetChanged()
    }

    private fun showCallDialog(mobile: String) {
        ConfirmDialog(requireActivity()).apply {
            show()
            setTitle(mobile)
            setPositiveTxt(R.string.call)
            setOnClickListener {
                dismiss()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
                // NEW_TASK lets the dialer start as its own task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }


    /**
     * EventBus handler; autoRefresh runs the same refresh listener set in initView, so the marker
     * and page number are reset as in a manual pull.
     */
    @Subscribe
    fun refreshList(event: RefreshWarnList) {
        binding.smartRefreshLayout.autoRefresh()
    }


}
