/*
 * Collects a new member's name, phone, age, sex, height and weight, and posts them to the add
 * endpoint. Sex comes from a popup and is kept in a field; every other value is read straight from
 * the edit texts at submit time. Submit runs only after checkInput finds every text field filled.
 * On success it shows a toast, posts MemberAccountEvent.Create so the member list reloads, and
 * closes the screen.
 */
package com.brirebex.waterer.operator.ui.activity.member

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.MemberAccountEvent
import com.brirebex.waterer.operator.databinding.ActivityMemeberCreateBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.pop.SelectSexPop
import org.greenrobot.eventbus.EventBus

class MemberCreateActivity : BaseViewBindingActivity<ActivityMemeberCreateBinding>() {

    /**
     * A value of 1 is labelled male and any other value female; it stays 1 until the popup reports
     * a choice.
     */
    private var sex = 1

    override fun getViewBinding(): ActivityMemeberCreateBinding {
        return ActivityMemeberCreateBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.member_create
    }

    override fun initView() {
        setListener()
    }

    private fun setListener() {
        binding.txtSelectSex.setOnClickListener {
            // The keyboard is hidden first so the popup is not shown over an open soft keyboard.
            closeSoftKeyboard()

            val pop = SelectSexPop(this)
            // The chosen value is stored as-is and later sent as text, e.g. 2 labels the field
            // female and is submitted as "2".
            pop.selectSexCallback = { sex: Int ->
                this.sex = sex
                binding.txtSelectSex.setText(if (this.sex == 1) R.string.male else R.string.female)
            }
            pop.showPopupWindow()

        }

        binding.btnSubmit.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    private fun submit() {
        showLoading()

        // Values go out exactly as typed, because checkInput only ensures they are non-empty and
        // nothing parses them as numbers.
        val map = HashMap<String, String?>()
        map["name"] = binding.etName.text.toString()
        map["phone"] = binding.etMobile.text.toString()
        map["age"] = binding.etAge.text.toString()
        map["sex"] = sex.toString()
        map["height"] = binding.etHeight.text.toString()
        map["weight"] = binding.etWeight.text.toString()

        HttpManager.getInstance().post("/operator/member_account/add", map, object : RequestCallback<Int?>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()

                showToastSuccess()

                // The event is posted before finish() so the list screen underneath is already
                // reloading when this one closes.
                EventBus.getDefault().post(MemberAccountEvent.Create())

                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Fields are checked in form order and the first empty one shows its hint and stops the check,
     * e.g. if name is filled and phone is empty, the phone prompt shows and age is never examined.
     */
    private fun checkInput(): Boolean {

        if (TextUtils.isEmpty(binding.etName.text)) {
            showToast(R.string.input_member_name)
            return false
        } else if (TextUtils.isEmpty(binding.etMobile.text)) {
            showToast(R.string.input_member_phone)
            return false
        } else if (TextUtils.isEmpty(binding.etAge.text)) {
            showToast(R.string.input_age_hint)
            return false
        } else if (TextUtils.isEmpty(binding.etHeight.text)) {
            showToast(R.string.input_body_height_hint)
            return false
        } else if (TextUtils.isEmpty(binding.etWeight.text)) {
            showToast(R.string.input_body_weight_hint)
            return false
        }

        return true
    }

    override fun initData() {

    }

    /**
     * 关闭键盘事件
     */
    private fun closeSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
        imm.hideSoftInputFromWindow(binding.etName.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(binding.etMobile.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(binding.etAge.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(binding.etHeight.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        imm.hideSoftInputFromWindow(binding.etWeight.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
