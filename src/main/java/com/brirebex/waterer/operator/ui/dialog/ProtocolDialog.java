/*
 * Non-cancelable dialog asking the user to accept the user agreement and the privacy policy.
 * onCreate builds the body as styled spans, takes the two clickable document titles from
 * getProtocolSpan, and wires Cancel and OK to optional listeners. Tapping either title opens
 * WebActivity on the matching page. getProtocolSpan is public and static and appends the two links
 * to any SpanUtils it is given. Cancel closes the dialog before calling its listener, while OK
 * leaves closing to its listener.
 */
package com.brirebex.waterer.operator.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.ui.activity.main.WebActivity;

/**
 * 协议确认dialog
 */
public class ProtocolDialog extends Dialog {
    private TextView txtTitle;
    private TextView txtContent;

    private MyClickListener positiveClickListener;
    private MyClickListener negativeClickListener;

    public ProtocolDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public void setPositiveOnClickListener(MyClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeOnClickListener(MyClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setContentView(R.layout.dialog_protocol);
        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txtContent);

        // Without LinkMovementMethod, taps on a ClickableSpan never reach its onClick; the
        // transparent highlight hides the pressed-link background.
        txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        txtContent.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("请您务必仔细阅读并充分理解")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_black));
        // The two links sit in the middle of the first sentence, followed by a line break and the
        // closing sentence.
        spanUtils = getProtocolSpan(spanUtils, getContext())
                .appendLine()
                .append("点击\"同意\"即代表您已阅读、理解并接受\"用户协议\"与\"隐私政策\"的全部内容。")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_black));
        txtContent.setText(spanUtils.create());

        // The listener runs after the dismiss call, and it is optional.
        findViewById(R.id.txt_cancel).setOnClickListener(v->{
            dismiss();
            if (negativeClickListener != null) {
                negativeClickListener.onClick(v);
            }
        });

        // OK does not dismiss; the listener gets the OK view, looked up again by id.
        findViewById(R.id.txt_ok).setOnClickListener(v-> {
            if (positiveClickListener != null) {
                positiveClickListener.onClick(findViewById(R.id.txt_ok));
            }
        });
    }

    /**
     * 设置标题
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    /**
     * 设置标题
     *
     * @param stringResId 标题内容资源文件id
     */
    @Override
    public void setTitle(@StringRes int stringResId) {
        txtTitle.setText(stringResId);
    }

    /**
     * 隐藏第二个按钮
     */
    public void hideNegativeBtn() {
        findViewById(R.id.txt_cancel).setVisibility(View.GONE);
        findViewById(R.id.view_vertical_divider).setVisibility(View.GONE);
    }

    /**
     * Each setForegroundColor and setClickSpan applies to the text appended just before it. The
     * same builder is returned, so callers can keep chaining onto it.
     */
    public static SpanUtils getProtocolSpan(SpanUtils spanUtils, Context context) {
        return spanUtils.append(context.getString(R.string.user_protocol))
            .setForegroundColor(ContextCompat.getColor(context, R.color.tab_item_checked))
            .setClickSpan(new ClickableSpan() {
                // An empty override drops the default link drawing, so the color set above stays
                // and no underline is drawn.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The application instance is used both as the Context and to read the title,
                    // not the context argument.
                    startActivity(WaterApplication.instance,
                            WaterApplication.instance.getString(R.string.user_protocol),
                            "https://www.vendor.example/product/app/agreement.html");
                }
            })
            .append(context.getString(R.string.and))
            .setForegroundColor(ContextCompat.getColor(context, R.color.light_black))
            .append(context.getString(R.string.privacy_protocol))
            .setForegroundColor(ContextCompat.getColor(context, R.color.tab_item_checked))
            .setClickSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {

                }

                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(WaterApplication.instance,
                            WaterApplication.instance.getString(R.string.privacy_protocol),
                            "https://www.vendor.example/product/app/privacy_policy.html");
                }
            });
    }

    /**
     * Strips 《 》 and < > from the title before it is shown, so a title wrapped in those marks
     * appears without them.
     */
    private static void startActivity(Context context, @NonNull String title, @NonNull String url) {
        WebActivity.start(context, title.replace("《", "").replace("》", "").replace("<", "").replace(">", ""), url);
    }
}
