/*
 * Builds one lazily created Retrofit instance over an OkHttp client and hands out service proxies
 * for two API interfaces from it. Each request passes three interceptors, and a 401 reaches an
 * authenticator that calls the refresh endpoint synchronously through this same client. On success
 * it stores the new token through UserService and retries the original request with it. On an HTTP
 * 204 from the refresh, it clears user data and opens the phone login screen. The static isRefresh
 * flag keeps the refresh request's own 401 from starting another refresh.
 */
package com.garrirex.network;

import android.content.Context;
import android.content.Intent;

import com.garrirex.MyApplication;
import com.garrirex._login.LoginWithPhoneActivity;
import com.garrirex._user.UserService;
import com.garrirex.model.UserResponse;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    /**
     * Built when the class is first loaded, so it captures whatever MyApplication.getInstance()
     * returns at that moment.
     */
    public static UserService mUserService = new UserService(MyApplication.getInstance());
    /**
     * Created on the first getClient() call and then reused for every service proxy.
     */
    private static Retrofit mRetrofit = null;
    /**
     * True only while the refresh call is executing inside the authenticator.
     */
    private static boolean isRefresh = false;

    public static Retrofit getClient() {
        if (mRetrofit == null) {
            // Converter factories are consulted in the order added, so Gson is tried before the
            // scalars converter.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("https://www.learning-portal.example/api/v1/")
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    /**
     * Each call makes a new proxy, but all proxies share the single Retrofit and OkHttp client.
     */
    public static ApiKInterface getKInterface() {
        return getClient().create(ApiKInterface.class);
    }

    public static ApiInterface getCheckInterface() {
        return getClient().create(ApiInterface.class);
    }


    /**
     * Builds a fresh client on every call; getClient() calls it only once, when it creates the
     * Retrofit.
     */
    public static OkHttpClient getOkHttpClient() {
        try {
            OkHttpClient.Builder builder = null;
            // Request bodies are never written anywhere: the logger discards every message
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            builder = new OkHttpClient().newBuilder()
                    .authenticator((route, response) -> {
                        // On the first 401, try once to refresh the token and retry with it
                        if (response.code() == 401 && !isRefresh && response.priorResponse() == null) {
                            // The refresh call carries the currently stored token, the one the
                            // server just rejected.
                            String token = "Bearer " + new UserService(MyApplication.getInstance()).getToken();
                            // This goes through the same client, so its own 401 comes back into
                            // this authenticator with isRefresh still true.
                            Call<UserResponse> call = ApiClient.getCheckInterface().refreshToken(token);
                            // Set before execute so that a 401 on the refresh call itself returns
                            // null here instead of recursing. The flag is cleared once the refresh
                            // call completes, so a later expiry can refresh again.
                            isRefresh = true;
                            retrofit2.Response<UserResponse> refreshResponse;
                            try {
                                // An IOException from execute() propagates out of the
                                // authenticator after the finally block resets the flag.
                                refreshResponse = call.execute();
                            } finally {
                                isRefresh = false;
                            }
                            if (refreshResponse.code() == 200) {
                                if (refreshResponse.body() != null) {
                                    // Body code 204 stores the literal text Null as the token and
                                    // retries with the header Bearer null. Body code 200 stores
                                    // the new token and retries with it. Any other body code falls
                                    // through and returns null.
                                    if (refreshResponse.body().getCode() == 204) {
                                        UserService mService = new UserService(MyApplication.getInstance());
                                        mService.setToken("Null");
                                        return response.request().newBuilder().header("Authorization", "Bearer " + "null").build();
                                    } else if (refreshResponse.body().getCode() == 200) {
                                        String token_refreh = String.valueOf(refreshResponse.body().getUserInfo().getToken());
                                        UserService mService = new UserService(MyApplication.getInstance());
                                        mService.setToken(token_refreh);
                                        return response.request().newBuilder().header("Authorization", "Bearer " + token_refreh).build();
                                    }
                                }
                            } else if (refreshResponse.code() == 204) {
                                // Starting an activity from the application context needs
                                // FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK drops the existing back
                                // stack, so the login screen is the only one left.
                                Context mContext = MyApplication.getInstance();
                                UserService mUserService = new UserService();
                                mUserService.clearData();
                                Intent mIntent = new Intent(mContext, LoginWithPhoneActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                mContext.startActivity(mIntent);
                            }
                        }
                        // Null tells OkHttp not to retry, so the caller receives the 401. This
                        // also applies when priorResponse is set, meaning the retried request was
                        // rejected again.
                        return null;
                    })
                    .addInterceptor(new ApiBaseOverride())
                    .addInterceptor(new AddHeaderInterceptor())
                    .addInterceptor(logging);
            return builder.build();
        } catch (Exception e) {
            // Any failure while building the client surfaces as an unchecked exception to the
            // caller of getClient().
            throw new RuntimeException(e);
        }
    }
}
