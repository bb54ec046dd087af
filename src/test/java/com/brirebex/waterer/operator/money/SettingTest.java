/*
 * Drives the money area's settings screens through Robolectric the way an operator would: each
 * test logs in with the money seed through Money.open, then taps, types into dialogs and confirms
 * them. Every check waits first, with waitFor or Backend.waitFor, because the screens and the
 * server store change only once the app has run its pending work. Results are read two ways: from
 * the visible texts, and from the records App.server keeps, through Money.account and
 * Money.stored. The store holds money in hundredths and water volumes in thousandths of what is
 * typed, so 8.5 becomes 850 and 1.5 becomes 1500.
 */
package com.brirebex.waterer.operator.money;

import static com.brirebex.waterer.operator.money.Money.account;
import static com.brirebex.waterer.operator.money.Money.confirm;
import static com.brirebex.waterer.operator.money.Money.dialog;
import static com.brirebex.waterer.operator.money.Money.input;
import static com.brirebex.waterer.operator.money.Money.next;
import static com.brirebex.waterer.operator.money.Money.stored;
import static com.brirebex.waterer.operator.money.Money.str;
import static com.brirebex.waterer.operator.money.Money.tap;
import static com.brirebex.waterer.operator.money.Money.tapInRow;
import static com.brirebex.waterer.operator.money.Money.texts;
import static com.brirebex.waterer.operator.money.Money.toast;
import static com.brirebex.waterer.operator.money.Money.type;
import static com.brirebex.waterer.operator.money.Money.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The operator's settings: switches, thresholds, scan templates, scan volumes and recharge options of a group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingTest {

    @Test
    public void switchesAndThresholdsAreSaved() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        // The auto-refund switch saves on its own with no dialog, so the test polls the operator
        // record until autoRefund reads 1.
        App.click(setting.findViewById(R.id.switchBtnAutoDrawback));
        Backend.waitFor(() -> account("operator").get("autoRefund").getAsInt() == 1);
        App.click(setting.findViewById(R.id.btnSetting));
        // input types into the dialog's value field and taps OK. The screen showing 8.5 means the
        // save has come back before the store is read, where 8.5 × 100 gives the stored 850.
        input("8.5");
        waitFor(setting, "8.5");
        assertEquals(850, account("operator").get("cardThreshold").getAsInt());
    }

    @Test
    public void groupsShowTheirOptionCounts() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        waitFor(setting, "South hall");
        // containsAll looks for the four texts anywhere in the recharge list, in any order: North
        // hall with 1 option and South hall with 0.
        assertTrue(texts(setting.findViewById(R.id.rvChargeOption)).containsAll(java.util.List.of("North hall", "1", "South hall", "0")));
    }

    @Test
    public void scanTemplatesAreAddedAndDeleted() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        waitFor(setting, "Standard");
        App.click(setting.findViewById(R.id.txtAddTemplate));
        // The new template's name comes from an input dialog, and the app then starts that
        // template's options screen, which is why next(setting) can read the name there.
        input("Summer");
        Activity options = next(setting);
        assertEquals("Summer", Money.text(options, R.id.txtTemplateName));
        waitFor(setting, "Summer");
        tapInRow(setting, "Standard", R.id.txtDel);
        // The first confirm dialog is kept so the wait below can tell the follow-up dialog from it
        // by identity.
        Dialog check = dialog();
        confirm();
        // the check keeps the template and asks again
        Backend.waitFor(() -> dialog() != check && dialog().findViewById(R.id.txt_ok) != null);
        // Two templates are still stored, the seeded Standard and the added Summer, because the
        // first confirm only led to a second question.
        assertEquals(2, stored("scanTemplates").size());
        confirm();
        Backend.waitFor(() -> !texts(setting).contains("Standard"));
        // The second confirm deletes Standard and leaves only Summer: 2 − 1 = 1.
        assertEquals(1, stored("scanTemplates").size());
    }

    @Test
    public void templateOptionsAreRenamedAddedAndDeleted() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        waitFor(setting, "Standard");
        // tapInRow climbs from the Standard text to the row that holds txtSetting, so it taps that
        // row's settings link and not another template's.
        tapInRow(setting, "Standard", R.id.txtSetting);
        Activity options = next(setting);
        waitFor(options, "1.00 yuan");
        App.click(options.findViewById(R.id.icnTxtEdit));
        input("Winter");
        waitFor(options, "Winter");
        // The rename goes through the edit icon's input dialog, and the first stored template
        // carries the new name.
        assertEquals("Winter", stored("scanTemplates").get(0).get("name").getAsString());

        App.click(options.findViewById(R.id.btnAdd));
        // The add dialog has separate water and money fields. 1.5 is stored as volume 1500 and 0.5
        // as cash 50, and the new option follows the seeded one at index 1.
        type(R.id.etWater, "1.5");
        type(R.id.etMoneyAmount, "0.5");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(options, "0.50 yuan");
        JsonObject added = stored("scanTemplateOptions").get(1);
        assertEquals(1500, added.get("volume").getAsInt());
        assertEquals(50, added.get("cash").getAsInt());

        // Deleting the seeded 1.00 yuan option leaves only the 0.50 yuan one stored.
        tapInRow(options, "1.00 yuan", R.id.btnDel);
        confirm();
        Backend.waitFor(() -> !texts(options).contains("1.00 yuan"));
        assertEquals(1, stored("scanTemplateOptions").size());

        App.click(options.findViewById(R.id.btnAdd));
        // 2.01 has no exact binary double, and 2.01 × 1000 in double arithmetic falls just under
        // 2010, so this checks that the stored volume still comes out as 2010. The new option is
        // again second, after the 0.50 yuan one.
        type(R.id.etWater, "2.01");
        type(R.id.etMoneyAmount, "0.7");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(options, "0.70 yuan");
        assertEquals(2010, stored("scanTemplateOptions").get(1).get("volume").getAsInt());
    }

    @Test
    public void scanVolumesOfAGroupAreAddedAndDeleted() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        waitFor(setting, "South hall");
        // Group names show in both the scan list and the recharge list, so the tap stays inside
        // rvScanOption to open the scan volumes.
        tap(setting.findViewById(R.id.rvScanOption), "North hall");
        Activity volumes = next(setting);
        waitFor(volumes, "5 L");
        App.click(volumes.findViewById(R.id.btnAdd));
        // A volume of 2.5 from the input dialog is stored as 2500 and shown as 2.5 L.
        input("2.5");
        waitFor(volumes, "2.5 L");
        tapInRow(volumes, "5 L", R.id.btnDel);
        confirm();
        Backend.waitFor(() -> !texts(volumes).contains("5 L"));
        // With the seeded 5 L entry deleted, the added 2.5 L volume is the first stored scan
        // option.
        assertEquals(2500, stored("scanOptions").get(0).get("volume").getAsInt());

        App.click(volumes.findViewById(R.id.btnAdd));
        input("2.01");
        // No text is awaited here, so the test polls the store until the second record exists.
        Backend.waitFor(() -> stored("scanOptions").size() == 2);
        assertEquals(2010, stored("scanOptions").get(1).get("volume").getAsInt());
    }

    @Test
    public void rechargeOptionsOfAGroupAreAddedAndDeleted() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        waitFor(setting, "South hall");
        tap(setting.findViewById(R.id.rvChargeOption), "North hall");
        Activity options = next(setting);
        // The expected row text is built from the same format resource the screen uses.
        String hundred = str(R.string.recharge_amount_colon_format, "100.00");
        waitFor(options, hundred);
        // The assertion message marks the seeded 30.00 entry as a time option, which this list
        // leaves out.
        assertFalse("a time option", texts(options).contains(str(R.string.recharge_amount_colon_format, "30.00")));

        App.click(options.findViewById(R.id.btnAdd));
        // Confirming the empty dialog brings the enter-amount toast. The amounts are then typed
        // into the latest dialog and confirmed.
        App.click(dialog().findViewById(R.id.txtOk));
        toast(str(R.string.input_recharge_amount));
        type(R.id.etRecharge, "50");
        type(R.id.etPresentMoney, "5");
        App.click(dialog().findViewById(R.id.txtOk));
        waitFor(options, str(R.string.recharge_amount_colon_format, "50.00"));

        tapInRow(options, hundred, R.id.btnDel);
        confirm();
        Backend.waitFor(() -> !texts(options).contains(hundred));
        // After the 100.00 option is deleted, two records remain, and the 50 yuan option sits
        // second with chargeCash 50 × 100 = 5000.
        assertEquals(5000, stored("chargeOptions").get(1).get("chargeCash").getAsInt());
        assertEquals(2, stored("chargeOptions").size());
    }

    @Test
    public void rechargeOptionsAreCopiedToChosenGroups() throws Exception {
        Activity setting = Money.open(R.string.sys_setting);
        waitFor(setting, "South hall");
        tap(setting.findViewById(R.id.rvChargeOption), "North hall");
        Activity options = next(setting);
        App.click(options.findViewById(R.id.btnApplyToOtherGroup));
        Activity groups = next(options);
        waitFor(groups, "South hall");
        // The group picker lists only the other groups, so the source group is absent.
        assertFalse("the group itself", texts(groups).contains("North hall"));
        App.click(groups.findViewById(R.id.txtConfirm));
        // Confirming with no group chosen only toasts, so a group must be tapped first.
        toast(str(R.string.pls_select_group));
        tap(groups, "South hall");
        App.click(groups.findViewById(R.id.txtConfirm));
        // The next screen previews the options to be copied before the final confirm.
        Activity copy = next(groups);
        waitFor(copy, str(R.string.recharge_amount_colon_format, "100.00"));
        App.click(copy.findViewById(R.id.btnConfirm));
        confirm();
        Backend.waitFor(copy::isFinishing);
        // Finishing the copy screen also ends the group picker.
        assertTrue(groups.isFinishing());
        JsonObject command = stored("commands").get(0);
        // The command copies from zone 1 to zone 2, which in the seed are North hall and South
        // hall.
        assertEquals("2", command.get("targetZoneIds").getAsString());
        assertEquals("1", command.get("zoneId").getAsString());
    }

    /** Opens the e-card home's recharge options from home and taps their "set apart" switch. */
    private static CompoundButton tapECardOptionsApart(Activity main) throws Exception {
        // The home tab is shown first, and the E-cards tile is awaited before it is tapped.
        App.click(main.findViewById(R.id.rb_index));
        waitFor(main, "E-cards");
        tap(main, "E-cards");
        Activity ecard = next(main);
        App.click(ecard.findViewById(R.id.txtRechargeOptionSetting));
        // The switch is found on the options screen that the e-card home starts, and one click
        // toggles it.
        CompoundButton apart = next(ecard).findViewById(R.id.cbOpen);
        App.click(apart);
        return apart;
    }

    /** The main seed's operation account 13800000002 lacks ecard__option_sep: the e-cards' own options switch stays off. */
    @Test
    public void eCardOptionsAreSetApartOnlyWithThePermission() throws Exception {
        CompoundButton apart = tapECardOptionsApart(App.login(App.SEED, "13800000002"));
        // The toast is awaited first, so the app has handled the click before the switch state is
        // read.
        toast(str(R.string.function_permission_hint));
        assertFalse(apart.isChecked());
    }

    /** The e-card home's options are the default group's (zoneId 0): the operator sets them apart. */
    @Test
    public void theDefaultGroupsECardOptionsAreSetApart() throws Exception {
        CompoundButton apart = tapECardOptionsApart(App.login(App.SEED));
        // The test polls until the field is present in the operator record, then checks that it is
        // 1 and that the switch shows checked.
        Backend.waitFor(() -> account("operator").has("ecardOptionSep"));
        assertEquals(1, account("operator").get("ecardOptionSep").getAsInt());
        assertTrue(apart.isChecked());
    }
}
