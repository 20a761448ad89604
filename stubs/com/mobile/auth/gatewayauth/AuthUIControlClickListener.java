// Stand-in for the carrier one-key sign-in SDK: the listener for taps on the SDK's own page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
