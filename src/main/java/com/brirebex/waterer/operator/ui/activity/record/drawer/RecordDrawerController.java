/*
 * Wires up a filter drawer that already exists in the activity's layout, so init must run after
 * the content view is set. init looks up the views, fills the single-choice grids through setRv,
 * hides sections by type, and attaches the reset and query buttons. Subclasses adjust the drawer
 * through setView, reset and getParams. The date text fields are shared state: quick ranges, the
 * picker and initTime write to them, mostly through renderTxtTime, and queryDate parses them back
 * with dateFormat. On query, getQueryParams collects only the sections that are on screen and
 * passes the map to the listener.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter2;
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog;
import com.brirebex.waterer.operator.util.UIUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 记录筛选抽屉（layout_water_record_filter）：时间、交易类型、支付方式、用水类型、金额、水量。
 * type 决定默认显示的部分，子类再隐藏或加上自己的部分（setView、getParams）。
 * 查询时日期以 UTC+8 的 "yyyy/MM/dd HH:mm"（只选日期时为本地的 "yyyy/MM/dd"）交给回调，未选为 null。
 */
public class RecordDrawerController {

    /**
     * init switches on these codes. Codes 1, 3, 10 and 11 show trade and pay types, 2 shows water
     * types, and every other value, including codes outside this list, falls into the default
     * branch that hides all of those sections.
     */
    public static final int TYPE_INCOME_RECORD = 1;
    public static final int TYPE_WATER_RECORD = 2;
    public static final int TYPE_PARTNER = 3;
    public static final int TYPE_PARTNER_SETTLEMENT = 4;
    public static final int TYPE_VENDOR = 5;
    public static final int TYPE_VENDING_SALE_CARD = 6;
    public static final int TYPE_DRAWBACK_RECORD = 7;
    public static final int TYPE_MEMBER_CREDIT = 8;
    public static final int TYPE_STATISTICS = 9;
    public static final int TYPE_INVITE_REBATE_RECORD = 10;
    public static final int TYPE_WALLET_ORDER = 11;

    protected Activity activity;
    protected int type;
    protected TextView txtTimeDesc;
    protected TextView txtStartDate;
    protected TextView txtEndDate;
    /** 选择时间时是否可选时分 */
    protected boolean timePickerHourAndMinEnable = true;
    /** 日期显示格式（按本地格式显示） */
    protected String dateFormat = "yyyy/MM/dd HH:mm";
    /** 时间选择是否有“不限” */
    protected boolean supportUnlimitedDate = false;

    private RecyclerView rvTradeType;
    private RecyclerView rvPayType;
    private RecyclerView rvWaterType;
    private RecyclerView rvQueryMonth;
    private EditText etMinMoney;
    private EditText etMaxMoney;
    private EditText etMinWaterCount;
    private EditText etMaxWaterCount;
    /**
     * Read when Query is clicked, so it can be set before or after init. While it is null, Query
     * does nothing.
     */
    private Function1<Map<String, String>, Unit> queryClickListener;

