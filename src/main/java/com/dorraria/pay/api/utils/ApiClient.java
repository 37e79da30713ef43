/*
 * Sends signed form POST requests with OkHttp and hands parsed results back on the main thread.
 * request first checks for a login token; without one it queues the request in pendingRequests,
 * starts a single login, and then replays or fails the queue when that login ends. executeRequest
 * adds fixed fields to the params, signs them with buildSignature, sets headers in addCommonFields
 * and enqueues the call, recording it under its Context in callsByContext so cancelCalls can stop
 * it. When a call finishes, untrackCall drops it, handleResponse parses the body with Gson and
 * deliverResult posts onSuccess or onFailure. init must run before any request, since it alone
 * creates httpClient and mainHandler.
 */
package com.dorraria.pay.api.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.app.comm.util.LogUtil;
import com.app.comm.util.StringUtils;
import com.app.pay.BJPayConst;
import com.app.pay.R;
import com.dorraria.pay.api.ApiConfig;
import com.dorraria.pay.api.LoginApi;
import com.dorraria.pay.bean.BaseResultModel;
import com.dorraria.pay.bean.LoginModel;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求类，支持登录前缓存网络请求，支持数据解析
 * <p>
 */
public class ApiClient {

    private static final String TAG = "wlwhleall";
    /**
     * Application Context kept from init; the network callbacks read their error strings from it
     * instead of from the Context given to each request.
     */
    private static Context appContext;
    private static OkHttpClient httpClient;
    /**
     * True from the moment ensureLogin starts a login until that login's callback runs; while it
     * is set, further token-less requests are only queued.
     */
    private static boolean loggingIn;
    /**
     * Bound to the main Looper; deliverResult and untrackCall post their work through it, so
     * callbacks and pruning of callsByContext run on the main thread.
     */
    private static Handler mainHandler;
    /**
     * Weak keys let a Context be collected while calls are still tracked. An entry leaves the map
     * when cancelCallsFor matches its Context, or once its calls have finished or its Context is gone.
     */
    private static Map<WeakReference<Context>, LinkedList<Call>> callsByContext = new HashMap();

    /**
     * 缓存网络请求
     */
    private static LinkedList<PendingRequest> pendingRequests = new LinkedList();

