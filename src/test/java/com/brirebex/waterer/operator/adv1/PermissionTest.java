/*
 * Logs in with the sub-account seed and checks that protected links show the permission toast and
 * open nothing: water records and the threshold setting on the e-card dashboard, and home tile 2.
 * The index tab is selected first, and the test waits until its opened list has more than one row
 * before tapping anything. ShadowToast is reset between checks, so each assertion sees only the
 * toast from its own click.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A sub-account that may only view cards and e-cards is stopped, with the app's message, where a job needs more. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void aSubAccountIsStoppedWhereItLacksThePermission() throws Exception {
        Activity main = App.login("src/test/resources/seeds/adv1_sub.json");
        App.click(main.findViewById(R.id.rb_index));
        Backend.waitFor(() -> Adv1.rows(main.findViewById(R.id.rvOpened)).size() > 1);
        String denied = main.getString(R.string.function_permission_hint);

        Activity index = Adv1.service(main, 3);
        App.click(index.findViewById(R.id.txtWaterRecord));
        assertEquals(denied, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(index).getNextStartedActivity());
        ShadowToast.reset();
        App.click(index.findViewById(R.id.txtBalanceThresholdSetting));
        assertEquals(denied, ShadowToast.getTextOfLatestToast());
        // The threshold setting must not leave a device-setting dialog as the latest dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DeviceSettingDialog);

        ShadowToast.reset();
        App.click(Adv1.tile(main, 2));
        assertEquals(denied, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