    /**
     * Only stores its arguments; no view is touched until init.
     */
    public RecordDrawerController(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Views are looked up before anything else because every later step uses them. setView runs
     * last, so a subclass's visibility changes override the defaults for its type.
     */
    public void init() {
        txtTimeDesc = activity.findViewById(R.id.txtTimeDesc);
        txtStartDate = activity.findViewById(R.id.txtStartTime);
        txtEndDate = activity.findViewById(R.id.txtEndTime);
        rvTradeType = activity.findViewById(R.id.rvTradeType);
        rvPayType = activity.findViewById(R.id.rvPayType);
        rvWaterType = activity.findViewById(R.id.rvWaterType);
        rvQueryMonth = activity.findViewById(R.id.rvQueryMonty);
        etMinMoney = activity.findViewById(R.id.etMinMoney);
        etMaxMoney = activity.findViewById(R.id.etMaxMoney);
        etMinWaterCount = activity.findViewById(R.id.etMinWaterCount);
        etMaxWaterCount = activity.findViewById(R.id.etMaxWaterCount);

        txtStartDate.setHint(R.string.start_time);
        txtEndDate.setHint(R.string.end_time);
        txtStartDate.setOnClickListener(v -> pickDate(true));
        txtEndDate.setOnClickListener(v -> pickDate(false));
        // The quick date ranges are set up for every type, before the type switch.
        initQueryMonth();

        switch (type) {
            case TYPE_INCOME_RECORD:
            case TYPE_PARTNER:
            case TYPE_INVITE_REBATE_RECORD:
            case TYPE_WALLET_ORDER:
                setRv(rvTradeType, getTradeTypeList());
                initPayType();
                hideWaterType();
                hideWaterCount();
                break;
            case TYPE_WATER_RECORD:
                setRv(rvWaterType, waterTypes());
                hideTradeType();
                hidePayType();
                // Water records keep the water-count range inputs, which the income-like types
                // hide.
                hideIncomeType();
                hideScopeQuery();
                break;
            default:
                hideTradeType();
                hidePayType();
                hideWaterType();
                hideWaterCount();
                hideIncomeType();
                hideScopeQuery();
                // Hiding the money inputs' parent makes etMinMoney.isShown() return false, so
                // getQueryParams sends no minCash or maxCash for statistics or member credit.
                if (type == TYPE_STATISTICS || type == TYPE_MEMBER_CREDIT) {
                    ((View) etMinMoney.getParent()).setVisibility(View.GONE);
                }
        }

        // Clears both dates and the quick-range highlight, empties both ranges, and selects
        // position 0 ("all") in each filled grid. A grid that was never filled has no adapter and
        // is skipped. The subclass reset runs last.
        activity.findViewById(R.id.txtReset).setOnClickListener(v -> {
            clearTextDate();
            etMinMoney.setText("");
            etMaxMoney.setText("");
            etMinWaterCount.setText("");
            etMaxWaterCount.setText("");
            for (RecyclerView rv : new RecyclerView[]{rvTradeType, rvPayType, rvWaterType}) {
                if (rv.getAdapter() != null) ((RecordFilterAdapter2) rv.getAdapter()).setSelectedPosition(0);
            }
            reset();
        });
        // The map is built at click time, so it reflects the drawer exactly as it stands.
        activity.findViewById(R.id.txtQuery).setOnClickListener(v -> {
            if (queryClickListener != null) queryClickListener.invoke(getQueryParams());
        });

        setView();
    }

    /** 子类：显示/隐藏各部分，初始化自己的筛选项 */
    protected void setView() {
    }

    /** 子类：重置自己的筛选项（抽屉的公共部分已重置） */
    protected void reset() {
    }

    /** 子类：附加的查询参数 */
    protected Map<String, String> getParams() {
        return new HashMap<>();
    }

    public void setQueryClickListener(Function1<Map<String, String>, Unit> listener) {
        this.queryClickListener = listener;
    }

    public void setSupportUnlimitedDate(boolean supportUnlimitedDate) {
        this.supportUnlimitedDate = supportUnlimitedDate;
    }

    /** 本地格式的起止时间，null 为不限 */
    public void initTime(String startDate, String endDate) {
        // Null becomes empty text so the field shows its hint. The text goes through
        // renderTxtTime, so a subclass override also receives it.
        renderTxtTime(startDate == null ? "" : startDate, endDate == null ? "" : endDate);
    }

    /**
     * Quick ranges, picker confirmation and initTime all write the dates here, while queryDate
     * later reads the same two text views back.
     */
    protected void renderTxtTime(String startDate, String endDate) {
        txtStartDate.setText(startDate);
        txtEndDate.setText(endDate);
    }

    /**
     * Writes the fields directly instead of going through renderTxtTime, and also drops any
     * quick-range highlight.
     */
    public void clearTextDate() {
        txtStartDate.setText("");
        txtEndDate.setText("");
        clearMonthSelect();
    }

    public void hideTradeType() {
        activity.findViewById(R.id.linTradeType).setVisibility(View.GONE);
    }

    /** 只显示“全部”和指定的交易类型 */
    public void showPartTradeType(int[] types) {
        // Does nothing when types is null or the trade grid was never filled, as for water records
        // and the default types.
        if (types == null || rvTradeType.getAdapter() == null) return;
        List<Pair<Integer, String>> data = ((RecordFilterAdapter2) rvTradeType.getAdapter()).getData();
        Iterator<Pair<Integer, String>> iterator = data.iterator();
        while (iterator.hasNext()) {
            // Key 0 always stays. Example: for an income record with types {1, 4}, keys 0, 1 and 4
            // remain and keys 2, 3, 6 and 7 are removed through the iterator while walking the
            // list.
            int key = iterator.next().first;
            boolean shown = key == 0;
            for (int t : types) shown |= t == key;
            if (!shown) iterator.remove();
        }
        rvTradeType.getAdapter().notifyDataSetChanged();
    }

    public void hidePayType() {
        activity.findViewById(R.id.txtPayTypeTitle).setVisibility(View.GONE);
        rvPayType.setVisibility(View.GONE);
    }

    /** 去掉“投币”支付方式 */
    public void removeSlotPayType() {
        // Does nothing without a pay grid. For wallet orders the list never contains key 4, so
        // nothing is removed.
        if (rvPayType.getAdapter() == null) return;
        List<Pair<Integer, String>> data = ((RecordFilterAdapter2) rvPayType.getAdapter()).getData();
        // Walks from the end, so removing index i never shifts an item that has not been visited
        // yet.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).first == 4) data.remove(i);
        }
        rvPayType.getAdapter().notifyDataSetChanged();
    }

