package com.qualator.bizmerchant.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.qualator.bizmerchant.data.api.MerchantApi;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every presenter: gives it the merchant server API and a callback that turns a reply
 * into onSuccess or onFailure.
 * <p>
 * The server address is the system property {@code bizmerchant.api.url}, by default
 * {@value #DEFAULT_BASE_URL}. Each request carries the stored "authorization" preference (saved
 * by the splash screen) in the Authorization header.
 */
public class BaseApi {

    public static final String DEFAULT_BASE_URL = "https://api.merchant.example/";

    private static MerchantApi sharedApi;
    private static String sharedBaseUrl;

    /**
     * One API under the names the presenters use.
     */
    protected MerchantApi ApiService;
    protected MerchantApi apiService;
    protected MerchantApi service;
    protected MerchantApi api;
    protected MerchantApi GoodsApi;

    public BaseApi() {
        MerchantApi merchantApi = getMerchantApi();
        ApiService = merchantApi;
        apiService = merchantApi;
        service = merchantApi;
        api = merchantApi;
        GoodsApi = merchantApi;
    }

    /**
     * Built once per server address; a changed address builds a new one.
     */
    static synchronized MerchantApi getMerchantApi() {
        String baseUrl = System.getProperty("bizmerchant.api.url", DEFAULT_BASE_URL);
        if (sharedApi == null || !baseUrl.equals(sharedBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public okhttp3.Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            Context context = MyApplication.getAppContext();
                            String authorization = context == null ? null
                                    : PreferenceUtils.getString(context, "authorization", "");
                            if (!TextUtils.isEmpty(authorization)) {
                                request = request.newBuilder()
                                        .header("Authorization", authorization)
                                        .build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            sharedApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies reach the screens on the main thread.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .build()
                    .create(MerchantApi.class);
            sharedBaseUrl = baseUrl;
        }
        return sharedApi;
    }

    /**
     * A reply with HTTP 200 and body code 200.
     */
    protected void onSuccess(BaseResponse response) {
    }

    /**
     * A presenter that routes its replies by a request mode sets it here. A ResponseCallback made
     * with a mode calls this before its reply is handled, so a request sent later can't turn an
     * earlier reply down its own path.
     */
    protected void setMode(int mode) {
    }

    /**
     * Any other reply, or no reply; the message is the server's, or the network error's.
     */
    protected void onFailure(String message) {
        Log.w("BaseApi", "request failed: " + message);
    }

    /**
     * Sends HTTP 200 with body code 200 to onSuccess, and everything else to onFailure.
     */
    public class ResponseCallback implements Callback {

        private final int requestMode;

        public ResponseCallback() {
            this(0);
        }

        /**
         * Calls setMode(requestMode) when the reply comes; 0 leaves the mode as it is.
         */
        public ResponseCallback(int requestMode) {
            this.requestMode = requestMode;
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (requestMode != 0) {
                setMode(requestMode);
            }
            Object body = response.body();
            if (body instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) body;
                if (response.code() == 200 && baseResponse.code == 200) {
                    onSuccess(baseResponse);
                } else {
                    fail(baseResponse.getMessage());
                }
            } else {
                fail(response.message());
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            fail(t.getMessage());
        }

        private void fail(String message) {
            BaseApi.this.onFailure(TextUtils.isEmpty(message) ? "网络异常" : message);
        }
    }
}
