package com.brirebex.waterer.operator.records;

import static com.brirebex.waterer.operator.records.Ui.daysAgo;
import static com.brirebex.waterer.operator.records.Ui.endSlide;
import static com.brirebex.waterer.operator.records.Ui.main;
import static com.brirebex.waterer.operator.records.Ui.pick;
import static com.brirebex.waterer.operator.records.Ui.row;
import static com.brirebex.waterer.operator.records.Ui.rows;
import static com.brirebex.waterer.operator.records.Ui.tap;
import static com.brirebex.waterer.operator.records.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.support.App;
import com.brirebex.waterer.operator.support.Backend;
import com.brirebex.waterer.operator.util.UIUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The statistics tab: home figures, period and balance statistics, trends and their report, rankings. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /** The tab shows this month's and the total income and water, and its tiles' names. */
    @Test
    public void statisticsHome() throws Exception {
        Activity main = main(R.id.rb_statistics);
        Backend.waitFor(() -> text(main, R.id.txtCurrentMonthIncome).equals("82.00"));
        assertEquals("1200.00", text(main, R.id.txtTotalMonthIncome));
        assertEquals("170", text(main, R.id.txtCurrentWater));
        assertEquals("2400", text(main, R.id.txtTotalWater));
        assertEquals(main.getString(R.string.recharge_income), text(main.findViewById(R.id.statViewIncome), R.id.txtItemName));
    }

    /** Water statistics: today's total; the custom tab's "last week" runs Monday to Sunday and its detail lists that range. */
    @Test
    public void periodStatisticsCustomRange() throws Exception {
        Activity stat = tap(main(R.id.rb_statistics), R.id.statWaterConsume);
        shows(stat, 0, R.id.txtWaterConsumeTotal, stat.getString(R.string.money_format, "2.50"));

        ((TabLayout) stat.findViewById(R.id.tab)).getTabAt(3).select();
        endSlide(stat);
        pick(stat.findViewById(R.id.rvOtherTime), stat.getString(R.string.last_week));
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.DATE, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7) - 7);
        Calendar sunday = (Calendar) monday.clone();
        sunday.add(Calendar.DATE, 6);
        assertEquals(UIUtil.millisToDataStr(monday.getTimeInMillis(), "yyyy/MM/dd"), text(stat, R.id.txtStartTime));
        assertEquals(UIUtil.millisToDataStr(sunday.getTimeInMillis(), "yyyy/MM/dd"), text(stat, R.id.txtEndTime));

        App.click(stat.findViewById(R.id.txtQuery));
        shows(stat, 3, R.id.txtWaterConsumeTotal, stat.getString(R.string.money_format, "2.50"));
        App.click(page(stat, 3).findViewById(R.id.txtWaterConsumeDetail));
        Activity records = App.next(stat);
        assertEquals(UIUtil.millisToDataStr(monday.getTimeInMillis(), "yyyy-MM-dd") + " - "
                + UIUtil.millisToDataStr(sunday.getTimeInMillis(), "yyyy-MM-dd"), text(records, R.id.txtQueryTime));
    }

    /** Each income type shows its own figures: recharge (its chart's axis following the data), other (coin and card purchase), reissue fees. */
    @Test
    public void periodStatisticsByType() throws Exception {
        Activity main = main(R.id.rb_statistics);
        Activity recharge = tap(main, R.id.statViewIncome);
        shows(recharge, 0, R.id.txtIncomeTotal, recharge.getString(R.string.money_format, "50.00"));
        assertEquals(recharge.getString(R.string.recharge_income), text(page(recharge, 0), R.id.txtIncomeTotalTitle));
        assertEquals(Float.NaN, ((BarChart) page(recharge, 0).findViewById(R.id.chart)).getAxisLeft().getAxisMaximum(), 0f);
        Activity other = tap(main, R.id.statViewOtherIncome);
        shows(other, 0, R.id.txtIncomeTotal, other.getString(R.string.money_format, "3.50"));
        Activity reissue = tap(main, R.id.statViewReissue);
        shows(reissue, 0, R.id.txtReissueCardCount, "1" + reissue.getString(R.string.unit_of_card));
        assertEquals(reissue.getString(R.string.money_format, "10.00"), text(page(reissue, 0), R.id.txtReissueCardRechargeTotal));
    }

    /** Balance statistics: today's balance, then a picked date on the custom tab. */
    @Test
    public void balanceStatistics() throws Exception {
        Activity stat = tap(main(R.id.rb_statistics), R.id.statViewBalance);
        String balance = stat.getString(R.string.money_format, "100.00");
        shows(stat, 0, R.id.txtBalanceTotal, balance);

        ((TabLayout) stat.findViewById(R.id.tab)).getTabAt(2).select();
        App.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shows(stat, 2, R.id.txtBalanceTotal, balance);
    }

    /** Income trend: the days of the last seven (not the one before) and last month; "more" opens the day report, which refuses a range over 31 days; the water trend plots last month in litres with their fraction. */
    @Test
    public void trendAndDayReport() throws Exception {
        Activity main = main(R.id.rb_statistics);
        // two days of the last seven, the day before them, last month
        daysAgo("reportTrade", 3, 0);
        daysAgo("reportTrade", 2, 1);
        daysAgo("reportTrade", 8, 3);
        daysAgo("reportTrade", LocalDate.now().getDayOfMonth(), 2);
        Activity trend = tap(main, R.id.statViewIncomeTrend);
        Backend.waitFor(() -> ys(trend.findViewById(R.id.chartSevenDay)).size() == 2);
        assertEquals(List.of(50f, 2f), ys(trend.findViewById(R.id.chartSevenDay)));
        assertEquals(List.of(82f), ys(trend.findViewById(R.id.chartSevenMonth)));

        Activity report = tap(trend, R.id.txtViewMoreByDay);
        Backend.waitFor(() -> ys(report.findViewById(R.id.barChart)).size() == 2);
        ((TextView) report.findViewById(R.id.txtStartDate)).setText(UIUtil.millisToDataStr(System.currentTimeMillis() - 40 * 86_400_000L, "yyyy-MM-dd"));
        App.click(report.findViewById(R.id.txtQuery));
        assertEquals(report.getString(R.string.record_query_time_max_range_hint, 31), ShadowToast.getTextOfLatestToast());

        daysAgo("reportWater", LocalDate.now().getDayOfMonth(), 2);
        App.server.getStore().getAsJsonArray("reportWater").get(2).getAsJsonObject().addProperty("newVolume", 1500);
        Activity water = tap(main, R.id.statViewWaterTrend);
        Backend.waitFor(() -> ys(water.findViewById(R.id.chartSevenMonth)).size() == 1);
        assertEquals(List.of(1.5f), ys(water.findViewById(R.id.chartSevenMonth)));
    }

    /** Device water ranking by amount, then by volume; the card rankings: recharge, and consumption at a picked device. */
    @Test
    public void rankings() throws Exception {
        Activity main = main(R.id.rb_statistics);
        Activity devices = tap(main, R.id.statViewDeviceRank);
        RecyclerView rv = rows(devices, 2);
        row(rv, R.id.txtStatisticsData, "60.00");
        App.click(devices.findViewById(R.id.linOrderType));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Backend.waitFor(() -> rv.getChildCount() == 2 && text(rv.getChildAt(0), R.id.txtStatisticsData).equals("150.0"));

        Activity cards = tap(main, R.id.statViewCardRank);
        rows(tap(cards, R.id.iconTxtAccRank), 2);
        Activity pickDevice = tap(cards, R.id.iconTxtMonthConsumeRank);
        App.click(row(rows(pickDevice, 3), R.id.txtDeviceNo, "10003"));
        rows(App.next(pickDevice), 1);
    }

    /** Waits until the tab's page shows the text in the view. */
    private static void shows(Activity activity, int position, int id, String text) throws InterruptedException {
        Backend.waitFor(() -> page(activity, position) != null && text(page(activity, position), id).equals(text));
    }

    /** The view of the tab's page (ViewPager2 tags its fragments f0, f1, ...). */
    private static View page(Activity activity, int position) {
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null ? null : f.getView();
    }

    private static List<Float> ys(Chart<?> chart) {
        List<Float> ys = new ArrayList<>();
        if (chart.getData() != null) {
            for (Entry e : ((DataSet<?>) chart.getData().getDataSetByIndex(0)).getValues()) ys.add(e.getY());
        }
        return ys;
    }
}
