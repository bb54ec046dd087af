/*
 * Shows a contract page in a WebView whose address is fetched from the wallet API, letting the
 * page run JavaScript, open windows and use DOM storage. initView sets up the header, WebView
 * clients and settings, then initData requests the contract address and loads it once the request
 * succeeds. Pressing back or the header's left button calls signContract before leaving.
 */
package com.brirebex.waterer.operator.ui.activity.wallet

import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.databinding.ActivityWalletAutoSignContracatBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.wallet.WalletEleContract
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 自动签约合同页面
 */
class AutoSignContractWebActivity : BaseViewBindingActivity<ActivityWalletAutoSignContracatBinding>() {

    override fun getViewBinding(): ActivityWalletAutoSignContracatBinding {
        return ActivityWalletAutoSignContracatBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.sign_contract
    }

    override fun initView() {
        header.setLeftListener {
            signContract()
            false
        }

        // Returning the superclass result lets the WebView load every navigated link itself
        // instead of handing it to another app.
        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // A plain WebChromeClient gives the page's browser-level callbacks, such as JavaScript
        // dialogs, their default handling inside this WebView.
        val webChromeClient: WebChromeClient = WebChromeClient()
        binding.webView.webChromeClient = webChromeClient

        //WebSettings调整
        val settings: WebSettings = binding.webView.settings
        settings.saveFormData = true
        // 如果访问的页面中有JavaScript，则WebView必须设置支持JavaScript。
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        settings.domStorageEnabled = true //启用或禁用DOM Storage API。
        // HTTPS 页面中仅允许加载图片等被动的 HTTP 资源，脚本等主动内容不从 HTTP 加载
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    override fun initData() {
        // The loading indicator is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .getContractUrl()
            .enqueue(object : RequestCallback<WalletEleContract>(this) {
                override fun onSucceed(t: WalletEleContract) {
                    dismissLoading()
                    // The page only loads after the address arrives; on failure the WebView stays
                    // blank and the server message is shown as a toast.
                    binding.webView.loadUrl(t.url)
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }

    override fun onBackPressed() {
        signContract()
        super.onBackPressed()
    }

    private fun signContract() {}

    private fun parseUrl(urlStr: String) {}

}
