package config

/**
 * The Referer that WeChat Pay's H5 pages (wx.tenpay.com) require: the app's own domain, the one
 * registered for payment.
 */
object RefererHelper {

    /**
     * A getter, so it is read again on every access and follows serverUrl().
     */
    val referer: String
        get() = ResourceIds.serverUrl()
}
