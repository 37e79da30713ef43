/*
 * Keeps a local cache of offline HTML files in line with a server-provided list.
 * requestOfflineFile fetches the list for a logged-in user and passes it to initOfflineFile. For
 * each entry whose name ends in ".html", initOfflineFile resolves a target in the html cache
 * directory and skips names that resolve outside it. It downloads when the file is missing or its
 * length differs from the listed size. Each finished download is checked against the listed MD5
 * and deleted on mismatch; one lazily created instance is shared through the companion.
 */
package com.app.comm.util

import com.dorraria.comm.api.CommApi
import com.dorraria.comm.bean.OfflineFileInfo
import com.dorraria.comm.httpclient.DownloadManager
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import java.io.File

class OfflineFileUtil {

    companion object {
        const val TAG = "OfflineFileUtil"
        const val HTML_PATH = "html"
        /**
         * SYNCHRONIZED lazy ensures concurrent first accesses still create just one instance.
         */
        val instance: OfflineFileUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OfflineFileUtil()
        }
    }


    var retryCount = 0;

    fun requestOfflineFile() {
        // Logged-out users trigger no request at all.
        if (!UserManager.instance.isLogin) return
        HttpClient.instance.createService(CommApi::class.java).offlineFileList()
            .enqueue(object : HttpCallback<HttpResponse<List<OfflineFileInfo>>>() {
                // Failures are only logged; no cache state changes.
                override fun onException(code: Int, msg: String) {
                    LogUtil.debug("requestOfflineFile onException() called with: code = $code, msg = $msg")

                }


                override fun onSuccess(response: HttpResponse<List<OfflineFileInfo>>) {
                    initOfflineFile(response.data)

                }

            })
    }

    fun getHtmlDir(): File {
        return StorageFileUtils.getCacheSubDir(ResUtils.getContext(), HTML_PATH)
    }

    fun initOfflineFile(list: List<OfflineFileInfo>?) {
        LogUtil.debug(TAG, "initOfflineFile() called with: list = $list")
        // A null or empty list returns before any directory is touched.
        if (list.isNullOrEmpty()) return
        list.forEach {

            // Entries with other extensions are silently ignored.
            if (it.fileName.isNotBlank() && it.fileName.endsWith(".html")) {

                val htmlDir = getHtmlDir()
                val outFile = File(htmlDir, it.fileName)
                // A name such as "../x.html" canonicalizes outside htmlDir, fails the containment
                // test and is skipped.
                if (!isInsideDir(htmlDir, outFile)) {
                    LogUtil.error(TAG, "initOfflineFile() skip fileName = ${it.fileName}")
                    return@forEach
                }
                if (outFile.exists()) {
                    // Only length is compared, so a same-size file with different content is kept.
                    if (outFile.length() != it.size.toLong()) {
                        //文件长度不相等，删除文件，重新下载
                        outFile.delete()
                        download(outFile, it)
                    }
                } else {
                    download(outFile, it)

                }
            }

        }

    }

    /**
     * Path.startsWith compares whole name elements, so "html2/a.html" does not count as inside
     * "html"; any exception while canonicalizing yields false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        return runCatching {
            file.canonicalFile.toPath().startsWith(dir.canonicalFile.toPath())
        }.getOrDefault(false)
    }

    private fun download(outFile: File, info: OfflineFileInfo) {
        LogUtil.debug(TAG, "download() called with: outFile = ${outFile.absolutePath}, info = $info")
        DownloadManager.getInstance().download(info.url, outFile, object : DownloadManager.DownloadListener {
            override fun onDownloadStart(url: String) {

            }

            override fun onDownloadProgress(progress: Int, curLength: Long, totalLength: Long) {
                LogUtil.debug(TAG, "onDownloadProgress() called with: progress = $progress, curLength = $curLength, totalLength = $totalLength")

            }

            override fun onDownloadSuccess(url: String, file: File) {
                LogUtil.info(TAG, "onDownloadSuccess() called file: ${file.absolutePath}, size: ${file.length()}")
                // Deleting on mismatch leaves the file missing, so the next initOfflineFile pass
                // downloads it again.
                if (!Md5Utils.isMatch(file, info.md5)) {
                    //校验失败
                    file.delete()
                    if (retryCount < 1) {
                        retryCount++
                    }

                }

            }

            override fun onDownloadFail(url: String, msg: String) {
                LogUtil.error(TAG, "onDownloadFail() called with: msg = $msg")
            }

        })
    }

}