    /**
     * 取消所有请求(Context)
     */
    private static void cancelAll() {
        // Reached through cancelCalls(null); cancels the calls of every tracked Context that is
        // still alive, and swallows any exception so the caller never sees one.
        if (callsByContext.size() > 0) {
            try {
                // 遍历副本，取消请求时会从原集合中移除
                Iterator<WeakReference<Context>> iterator = new ArrayList<>(callsByContext.keySet()).iterator();
                while (iterator.hasNext()) {
                    Context context = iterator.next().get();
                    // 已回收的Context为null，传入cancelCalls会再次进入cancelAll
                    if (context != null) {
                        cancelCalls(context);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the gsxsign value by removing the base URL from path, adding what remains as pay_url
     * to a copy of the params, sorting the keys, joining them as ,key#encodedValue and hashing
     * twice with MD5. Example: if path reduces to pay/x and params are a=1 and b="x y", the joined
     * text is a#1,b#x%20y,pay_url#pay%2Fx; MD5 of token=T,values=that text is taken, and then MD5
     * of that digest, a comma and secretKey.
     */
    protected static String buildSignature(String path, String secretKey, String token, com.dorraria.pay.api.utils.Params params) {
        // Null params and an empty path both throw NullPointerException, which executeRequest
        // catches.
        Objects.requireNonNull(params, "HttpParams must not be null!");

        if (TextUtils.isEmpty(path)) {
            throw new NullPointerException("Request Url must not be null!");
        }
        // A null secret or token is signed as an empty string, so a signature is still produced
        // before login.
        if (secretKey == null) {
            secretKey = "";
        }
        if (token == null) {
            token = "";
        }
        // If the base URL occurs in path, everything up to and including it is cut; otherwise the
        // whole path is kept as pay_url.
        int index = path.indexOf(ApiConfig.getBaseUrl());
        if (index < 0) {
            index = 0;
        } else {
            index += ApiConfig.getBaseUrl().length();
        }
        path = path.substring(index);
        // Works on a copy, so pay_url is never added to the caller's params, which also become the
        // form body.
        Map<String, String> maps = new HashMap<>(params.getParams());
        //将urlPath作为key也加进去
        maps.put("pay_url", path);
        List<String> keys = new ArrayList<String>(maps.keySet());
        // String.compareTo orders by char code, so uppercase keys sort before lowercase ones: Zip
        // comes before app.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return lhs.compareTo(rhs);
            }
        });
        StringBuilder sb = new StringBuilder();
        try {
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                String value = maps.get(key);
                // URLEncoder turns a space into + and a literal + into %2B, so replacing +
                // afterwards changes only spaces into %20; * is also rewritten as %2A.
                String b = URLEncoder.encode(value, "UTF-8")
                        .replace("+", "%20")
                        .replace("*", "%2A")
                        .replace("~", "%7E");
                // Each pair starts with a comma; substring(1) below drops the first one.
                sb.append(",").append(key).append("#").append(b);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (0 == sb.length()) {
            sb.append(",");
        }
        //第一步
        String firstStep = StringUtils.md5(String.format("token=%s,values=%s", token, sb.substring(1)));
        String result = StringUtils.md5(String.format("%s,%s", firstStep, secretKey));
        return result;
    }

    /**
     * 初始化
     */
    public static void init(Context app, BJPayConst.EnvironmentType environmentType) {
        appContext = app;
        ApiConfig.setEnvironment(environmentType);
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                LogUtil.debug("Pay_http", "log() called with: msg = " + message);
            }
        });
        // 不记录请求头与请求体，避免gsxtoken等凭据写入日志
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        // httpClient and mainHandler are set only here, so every request and delivery depends on
        // init having run.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Success requires both HTTP 2xx and result.code == 0. The callback gets the request code.
     */
    protected static <Result extends BaseResultModel> void handleResponse(Context context, Call call, Response response, int code, Class<Result> resultClass, ResultCallback<Result> callback) {

        // A non-2xx reply fails with the HTTP status code and reason phrase, without reading the
        // body.
        if (!response.isSuccessful()) {
            deliverResult(false, callback, null, new ApiError(response.code(), response.message()), code);
            return;
        }

        if (null == response.body()) {
            deliverResult(false, callback, null, new ApiError(response.code(), context.getString(R.string.error_default)), code);
            return;
        }
        try {
            // Any exception while reading or parsing ends in the catch as CODE_PARSE; an empty
            // body makes Gson return null, so result.code throws and also lands there.
            String data = response.body().string();
            Gson gson = new Gson();
            Result result = gson.fromJson(data, resultClass);
            // A parsed model with a nonzero code becomes a failure that carries that code and the
            // default message; the model itself is not delivered.
            if (result.code == 0) {
                deliverResult(true, callback, result, null, code);
            } else {
                deliverResult(false, callback, null, new ApiError(result.code, context.getString(R.string.error_default)), code);
            }
        } catch (Exception e) {
            deliverResult(false, callback, null, new ApiError(ApiError.CODE_PARSE, context.getString(R.string.error_default)), code);
        }
    }

    /**
     * If ensureLogin returns false, the request has been queued (or dropped when callback is null)
     * and will run or fail once the login finishes.
     */
    public static <Result extends BaseResultModel> void request(Context context, String url, com.dorraria.pay.api.utils.Params params, int code, Class<Result> resultClass, ResultCallback<Result> callback) {
        if (!ensureLogin(context, url, params, code, resultClass, callback)) {
            return;
        }

        executeRequest(context, url, params, code, resultClass, callback);
    }

    public static com.dorraria.pay.api.utils.Params newParams() {
        return new HttpParams();
    }

    /**
     * Null or empty params still produce an empty form body, so the request is still sent as a
     * POST.
     */
    private static RequestBody toFormBody(com.dorraria.pay.api.utils.Params paramsMap) {
        FormBody.Builder builder = new FormBody.Builder();

        if ((paramsMap != null) && (paramsMap.getParams() != null) && (paramsMap.getParams().size() > 0)) {
            for (Map.Entry<String, String> el : paramsMap.getParams().entrySet()) {
                builder.add(el.getKey(), el.getValue());
            }
        }

        return builder.build();
    }

    /**
     * A null context cancels all tracked calls; otherwise only the calls recorded for that
     * Context. OkHttp still reports a cancelled call through onFailure, so its callback receives a
     * failure.
     */
    public static void cancelCalls(Context context) {
        if (null == context) {
            cancelAll();
        } else {
            cancelCallsFor(context);
        }
    }

    /**
     * Returns true when a token is available, copying it from ApiConfig into BJPayConst.token if
     * the cached one is empty. Otherwise it queues the request and returns false; only a caller
     * that finds loggingIn false starts LoginApi.login, and later callers just join the queue.
     */
    public static <Result extends BaseResultModel> boolean ensureLogin(Context context, String url, com.dorraria.pay.api.utils.Params params, int code, Class<Result> resultClass, ResultCallback<Result> callback) {
        if (TextUtils.isEmpty(BJPayConst.token)) {
            BJPayConst.token = ApiConfig.getToken();
            if (TextUtils.isEmpty(BJPayConst.token)) {
                if (!loggingIn) {
                    loggingIn = true;
                    // A request without a callback is not queued, because nothing could receive
                    // its result, but it still starts the login.
                    if (callback != null) {
                        PendingRequest pendingRequest = new PendingRequest();
                        pendingRequest.context = context;
                        pendingRequest.url = url;
                        pendingRequest.params = params;
                        pendingRequest.requestCode = code;
                        pendingRequest.resultClass = resultClass;
                        pendingRequest.callback = callback;
                        pendingRequests.add(pendingRequest);
                    }
                    LoginApi.login(context, code, new AbstractCallback<LoginModel>() {

                        // Every queued callback gets the login's error and the code this login
                        // callback received, not each request's own code; the queue is then
                        // emptied.
                        private void failPending(@NonNull ApiError error, int code) {
                            if (pendingRequests.size() > 0) {
                                for (PendingRequest pendingRequest : pendingRequests) {
                                    ResultCallback callback = pendingRequest.callback;
                                    if (callback != null) {
                                        deliverResult(false, callback, null, error, code);
                                    }
                                }
                                pendingRequests.clear();
                            }
                        }

                        // Replays each queued request through executeRequest directly, skipping
                        // ensureLogin, then empties the queue.
                        private void succeedPending() {
                            if (pendingRequests.size() > 0) {
                                for (PendingRequest pendingRequest : pendingRequests) {
                                    executeRequest(pendingRequest.context, pendingRequest.url, pendingRequest.params, pendingRequest.requestCode, pendingRequest.resultClass, pendingRequest.callback);
                                }
                                pendingRequests.clear();
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull LoginModel response, int code) {
                            // Cleared first, so a later token-less request can start a new login
                            // instead of waiting in a queue that no login will drain.
                            loggingIn = false;
                            succeedPending();
                        }

                        @Override
                        public void onFailure(@NonNull ApiError error, int code) {
                            loggingIn = false;
                            failPending(error, code);
                        }
                    });
                } else {
                    if (callback != null) {
                        PendingRequest pendingRequest = new PendingRequest();
                        pendingRequest.context = context;
                        pendingRequest.url = url;
                        pendingRequest.params = params;
                        pendingRequest.requestCode = code;
                        pendingRequest.resultClass = resultClass;
                        pendingRequest.callback = callback;
                        pendingRequests.add(pendingRequest);
                    }
                }
                // False tells request not to send now; the queued copy is sent or failed by the
                // login callback.
                return false;
            }
        }
        return true;
    }

    /**
     * 取消某个Context相关的所有请求
     *
     * @param context
     */
    private static void cancelCallsFor(Context context) {
        // Matches each weak key by identity against the given Context, removes that entry and
        // cancels its calls. Only the first match is handled, which is enough because
        // executeRequest keeps one key per live Context.
        try {
            Set<WeakReference<Context>> it = callsByContext.keySet();
            Iterator<WeakReference<Context>> iterator = it.iterator();
            while (iterator.hasNext()) {
                WeakReference<Context> ref = iterator.next();
                if (context == ref.get()) {
                    LinkedList<Call> calls = callsByContext.remove(ref);
                    if (calls != null && calls.size() > 0) {
                        for (Call call1 : calls) {
                            call1.cancel();
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both branches post to the main thread, so callbacks never run on OkHttp's worker thread; the
     * null check on callback happens when the Runnable runs.
     */
    private static <Result extends BaseResultModel> void deliverResult(final boolean success, final ResultCallback<Result> callback, final Result model, final ApiError error, final int code) {
        if (success) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onSuccess(model, code);
                    }
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFailure(error, code);
                    }
                }
            });
        }
    }

    /**
     * Drops a finished call on the main thread, along with empty or collected-Context entries.
     */
    private static void untrackCall(final Call call) {
        // Every entry is scanned because a Call holds no link back to its Context; this pruning is
        // also how entries for collected Contexts leave the map.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<Map.Entry<WeakReference<Context>, LinkedList<Call>>> iterator = callsByContext.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<WeakReference<Context>, LinkedList<Call>> entry = iterator.next();
                    LinkedList<Call> calls = entry.getValue();
                    if (calls != null) {
                        calls.remove(call);
                    }
                    if (calls == null || calls.isEmpty() || entry.getKey().get() == null) {
                        iterator.remove();
                    }
                }
            }
        });
    }

    /**
     * 加入公共字段
     *
     * @param builder
     * @param signature
     */
    protected static void addCommonFields(Request.Builder builder, String signature) {
        // gsxtoken is always sent, as an empty string when no token is known; gsxthird carries an
        // MD5 of thirdParty rather than the raw value.
        if (!TextUtils.isEmpty(BJPayConst.token)) {
            builder.header("gsxtoken", BJPayConst.token);
        } else {
            builder.header("gsxtoken", "");
        }
        builder.header("gsxsign", signature);
        builder.header("gsxthird", StringUtils.md5(BJPayConst.thirdParty));
        builder.header("gsxapptype", String.valueOf(BJPayConst.appType));
    }

    public static void warmUp() {
    }

    /**
     * Writes the common fields into the caller's own Params object, so they appear both in the
     * signature and in the form body; a request replayed after login gets a fresh gsxtime.
     */
    public static <Result extends BaseResultModel> void executeRequest(Context context, final String url, com.dorraria.pay.api.utils.Params params, final int code, final Class<Result> resultClass, final ResultCallback<Result> callback) {
        // Seconds since the epoch: 1700000000123 ms becomes 1700000000.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        params.putString("gsxtime", timestamp);
        params.putString("gsxplatform", "android-" + Build.VERSION.SDK_INT);
        params.putString("gsxdeviceid", "");
        params.putInt("gsxlng", 0);
        params.putInt("gsxlat", 0);
        // If buildSignature throws NullPointerException, for example on an empty url, the request
        // is still sent with an empty gsxsign.
        String signature = "";
        try {
            signature = buildSignature(url, BJPayConst.payParam, BJPayConst.token, params);
        } catch (NullPointerException e) {

        }

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        addCommonFields(builder, signature);
        builder.post(toFormBody(params));

        Request request = builder.build();
        // The call is enqueued before it is tracked, and it is tracked only when a Context is
        // given.
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException exception) {
                untrackCall(call);
                ApiError err;
                // DNS, timeout and connect failures map to CODE_NETWORK (800); any other
                // IOException, cancellation included, maps to CODE_UNKNOWN (900).
                if ((exception instanceof UnknownHostException) || (exception instanceof SocketTimeoutException) || (exception instanceof ConnectException)) {
                    err = new ApiError(ApiError.CODE_NETWORK, appContext.getString(R.string.error_network));
                } else {
                    err = new ApiError(ApiError.CODE_UNKNOWN, appContext.getString(R.string.error_unknown));
                }
                deliverResult(false, callback, null, err, code);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Untracking comes first, so the call leaves callsByContext whatever the parsing
                // yields.
                untrackCall(call);
                ApiClient.handleResponse(appContext, call, response, code, resultClass, callback);
            }
        });
        // Looks for a key whose referent is this same Context; if none exists, a new weak key is
        // added, so each live Context keeps a single list of calls.
        if (context != null) {
            LinkedList<Call> calls = new LinkedList();
            boolean contains = false;
            WeakReference<Context> contextRef = new WeakReference(context);
            Set<WeakReference<Context>> it = callsByContext.keySet();
            Iterator<WeakReference<Context>> iterator = it.iterator();
            while (iterator.hasNext()) {
                WeakReference<Context> ref = iterator.next();
                if (context == ref.get()) {
                    calls = callsByContext.get(ref);
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                calls = new LinkedList();
                callsByContext.put(contextRef, calls);
            }
            calls.add(call);
        }
    }

    /**
     * Holds one queued request's arguments until the login ends; unlike in callsByContext, the
     * Context here is held by a strong reference.
     */
    private static class PendingRequest {
        public ResultCallback callback;
        public com.dorraria.pay.api.utils.Params params;
        public Class resultClass;
        public Context context;
        public int requestCode;
        public String url;

        private PendingRequest() {
        }
    }
}
