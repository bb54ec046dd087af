/*
 * Checks the rules behind the record and statistics screens by driving them from the main tabs and
 * reading back totals, dates and toasts. The expected dates are built with Calendar at run time.
 * assertRange compares them with the start and end fields as yyyy/MM/dd. The permission test
 * writes a changed copy of the seed data to a temporary file and logs in with it.
 */
package com.brirebex.waterer.operator.records;

import static com.brirebex.waterer.operator.records.Ui.daysAgo;
import static com.brirebex.waterer.operator.records.Ui.endSlide;
import static com.brirebex.waterer.operator.records.Ui.filter;
import static com.brirebex.waterer.operator.records.Ui.main;
import static com.brirebex.waterer.operator.records.Ui.openFilter;
import static com.brirebex.waterer.operator.records.Ui.pick;
import static com.brirebex.waterer.operator.records.Ui.row;
import static com.brirebex.waterer.operator.records.Ui.rows;
import static com.brirebex.waterer.operator.records.Ui.shows;
import static com.brirebex.waterer.operator.records.Ui.tap;
import static com.brirebex.waterer.operator.records.Ui.text;
import static com.brirebex.waterer.operator.records.Ui.type;
import static com.brirebex.waterer.operator.records.Ui.yuan;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.util.UIUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/** The rules the record and statistics screens rest on: amounts in yuan, quick date ranges, range limits, the charge permission. */
@RunWith(RobolectricTestRunner.class)
public class RecordsRulesTest {

    /** Amounts typed in yuan bound the trades in fen at both ends; the pay type narrows too; the total follows. */
    @Test
    public void tradeAmountAndPayTypeFilters() throws Exception {
        Activity main = main(R.id.rb_index);
        daysAgo("trades", 0, 0, 1, 3);
        Activity trades = tap(main, R.id.cmvTodayIncome);
        // Three trades load before any filter is applied.
        rows(trades, 3);
        openFilter(trades);
        pick(trades.findViewById(R.id.rvPayType), trades.getString(R.string.we_chat));
        // With both bounds at 8 the total is 8.00, so a trade of exactly 8.00 passes both the
        // minimum and the maximum.
        type(trades, R.id.etMinMoney, "8");
        filter(trades, R.id.etMaxMoney, "8", 1);
        shows(trades, R.id.txtTotalMoney, yuan(trades, "8.00"));

        openFilter(trades);
        // Raising the minimum to 8.01 leaves nothing and a total of 0.00: one fen above the trade
        // is enough to exclude it.
        filter(trades, R.id.etMinMoney, "8.01", 0);
        shows(trades, R.id.txtTotalMoney, yuan(trades, "0.00"));
    }

    /** The statistics drawer's quick ranges: yesterday, last month, the last seven days. */
    @Test
    public void statisticsQuickRanges() throws Exception {
        Activity stat = tap(main(R.id.rb_statistics), R.id.statViewIncome);
        ((TabLayout) stat.findViewById(R.id.tab)).getTabAt(3).select();
        endSlide(stat);
        // The quick ranges are picked from this list after the fourth tab is selected.
        RecyclerView quick = stat.findViewById(R.id.rvOtherTime);

        Calendar day = Calendar.getInstance();
        // Yesterday is both the start and the end of the range.
        day.add(Calendar.DATE, -1);
        pick(quick, stat.getString(R.string.yesterday));
        assertRange(stat, day, day);

        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        // Last month runs from its first day to its getActualMaximum day, for example the 28th or
        // 29th for February and the 31st for January.
        first.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = (Calendar) first.clone();
        last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
        pick(quick, stat.getString(R.string.last_month));
        assertRange(stat, first, last);

        Calendar week = Calendar.getInstance();
        // Seven days counted inclusively: six days back through today.
        week.add(Calendar.DATE, -6);
        pick(quick, stat.getString(R.string.last_seven_day));
        assertRange(stat, week, Calendar.getInstance());
    }

    /** The month report refuses a start after its end and more than 12 months. */
    @Test
    public void monthReportRangeChecks() throws Exception {
        Activity report = tap(tap(main(R.id.rb_statistics), R.id.statViewIncomeTrend), R.id.txtViewMoreByMonth);
        TextView start = report.findViewById(R.id.txtStartDate);
        TextView end = report.findViewById(R.id.txtEndDate);

        // The end is this month and the start 13 months earlier, one more month than the 12 the
        // report allows.
        Calendar month = Calendar.getInstance();
        end.setText(UIUtil.millisToDataStr(month.getTimeInMillis(), "yyyy-MM"));
        month.add(Calendar.MONTH, -13);
        start.setText(UIUtil.millisToDataStr(month.getTimeInMillis(), "yyyy-MM"));
        App.click(report.findViewById(R.id.txtQuery));
        assertEquals(report.getString(R.string.statistics_max_month_range), ShadowToast.getTextOfLatestToast());

        // month now sits 13 months back, so adding 12 makes last month the end. The start becomes
        // this month, which puts the start after the end.
        start.setText(end.getText());
        month.add(Calendar.MONTH, 12);
        end.setText(UIUtil.millisToDataStr(month.getTimeInMillis(), "yyyy-MM"));
        App.click(report.findViewById(R.id.txtQuery));
        assertEquals(report.getString(R.string.start_time_will_before_end_time), ShadowToast.getTextOfLatestToast());
    }

    /** Recharge records tell a user without a charge permission that the function is not theirs. */
    @Test
    public void rechargeRecordsNeedChargePermission() throws Exception {
        // Reads the seed file and changes the first account's member to account type 2. Its
        // permissions become only the trade and water-record views, with none for charging.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(Ui.SEED).toPath()))).getAsJsonObject();
        JsonObject member = seed.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("member");
        member.addProperty("accountType", 2);
        member.addProperty("permission", "trade_view,water_record_view");
        // The changed seed goes to a temporary file, deleted when the JVM exits, and the login
        // uses that file's path.
        File clerk = File.createTempFile("records-clerk", ".json");
        clerk.deleteOnExit();
        Files.write(clerk.toPath(), seed.toString().getBytes());

        Activity main = App.login(clerk.getPath());
        App.click(main.findViewById(R.id.rb_index));
        // Taps the recharge-records function on the index tab. The refusal is then checked as the
        // latest toast.
        App.click(row(main.findViewById(R.id.rvFunction), R.id.txtName, main.getString(R.string.index_recharge_record)));
        App.next(main);
        assertEquals(main.getString(R.string.function_permission_hint), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Compares both ends of the range as yyyy/MM/dd dates, so the time of day does not affect the
     * check.
     */
    private static void assertRange(Activity stat, Calendar start, Calendar end) {
        assertEquals(UIUtil.millisToDataStr(start.getTimeInMillis(), "yyyy/MM/dd"), text(stat, R.id.txtStartTime));
        assertEquals(UIUtil.millisToDataStr(end.getTimeInMillis(), "yyyy/MM/dd"), text(stat, R.id.txtEndTime));
    }
}
