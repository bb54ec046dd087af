/*
 * Drives the pay-by-quantity screens of service 5 through Screens and taps rows as a user would.
 * It then checks both the screen and the backend store's device records. The plan list and the
 * txtListSize counter move together: closing a device flips its button and its record's
 * paybyQuantity. Adding a device from the search screen grows the plan and lowers the counter by
 * one.
 */
package com.brirebex.waterer.operator.adv2;

import static com.brirebex.waterer.operator.adv2.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pay-by-quantity (service 5): the devices on the plan and adding devices to it. */
@RunWith(RobolectricTestRunner.class)
public class PayByQuantityTest {

    @Test
    public void aDeviceOnThePlanIsSwitchedOff() throws Exception {
        Activity devices = service(5);
        RecyclerView rv = list(devices, 1);
        assertEquals(1, data(rv).size());
        assertEquals("9", text(devices.getWindow().getDecorView(), R.id.txtListSize));
        assertEquals(devices.getString(R.string.close), text(row(rv, 0), R.id.btnRenew));

        tap(rv, 0, R.id.btnRenew);
        waitFor(() -> text(row(rv, 0), R.id.btnRenew).equals(devices.getString(R.string.start_service)));
        // paybyQuantity 2 is what a closed device holds; the adding test expects 1 for a device
        // just put on the plan.
        assertEquals(2, record("devices", "deviceNo", "10001").get("paybyQuantity").getAsInt());
    }

    @Test
    public void aDeviceIsAddedToThePlan() throws Exception {
        Activity devices = service(5);
        RecyclerView plan = list(devices, 1);
        Activity add = open(devices, R.id.llRight);
        RecyclerView rv = list(add, 3);
        search(add.getWindow().getDecorView(), "10002");
        waitFor(() -> data(rv).size() == 1);

        tap(rv, 0, R.id.btnRenew);
        waitFor(() -> data(rv).isEmpty());
        // Adding drops the counter from 9 to 8, the value the toast names and the one txtListSize
        // then shows.
        assertEquals(add.getString(R.string.open_device_operation_hint, 8), ShadowToast.getTextOfLatestToast());
        assertEquals(1, record("devices", "deviceNo", "10002").get("paybyQuantity").getAsInt());
        waitFor(() -> data(plan).size() == 2);
        assertEquals("8", text(devices.getWindow().getDecorView(), R.id.txtListSize));
    }
}
