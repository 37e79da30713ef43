/*
 * Downloads a batch of URLs into a directory and reports the list of final file paths once every
 * URL has either succeeded or failed. downloadList resets the shared counters, then
 * performDownload either counts an existing file as done or streams the URL into a ".tmp" file
 * through download, which sends an HTTP Range request with Retrofit. On the callback executor
 * thread, writeFile appends the body at the resume offset, and progress is posted to the main
 * handler. notifySuccess and notifyFailure post the result and drop the call from callMap.
 * PerformDownloadListener then renames the file, bumps the counters and calls checkAllFinished.
 */
package com.dorraria.comm.httpclient

import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.StorageFileUtils
import com.app.comm.util.ThreadUtils
import com.dorraria.comm.util.net.NetworkUtil
import config.ResourceIds
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.SocketException
import java.util.Locale
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Only one instance exists, reached through getInstance. Its counters, batch callback and path
 * list are shared, and each downloadList call resets them.
 */
class DownloadManager private constructor() {
    /**
     * checkAllFinished compares success plus fail against downloadCountTotal. Each URL adds to
     * exactly one of the two counters.
     */
    private var downloadCountFail = 0
    private var downloadCountTotal = 0
    private var downloadCountSuccess = 0
    /**
     * The callback is handed preDownloadPathList itself, so a later downloadList call clears the
     * same list object the callback received.
     */
    private var onListener:((List<String>)->Unit)? = null
    /**
     * Holds one in-flight call per URL. download cancels and replaces any earlier call for the
     * same URL.
     */
    private val callMap = HashMap<String, Call<ResponseBody>>()
    private val preDownloadPathList: MutableList<String> = ArrayList()

    interface DownloadListener {
        fun onDownloadStart(url: String)
        fun onDownloadProgress(progress: Int,curLength:Long,totalLength:Long)
        fun onDownloadSuccess(url: String, file: File)
        fun onDownloadFail(url: String, msg: String)
    }

    /**
     * Example: for three URLs where one is blank, one already exists and one is fetched, the
     * counts end at fail 1 and success 2, and the callback fires after the third one finishes. A
     * null list returns without ever invoking the callback.
     */
    fun downloadList(dirFile:File,list: List<String>?,onListener:((List<String>)->Unit)? = null) {
        LogUtil.debug("startDownloadList() called with: list size = " + list?.size)
        if (list == null) return
        downloadCountTotal = list.size
        downloadCountSuccess = 0
        downloadCountFail = 0

        this.onListener = onListener
        preDownloadPathList.clear()

        for (url in list) {
            performDownload(url,dirFile)
        }
        // An empty loop never reaches checkAllFinished, so it is called here: 0 >= 0 delivers an
        // empty list at once.
        if (list.isEmpty()) {
            checkAllFinished()
        }
    }

    private fun checkAllFinished() {
        val finishedCount = downloadCountSuccess + downloadCountFail
        // Fires once every url has either succeeded or failed; a blank url counts as a failure.
        if (finishedCount >= downloadCountTotal) {//完成
            if(downloadCountFail>0){
                LogUtil.error("download finish success count $downloadCountSuccess，but fail $downloadCountFail")
            }else{
                LogUtil.info("download finish success count $downloadCountSuccess")
            }
            onListener?.invoke(preDownloadPathList)
        } else {
            LogUtil.debug("download doing... progress $downloadCountSuccess/$downloadCountTotal")
        }
    }

    /**
     * The destination name comes from StorageFileUtils.getChildPath(url) under dirFile. A file
     * already at that path counts as a success with no network request.
     */
    private fun performDownload(url:String,dirFile:File){
        if(url.isBlank()){
            downloadCountFail++
            checkAllFinished()
            return
        }
        val destFile = File(dirFile, StorageFileUtils.getChildPath(url))
        val destinationPath = destFile.absolutePath
        if (destFile.exists()) {
            LogUtil.debug("performDownload() file exist, url = $url")
            downloadCountSuccess++
            preDownloadPathList.add(destinationPath)
            checkAllFinished()
        } else {
            LogUtil.debug("performDownload() called with: destFile = $destinationPath")
            // Partial bytes go to a separate ".tmp" file, so a half-written download never passes
            // the exists check above. A leftover .tmp is resumed by download.
            val tmpFile = File("$destinationPath.tmp")
            download(url,
                tmpFile,
                PerformDownloadListener(tmpFile, this, destFile, destinationPath))
        }
    }

