package com.tm.GuardianLibrary.provider;

import com.tm.GuardianLibrary.response.AuthCancelResponse;
import com.tm.GuardianLibrary.response.AuthCompleteResponse;
import com.tm.GuardianLibrary.response.AuthExistResponse;
import com.tm.GuardianLibrary.response.AuthRequestResponse;
import com.tm.GuardianLibrary.response.AuthResultResponse;
import com.tm.GuardianLibrary.response.AuthStartResponse;
import com.tm.GuardianLibrary.response.MeResponse;
import com.tm.GuardianLibrary.response.NodeVerifyResponse;
import com.tm.GuardianLibrary.response.ReRegisterClientUserResponse;
import com.tm.GuardianLibrary.response.RegisterClientUserResponse;
import com.tm.GuardianLibrary.response.RegisterDuplicateValueResponse;
import com.tm.GuardianLibrary.response.TokenResponse;
import com.tm.GuardianLibrary.response.UnRegisterClientUserResponse;
import com.tm.GuardianLibrary.response.VerityOtpResponse;
import com.tm.GuardianLibrary.response.VerityUserToOtpResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The SDK's server API. Paths are relative to the base URL (no leading slash). GET and DELETE take
 * query maps, POST and PUT take JSON bodies.
 */
public interface GuardianApiService {

    @GET("me")
    Call<MeResponse> userCheck(@QueryMap Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("users")
    Call<RegisterClientUserResponse> registerUser(@Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @POST("users/client")
    Call<RegisterClientUserResponse> registerClientUser(@Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @POST("users/send-otp")
    Call<VerityUserToOtpResponse> verifyUserToOtp(@Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @POST("mail/verify")
    Call<VerityOtpResponse> verifyEmail(@Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @POST("sms/verify")
    Call<VerityOtpResponse> verifySms(@Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @PUT("users/{userKey}/device")
    Call<ReRegisterClientUserResponse> reRegisterDeviceUser(@Path("userKey") String userKey, @Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @GET("users/common/duplicate-check")
    Call<RegisterDuplicateValueResponse> hasRegisterDuplicateValue(@QueryMap Map<String, String> param, @HeaderMap Map<String, String> header);

    @DELETE("users/{userKey}/device")
    Call<UnRegisterClientUserResponse> unRegisterClientUser(@Path("userKey") String userKey, @QueryMap Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("push/token")
    Call<TokenResponse> updateToken(@Body Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("nodes/verify")
    Call<NodeVerifyResponse> nodeVerify(@Body Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("auth/request")
    Call<AuthRequestResponse> requestAuth(@Body Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("auth/qr")
    Call<AuthRequestResponse> requestQrAuth(@Body Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("auth/start")
    Call<AuthStartResponse> startAuth(@Body Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("auth/complete")
    Call<AuthCompleteResponse> completeAuth(@Body Map<String, Object> param, @HeaderMap Map<String, String> header);

    @GET("auth/result")
    Call<AuthResultResponse> resultAuth(@QueryMap Map<String, String> param, @HeaderMap Map<String, String> header);

    @POST("auth/cancel")
    Call<AuthCancelResponse> cancelAuth(@Body Map<String, String> param, @HeaderMap Map<String, String> header);

    @GET("auth/exist")
    Call<AuthExistResponse> existAuth(@QueryMap Map<String, String> param, @HeaderMap Map<String, String> header);
}
