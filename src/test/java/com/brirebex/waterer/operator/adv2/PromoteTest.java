/*
 * Tests the promotion screens of service 8: setting one device, batch setting of ticked devices,
 * and closing from the promoted tab. Each test reaches a setting screen from a list row, fills it,
 * and saves through saveForADay or btnSave. It waits for that screen to finish and then reads the
 * devices collection of the backend store. Money typed in the form comes back in the store
 * multiplied by 100, and end dates are checked against the clock.
 */
package com.brirebex.waterer.operator.adv2;

import static com.brirebex.waterer.operator.adv2.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.ui.activity.adv.promote.PromoteSaleActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Promotion (service 8): the device lists and setting or closing a promotion. */
@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

    @Test
    public void aPromotionIsSetOnADevice() throws Exception {
        Activity sale = service(8);
        RecyclerView rv = list(sale, 4);
        Activity setting = open(sale, row(rv, 2).findViewById(R.id.btnSetting));

        App.click(setting.findViewById(R.id.btnSave));
        // Saving with no channel ticked stops at a toast and saves nothing, so the same screen is
        // filled next.
        assertEquals(setting.getString(R.string.promote_channel_select_hint), ShadowToast.getTextOfLatestToast());

        ((CheckBox) setting.findViewById(R.id.cbCard)).setChecked(true);
        type(setting.getWindow().getDecorView(), R.id.etDayLimit, "5");
        type(setting.getWindow().getDecorView(), R.id.etCardLimit, "2.5");
        saveForADay(setting);
        JsonObject device = record("devices", "deviceNo", "10002");
        assertEquals(1, device.get("freeMode").getAsInt());
        // With only cbCard ticked, freeUsage must be 4; the batch test expects 1 with only cbWx
        // ticked.
        assertEquals(4, device.get("freeUsage").getAsInt());
        // 5 typed as the day limit is stored as 500, and 2.5 as the card limit as 250: each amount
        // times 100.
        assertEquals(500, device.get("freeCash").getAsInt());
        assertEquals(250, device.get("freeCashCard").getAsInt());
        // The end must be 24 hours from now, within 120 000 ms, since saveForADay picks tomorrow's
        // date.
        assertEquals(24 * 3600_000L, device.get("freeEndDate").getAsLong() - System.currentTimeMillis(), 120_000);
    }

    @Test
    public void promotedDevicesAreClearedBeforeABatchSetting() throws Exception {
        Activity sale = service(8);
        RecyclerView rv = list(sale, 4);
        // Rows 1 and 3 are ticked, and the loop below finds their devices as 10003 and 10001;
        // 10002 is not ticked and stays unpromoted.
        tap(rv, 1, R.id.iconCb);
        tap(rv, 3, R.id.iconCb);
        App.click(sale.findViewById(R.id.txtOperation));
        waitFor(() -> dialog().isShowing() && dialog().findViewById(R.id.txt_ok) != null);
        // Confirming clears the ticked devices' promotions before the batch screen starts, which
        // the freeMode 0 of 10003 checks while that screen is still unsaved.
        confirm();
        Activity batch = started(sale);
        assertEquals(0, record("devices", "deviceNo", "10003").get("freeMode").getAsInt());
        ((CheckBox) batch.findViewById(R.id.cbWx)).setChecked(true);
        saveForADay(batch);
        for (String no : new String[]{"10003", "10001"}) {
            assertEquals(1, record("devices", "deviceNo", no).get("freeMode").getAsInt());
            assertEquals(1, record("devices", "deviceNo", no).get("freeUsage").getAsInt());
        }
        assertEquals(0, record("devices", "deviceNo", "10002").get("freeMode").getAsInt());
    }

    @Test
    public void aPromotionIsClosedFromThePromotedList() throws Exception {
        PromoteSaleActivity sale = service(8);
        // Tab 1 holds the promoted devices; its list sits in the fragment's view, not the
        // activity's.
        App.click(((TabLayout) sale.findViewById(R.id.tab)).getTabAt(1).view);
        RecyclerView rv = list(sale.getFragmentList().get(1).requireView(), 1);
        Activity setting = open(sale, row(rv, 0).findViewById(R.id.btnSet));
        App.click(setting.findViewById(R.id.txtClose));
        confirm();
        waitFor(setting::isFinishing);
        assertEquals(0, record("devices", "deviceNo", "10003").get("freeMode").getAsInt());
        // A closed device leaves the promoted list.
        waitFor(() -> data(rv).isEmpty());
    }

    /** The start is sent in UTC+8 in the pattern the pickers write, and only while a start time is chosen. */
    @Test
    public void aScheduledStartKeepsItsTimeAndStartNowIgnoresIt() throws Exception {
        Activity sale = service(8);
        RecyclerView rv = list(sale, 4);
        Activity setting = open(sale, row(rv, 0).findViewById(R.id.btnSetting));
        JsonObject device = record("devices", "deviceNo", "10004");
        // Zeroing the dates after the screen has opened makes the exact values below come only
        // from what the save writes.
        device.addProperty("freeStartDate", 0);
        device.addProperty("freeEndDate", 0);
        App.click(setting.findViewById(R.id.btnSave));
        waitFor(setting::isFinishing);
        assertEquals(1893456000000L, device.get("freeStartDate").getAsLong());
        assertEquals(1924992000000L, device.get("freeEndDate").getAsLong());
        // A scheduled start leaves freeMode at 0; the start-now save below makes it 1.
        assertEquals(0, device.get("freeMode").getAsInt());

        setting = open(sale, row(list(sale, 4), 0).findViewById(R.id.btnSetting));
        App.click(setting.findViewById(R.id.rbtnEffectiveImmediately));
        saveForADay(setting);
        assertEquals(1, device.get("freeMode").getAsInt());
    }

    /** Picks tomorrow as the deadline and saves. */
    private static void saveForADay(Activity setting) throws InterruptedException {
        App.click(setting.findViewById(R.id.txtDeadline));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 1);
        ((DatePicker) dialog().findViewById(R.id.dateAndTimePicker_datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        App.click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        App.click(setting.findViewById(R.id.btnSave));
        waitFor(setting::isFinishing);
    }
}
