/*
 * Exercises the invite-rebate setting reached from the marketing hub (service 9), along with the
 * rebate and invite lists it links to. Each number sits in a composite view whose inner etxt_value
 * field holds the text. Saved values are checked in the account's marketing object, where the
 * 10-yuan minimum becomes 1000 and the 5 percent rate stays 5.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

    @Test
    public void inviteRebateIsSetAndItsRebatesAndInvitesListed() throws Exception {
        Activity marketing = Adv1.service(Adv1.home(), 9);
        App.click(marketing.findViewById(R.id.txtInviteRebateSetting));
        Activity rebate = App.next(marketing);
        EditText min = rebate.findViewById(R.id.dpvChargeMin).findViewById(R.id.etxt_value);
        Backend.waitFor(() -> "0.00".equals(String.valueOf(min.getHint())));
        App.click(rebate.findViewById(R.id.cbOpen));
        min.setText("10");
        EditText rate = rebate.findViewById(R.id.dpvRebateRate).findViewById(R.id.etxt_value);
        // A rate of 150 is refused with the range toast. A rate of 5 is then accepted.
        rate.setText("150");
        App.click(rebate.findViewById(R.id.txtConfirm));
        assertEquals(rebate.getString(R.string.rebate_rate_scope), ShadowToast.getTextOfLatestToast());

        rate.setText("5");
        App.click(rebate.findViewById(R.id.txtConfirm));
        JsonObject set = App.server.getStore().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("marketing");
        Backend.waitFor(() -> set.get("firstChargeValid").getAsInt() == 1);
        assertEquals(1000, set.get("firstChargeMin").getAsInt());
        assertEquals(5, set.get("firstChargeRatio").getAsInt());

        App.click(rebate.findViewById(R.id.iconTxtRechargeRecord));
        Activity rebates = App.next(rebate);
        Adv1.rows(rebates, 2);
        // The totals sit after the list in its parent. The last child reads 15.00 yuan and the one
        // before it 150.00 yuan, both summed over the two rebate rows.
        ViewGroup totals = (ViewGroup) rebates.findViewById(R.id.rvList).getParent();
        Backend.waitFor(() -> Adv1.text(totals.getChildAt(totals.getChildCount() - 1)).equals("15.00 yuan"));
        assertEquals("150.00 yuan", Adv1.text(totals.getChildAt(totals.getChildCount() - 2)));

        // The invite record link, on the still-open setting screen, opens a list of one.
        App.click(rebate.findViewById(R.id.iconTxtInviteRecord));
        Adv1.rows(App.next(rebate), 1);
    }
}
