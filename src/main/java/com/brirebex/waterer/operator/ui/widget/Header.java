/*
 * Wraps the header layout views found by id. Left and close buttons finish the activity by
 * default, and the left button shows an arrow icon. Setters change the title, text, visibility and
 * listeners. A left listener can keep the activity open by returning true.
 */
package com.brirebex.waterer.operator.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * 标题栏（layout/header）：左侧返回、标题、右侧按钮、关闭按钮
 */
public class Header {

    /**
     * 点击回调；左侧按钮返回 false 时再执行默认的返回（finish）
     */
    public interface MyClickListener {
        boolean onClick(View v);
    }

    private final RelativeLayout flHeader;
    private final Activity activity;
    private final View llLeft;
    private final View llRight;
    private final View llClose;
    private final TextView tvTitle;
    public final IconFontTextView txtLeft;
    public final IconFontTextView txtRight;

    /**
     * flHeader must contain every id looked up below, or a later call fails on a null view.
     */
    public Header(RelativeLayout flHeader, Activity activity) {
        this.flHeader = flHeader;
        this.activity = activity;
        llLeft = flHeader.findViewById(R.id.llLeft);
        llRight = flHeader.findViewById(R.id.llRight);
        llClose = flHeader.findViewById(R.id.llClose);
        tvTitle = flHeader.findViewById(R.id.tvTitle);
        txtLeft = flHeader.findViewById(R.id.txtLeft);
        txtRight = flHeader.findViewById(R.id.txtRight);
        txtLeft.setText(R.string.icon_font_arrow_left);
        // Installs the default left action, which only finishes.
        setLeftListener(null);
        llClose.setOnClickListener(v -> activity.finish());
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleClickListener(MyClickListener listener) {
        // The listener's return value is ignored here.
        tvTitle.setOnClickListener(listener::onClick);
    }

    public void setTxtLeftVisible(boolean visible) {
        llLeft.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTxtRightVisible(boolean visible) {
        llRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCloseBtnVisible(boolean visible) {
        llClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** null 时只返回 */
    public void setLeftListener(MyClickListener listener) {
        llLeft.setOnClickListener(v -> {
            // A null listener, or one returning false, finishes the activity. A listener returning
            // true consumes the click.
            if (listener == null || !listener.onClick(v)) activity.finish();
        });
    }

    public void setLeftText(int resId, MyClickListener listener) {
        setLeftText(activity.getString(resId), listener);
    }

    public void setLeftText(String text, MyClickListener listener) {
        txtLeft.setText(text);
        // Replacing the text also replaces the left listener, and null restores the finishing
        // default.
        setLeftListener(listener);
    }

    public void setRightListener(MyClickListener listener) {
        // Setting a listener also makes the right button visible.
        llRight.setVisibility(View.VISIBLE);
        llRight.setOnClickListener(listener::onClick);
    }

    public void setRightText(int resId) {
        txtRight.setText(resId);
    }

    public void setRightText(int resId, MyClickListener listener) {
        setRightText(activity.getString(resId), listener);
    }

    public void setRightText(String text, MyClickListener listener) {
        txtRight.setText(text);
        setRightListener(listener);
    }

    /** 普通字体（非图标）的文字 */
    public void setRightNormalText(String text, MyClickListener listener) {
        // Switches txtRight from the icon font to the default typeface before setting the text.
        txtRight.setTypeface(android.graphics.Typeface.DEFAULT);
        setRightText(text, listener);
    }

    /**
     * 0 为透明，资源 id（如 mipmap）为图片，其余为颜色值（如 Color.WHITE）
     */
    public void setBackground(int background) {
        // Android app resource ids carry 0x7f in their top byte. Color.WHITE has top byte 0xff,
        // and 0 has top byte 0, so both go to setBackgroundColor; 0 gives a transparent
        // background.
        if ((background >>> 24) == 0x7f) {
            flHeader.setBackgroundResource(background);
        } else {
            flHeader.setBackgroundColor(background);
        }
    }
}