    public void hideIncomeType() {
        activity.findViewById(R.id.linIncomeType).setVisibility(View.GONE);
    }

    public void hideScopeQuery() {
        activity.findViewById(R.id.linScopeQuery).setVisibility(View.GONE);
    }

    public void hideWaterType() {
        activity.findViewById(R.id.linWaterType).setVisibility(View.GONE);
    }

    public void hideWaterCount() {
        activity.findViewById(R.id.linWaterCount).setVisibility(View.GONE);
    }

    /** 显示并填充支付方式 */
    protected void initPayType() {
        // Sets both views visible before filling, so calling this also undoes an earlier
        // hidePayType.
        activity.findViewById(R.id.txtPayTypeTitle).setVisibility(View.VISIBLE);
        rvPayType.setVisibility(View.VISIBLE);
        setRv(rvPayType, getPayTypeList());
    }

    /** 交易类型，第一项“全部”的 key 为 0 */
    protected List<Pair<Integer, String>> getTradeTypeList() {
        // These keys are the values sent as tradeType. Wallet orders use 1, 2, 4, 8 and 10. Other
        // types use 1 and 4, plus 2, 3, 6 and 7 unless the type is invite rebate, which gets only
        // "all", 1 and 4.
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(Pair.create(0, activity.getString(R.string.all)));
        if (type == TYPE_WALLET_ORDER) {
            list.add(Pair.create(1, activity.getString(R.string.charge)));
            list.add(Pair.create(2, activity.getString(R.string.get_water)));
            list.add(Pair.create(4, activity.getString(R.string.collectin_code)));
            list.add(Pair.create(8, activity.getString(R.string.scan_to_purchase_card)));
            list.add(Pair.create(10, activity.getString(R.string.scan_to_purchase)));
        } else {
            list.add(Pair.create(1, activity.getString(R.string.card_entity_recharge)));
            list.add(Pair.create(4, activity.getString(R.string.ecard_recharge)));
            if (type != TYPE_INVITE_REBATE_RECORD) {
                list.add(Pair.create(2, activity.getString(R.string.slot_water)));
                list.add(Pair.create(3, activity.getString(R.string.scan_water)));
                list.add(Pair.create(6, activity.getString(R.string.scan_to_purchase_card)));
                list.add(Pair.create(7, activity.getString(R.string.scan_to_purchase)));
            }
        }
        return list;
    }

    /** 支付方式，第一项“全部”的 key 为 0 */
    protected List<Pair<Integer, String>> getPayTypeList() {
        // Wallet orders offer only keys 1 and 2 besides "all"; other types add 3 and 4, and key 4
        // is the one removeSlotPayType removes.
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(Pair.create(0, activity.getString(R.string.all)));
        list.add(Pair.create(1, activity.getString(R.string.we_chat)));
        list.add(Pair.create(2, activity.getString(R.string.ali_pay)));
        if (type != TYPE_WALLET_ORDER) {
            list.add(Pair.create(3, activity.getString(R.string.app)));
            list.add(Pair.create(4, activity.getString(R.string.slot_water)));
        }
        return list;
    }

