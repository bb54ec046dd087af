/*
 * Drives the records screens of the app under Robolectric against the backend store loaded from
 * the records seed. Each test first moves chosen store rows onto today or an earlier day with
 * daysAgo. It then opens a screen from the home tab, waits for the list and its totals, and
 * narrows them through the filter drawer. The store is edited before the screen opens, so the
 * screen's first fetch already sees the moved rows.
 */
package com.brirebex.waterer.operator.records;

import static com.brirebex.waterer.operator.records.Ui.daysAgo;
import static com.brirebex.waterer.operator.records.Ui.filter;
import static com.brirebex.waterer.operator.records.Ui.main;
import static com.brirebex.waterer.operator.records.Ui.openFilter;
import static com.brirebex.waterer.operator.records.Ui.pick;
import static com.brirebex.waterer.operator.records.Ui.query;
import static com.brirebex.waterer.operator.records.Ui.row;
import static com.brirebex.waterer.operator.records.Ui.rows;
import static com.brirebex.waterer.operator.records.Ui.shows;
import static com.brirebex.waterer.operator.records.Ui.tap;
import static com.brirebex.waterer.operator.records.Ui.text;
import static com.brirebex.waterer.operator.records.Ui.yuan;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Trade, recharge and water records with their drawers and totals, and a water record's cash-back. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** Home, today's income: today's trades (not yesterday's) and their total; the drawer narrows to card recharges. */
    @Test
    public void tradeRecordsFilterAndTotal() throws Exception {
        Activity main = main(R.id.rb_index);
        // Rows 0, 1 and 3 go to today and row 2 to yesterday, so the income screen lists three
        // rows.
        daysAgo("trades", 0, 0, 1, 3);
        daysAgo("trades", 1, 2);
        Activity trades = tap(main, R.id.cmvTodayIncome);
        rows(trades, 3);
        shows(trades, R.id.txtTotalMoney, yuan(trades, "60.00"));

        openFilter(trades);
        pick(trades.findViewById(R.id.rvTradeType), trades.getString(R.string.card_entity_recharge));
        // Narrowing to card recharges keeps two of the three rows, and the total drops from 60.00
        // to 58.00, so the dropped row held 2.00.
        query(trades, 2);
        shows(trades, R.id.txtTotalMoney, yuan(trades, "58.00"));
    }

    /** A recharge row's icon opens its breakdown: the whole, the received part and the deduction. */
    @Test
    public void rechargeDetail() throws Exception {
        Activity main = main(R.id.rb_index);
        daysAgo("trades", 0, 0, 2, 3);
        Activity trades = tap(main, R.id.cmvTodayRecharge);
        RecyclerView rv = rows(trades, 3);
        // The row is found by its card-number label, and then the received-money icon inside that
        // row is tapped, not the row itself.
        App.click(row(rv, R.id.txtCardNo, trades.getString(R.string.card_no_colon_format, "A0002")).findViewById(R.id.txtReceivedMoneyIcon));
        // The breakdown opens as a dialog, so its fields are read from the dialog window's decor
        // view rather than from the activity.
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(yuan(trades, "9.00"), text(detail, R.id.txtRechargeAmount));
        assertEquals(yuan(trades, "8.00"), text(detail, R.id.txtReceiveAmount));
        // The figures hold together: the whole 9.00 is the received 8.00 plus the 1.00 deduction.
        assertEquals(yuan(trades, "1.00"), text(detail, R.id.txtCredit));
    }

    /** The home function: card and e-card recharges only; the drawer's operator account narrows them. */
    @Test
    public void rechargeRecordsByOperator() throws Exception {
        Activity main = main(R.id.rb_index);
        daysAgo("trades", 0, 0, 2, 3);
        App.click(row(main.findViewById(R.id.rvFunction), R.id.txtName, main.getString(R.string.index_recharge_record)));
        Activity records = App.next(main);
        rows(records, 3);

        openFilter(records);
        // Typing the operator account and querying leaves one of the three rows, and the total
        // then equals that row's 8.00.
        filter(records, R.id.etOperateAccount, "13800000002", 1);
        shows(records, R.id.txtTotalMoney, yuan(records, "8.00"));
    }

    /** Home, today's water: today's two records (not yesterday's) and their totals; at least 3 L leaves the consumed one; its cash-back opens. */
    @Test
    public void waterRecordsAndCashback() throws Exception {
        Activity main = main(R.id.rb_index);
        // Water rows 0 and 1 move to today and row 2 to yesterday, giving two rows whose totals
        // are 7.0 L and 3.50.
        daysAgo("waterRecords", 0, 0, 1);
        daysAgo("waterRecords", 1, 2);
        Activity water = tap(main, R.id.cmvTodayGetWater);
        RecyclerView rv = rows(water, 2);
        row(rv, R.id.txt_consume_state, water.getString(R.string.consume_state_colon_format, water.getString(R.string.will_consume)));
        shows(water, R.id.txtTotalWater, "7.0" + water.getString(R.string.unit_of_litre));
        shows(water, R.id.txtTotalMoney, yuan(water, "3.50"));

        openFilter(water);
        // A minimum of 3 litres keeps one row, and the total falls from 7.0 to 5.0 L, so the
        // dropped record held 2.0 L.
        filter(water, R.id.etMinWaterCount, "3", 1);
        shows(water, R.id.txtTotalWater, "5.0" + water.getString(R.string.unit_of_litre));
        // The same RecyclerView is reused after the query, and the one remaining row is the
        // consumed one.
        row(rv, R.id.txt_consume_state, water.getString(R.string.consume_state_colon_format, water.getString(R.string.consumed)));

        App.click(rv.getChildAt(0).findViewById(R.id.icnTxtCashbackRecord));
        Activity cashback = App.next(water);
        // The cash-back screen fills in after it opens, so the test waits for the card number
        // before checking the amount.
        Backend.waitFor(() -> text(cashback, R.id.txtCardNo).contains("A0001"));
        assertEquals(cashback.getString(R.string.charge_back_amount_cf, "0.50"), text(cashback, R.id.txtChargeBackAmount));
    }
}
