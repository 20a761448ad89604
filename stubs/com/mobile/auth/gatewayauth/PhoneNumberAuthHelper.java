// Stand-in for the carrier one-key sign-in SDK (a sign-in service, not rebuilt): the members that
// the app calls. A token request answers the listener on the main thread: with code 600000 and a
// token for the phone number that the setting gatewayauth.phone names, or, when the setting
// gatewayauth.code names a code (or no number is set), with that failure code (600007 by default).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public String getCurrentCarrierName() {
        return System.getProperty("gatewayauth.carrier", "CMCC");
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void checkEnvAvailable(int type) {
    }

    /**
     * No sign-in page shows here and the timeout is ignored: the answer is posted at once, while
     * the SDK first shows its page and answers once the user acts or the time runs out.
     */
    public void getLoginToken(Context context, int timeout) {
        String phone = System.getProperty("gatewayauth.phone", "");
        String code = System.getProperty("gatewayauth.code", phone.isEmpty() ? "600007" : "600000");
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", code);
            answer.put("msg", "600000".equals(code) ? "获取token成功" : "获取token失败");
            if ("600000".equals(code)) {
                answer.put("token", "token:" + phone);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("600000".equals(code)) {
                listener.onTokenSuccess(answer.toString());
            } else {
                listener.onTokenFailed(answer.toString());
            }
        });
    }

    public void quitLoginPage() {
    }
}
