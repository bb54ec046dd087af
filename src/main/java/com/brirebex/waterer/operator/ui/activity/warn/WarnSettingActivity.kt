/*
 * Shows one switch per reminder type and keeps the server-side reminder bitmask in step with them.
 * Loading fetches the operator's profile and caches it in UserManager, then builds the rows from
 * its remindFlag, so render needs that cache filled first. Each switch maps to one bit of the
 * mask, counted from the lowest bit, and a click sends the whole mask rebuilt from the cache. The
 * cache changes only after the server accepts; a refused permission or a failed request flips the
 * switch back.
 */
package com.brirebex.waterer.operator.ui.activity.warn

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.databinding.ActivityWarnSettingBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class WarnSettingActivity:BaseViewBindingActivity<ActivityWarnSettingBinding>() {

    override fun getViewBinding(): ActivityWarnSettingBinding {
        return ActivityWarnSettingBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int = R.string.alarm_setting

    override fun initView() {

    }

    override fun initData() {
        loadSetting()
    }

    private fun loadSetting() {
        showLoading()
        // The request sends an empty parameter map. If it fails, the screen still renders from an
        // earlier cached profile, and the error is shown only when nothing is cached.
        HttpManager.getInstance()
            .get("/operator/user/get", HashMap<String, String>(), object : RequestCallback<PersonInfo>() {
                override fun onSuccess(personInfo: PersonInfo) {
                    dismissLoading()
                    UserManager.getInstance().personInfo = personInfo
                    render()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    if (UserManager.getInstance().personInfo != null) {
                        render()
                    } else {
                        showToast(result.errorMsg)
                    }
                }
            })
    }

    private fun render() {

        val stringArr = resources.getStringArray(R.array.warn_type)
        // The mask is cut to as many characters as there are reminder types, so bits above that
        // count are ignored.
        val strRemindFlag = toBinaryString(UserManager.getInstance().personInfo.member.remindFlag, stringArr.size)

        val count = stringArr.size
        for (i in 0 until count) {
            // Rows are appended to linType, so each render call adds a full new set.
            val view = LayoutInflater.from(this).inflate(R.layout.item_warn_setting, binding.linType, false)
            val txtContent = view.findViewById<TextView>(R.id.txtContent)
            val switchBtn = view.findViewById(R.id.switchBtn) as SwitchButton
            txtContent.text = stringArr[i]
            if (strRemindFlag.size >= (i + 1)) {
                // A '0' bit means the reminder is enabled; bits are read from the lowest one upwards
                switchBtn.isChecked = strRemindFlag[strRemindFlag.size - i - 1].toString().toInt() == 0
                switchBtn.setOnClickListener {
                    // Each submit starts from the cached mask, which changes only when the server
                    // accepts, so it includes earlier accepted toggles and no failed one.
                    val flags = toBinaryString(UserManager.getInstance().personInfo.member.remindFlag, count)
                    // Only position count - i - 1 changes, and a checked switch writes '0'. For
                    // example, with four types and flags 0101, checking i = 0 gives 0100.
                    flags[flags.size - i - 1] = if (switchBtn.isChecked) '0' else '1'
                    submit(String(flags), switchBtn)
                }
            }
            binding.linType.addView(view)
        }
    }

    private fun submit(strRemindFlag: String, switchButton: SwitchButton) {
        // On refusal nothing is sent, and the switch is flipped back to match the unchanged mask.
        if (!UserPermissionRuntime.check(arrayOf("remind_set_flag"), true)) {
            switchButton.toggle()
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        // The binary string is sent as its decimal value, so 0100 goes out as 4.
        params["remind_flag"] = Integer.valueOf(strRemindFlag, 2).toString()

        HttpManager.getInstance()
            .post("/operator/remind/set_flag", params, object : RequestCallback<Empty>() {
                override fun onSuccess(empty: Empty) {
                    dismissLoading()
                    // Storing the accepted mask here is what lets the next click build on this
                    // change.
                    UserManager.getInstance().personInfo.member.remindFlag = Integer.valueOf(strRemindFlag, 2)
                    showToast(R.string.operate_success)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                    switchButton.toggle()
                }
            })
    }

    /**
     * Writes the lowest len bits of num as '0'/'1' characters, most significant first; for
     * example, num 5 and len 4 give 0101. The unsigned shift feeds in zeros, so positions beyond
     * 32 bits read '0' even for a negative num. len must be at least 1 because the loop body runs
     * before its check.
     */
    private fun toBinaryString(num: Int, len: Int): CharArray {
        val chars = charArrayOf('0', '1')
        val result = CharArray(len)
        var tempNum = num
        var i = len
        do {
            result[--i] = chars[tempNum and 1]
            tempNum = tempNum ushr 1
        } while (i > 0)
        return result
    }
}