    /**
     * Water type keys are 0 to 4 and 6; this list is used only for water records.
     */
    private List<Pair<Integer, String>> waterTypes() {
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(Pair.create(0, activity.getString(R.string.all)));
        list.add(Pair.create(1, activity.getString(R.string.card_water)));
        list.add(Pair.create(2, activity.getString(R.string.slot_water)));
        list.add(Pair.create(3, activity.getString(R.string.scan_water)));
        list.add(Pair.create(4, activity.getString(R.string.electronic_card)));
        list.add(Pair.create(6, activity.getString(R.string.water_by_operator)));
        return list;
    }

    /** 单选列表（RecordFilterAdapter2，每行 3 个，默认选中第一项） */
    protected void setRv(RecyclerView rv, List<Pair<Integer, String>> list) {
        // The adapter gets its own ArrayList copy of list. A tap selects the tapped position, and
        // items are laid out three per row.
        RecordFilterAdapter2 adapter = new RecordFilterAdapter2(new ArrayList<>(list));
        adapter.setOnItemChildClickListener((a, view, position) -> adapter.setSelectedPosition(position));
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.setAdapter(adapter);
    }

    /** 勾选/取消勾选列表的某一行（RecordFilterAdapter 的列表），position 为 -1 时不处理 */
    protected void setRvItemChecked(RecyclerView rv, int position, boolean checked) {
        // -1 is the "nothing selected" position that clearMonthSelect uses, so it is ignored here.
        if (position < 0) return;
        // Returns null for rows that are not currently laid out, so off-screen rows are left
        // unchanged.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder != null) ((RadioButton) holder.itemView.findViewById(R.id.radioButton)).setChecked(checked);
    }

