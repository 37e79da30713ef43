package com.dorraria.comm.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations apply, so the same fields travel through kotlinx.serialization and Android
 * Parcel; any new property must be a type both support. Every property has a default, so
 * serialized input may omit any key.
 */
@Serializable
@Parcelize
data class ShareInfo(
    /** 标题 */
    var title: String? = null,
    /** 子标题 */
    var subTitle: String? = null,
    /** 分享内容类型 */
    var contentType: Int = 1,
    /** 网页分享的跳转地址 */
    var shareUrl: String? = null,
    /** 分享图标 */
    var icon: String? = null,
    /** 分享链接封面 */
    var imageUrl: String? = null,
    /** List<String> 图片列表 */
    var imageList: List<String>? = null,
    /** 分享视频地址 */
    var videoUrl: String? = null,
    /** 分享二维码 */
    var qrCode: String? = null,

    /** 分享到小程序的 appId */
    var appletId: String? = null,
    /** 分享到小程序的页面地址 */
    var appletPath: String? = null,
    /** 分享到小程序的 h5 地址 */
    var appletUrl: String? = null,
    /** 分享到小程序的展示图片 */
    var thumbnailApplet: String? = null,

    /** 选择分享渠道 */
    var shareChannel: Int = 0,
    /** 应用分享名称 */
    var channelAppName: String? = null,
    /** 应用分享包名 */
    var channelAppPkg: String? = null
) : Parcelable {

    /** 图片数量 */
    val picCount: Int
        get() = imageList?.size ?: 0
}
