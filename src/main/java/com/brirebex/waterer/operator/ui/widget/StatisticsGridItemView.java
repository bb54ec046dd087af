/*
 * A centred vertical grid cell for the statistics home page. It inflates its icon-and-name layout
 * into itself and fills both text views from the statisticsIcon and statisticsName XML attributes.
 */
package com.brirebex.waterer.operator.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.databinding.ViewStatisticsItemBinding;
import com.brirebex.waterer.operator.ui.dialog.MyClickListener;

/**
 * 统计首页的一格：图标（statisticsIcon）和名称（statisticsName）
 */
public class StatisticsGridItemView extends LinearLayout {

    public StatisticsGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Passing this as the parent attaches the inflated layout as children of this
        // LinearLayout, so the orientation and gravity set above apply to it.
        ViewStatisticsItemBinding binding = ViewStatisticsItemBinding.inflate(LayoutInflater.from(context), this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatisticsGridItemView);
        // An attribute left out of the XML reads as null, which leaves that text empty.
        binding.txtIcon.setText(typedArray.getString(R.styleable.StatisticsGridItemView_statisticsIcon));
        binding.txtItemName.setText(typedArray.getString(R.styleable.StatisticsGridItemView_statisticsName));
        typedArray.recycle();
    }

    public void setMyClickListener(MyClickListener listener) {
        setOnClickListener(listener::onClick);
    }
}
