/*
 * Opens the advanced-services hub through the home tile with id -1, then waits for the adv1 seed's
 * five opened services and one unopened service. The test checks that the unopened service is
 * Sub-accounts. Confirming its contact dialog must start a dial intent for the support number.
 * Tapping the first opened service must open MarketingIndexActivity.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.AdvancedServ;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.adv.marketing.MarketingIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvancedIndexTest {

    @Test
    public void openedServicesOpenTheirScreensAndAnUnopenedOneDialsSupport() throws Exception {
        Activity hub = Adv1.service(Adv1.home(), -1);
        RecyclerView opened = hub.findViewById(R.id.rvOpened);
        RecyclerView unopened = hub.findViewById(R.id.rvUnOpen);
        // Both lists fill after loading, so the test waits for both counts together before reading
        // any row.
        Backend.waitFor(() -> Adv1.rows(opened).size() == 5 && Adv1.rows(unopened).size() == 1);
        assertEquals("Sub-accounts", ((AdvancedServ) Adv1.rows(unopened).get(0)).getName());

        App.click(Adv1.row(unopened, 0).findViewById(R.id.txtContact));
        // The dialog title shows the number that the dial intent must use.
        assertEquals("4000000001", Adv1.text(Adv1.dialog().findViewById(R.id.txtTitle)));
        Adv1.ok();
        // Confirming the dialog starts the dial activity from the hub, so the hub's shadow records
        // that intent.
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000001", dial.getDataString());

        // In this seed the first opened row is the marketing service.
        App.click(Adv1.row(opened, 0));
        assertEquals(MarketingIndexActivity.class, App.next(hub).getClass());
    }
}
