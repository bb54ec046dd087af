/*
 * Drives the bind-card management screen, opened as service 6, through its e-card tab and its
 * bound-card tab, and checks each action against rows on screen and against the back end's JSON
 * store. Both tests rely on the seeded data. E-cards list newest first, so row 2 is E0001 and row
 * 1 is E0002. The store's cards array runs in ascending order, so index 0 is A0001 and index 1 is
 * A0002. The management activity stays open across tab switches, so rows read earlier can be
 * checked again later.
 */
package com.brirebex.waterer.operator.adv1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.ECard;
import com.brirebex.waterer.operator.model.card.Card;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Bind-card management: the e-card tab, the bound-card tab, binding and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class BindCardTest {

    /**
     * Returns the list inside tab i's fragment. This relies on getFragmentList keeping the same
     * order as the tabs. requireView throws if that fragment has no view yet.
     */
    private static RecyclerView tab(BindCardMgtActivity mgt, int i) {
        ((TabLayout) mgt.findViewById(R.id.tab)).getTabAt(i).select();
        App.click(mgt.findViewById(R.id.viewPager));
        return mgt.getFragmentList().get(i).requireView().findViewById(R.id.rvList);
    }

    /**
     * Index i follows the store's ascending order, not the on-screen order.
     */
    private static JsonObject card(int i) {
        return App.server.getStore().getAsJsonArray("cards").get(i).getAsJsonObject();
    }

    @Test
    public void boundCardsAreListedAndUnbound() throws Exception {
        BindCardMgtActivity mgt = Adv1.service(Adv1.home(), 6);
        RecyclerView ecards = tab(mgt, 0);
        // All three e-cards must be loaded before row 2, E0001, is touched.
        Backend.waitFor(() -> Adv1.rows(ecards).size() == 3);
        // The bound-cards button on E0001 opens a screen that lists only A0002, the card already
        // bound to it.
        App.click(Adv1.row(ecards, 2).findViewById(R.id.btnBound));
        Activity one = App.next(mgt);
        Backend.waitFor(() -> Adv1.rows(one).size() == 1);
        assertEquals(List.of("A0002"), Adv1.cardNos(one));

        RecyclerView bound = tab(mgt, 1);
        Backend.waitFor(() -> Adv1.rows(bound).size() == 1);
        assertEquals(List.of("A0002"), Adv1.cardNos(bound));

        // Recharges the bound card from its row: 10 yuan recharged, 8 paid in.
        App.click(Adv1.row(bound, 0).findViewById(R.id.btnRecharge));
        ((EditText) Adv1.dialog().findViewById(R.id.etRecharge)).setText("10");
        ((EditText) Adv1.dialog().findViewById(R.id.etRealMoney)).setText("8");
        Adv1.ok();
        // The row object is kept so that the later e-card recharge can be checked on this same
        // instance.
        Card card = (Card) Adv1.rows(bound).get(0);
        // The money lands on the e-card: its balance reaches 4000 and its present balance 400,
        // while the card's own present balance stays 0.
        Backend.waitFor(() -> card.getEcardBalance() == 4000);
        assertEquals(400, card.getEcardPresentBalance());
        assertEquals(0, card.getPresentBalance());

        // Charges E0001 directly on the e-card tab. Its balance reaches 5000, and the card object
        // kept from the bound tab reports the same 5000.
        App.click(Adv1.row(tab(mgt, 0), 2).findViewById(R.id.btnCharge));
        ((EditText) Adv1.dialog().findViewById(R.id.etRecharge)).setText("10");
        ((EditText) Adv1.dialog().findViewById(R.id.etRealMoney)).setText("8");
        Adv1.ok();
        Backend.waitFor(() -> ((ECard) Adv1.rows(ecards).get(2)).getBalance() == 5000);
        assertEquals(5000, card.getEcardBalance());
        // Reselects the bound tab before its row is used again.
        tab(mgt, 1);

        App.click(Adv1.row(bound, 0).findViewById(R.id.btnUnBind));
        Adv1.ok();
        // The unbind shows in the store as A0002's ecardId dropping to 0 and in the UI as an empty
        // bound list. The second bindLogs entry must carry bindType 2.
        Backend.waitFor(() -> card(1).get("ecardId").getAsInt() == 0);
        Backend.waitFor(() -> Adv1.rows(bound).isEmpty());
        JsonArray logs = App.server.getStore().getAsJsonArray("bindLogs");
        assertEquals(2, logs.get(1).getAsJsonObject().get("bindType").getAsInt());
    }

    @Test
    public void aCardIsBoundToAnECard() throws Exception {
        BindCardMgtActivity mgt = Adv1.service(Adv1.home(), 6);
        RecyclerView ecards = tab(mgt, 0);
        Backend.waitFor(() -> Adv1.rows(ecards).size() == 3);
        // Row 1 is E0002. Its bind button opens a list of the cards that may be bound to it: A0005
        // and A0001.
        App.click(Adv1.row(ecards, 1).findViewById(R.id.btnBind));
        Activity bind = App.next(mgt);
        Adv1.rows(bind, 2);
        assertEquals(List.of("A0005", "A0001"), Adv1.cardNos(bind));
        assertEquals("2 cards", Adv1.text(bind.findViewById(R.id.txtListSize)));

        // Binds row 1, A0001. The test waits for the bind screen to finish before reading store
        // index 0, which then names E0002 with ecardId 2, and the bound tab lists A0001 after
        // A0002.
        Adv1.tap(bind, 1, R.id.btnBind);
        Adv1.ok();
        Backend.waitFor(bind::isFinishing);
        assertEquals("E0002", card(0).get("ecardNo").getAsString());
        assertEquals(2, card(0).get("ecardId").getAsInt());
        RecyclerView bound = tab(mgt, 1);
        Backend.waitFor(() -> Adv1.cardNos(bound).equals(List.of("A0002", "A0001")));
    }
}