    /** 快捷时间：今天、昨天、本周、本月、上月 */
    private void initQueryMonth() {
        List<Pair<Integer, String>> list = new ArrayList<>();
        list.add(Pair.create(0, activity.getString(R.string.today)));
        list.add(Pair.create(1, activity.getString(R.string.yesterday)));
        list.add(Pair.create(2, activity.getString(R.string.this_week)));
        list.add(Pair.create(3, activity.getString(R.string.this_month)));
        list.add(Pair.create(4, activity.getString(R.string.last_month)));
        setRv(rvQueryMonth, list);
        // Starts with no selection (-1) and replaces the plain selection listener that setRv
        // installed, so a tap both fills the dates and highlights the tapped item.
        RecordFilterAdapter2 adapter = (RecordFilterAdapter2) rvQueryMonth.getAdapter();
        adapter.setSelectedPosition(-1);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Starts as today from 00:00 to 23:59. Seconds are not reset, but the default
            // dateFormat does not show them. Position 0 keeps this range.
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            Calendar end = Calendar.getInstance();
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            switch (position) {
                case 1:
                    start.add(Calendar.DATE, -1);
                    end.add(Calendar.DATE, -1);
                    break;
                case 2:
                    // The first day of the week comes from the Calendar's locale, and the end
                    // stays at 23:59 today.
                    start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
                    break;
                case 3:
                    start.set(Calendar.DAY_OF_MONTH, 1);
                    break;
                // Example on 15 March: start moves to 15 February, then to 1 February 00:00. End
                // moves to 1 March, then back one day to 28 or 29 February 23:59. Setting day 1
                // before subtracting a day is what lands on the previous month's last day.
                case 4:
                    start.add(Calendar.MONTH, -1);
                    start.set(Calendar.DAY_OF_MONTH, 1);
                    end.set(Calendar.DAY_OF_MONTH, 1);
                    end.add(Calendar.DATE, -1);
                    break;
            }
            // Formatted with dateFormat so the text can be parsed back the same way by queryDate
            // and pickDate.
            renderTxtTime(UIUtil.millisToDataStr(start.getTimeInMillis(), dateFormat), UIUtil.millisToDataStr(end.getTimeInMillis(), dateFormat));
            adapter.setSelectedPosition(position);
        });
    }

    /**
     * Does nothing until initQueryMonth has filled the grid.
     */
    protected void clearMonthSelect() {
        if (rvQueryMonth != null && rvQueryMonth.getAdapter() != null) {
            ((RecordFilterAdapter2) rvQueryMonth.getAdapter()).setSelectedPosition(-1);
        }
    }

    /**
     * A new dialog is built on each tap, so supportUnlimitedDate is read at tap time and a change
     * through its setter takes effect on the next tap.
     */
    private void pickDate(boolean isStart) {
        TextView target = isStart ? txtStartDate : txtEndDate;
        TimePickerDialog dialog = new TimePickerDialog(activity, supportUnlimitedDate);
        dialog.setTimePickerDialogInterface(new TimePickerDialog.TimePickerDialogInterface() {
            @Override
            public void positiveListener() {
                // Replaces only the tapped field and keeps the other field's current text. The
                // quick-range highlight is cleared because the range no longer matches it.
                String date = UIUtil.millisToDataStr(dialog.getSelectedDateTime(), dateFormat);
                clearMonthSelect();
                renderTxtTime(isStart ? date : txtStartDate.getText().toString(), isStart ? txtEndDate.getText().toString() : date);
            }

            @Override
            public void negativeListener() {
            }

            @Override
            public void neutralListener() {
                // Empties only the tapped field.
                clearMonthSelect();
                target.setText("");
            }
        });
        // The flag chooses between a date-and-time picker and a date-only picker.
        if (timePickerHourAndMinEnable) {
            dialog.showDateAndTimePickerDialog();
        } else {
            dialog.showDatePickerDialog();
        }
        // The current value is loaded after the dialog is shown. If the text gives no date, the
        // dialog keeps its own starting time.
        Date current = UIUtil.localStr2Date(target.getText().toString(), dateFormat);
        if (current != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(current);
            dialog.setCurrentTime(calendar);
        }
    }

    /** 抽屉上的时间（本地格式）转为查询用的字符串 */
    private String queryDate(TextView txtDate) {
        // Empty or unparseable text gives null, and putText then leaves out the date key.
        Date date = UIUtil.localStr2Date(txtDate.getText().toString(), dateFormat);
        if (date == null) return null;
        // Date-only mode sends the day as a plain "yyyy/MM/dd" string.
        return timePickerHourAndMinEnable ? UIUtil.millis2UTC8(date.getTime(), "yyyy/MM/dd HH:mm")
                : UIUtil.millis2DateStr(date.getTime(), "yyyy/MM/dd", false);
    }

    /**
     * Grids are collected first, then dates and ranges, and the subclass getParams last, so a
     * subclass key with the same name overwrites the common value.
     */
    private Map<String, String> getQueryParams() {
        Map<String, String> map = new HashMap<>();
        putSelected(map, "tradeType", rvTradeType);
        putSelected(map, "payType", rvPayType);
        putSelected(map, "waterType", rvWaterType);
        putText(map, "startDate", queryDate(txtStartDate));
        putText(map, "endDate", queryDate(txtEndDate));
        // Ranges are sent only while their inputs are on screen.
        if (etMinMoney.isShown()) {
            putText(map, "minCash", etMinMoney.getText().toString());
            putText(map, "maxCash", etMaxMoney.getText().toString());
        }
        if (etMinWaterCount.isShown()) {
            putText(map, "minVolume", etMinWaterCount.getText().toString());
            putText(map, "maxVolume", etMaxWaterCount.getText().toString());
        }
        map.putAll(getParams());
        return map;
    }

    /**
     * isShown is false when the list or any ancestor is not visible, so hidden sections send no
     * key. A visible grid always sends its selected key, including 0 for "all".
     */
    private void putSelected(Map<String, String> map, String key, RecyclerView rv) {
        if (rv.isShown() && rv.getAdapter() != null) {
            map.put(key, String.valueOf(((RecordFilterAdapter2) rv.getAdapter()).getSelectItemKey()));
        }
    }

    private void putText(Map<String, String> map, String key, String value) {
        // Null and "" are skipped. A value made only of spaces passes the check and is stored as
        // "" after trimming.
        if (!TextUtils.isEmpty(value)) map.put(key, value.trim());
    }
}
