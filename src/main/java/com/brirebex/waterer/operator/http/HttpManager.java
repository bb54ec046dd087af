/*
 * Sends GET and POST requests to the back end with OkHttp off the main thread through AsyncTask,
 * and hands the result to a RequestCallback on the main thread. init must run first with a
 * Context. sendRequest adds the stored token to the parameters and serializes them to JSON, and
 * HttpTask turns that JSON back into query parameters or form fields. A 200 reply is parsed by
 * GsonResponsePasare into a ResponseResult of the callback's type, while any other status or
 * exception becomes a failed result with a generic message. Failures are reported to analytics
 * with the token removed, and an expired-token code logs the user out.
 */
package com.brirebex.waterer.operator.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.activity.mine.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpManager {

    private static final String TAG = "【HttpManager】";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static HttpManager instance; // set by init (WaterApplication), Kotlin reads HttpManager.instance
    private OkHttpClient client;
    private Context context;

    private HttpManager() {
        // A single client serves every request, so its timeouts and connection pool are shared.
        client = new OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The single instance is created lazily on the first call, which init makes at startup.
     */
    public static HttpManager getInstance() {
        if (instance == null)
            instance = new HttpManager();
        return instance;
    }

    public static void init(Context context) {
        getInstance().context = context;
    }

    /**
     * A null map is replaced by an empty one because sendRequest writes the token into it and
     * builds JSON from it.
     */
    public <T> void get(String url, Map<String, ?> params, RequestCallback<T> callback) {
        sendRequest("GET", url, params == null ? new HashMap<String, String>() : params, callback);
    }

    public <T> void post(String url, final Map<String, ?> params, RequestCallback<T> callback) {
        sendRequest("POST", url, params, callback);
    }

    private <T> void sendRequest(String TYPE, String url, final Map<String, ?> params, RequestCallback<T> callback) {
        if (context == null) {
            throw new RuntimeException("HttpManager not be init");
        }
        // The token goes straight into the caller's map, so that map must be mutable and still
        // holds the token after the call.
        if (!TextUtils.isEmpty(HttpCfg.getToken(context)))
            ((Map<String, Object>) params).put("token", HttpCfg.getToken(context));

        Log.d(TAG, "================== START =================================");
        Log.d(TAG, "url=" + url);
        Log.d(TAG, "params=" + hideToken(new JSONObject(params).toString()));
        Log.d(TAG, "=================== END ==================================");

        // The method and the JSON string are the task's two arguments, and the thread pool
        // executor lets requests run in parallel rather than one after another.
        new HttpTask<T>(url, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, TYPE, new JSONObject(params).toString());
    }

    /** 去掉参数中的 token，用于日志和错误上报 */
    private String hideToken(String params) {
        try {
            JSONObject paramsObj = new JSONObject(params);
            paramsObj.remove("token");
            return paramsObj.toString();
        } catch (JSONException e) {
            // When the text is not a JSON object, the log gets an empty string.
            return "";
        }
    }

    class HttpTask<T> extends AsyncTask<String, Void, ResponseResult<T>> {

        RequestCallback<T> callback;
        String url;
        // The token the request goes with, so that a late answer cannot end a newer login.
        String token = HttpCfg.getToken(context);

        public HttpTask(String url, RequestCallback<T> callback) {
            // For example, "/user/info" becomes the server address plus
            // "/user/info?v=2.0&f=android&lang=en&v_code=10100", which is why getRequestUrl starts
            // each pair with "&".
            this.url = HttpCfg.getServerUrl() + url + "?v=" + HttpCfg.VERSION + "&f=" + HttpCfg.SOURCE_FROM + "&lang=" + HttpCfg.getLang() + "&v_code=10100";
            this.callback = callback;
        }

        @Override
        protected ResponseResult<T> doInBackground(String... params) {

            String paramsStr = "";
            // If the JSON argument is missing, paramsStr stays "", which the helpers parse as an
            // empty parameter set.
            if (params.length >= 2) {
                paramsStr = params[1];
            }

            Response response;
            // Any method other than "POST" is sent as GET, with the parameters appended to the
            // query string.
            if (params[0].equals("POST"))
                response = post(url, paramsStr);
            else
                response = HttpManager.this.get(url + getRequestUrl(paramsStr));

            String result = null;
            int code;
            try {
                // When get or post returned null, response.code() throws here, and the catch below
                // turns that into code 500.
                if (response.code() == 200) {
                    result = response.body().string();
                    Log.d(TAG, "http result: url->" + url + ";\n response->" + result);
                    ResponseResult<T> responseResult = new GsonResponsePasare<T>(callback).deal(result);
                    // A parsed but unsuccessful result is still returned as it is, carrying the
                    // server's own code and message.
                    if (!responseResult.isSuccess()) {
                        //上报友盟
                        MobclickAgent.reportError(context, "url->" + url + "; params->" + hideToken(paramsStr) + "; response->" + result);
                    }
                    return responseResult;
                } else {
                    //code: 200:成功 404:请求资源不存在 500:内部错误
                    Log.d(TAG, "http result: url->" + url + ";\n response->" + response.toString());
                    // The HTTP status, such as 404 or 500, becomes the result code.
                    code = response.code();
                    //上报友盟
                    MobclickAgent.reportError(context, "url->" + url + "; params->" + hideToken(paramsStr) + "; response->" + response);
                    // Only this branch closes the response explicitly; the 200 branch consumes the
                    // body through string().
                    response.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
                //上报友盟
                MobclickAgent.reportError(context, "url->" + url + "; params->" + hideToken(paramsStr) + "; response->" + result + "; exception->" + e.getMessage());
                // Parse errors, body read errors and a null response all end with code 500.
                code = 500;
            }
            // Every outcome without a parsed body gives a failed result with the generic localized
            // message.
            ResponseResult<T> responseResult = new ResponseResult<>();
            responseResult.setSuccess(false);
            responseResult.setCode(code);
            responseResult.setErrorMsg(context.getString(R.string.http_request_error));
            return responseResult;
        }

        @Override
        protected void onPostExecute(ResponseResult<T> s) {
            // This runs on the main thread; a failed result is passed whole so the callback can
            // read both its code and its message.
            if (s.isSuccess())
                callback.onSuccess(s.getResult());
            else
                callback.onFail(s.getCode(), s);

            // Code 3004 only arrives inside a 200 body. When the login the request went with is
            // still the current one, the token is cleared and login is opened, once for a batch of
            // requests; a guest's request or a late answer to an earlier login changes nothing.
            if (s.getCode() == ErrorCode.INVALID_TOKENN && !TextUtils.isEmpty(token) && token.equals(HttpCfg.getToken(context))) {//登录超时
                HttpCfg.setToken(context, "");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * A network error yields null, which doInBackground turns into code 500.
     */
    private Response get(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Response post(String url, String params) {
        Request request = new Request.Builder()
                .url(url)
                .post(getRequestBody(params))
                .build();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each top-level JSON value becomes a form field in its string form; text that is not a JSON
     * object gives an empty form.
     */
    private FormBody getRequestBody(String params) {
        FormBody.Builder builder = new FormBody.Builder();
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Iterator<String> iterator = paramsObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.add(key, paramsObj.optString(key));
        }
        return builder.build();
    }

    /**
     * For example, {"a":"x y"} gives "&a=x%20y", since keys and values are percent-encoded.
     */
    private String getRequestUrl(String params) {
        StringBuilder url = new StringBuilder();
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Iterator<String> iterator = paramsObj.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = paramsObj.optString(key);
            url.append("&").append(Uri.encode(key)).append("=").append(Uri.encode(value));
        }
        return url.toString();
    }

}
