package ch.galnono.syzapp.network

import ch.galnono.syzapp.network.endpoints.ApiEndpoint
import ch.galnono.syzapp.utils.DebugLog
import ch.galnono.syzapp.utils.settings.AppSettings
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val HEADER_AUTHORIZATION = "Authorization"
private const val HEADER_CONTENT = "Content-Type"

/**
 * This class adds an authorization header if a token is stored. When the server answers 401, it
 * acquires a new authorization token with the stored user name and password and retries the request
 * with it
 */
class HttpInterceptor(private val appSettings: AppSettings) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        var token: String? = appSettings.appToken()
        if (token.isNullOrEmpty()) {
            return chain.proceed(
                    original.newBuilder()
                            .header("Content-Type", "application/x-www-form-urlencoded")
                            .build()
            )
        }

        val request = original.newBuilder()
                .header(HEADER_AUTHORIZATION, "Bearer $token")
                .header(HEADER_CONTENT, "application/json")
                .method(original.method(), original.body())
                .build()

        // Proceed with the request
        val response = chain.proceed(request)

        val responseBody: ResponseBody? = response.body()
        val responseBodyString = responseBody?.string()
        if (DebugLog.isDebugMode()) {
            DebugLog.createDebugLogFile(
                    response.code().toString(),
                    request.method().toString(),
                    request.url().toString(),
                    original.body()?.let {
                        val buffer = Buffer()
                        it.writeTo(buffer)
                        buffer.readUtf8()
                    } ?: "",
                    responseBodyString ?: ""
            )
        }

        // Retry for 401s
        if (!response.isSuccessful && response.code() == 401) {
            val retrofit = Retrofit.Builder()
                    .baseUrl(appSettings.appUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(OkHttpClient())
                    .build()
            val resp = retrofit.create(ApiEndpoint::class.java)
                    .logIn(appSettings.appUrl() + "token", "password", appSettings.appUserName(),
                            appSettings.appPassword()).execute()
            token = resp.body()?.accessToken
            if (token == null) {
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody?.contentType(), responseBodyString ?: ""))
                        .build()
            }

            appSettings.saveAuthToken(token)

            // The retried response's body has not been read, so it is returned as it is
            return chain.proceed(
                    original.newBuilder()
                            .header(HEADER_AUTHORIZATION, "Bearer $token")
                            .build()
            )
        }

        // Hack responseBody back to the
        // Response chain so the caller can
        // use it
        return response.newBuilder()
                .body(ResponseBody.create(responseBody?.contentType(), responseBodyString!!))
                .build()
    }

}
