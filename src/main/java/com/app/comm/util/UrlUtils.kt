/*
 * Builds and inspects URL strings by plain text matching rather than URI parsing. Every append
 * helper joins with '&' when a '?' appears after the first character and with '?' otherwise, and
 * it adds values as given without encoding. getQuery finds a key that starts a query parameter and
 * returns its raw value.
 */
package com.app.comm.util

object UrlUtils {

    fun isDownloadUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        // A URL counts when it starts with http and one of the listed extensions appears anywhere
        // in its text, so a query value like ?f=a.pdf also matches.
        return url.startsWith("http") && (url.contains(".apk") || url.contains(".pdf") || url.contains(
            ".doc") || url.contains(".xls") || url.contains(".ppt"))
    }

    fun getHeadParamUrl(url: String): String {
        val strb = StringBuilder(url)
        if (url.indexOf("?") > 0) {
            strb.append("&appId=" + "23")
        } else {
            strb.append("?appId=" + "23")
        }
        strb.append("&version=" + AppUtil.getVersionCode(ResUtils.getContext()))
        strb.append("&os=" + AppUtil.getOsVersion())
        strb.append("&model=" + AppUtil.getDeviceModel())
        strb.append("&deviceId=" + DeviceIdHelper.getDeviceId())
        strb.append("&token=" + UserManager.instance.token)

        return strb.toString()
    }

    fun appendParam(url: String?, key: String, value: String): String? {
        if (url.isNullOrBlank()) {
            return url
        }
        val strb = StringBuilder(url)
        if (url.indexOf("?") > 0) {
            strb.append("&$key=$value")
        } else {
            strb.append("?$key=$value")
        }
        return strb.toString()
    }

    fun appendRawParam(url: String?, kv: String): String? {
        if (url.isNullOrBlank()) {
            return url
        }
        val strb = StringBuilder(url)
        if (url.indexOf("?") > 0) {
            strb.append("&$kv")
        } else {
            strb.append("?$kv")
        }
        return strb.toString()
    }

    /**
     * TestValue:
     * https://lanhuapp.com/web/#/item/project/stage?pid=123456&image=body
     */
    fun testGetQuery() {
        getQuery("https://lanhuapp.com/web/#/item/project/stage?pid=123456&image=body", "zzz")
        getQuery("https://lanhuapp.com/web/#/item/project/stage?pid=123456&image=body", "pid")
        getQuery("https://lanhuapp.com/web/#/item/project/stage?pid=123456&image=body", "image")
    }

    fun getQuery(url: String?, key: String?): String? {
        var ret: String? = null
        if (url == null || key == null) {
            return ret
        }
        try {
            if (!url.contains(key)) {
                return ret
            }
            val start = url.indexOf("?")
            var startIndex = url.indexOf(key, start)
            // A raw hit may sit inside a longer key or inside a value. For key "id" in
            // "?pid=1&id=2", the hit inside "pid" is preceded by 'p' and skipped, and the next hit
            // returns "2".
            while (startIndex != -1 && !isParamKeyAt(url, key, startIndex)) {
                startIndex = url.indexOf(key, startIndex + 1)
            }
            if (startIndex == -1) {
                return ret
            }
            val endIndex = url.indexOf("&", startIndex)
            val length = if (endIndex == -1) url.length else endIndex
            // The value runs from just after the key and its '=' up to the next '&' or the end.
            // For "pid" in the test URL this gives "123456", and a key that is not found gives
            // null.
            ret = url.substring(startIndex + key.length + 1, length)
            return ret
        } catch (e: Exception) {
            LogUtil.error("getQuery() called with: e = $e", )
        }
        return ret
    }

    private fun isParamKeyAt(url: String, key: String, index: Int): Boolean {
        // Index 0 counts as the start of a parameter, so a key at the very start of the text can
        // still match.
        val before = if (index == 0) '&' else url[index - 1]
        val afterIndex = index + key.length
        return (before == '?' || before == '&') && afterIndex < url.length && url[afterIndex] == '='
    }

    fun appendBdfToken(url: String?): String? {
        if (url.isNullOrBlank()) {
            return url
        }
        val strb = StringBuilder(url)
        if (!url.contains("bdfToken")) {
            if (url.indexOf("?") > 0) {
                strb.append("&bdfToken=" + UserManager.instance.token)
            } else {
                strb.append("?bdfToken=" + UserManager.instance.token)
            }
        }
        return strb.toString()
    }

}
