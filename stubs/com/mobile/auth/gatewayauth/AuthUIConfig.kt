// Stand-in for the carrier one-key sign-in SDK: the look of its sign-in page, which this plain
// stand-in does not draw; the builder takes the settings that the app makes.
package com.mobile.auth.gatewayauth

class AuthUIConfig private constructor() {
    class Builder {
        /**
         * Every setter here drops its argument and create() returns an empty config, while the
         * SDK's builder keeps each value for the sign-in page that it draws.
         */
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyTwo(name: String, url: String) = this
        fun setSloganText(text: String) = this
        fun setSloganTextSizeDp(size: Int) = this
        fun setSloganTextColor(color: Int) = this
        fun setSloganOffsetY(y: Int) = this
        fun setAppPrivacyColor(baseColor: Int, color: Int) = this
        fun setUncheckedImgPath(path: String) = this
        fun setCheckedImgPath(path: String) = this
        fun setPrivacyOffsetY(y: Int) = this
        fun setNavHidden(hidden: Boolean) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setLogoImgPath(path: String) = this
        fun setLogoWidth(width: Int) = this
        fun setLogoHeight(height: Int) = this
        fun setSloganHidden(hidden: Boolean) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setSwitchOffsetY(y: Int) = this
        fun setPrivacyState(checked: Boolean) = this
        fun setCheckboxHidden(hidden: Boolean) = this
        fun setCheckBoxHeight(height: Int) = this
        fun setCheckBoxWidth(width: Int) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnBackgroundPath(path: String) = this
        fun setLogBtnOffsetY(y: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setStatusBarColor(color: Int) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setWebNavTextSize(size: Int) = this
        fun setNumberSize(size: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumFieldOffsetY(y: Int) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun setLogBtnText(text: String) = this
        fun setSwitchAccText(text: String) = this
        fun create() = AuthUIConfig()
    }
}
