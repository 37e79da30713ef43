package com.dorraria.comm.bean

import com.luck.picture.lib.entity.LocalMedia

/**
 * One cell of the photo picker grid: itemType 1 a photo, 2 the add button. status 0 new,
 * 1 uploading, 2 uploaded (url set), 3 failed; progress runs from 0 to 1 while uploading.
 */
class PhotoItem(val itemType: Int) {
    var media: LocalMedia? = null
    var path: String? = null
    var url: String? = null
    /**
     * A fraction, not a percent: 0.5 means half uploaded.
     */
    var progress: Double = 0.0
    var status: Int = 0
}
