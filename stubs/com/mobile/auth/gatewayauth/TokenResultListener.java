// Stand-in for the carrier one-key sign-in SDK (com.mobile.auth.gatewayauth, a sign-in service that
// is not rebuilt): the listener that receives the SDK's answer.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
