/*
 * Shows the operator statistics home screen: four monthly summary figures above a grid of tiles
 * that open detail screens. initView sets up the header, binds the four TextViews and wires the
 * tiles. Both initData and the header refresh button call loadData. loadData requests one
 * statistics endpoint, then writes the result into those TextViews on success or shows the server
 * error as a toast on failure. The TextView fields must be bound by initView before any response
 * arrives.
 */
package com.brirebex.waterer.operator.ui.fragment.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.model.statistics.StatisticsIndex;
import com.brirebex.waterer.operator.ui.activity.statistics.BalanceStatActivity;
import com.brirebex.waterer.operator.ui.activity.statistics.DeviceWaterRankingActivity;
import com.brirebex.waterer.operator.ui.activity.statistics.IncomeStatActivity;
import com.brirebex.waterer.operator.ui.activity.statistics.TrendStatActivity;
import com.brirebex.waterer.operator.ui.activity.statistics.card.CardRankIndexActivity;
import com.brirebex.waterer.operator.ui.base.BaseFragment;
import com.brirebex.waterer.operator.ui.widget.StatisticsGridItemView;
import com.brirebex.waterer.operator.util.NumberUtil;

import java.util.HashMap;
import java.util.Map;

public class StatisticsIndexFragment extends BaseFragment{

    /**
     * Receives the month's new cash from loadData, formatted through NumberUtil.fen2yuan.
     */
    private TextView txtCurrentMonthIncome;

    /**
     * Receives the total cash from loadData, formatted the same way as the current-month figure.
     */
    private TextView txtTotalMonthIncome;

    /**
     * Receives newVolume divided by 1000 with integer division, so 2500 is shown as 2.
     */
    private TextView txtCurrentWater;

    /**
     * Receives totalVolume divided by 1000 with the same truncating integer division.
     */
    private TextView txtTotalWater;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView(View view) {
        initHeader(R.string.statistics);
        // The left header item is hidden, and the right item is turned into a refresh icon below.
        header.setTxtLeftVisible(false);

        header.setBackground(Color.WHITE);
        header.txtRight.setText(R.string.icon_font_refresh);
        // A manual refresh shows the loading indicator before requesting, and the callback in
        // loadData dismisses it on both success and failure.
        header.setRightListener(v -> {
            showLoading();
            loadData();
            return false;
        });

        txtCurrentMonthIncome = (TextView) view.findViewById(R.id.txtCurrentMonthIncome);
        txtTotalMonthIncome = (TextView) view.findViewById(R.id.txtTotalMonthIncome);
        txtCurrentWater = (TextView) view.findViewById(R.id.txtCurrentWater);
        txtTotalWater = (TextView) view.findViewById(R.id.txtTotalWater);
        // The tiles are wired only after the layout exists, since setListener looks each one up
        // from this same root view.
        setListener(view);
    }

    @Override
    protected void initData() throws NullPointerException {
        // The first load does not call showLoading itself, but dismissLoading in the callback
        // still runs when the response arrives.
        loadData();
    }

    /**
     * Each tile opens its own detail activity. IncomeStatActivity is shared by four tiles and is
     * told which list to show through the "type" extra.
     */
    private void setListener(View rootView) {
        StatisticsGridItemView statViewDeviceRank = (StatisticsGridItemView) rootView.findViewById(R.id.statViewDeviceRank);
        statViewDeviceRank.setMyClickListener(view -> startActivity(
                new Intent(getActivity(), DeviceWaterRankingActivity.class)));

        StatisticsGridItemView statViewCardRank = (StatisticsGridItemView) rootView.findViewById(R.id.statViewCardRank);
        statViewCardRank.setMyClickListener(view -> startActivity(
                new Intent(getActivity(), CardRankIndexActivity.class)));

        StatisticsGridItemView statViewIncome = (StatisticsGridItemView) rootView.findViewById(R.id.statViewIncome);
        statViewIncome.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_RECHARGE_INCOME);
            startActivity(intent);
        });

        StatisticsGridItemView statViewOtherIncome = (StatisticsGridItemView) rootView.findViewById(R.id.statViewOtherIncome);
        statViewOtherIncome.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_OTHER_INCOME);
            startActivity(intent);
        });

        StatisticsGridItemView statViewWaterConsume = (StatisticsGridItemView) rootView.findViewById(R.id.statWaterConsume);
        statViewWaterConsume.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_WATER);
            startActivity(intent);
        });

        StatisticsGridItemView statViewIncomeTrend = (StatisticsGridItemView) rootView.findViewById(R.id.statViewIncomeTrend);
        statViewIncomeTrend.setMyClickListener(view -> {
            // TrendStatActivity gets a plain integer type: 0 from this tile and 1 from the water
            // trend tile below.
            Intent intent = new Intent(getActivity(), TrendStatActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        StatisticsGridItemView statViewWaterTrend = (StatisticsGridItemView) rootView.findViewById(R.id.statViewWaterTrend);
        statViewWaterTrend.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), TrendStatActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });


        StatisticsGridItemView statViewReissue = (StatisticsGridItemView) rootView.findViewById(R.id.statViewReissue);
        statViewReissue.setMyClickListener(view -> {
            Intent intent = new Intent(getActivity(), IncomeStatActivity.class);
            intent.putExtra("type", IncomeStatActivity.TYPE_REISSUE_CARD);
            startActivity(intent);
        });

        StatisticsGridItemView statViewBalance = (StatisticsGridItemView) rootView.findViewById(R.id.statViewBalance);
        statViewBalance.setMyClickListener(view -> startActivity(
                    new Intent(getActivity(), BalanceStatActivity.class)));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        Map<String, String> reqMap = new HashMap<>();
        // One request asks for both monthly reports by listing two modes in a single
        // comma-separated value.
        reqMap.put("mode", "reportTrade4month,reportOperatorWater4month");

        HttpManager.getInstance().get("/operator/statistics/index2", reqMap, new RequestCallback<StatisticsIndex>() {
            @Override
            public void onSuccess(StatisticsIndex statistics) {
                dismissLoading();
                txtCurrentMonthIncome.setText(NumberUtil.fen2yuan(statistics.getTrade4Month().getNewCash()));
                txtTotalMonthIncome.setText(NumberUtil.fen2yuan(statistics.getTrade4Month().totalCash));
                // Integer division by 1000L drops the remainder, so a newVolume of 2500 is shown
                // as "2".
                txtCurrentWater.setText(String.valueOf(statistics.getWater4Month().newVolume / 1000L));
                txtTotalWater.setText(String.valueOf(statistics.getWater4Month().totalVolume / 1000L));
            }

            @Override
            public void onFail(int httpCode, ResponseResult responseResult) {
                dismissLoading();
                // The error message from the response is shown as it is, with no local wording.
                showToast(responseResult.getErrorMsg());
            }
        });
    }
}
