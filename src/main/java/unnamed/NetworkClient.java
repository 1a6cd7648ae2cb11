/*
 * Lazily builds one shared OkHttpClient, a Retrofit instance on top of it and the ApiService
 * proxy, and keeps each one in a static field. Calls flow from getApiService to getRetrofit to
 * getHttpClient, so the first service request fixes the client setup. Calling createHttpClient
 * again replaces mClient but not the client already held by retrofit.
 */
package unnamed;

import com.obnotro.pure.core.App;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description 网络请求
 */

public class NetworkClient {

  public static Retrofit retrofit;
  public static ApiService apiService;
  public static OkHttpClient mClient;

  /**
   * The proxy is created on the first call and then reused; it comes from getRetrofit, so it
   * shares that single client and base URL.
   */
  public static ApiService getApiService() {
    if (apiService == null) {
      synchronized (ApiService.class) {
        apiService = NetworkClient.getRetrofit().create(ApiService.class);
      }
    }
    return apiService;
  }

  /**
   * Double-checked creation under the class lock, so only one Retrofit is built; the base URL
   * comes from ApiHost when it is first built.
   */
  public static Retrofit getRetrofit() {
    if (retrofit == null) {
      synchronized (NetworkClient.class) {
        if (retrofit == null) {
          retrofit = new Retrofit.Builder()
              .client(getHttpClient())
              .baseUrl(ApiHost.getBaseUrl())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .addConverterFactory(GsonConverterFactory.create())
              .build();
        }
      }
    }
    return retrofit;
  }

  /**
   * Application interceptors run in the order they are added: headers first, then common
   * parameters, then logging at level NONE. The response cache holds 10 * 1024 * 1024 = 10,485,760
   * bytes in the app cache directory, and each timeout is 20 seconds.
   */
  public static OkHttpClient createHttpClient() {
    LoggingInterceptor logInterceptor = new LoggingInterceptor();
    logInterceptor.setLevel(LoggingInterceptor.Level.NONE);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    HeaderInterceptor.Builder headerBuilder = new HeaderInterceptor.Builder();
    headerBuilder.addHeader("User-Agent", App.getVersionName());
    Interceptor headerInterceptor = headerBuilder.build();

    CommonParamsInterceptor.Builder commonBuilder = new CommonParamsInterceptor.Builder();

    mClient = builder
        .addInterceptor(headerInterceptor)
        .addInterceptor(commonBuilder.build())
        .addInterceptor(logInterceptor)
        .cache(new Cache(App.getInstance().getCacheDir(), 10 * 1024 * 1024L))
        .eventListenerFactory(CallTimingEventListener.FACTORY)
        .dns(new CustomDns())
        .readTimeout(20000L, TimeUnit.MILLISECONDS)
        .writeTimeout(20000L, TimeUnit.MILLISECONDS)
        .connectTimeout(20000L, TimeUnit.MILLISECONDS)
        .build();

    // Raises OkHttp's limit on concurrent requests per host from its default of 5 to 25.
    mClient.dispatcher().setMaxRequestsPerHost(25);
    return mClient;
  }

  public static OkHttpClient getHttpClient() {
    return mClient == null ? NetworkClient.createHttpClient() : mClient;
  }
}
