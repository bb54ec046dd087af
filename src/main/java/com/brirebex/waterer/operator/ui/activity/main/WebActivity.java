/*
 * Shows a web page inside the app under a header whose back arrow walks the page history before
 * leaving the screen. Callers use start() to pass a title, a URL and optional parameters as Intent
 * extras. initView reads these extras, appends the parameters to the URL as encoded query pairs,
 * sets up the header and the WebView settings, and loads the page. It also exposes a script object
 * named "app" whose finish() closes the activity.
 */
package com.brirebex.waterer.operator.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.databinding.ActivityWebBinding;
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseViewBindingActivity<ActivityWebBinding> {

    private WebView webView;

    /**
     * Passes an empty map, which the four-argument overload skips, so no "params" extra is added.
     */
    public static void start(Context context, String title, String url) {
        start(context, title, url, new HashMap<>());
    }

    public static void start(Context context, String title, String url, Map<String, Object> params) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Only a non-empty map is stored, so a null or empty map leaves the URL unchanged in
        // initView; the cast requires the map's class to be serializable, which HashMap is.
        if (params != null && !params.isEmpty()) {
            intent.putExtra("params", (Serializable) params);
        }
        // FLAG_ACTIVITY_NEW_TASK lets start() be called from a non-Activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWebBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleResId() {
        // No title resource is given; the title string from the extras is passed to initHeader in
        // initView instead.
        return 0;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        if (url != null) {
            if (getIntent().hasExtra("params")) {
                Map<String, Object> params = (Map<String, Object>) getIntent().getSerializableExtra("params");
                if (params != null) {
                    // Append the extra params to the url as query parameters
                    StringBuilder stringBuilder = new StringBuilder(url);
                    for (String key : params.keySet()) {
                        if (stringBuilder.indexOf("?") >= 0) {
                            stringBuilder.append("&");
                        } else {
                            stringBuilder.append("?");
                        }
                        stringBuilder.append(Uri.encode(key));
                        stringBuilder.append("=");
                        stringBuilder.append(Uri.encode(String.valueOf(params.get(key))));
                    }
                    url = stringBuilder.toString();
                }
            }
        }
        Log.d("WebActivity", "url=" + url);
        initHeader(title);
        // The listener reads webView when it is clicked, after the assignment below. It returns
        // false after stepping back in history and true only when there is no history left.
        header.setLeftText(R.string.icon_font_arrow_left, v -> {
            if (webView.canGoBack()) {
                webView.goBack();
                return false;
            }
            return true;
        });
        header.setCloseBtnVisible(true);
        webView = findViewById(R.id.webView);

        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = webView.getSettings();
        //表单数据保存
        webSettings.setSaveFormData(true);
        //JS可用
        webSettings.setJavaScriptEnabled(true);
        //自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        //与http等混合加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.loadUrl(url);
        // The request-based override returns false, so the WebView loads links itself; the String
        // overload is only called on older API levels.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        // Page script can call app.finish() to close this screen; only methods marked
        // @JavascriptInterface are visible to script.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void finish() {
                WebActivity.this.finish();
            }

        }, "app");

    }

    @Override
    protected void initData() throws NullPointerException {

    }

}