    /**
     * Connects per-file callbacks, which arrive through the main handler, to the manager's batch
     * counters and path list.
     */
    private class PerformDownloadListener(private val tmpFile: File, private val manager: DownloadManager, private val destFile: File, private val absolutePath: String?) :
        DownloadListener {
        override fun onDownloadStart(url: String) {
            LogUtil.debug("performDownload onDownloadStart() called url = $url")
        }

        override fun onDownloadProgress(progress: Int,curLength:Long,totalLength:Long) {
        }

        /**
         * The counter is raised before checkAllFinished so that the last file to finish triggers
         * the batch callback.
         */
        override fun onDownloadSuccess(url: String, file: File) {
            LogUtil.info("performDownload onDownloadSuccess()")
            manager.downloadCountSuccess++
            file.renameTo(destFile)
            manager.preDownloadPathList.add(absolutePath!!)
            manager.checkAllFinished()
        }

        /**
         * Deleting the temp file means the next attempt for this URL starts from byte zero.
         */
        override fun onDownloadFail(url: String, msg: String) {
            LogUtil.error("performDownload onDownloadFail() called with: url = $url, msg = $msg")
            tmpFile.delete()
            manager.downloadCountFail++
            manager.checkAllFinished()
        }
    }

    /**
     * This is a public single-file entry point. The listener's callbacks are always posted to
     * ThreadUtils.mainHandler.
     */
    fun download(url: String, file: File, listener: DownloadListener?) {
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        cancelDownloadCall(url)

        // The callback executor is a background single thread, so onResponse and the blocking
        // writeFile run off the main thread. A new executor is built for every call.
        val retrofit = Retrofit.Builder()
            .baseUrl(ResourceIds.serverUrl())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .build()

        val apiService = retrofit.create(DownloadService::class.java)
        var currentLength: Long = 0
        // With no partial file the offset stays 0, and the request becomes "bytes=0-".
        if (file.exists()) {
            currentLength = file.length()
        }

        // resume from one byte before the end of the partial file
        if (currentLength > 0) {
            // Backing off one byte means the first byte of the response overwrites the last byte
            // already on disk, so an 800-byte partial file requests "bytes=799-"; writeFile makes
            // the same adjustment and seeks to 799, and the two must stay in step.
            currentLength--
        }

        // A fixed locale keeps the number formatting independent of the device default.
        val range = String.format(Locale.CHINESE, "bytes=%d-", currentLength)
        LogUtil.debug("download() called with: range = $range")

        val call = apiService.downloadFileWithRange(range, url)
        // The call is registered before enqueue so that notifySuccess and notifyFailure can find
        // it and drop it.
        putCall(url, call)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
                LogUtil.error("onFailure() called with: throwable = $throwable")
                notifyFailure(url, listener, "网络可能存在异常，请稍后再试")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                if (body != null) {
                    val startTime = System.currentTimeMillis()
                    val contentLength = body.contentLength()
                    LogUtil.debug("download() called with: contentLength = $contentLength")
                    // With the one-byte overlap, a finished partial file gets a body of at most
                    // one byte back, which is treated as already complete without rewriting
                    // anything; -1 is a body of unknown length and is written.
                    if (contentLength in 0..1) {
                        notifySuccess(url, listener, file)
                    } else {
                        // Any code other than 206 means the server did not honour the Range header
                        // and is sending the whole file. Example: an 800-byte partial file with a
                        // 200 response of 5000 bytes is deleted, and the 5000 bytes are written
                        // from offset 0.
                        if (response.code() != 206) {
                            file.delete()
                        }
                        // This runs synchronously on the callback thread. The two log lines after
                        // it run whether writeFile succeeded or failed.
                        writeFile(url, file, body.byteStream(), contentLength, listener)
                        LogUtil.info("downloadFinish() called with: file = " + file.absolutePath + ", size = " + file.length())
                        LogUtil.info("downloadFinish time = " + (System.currentTimeMillis() - startTime) + ", url = " + url)
                    }
                } else {
                    LogUtil.error("download onResponse() called with: body == null")
                    notifyFailure(url, listener, "网络可能存在异常，请稍后再试")
                }
            }
        })
    }

    /**
     * The resume offset is recomputed from the file's current length with the same one-byte
     * back-off used in download. totalLength is only the body's length. Example: with an 800-byte
     * file and a 4201-byte body, the write seeks to 799 and totalLength2 is 5000.
     */
    private fun writeFile(url: String, file: File, inputStream: InputStream, totalLength: Long, listener: DownloadListener?) {
        ThreadUtils.mainHandler.post { listener?.onDownloadStart(url) }
        if (!file.exists()) {
            val parentFile = file.parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                LogUtil.error("writeFile() called with: e = $e")
            }
        }
        var raf: RandomAccessFile? = null
        try {
            raf = RandomAccessFile(file, "rw")
            // After the delete for a non-206 response, the file was recreated empty here, so
            // startLength is 0.
            var startLength = raf.length()
            if (startLength > 0) {
                startLength--
            }
            val totalLength2 = startLength + totalLength
            LogUtil.debug("writeFile() called with: startLength = " + startLength + ",  totalLength = " + totalLength2)
            raf.seek(startLength)
            val buffer = ByteArray(4096)
            var len = inputStream.read(buffer)
            var total: Long = 0
            var oldProgress = 0
            while (len != -1) {
                raf.write(buffer, 0, len)
                total += len
                val curLength = total + startLength
                // Example: curLength 2500 of totalLength2 5000 gives 50. A progress post happens
                // only when the integer percentage changes.
                val progress = (100 * curLength / totalLength2).toInt()
                if (oldProgress != progress) {
                    ThreadUtils.mainHandler.post { listener?.onDownloadProgress(progress,curLength,totalLength2) }
                    oldProgress = progress
                }
                len = inputStream.read(buffer)
            }
            // Success is reported only after read returns -1, meaning the whole body has been
            // written.
            notifySuccess(url, listener, file)
        } catch (e: SocketException) {
            LogUtil.error("writeFile() called with: SocketException = $e")
            e.printStackTrace()
            // A socket error while offline gets the network message, and one while connected gets
            // the general failure message.
            if (!NetworkUtil.isNetworkConnected(ResUtils.getContext())) {
                notifyFailure(url, listener, "网络可能存在异常，请稍后再试")
            } else {
                notifyFailure(url, listener, "文件下载失败")
            }
        } catch (e: Exception) {
            LogUtil.error("writeFile() called with: e = $e")
            e.printStackTrace()
            notifyFailure(url, listener, "文件下载失败")
        } finally {
            // Each close has its own try, so a failure closing the stream still lets the file be
            // closed.
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                raf?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun putCall(url: String, call: Call<ResponseBody>) {
        callMap[url] = call
    }

    /**
     * The listener call is posted to the main thread, and then the URL's entry is removed from
     * callMap.
     */
    private fun notifySuccess(url: String, listener: DownloadListener?, file: File) {
        ThreadUtils.mainHandler.post { listener?.onDownloadSuccess(url, file) }
        cancelDownloadCall(url)
    }

    private fun notifyFailure(url: String, listener: DownloadListener?, msg: String) {
        ThreadUtils.mainHandler.post { listener?.onDownloadFail(url, msg) }
        cancelDownloadCall(url)
    }

    /**
     * Exceptions are logged and swallowed so that the notify paths and download always continue
     * past this step.
     */
    private fun cancelDownloadCall(url: String) {
        try {
            if (callMap.containsKey(url)) {
                val call = callMap[url]
                call?.cancel()
                callMap.remove(url)
                LogUtil.debug("cancelDownloadCall() called with: url = $url, size = " + callMap.size)
            }
        } catch (e: Exception) {
            LogUtil.error("cancelDownloadCall() called with: e = $e")
        }
    }

    interface DownloadService {
        @Streaming
        @GET
        fun downloadFile(@Url url: String?): Call<ResponseBody>

        @Streaming
        @GET
        fun downloadFileWithRange(@Header("RANGE") range: String?, @Url url: String?): Call<ResponseBody>
    }

    /**
     * This listener is used by testDownload and moves the finished temp file to destFile on
     * success.
     */
    private class TestDownloadListener internal constructor(private val destFile: File) : DownloadListener {

        override fun onDownloadProgress(progress: Int,curLength:Long,totalLength:Long) {
            LogUtil.debug("onDownloadProgress() called with: progress = $progress")
        }

        override fun onDownloadStart(url: String) {}

        override fun onDownloadSuccess(url: String, file: File) {
            file.renameTo(destFile)
            LogUtil.info("onDownloadSuccess() called with: url = $url, file = " + destFile.absolutePath)
        }

        override fun onDownloadFail(url: String, msg: String) {
            LogUtil.error("onDownloadFail() called with: url = $url, msg = $msg")
        }
    }



    /**
     * Downloads a fixed sample URL into a "/temp" cache subdirectory through the same
     * .tmp-then-rename path.
     */
    fun testDownload() {
        val dir = StorageFileUtils.getCacheSubDir(ResUtils.getContext(), "/temp")
        val url = "http://files.example/productfile/sample.pdf"
        val file = File(dir, StorageFileUtils.getChildPath(url))
        download(url, File(file.absolutePath + ".tmp"), TestDownloadListener(file))
    }

    companion object {
        /**
         * The instance is created when the companion object initialises, and this getter only
         * returns it.
         */
        @Synchronized
        fun getInstance(): DownloadManager {
            return sharedInstance
        }

        private val sharedInstance = DownloadManager()
    }
}
