/*
 * Builds the operator settings screen and turns each control into a single-field POST to an
 * /operator endpoint through HttpManager. Initial values are read from the operator profile cached
 * in UserManager. On success the cache and the matching label are updated; on failure the shared
 * base-class handler runs, and the two switches are flipped back. Option groups and scan templates
 * arrive through SettingViewModel LiveData, which feeds the three adapters. Deleting a scan
 * template takes two stages: delete_check, then, if the server asks, a second confirmation and a
 * delete request.
 */
package com.brirebex.waterer.operator.ui.activity.setting;

import android.content.Intent;
import android.text.InputType;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime;
import com.brirebex.waterer.operator.databinding.ActivitySettingBinding;
import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.ui.adapter.setting.GroupOptionCountAdapter;
import com.brirebex.waterer.operator.ui.adapter.setting.ScanTemplateAdapter;
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity;
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog;
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog;
import com.brirebex.waterer.operator.ui.dialog.setting.ShowMobileInMiniProgramDialog;
import com.brirebex.waterer.operator.ui.pop.ItemPop;
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration;
import com.brirebex.waterer.operator.util.NumberUtil;
import com.brirebex.waterer.operator.vm.SettingViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

    /**
     * Both group adapters are filled from the same group LiveData in initView. They differ only in
     * their constructor argument.
     */
    private final GroupOptionCountAdapter chargeOptionAdapter = new GroupOptionCountAdapter(0);
    private final GroupOptionCountAdapter scanOptionAdapter = new GroupOptionCountAdapter(1);
    private final ScanTemplateAdapter scanTemplateAdapter = new ScanTemplateAdapter();

    private SettingViewModel viewModel;

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleResId() {
        return R.string.setting;
    }

    @Override
    protected void initView() {
        getBinding().rvChargeOption.addItemDecoration(new MiddleDividerItemDecoration(this, LinearLayout.VERTICAL, R.drawable.shape_rv_divider));
        getBinding().rvScanOption.addItemDecoration(new MiddleDividerItemDecoration(this, LinearLayout.VERTICAL, R.drawable.shape_rv_divider));
        getBinding().rvScanOptionTemplate.addItemDecoration(new MiddleDividerItemDecoration(this, LinearLayout.VERTICAL, R.drawable.shape_rv_divider));

        getBinding().rvChargeOption.setAdapter(chargeOptionAdapter);
        getBinding().rvScanOption.setAdapter(scanOptionAdapter);
        // Auto load-more is off, so this list only changes through loadScanTemplateList results
        // and local row removals.
        scanTemplateAdapter.getLoadMoreModule().setAutoLoadMore(false);
        getBinding().rvScanOptionTemplate.setAdapter(scanTemplateAdapter);

        // The switches are set with the no-event variants before setListener attaches the change
        // listeners. Rendering the cached state therefore does not post anything to the server.
        getBinding().switchBtnUserClientOptionDesc.setCheckedImmediatelyNoEvent(UserManager.getInstance().getOperator().getIsShowChargeExplain() == 1);
        getBinding().switchBtnAutoDrawback.setCheckedImmediatelyNoEvent(UserManager.getInstance().getOperator().getAutoRefund() == 1);
        // The cached flag is inverted: a disableCardBind value of 0 means binding is allowed.
        // toggleMiniProgramBindCardEnable writes the same encoding back.
        getBinding().txtMiniProgramBindCardStatus.setText(
                UserManager.getInstance().getOperator().getDisableCardBind() == 0 ? R.string.allow : R.string.not_allow
        );
        renderMobileVisibleInMiniProgram();
        getBinding().txtPresentDetailVisibility.setText(UserManager.getInstance().isPresentVisible() ? R.string.visible : R.string.not_visible);

        // Both thresholds are kept as integers and shown through NumberUtil.fen2yuan. The card
        // threshold comes from a UserManager getter, while the coin threshold is read from the
        // personInfo operator object.
        int cardThreshold = UserManager.getInstance().getCardThreshold();
        getBinding().txtCardBalance.setText(NumberUtil.fen2yuan(cardThreshold));
        getBinding().txtClearCoinThreshold.setText(NumberUtil.fen2yuan(UserManager.getInstance().getPersonInfo().getOperator().getSlotCashThreshold()));

        // The view model is registered as a lifecycle observer so it receives this activity's
        // lifecycle events. onResume calls into it, so it must be assigned here before the first
        // resume.
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        viewModel.getScanTemplateMld().observe(this, scanTemplateAdapter::setNewInstance);
        viewModel.getGroupMld().observe(this, chargeOptionAdapter::setNewInstance);
        viewModel.getGroupMld().observe(this, scanOptionAdapter::setNewInstance);
        getLifecycle().addObserver(viewModel);

        // Listeners are attached last, after every initial value has been rendered without events.
        setListener();

    }

    /**
     * Shows the contact number only when the cached isShowAppletContact flag is 1; any other value
     * shows the hidden text. The mobile dialog's confirm callback calls this again to refresh the
     * label.
     */
    private void renderMobileVisibleInMiniProgram() {
        if (UserManager.getInstance().getOperator().getIsShowAppletContact() == 1) {
            String miniProgramMobile = UserManager.getInstance().getOperator().getAppletContact();
            getBinding().txtMobileInMiniProgramVisible.setText(miniProgramMobile);
        } else {
            getBinding().txtMobileInMiniProgramVisible.setText(R.string.mobile_in_mini_program_hidden);
        }
    }

    @Override
    protected void initData() throws NullPointerException {

    }


    /**
     * Reloads the template list on every resume, so returning from ScanTemplateOptionListActivity
     * or an add shows the server's current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadScanTemplateList();

    }

    private void setListener() {
        // The header rows open the option lists with group id 0 and a fixed title, separate from
        // the groups in the adapters. The charge list also gets a false flag, which the scan list
        // call does not take.
        findViewById(R.id.hvChargeOption).setOnClickListener(v ->
                ChargeOptionListActivity.Companion.startActivity(this, 0, "默认分组", false)
        );
        findViewById(R.id.hvScanOption).setOnClickListener(v ->
                ScanOptionListActivity.Companion.startActivity(this, 0, "默认分组")
        );
        // The group id and title are read from the adapter's current data at the clicked position.
        chargeOptionAdapter.setOnItemClickListener((adapter, view, position) ->
                ChargeOptionListActivity.Companion.startActivity(this, chargeOptionAdapter.getData().get(position).getId(), chargeOptionAdapter.getData().get(position).getTitle(), false)
        );
        scanOptionAdapter.setOnItemClickListener((adapter, view, position) ->
                ScanOptionListActivity.Companion.startActivity(this, scanOptionAdapter.getData().get(position).getId(), scanOptionAdapter.getData().get(position).getTitle())
        );
        // One child-click listener serves both row buttons and dispatches on the clicked view's
        // id. The templateId and templateName extra keys match the ones addScanTemplate sends
        // after creating a template.
        scanTemplateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.txtSetting) {
                Intent intent = new Intent(SettingActivity.this, ScanTemplateOptionListActivity.class);
                intent.putExtra("templateId", scanTemplateAdapter.getItem(position).getId());
                intent.putExtra("templateName", scanTemplateAdapter.getItem(position).getName());
                startActivity(intent);
            } else if (view.getId() == R.id.txtDel) {
                showDelScanTemplateDialog(position);
            }
        });
        findViewById(R.id.btnSetting).setOnClickListener(view -> showBalanceDialog());
        findViewById(R.id.btnSettingCoinThreshold).setOnClickListener(view -> showCoinThresholdDialog());
        getBinding().switchBtnUserClientOptionDesc.setOnCheckedChangeListener((buttonView, isChecked) -> setChargeActivityShowInUserClient(isChecked));
        getBinding().switchBtnAutoDrawback.setOnCheckedChangeListener((buttonView, isChecked) -> setAutoRefund(isChecked));
        getBinding().btnSetMiniProgramBindCard.setOnClickListener(view -> showSetMiniProgramBindCardPop());
        getBinding().btnSetMiniProgramMobile.setOnClickListener(v -> {
            ShowMobileInMiniProgramDialog dialog = new ShowMobileInMiniProgramDialog(this);
            dialog.show();
            // The callback ignores its arguments and re-renders from the cached operator. It
            // returns null because it implements a Unit-returning function type.
            dialog.setConfirmCallback((is, mobile) -> {
                renderMobileVisibleInMiniProgram();
                return null;
            });
        });
        getBinding().btnSetPresentDetailVisibility.setOnClickListener(view -> showSetPresentVisible());
        findViewById(R.id.txtAddTemplate).setOnClickListener(view -> showAddScanTemplateDialog());
    }

    /**
     * Returns before building the dialog if the set_card_threshold permission check fails.
     */
    private void showBalanceDialog() {
        if (!UserPermissionRuntime.check(new String[]{"set_card_threshold"}, true)) {
            return;
        }

        DeviceSettingDialog dialog = new DeviceSettingDialog(this);
        dialog.setOnClickListener(v -> {
            dialog.dismiss();
            String value = dialog.getExceptValue();
            // Double.valueOf throws NumberFormatException when the entered text is empty or not
            // numeric.
            setCardBalanceWarn(Double.valueOf(value));
        });
        dialog.show();
        dialog.setTitle(R.string.balance_warn);
        dialog.setMaxDecimalDlaces(2);
        dialog.setUnit(R.string.unit_of_money);
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The dialog starts from the label's current text, so it reflects the last successful
        // save.
        dialog.setCurrentValue(getBinding().txtCardBalance.getText().toString());
    }

    /**
     * Unlike the balance dialog, this one passes the raw text straight on, and setCoinThreshold
     * converts it with the String overload of yuan2fen.
     */
    private void showCoinThresholdDialog() {
        DeviceSettingDialog dialog = new DeviceSettingDialog(this);
        dialog.setOnClickListener(v -> {
            dialog.dismiss();
            String value = dialog.getExceptValue();
            setCoinThreshold(value);
        });
        dialog.show();
        dialog.setTitle(R.string.clear_coin_warn_threshold);
        dialog.setMaxDecimalDlaces(2);
        dialog.setUnit(R.string.unit_of_money);
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setCurrentValue(getBinding().txtClearCoinThreshold.getText().toString());
    }

    /**
     * The same yuan2fen conversion feeds both the request and the UserManager cache, so the two
     * stay equal after a successful save.
     */
    private void setCardBalanceWarn(Double balance) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("card_threshold", String.valueOf(NumberUtil.yuan2fen(balance.doubleValue())));
        HttpManager.getInstance().post("/operator/set_card_threshold", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // The label is rebuilt with formatDecimal from the parsed number, not copied from
                // the raw input as setCoinThreshold does.
                getBinding().txtCardBalance.setText(NumberUtil.formatDecimal(balance.doubleValue()));
                UserManager.getInstance().refreshCardThreshold(NumberUtil.yuan2fen(balance.doubleValue()));
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        });
    }

    private void setCoinThreshold(String threshold) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("slot_cash_threshold", String.valueOf(NumberUtil.yuan2fen(threshold)));
        HttpManager.getInstance().post("/operator/set_slot_cash_threshold", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // The label shows exactly the text that was typed.
                getBinding().txtClearCoinThreshold.setText(threshold);
                UserManager.getInstance().refreshCoinThreshold(NumberUtil.yuan2fen(threshold));
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        });
    }

    /**
     * Called from the switch listener after the switch has already moved. For example, turning it
     * on sends is_show_charge_explain "1".
     */
    private void setChargeActivityShowInUserClient(boolean isShow) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("is_show_charge_explain", String.valueOf(isShow ? 1 : 0));
        HttpManager.getInstance().post("/operator/set_is_show_charge_explain", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                UserManager.getInstance().saveShowChargeActivity(isShow);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
                // Puts the switch back to its previous state without firing the listener again;
                // with events, the revert would post the opposite value.
                getBinding().switchBtnUserClientOptionDesc.setCheckedNoEvent(!isShow);
            }
        });
    }

    /**
     * Follows the same pattern as the charge-explain switch: turning it on sends auto_refund "1",
     * and a failure restores the switch without an event.
     */
    private void setAutoRefund(boolean isAutoRefund) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("auto_refund", String.valueOf(isAutoRefund ? 1 : 0));
        HttpManager.getInstance().post("/operator/set_auto_refund", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                UserManager.getInstance().saveAutoRefund(isAutoRefund);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
                getBinding().switchBtnAutoDrawback.setCheckedNoEvent(!isAutoRefund);
            }
        });
    }

    private void showSetMiniProgramBindCardPop() {
        if (!UserPermissionRuntime.check(new String[]{"disable_card_bind"}, true)) {
            return;
        }

        // The list order decides the meaning of the pick: position 0 is allow, and any other
        // position is not allowed.
        List<String> pickList = Arrays.asList(getString(R.string.allow), getString(R.string.not_allow));
        ItemPop itemPop = new ItemPop(this, pickList);
        itemPop.setItemClickListener(position -> {
            toggleMiniProgramBindCardEnable(position == 0);
            // Returns Unit.INSTANCE because the listener is a Kotlin function type called from
            // Java.
            return Unit.INSTANCE;
        });
        itemPop.showPopupWindow();
    }

    /**
     * Returns before showing the picker when the show_present permission check fails.
     */
    private void showSetPresentVisible() {
        if (!UserPermissionRuntime.check(new String[]{"show_present"}, true)) {
            return;
        }

        // Position 0 means visible; the lambda maps it to true.
        List<String> pickList = Arrays.asList(getString(R.string.visible), getString(R.string.not_visible));
        ItemPop itemPop = new ItemPop(this, pickList);
        itemPop.setItemClickListener(position -> {
            togglePresentVisible(position == 0);
            return Unit.INSTANCE;
        });
        itemPop.showPopupWindow();
    }

    private void togglePresentVisible(boolean isVisible) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("is_show_present", String.valueOf(isVisible ? 1 : 0));
        HttpManager.getInstance().post("/operator/set_is_show_present", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // This is the setter overload of isPresentVisible. It updates the cached value
                // that initView reads.
                UserManager.getInstance().isPresentVisible(isVisible);
                getBinding().txtPresentDetailVisibility.setText(isVisible ? R.string.visible : R.string.not_visible);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        });
    }

    /**
     * The server field is the inverse of the parameter. Enabling binding sends disable_card_bind
     * "0", and disabling sends "1". The same inverted value is stored in the cached operator.
     */
    private void toggleMiniProgramBindCardEnable(boolean isEnable) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("disable_card_bind", String.valueOf(!isEnable ? 1 : 0));
        HttpManager.getInstance().post("/operator/set_disable_card_bind", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                UserManager.getInstance().getOperator().setDisableCardBind(!isEnable ? 1 : 0);
                // The label follows the requested state only after success; on failure both the
                // label and the cache keep their old values.
                getBinding().txtMiniProgramBindCardStatus.setText(isEnable ? R.string.allow : R.string.not_allow);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        });
    }

    /**
     * Reuses the numeric-setting dialog to enter a name, with the tip text set and
     * setHasMin(false) applied. No permission check runs here.
     */
    private void showAddScanTemplateDialog() {
        DeviceSettingDialog dialog = new DeviceSettingDialog(this);
        dialog.setOnClickListener(v -> {
            dialog.dismiss();
            String name = dialog.getExceptValue();
            addScanTemplate(name);
        });
        dialog.show();
        dialog.setTitle(com.brirebex.waterer.operator.R.string.add_template);
        dialog.setTip(R.string.template_name_c);
        dialog.setHasMin(false);
    }

    /**
     * The server returns the new template's id. On success the list is reloaded and the option
     * editor opens for that id and the entered name.
     */
    private void addScanTemplate(String name) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        HttpManager.getInstance().post("/operator/scan_template/add", params, new RequestCallback<Integer>() {
            @Override
            public void onSuccess(Integer id) {
                dismissLoading();
                viewModel.loadScanTemplateList();
                Intent intent = new Intent(SettingActivity.this, ScanTemplateOptionListActivity.class);
                intent.putExtra("templateId", id);
                intent.putExtra("templateName", name);
                startActivity(intent);

            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        });
    }

    /**
     * The position is the adapter index at click time. It is carried through both confirmation
     * dialogs and both requests. The template id is read from that index each time a request is
     * built.
     */
    private void showDelScanTemplateDialog(int position) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.setTitle(R.string.confirm_del);
        // The dialog body shows the name of the template at that position.
        dialog.addContent(scanTemplateAdapter.getItem(position).getName());
        dialog.setOnClickListener(v -> {
            dialog.dismiss();
            delScanTemplateCheck(position);
        });
    }

    /**
     * This first request may finish the deletion itself; on success the row is removed locally and
     * no further request is made.
     */
    private void delScanTemplateCheck(int position) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(scanTemplateAdapter.getItem(position).getId()));
        HttpManager.getInstance().post("/operator/scan_template/delete_check", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                scanTemplateAdapter.removeAt(position);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                // httpCode 0: the server asks for a second confirmation with its own message
                if (httpCode == 0) {
                    // This branch skips handleHttpFail, so the loading indicator is dismissed here
                    // before the second dialog opens.
                    dismissLoading();
                    showDel2ndConfirmDialog(position, result.getErrorMsg());
                } else {
                    handleHttpFail(httpCode, result);
                }

            }
        });
    }

    /**
     * The server's message becomes the dialog title, so the user confirms the server's own
     * wording.
     */
    private void showDel2ndConfirmDialog(int position, String msg) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.show();
        dialog.setTitle(msg);
        dialog.setOnClickListener(v -> {
            dialog.dismiss();
            delScanTemplate(position);
        });
    }

    /**
     * Sends the final delete after the second confirmation and removes the row at the same
     * position on success.
     */
    private void delScanTemplate(int position) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(scanTemplateAdapter.getItem(position).getId()));
        HttpManager.getInstance().post("/operator/scan_template/delete", params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                scanTemplateAdapter.removeAt(position);
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                handleHttpFail(httpCode, result);
            }
        });
    }


}
