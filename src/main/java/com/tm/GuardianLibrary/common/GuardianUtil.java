package com.tm.GuardianLibrary.common;

import android.content.Context;
import android.os.Build;

import com.tm.GuardianLibrary.response.ErrorResult;
import com.tm.GuardianLibrary.service.TranslationService;
import com.tm.GuardianLibrary.store.GuardianStore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

/**
 * Shared helpers: common request params, headers, and the ErrorResult for each kind of failure.
 * Every ErrorResult carries a non-null message, looked up in the translation table by code.
 */
public class GuardianUtil {

    /** The request never got an answer (connection, timeout). */
    public static final int NETWORK_ERROR = 10001;
    /** An exception while building or handling a request. */
    public static final int EXCEPTION_ERROR = 10002;
    /** An answer without a usable body, and the fallback message for unknown codes. */
    public static final int UNKNOWN_ERROR = 10003;

    /**
     * A new, mutable map on every call. Holds clientKey and lang, each only when known, since a
     * null in a query map fails the call. The device id is not in it: callers add it.
     */
    public static Map<String, String> getCommonParams(Context context) {
        Map<String, String> param = new HashMap<>();

        if (GuardianStore.getClientKey() != null) {
            param.put("clientKey", GuardianStore.getClientKey());
        }

        try {
            param.put("lang", context.getResources().getConfiguration().locale.getLanguage());
        } catch (Exception e) {
            param.put("lang", Locale.getDefault().getLanguage());
        }

        return param;
    }

    public static Map<String, String> getHeaderHttpGet() {
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        return map;
    }

    public static Map<String, String> getHeaderHttpPost() {
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json;charset=UTF-8");
        map.put("Authorization", "");
        return map;
    }

    /**
     * A server rtCode other than 0, or an SDK code such as 2013 or 9003.
     */
    public static ErrorResult getReturnError(int rtCode) {
        return new ErrorResult(rtCode, getMessage(rtCode));
    }

    /**
     * A non-2xx status gives that status; a 2xx answer without a body gives UNKNOWN_ERROR.
     */
    public static ErrorResult getResponseError(Response<?> response) {
        int code = response.isSuccessful() ? UNKNOWN_ERROR : response.code();
        return new ErrorResult(code, getMessage(code));
    }

    public static ErrorResult getNetworkError(Throwable t) {
        if (t != null) {
            t.printStackTrace();
        }
        return new ErrorResult(NETWORK_ERROR, getMessage(NETWORK_ERROR));
    }

    public static ErrorResult getExceptionError(Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
        return new ErrorResult(EXCEPTION_ERROR, getMessage(EXCEPTION_ERROR));
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The app's versionCode, or 0 when the package can't be read.
     */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The translated text of the code, else the text of UNKNOWN_ERROR, else a fixed English text.
     */
    private static String getMessage(int code) {
        String message = TranslationService.getInstance().getMessageFromRtCode(code);

        if (message == null) {
            message = TranslationService.getInstance().getMessageFromRtCode(UNKNOWN_ERROR);
        }

        if (message == null) {
            message = "An error occurred.";
        }

        return message;
    }
}
