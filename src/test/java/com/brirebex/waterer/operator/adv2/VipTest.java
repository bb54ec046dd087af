/*
 * Tests the VIP package list of service 11 and the screens it opens. Package changes are checked
 * in three places: the list rows, the vipCombos collection of the backend store, and the name
 * cache of VipComboManager, read through names(). Each package row also opens its charge options
 * and its card members.
 */
package com.brirebex.waterer.operator.adv2;

import static com.brirebex.waterer.operator.adv2.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.VipComboManager;
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity;
import com.brirebex.waterer.operator.ui.activity.setting.ChargeOptionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VIP packages (service 11): list, add, rename, delete, and their options and members. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void packagesAreAddedRenamedAndDeleted() throws Exception {
        Activity vip = service(11);
        RecyclerView rv = list(vip, 1);
        App.click(vip.findViewById(R.id.txtPartner));
        // txtPartner asks for a name in an input dialog; the new package is listed first, and the
        // list grows to two.
        input("Gold");
        waitFor(() -> data(rv).size() == 2);
        assertEquals("Gold", text(row(rv, 0), R.id.txtComboName));
        // The id is kept to show that renaming changes the same record instead of adding one.
        int id = record("vipCombos", "name", "Gold").get("id").getAsInt();

        tap(rv, 0, R.id.icnTxtEdit);
        input("Silver");
        waitFor(() -> text(row(rv, 0), R.id.txtComboName).equals("Silver"));
        // The cache follows the rename, not only the list and the store.
        waitFor(() -> names().contains("Silver"));
        assertEquals(id, record("vipCombos", "name", "Silver").get("id").getAsInt());

        tap(rv, 0, R.id.txtDel);
        confirm();
        waitFor(() -> data(rv).size() == 1);
        assertNull(record("vipCombos", "name", "Silver"));
        waitFor(() -> !names().contains("Silver"));
    }

    @Test
    public void aPackageOpensItsOptionsAndMembers() throws Exception {
        Activity vip = service(11);
        RecyclerView rv = list(vip, 1);
        Activity options = open(vip, row(rv, 0).findViewById(R.id.txtSet));
        assertTrue(options instanceof ChargeOptionListActivity);
        // The first package is passed by its id, 1, under the extra vipId.
        assertEquals(1, options.getIntent().getIntExtra("vipId", 0));
        Activity cards = open(vip, row(rv, 0).findViewById(R.id.txtShowCardMember));
        assertTrue(cards instanceof CardListActivity);
        RecyclerView members = list(cards, 1);
        assertEquals(1, data(members).size());
    }

    /** The names in VipComboManager's cache, which the card screens' picker shows. */
    private static String names() {
        // Joins each cached name with a trailing comma, so a check with contains matches any name
        // that includes the text.
        StringBuilder b = new StringBuilder();
        for (VipCombo c : VipComboManager.getInstance().getVipComboList()) b.append(c.getName()).append(',');
        return b.toString();
    }
}
