package com.fennetia.dqbrowser.constants

class DqConstants {

    //各个平台网页地址
    enum class WebBaseUrl(val url:String,val webName:String,val icpNumber:String,val securityNumber:String,val hostUrl:String){
        /**
         * Each url ends with an open query parameter, so the search text is appended directly.
         * hostUrl repeats that url's host, and icpNumber and securityNumber hold the site's ICP and
         * public-security filing numbers.
         */
        bing(
            "https://cn.bing.com/search?ensearch=1&go=Search&q=",
            webName = "微软必应",
            icpNumber = "京ICP备10036305号-7",
            securityNumber = "京公网安备11010802022657号",
            hostUrl = "cn.bing.com"
        ),

        // 今日头条
         toutiao(
            "https://so.toutiao.com/search/?keyword=",
            webName = "今日头条搜索",
            icpNumber = "京ICP备12025439号-3",
            securityNumber = "京公网安备11000002002023号",
            hostUrl = "so.toutiao.com"
        ),
        //百度

        baidu(
            "https://m.baidu.com/s?word=",
            webName = "百度",
            icpNumber = "京ICP证030173号",
            securityNumber = "京公网安备11000002000001号",
            hostUrl = "m.baidu.com"
        ),
        // 360搜索
        so360(
            "https://m.so.com/s?q=",
            webName = "360搜索",
            icpNumber = "津ICP备20006251号-4",
            securityNumber = "津公网安备12011602001439号",
            hostUrl = "m.so.com"
        ),


        quark(
            "https://quark.sm.cn/s?q=",
            webName = "夸克搜索",
            icpNumber = "粤ICP备13072090号-2",
            securityNumber = "粤公网安备44010602000167号",
            hostUrl = "quark.sm.cn"
        ),
    }


    //网页的地址
    enum class PrivacyUrl(val url: String){
        /**
         * These links use plain http, not https.
         */
        privacy("http://app.example/private.html"),
        protocol("http://app.example/user.html")
    }

}
