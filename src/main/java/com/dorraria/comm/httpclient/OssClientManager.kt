/*
 * Moves files between the app and one object storage bucket through the OSS SDK, and also acts as
 * that SDK's credential source. Each public transfer method builds a request, gets a fresh client
 * from createClient and runs the request asynchronously. When the SDK needs credentials it calls
 * getFederationToken, which fetches a temporary token from the app's own server. Download results
 * and progress are reposted to the main thread before reaching DownloadManager.DownloadListener.
 * Upload callbacks go straight to TransferListener on whatever thread the SDK uses.
 */
package com.dorraria.comm.httpclient

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.ResumableDownloadRequest
import com.alibaba.sdk.android.oss.model.ResumableDownloadResult
import com.app.comm.util.DateUtils
import com.app.comm.util.LogUtil
import com.app.comm.util.ResUtils
import com.app.comm.util.StorageFileUtils
import com.app.comm.util.StringUtils
import com.app.comm.util.ThreadUtils
import api.ResourceIds
import android.net.Uri
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection

/**
 * The private constructor means the only instance is the companion's instance. That object is also
 * the credential provider passed to every client that createClient builds.
 */
class OssClientManager private constructor():OSSFederationCredentialProvider() {

    @Throws(ClientException::class)
    override fun getFederationToken(): OSSFederationToken? {
        // The SDK calls this when it needs credentials, and the server round trip blocks the
        // calling thread. A reply whose code is not 0 yields null. Any failure, such as a null
        // body or a missing field that makes the JSON parsing throw, is rethrown wrapped in
        // ClientException, which is the type the SDK expects.
        return try {
            //从服务器同步获取oss token
            val resultJson = requestOssToken()

            LogUtil.debug("getOssToken() called resultJson received: ${resultJson != null}")
            val js = JSONObject(resultJson)
            var token :OSSFederationToken? = null
            if (js.getInt("code")==0){
                val data=js.getJSONObject("data")
                val accessKeyId=data.getString("accessKeyId")
                val accessKeySecret=data.getString("accessKeySecret")
                val securityToken=data.getString("securityToken")
                val expiration=data.getString("expiration")
                // The expiration is logged in parsed form only for diagnostics, while the token
                // itself receives the raw string.
                LogUtil.debug("getOssToken() called time: "+DateUtils.parseExpiration(expiration));
                token = OSSFederationToken(accessKeyId,accessKeySecret,securityToken,expiration)
            }
            return token
        }catch (e:Exception){
            LogUtil.error( "getFederationToken() called e ："+e);
            e.printStackTrace()
            throw ClientException(e)
        }

    }

    /**
     * Returns the raw reply body only for HTTP 200; any other status or an IOException gives null,
     * which then fails parsing in getFederationToken.
     */
    private fun requestOssToken():String?{
        val request = Request.Builder()
                .url(ResourceIds.url("oss/getStsToken"))
                .build()
        var resultJson:String? = null
        var response: Response? = null
        try {
            // execute() is synchronous, which fits here because the caller needs the token before
            // it can return.
            response = HttpClient.instance.okHttpClient.newCall(request).execute()
            if(response.code == HttpURLConnection.HTTP_OK){
                resultJson = response.body?.string()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }finally {
            // The finally block closes the body even when the status is not 200 and string() was
            // never called, so the connection is released.
            response?.body?.close()
        }
        LogUtil.debug("requestOssTokenSync() called result received = " + (resultJson != null))
        return resultJson
    }
    /**
     * 断点续传 下载
     */
    fun resumableDownload(url:String,file:File,isProgress:Boolean = false,listener:DownloadManager.DownloadListener? = null){
        LogUtil.warn("downloadPoint() called with: url = $url, file = ${file.absolutePath}, size = ${file.length()}")
        // Holds the last whole percent that was posted, so the progress callback can skip repeats;
        // it starts at 0, so 0% itself is never posted.
        val progress = Ref.IntRef()
        listener?.onDownloadStart(url)
        // 去掉 bucket 地址前缀，取对象名
        val objectName = Uri.parse(url).path.orEmpty().removePrefix("/")

        val request = ResumableDownloadRequest(bucketName, objectName, file.absolutePath)
        // With checkpoints on, the SDK records how far the download got, so repeating the same
        // request can continue from there instead of starting over.
        request.setEnableCheckPoint(true)

        // Checkpoint records are kept in the "/temp" cache subdirectory rather than next to the
        // target file.
        request.checkPointFilePath = StorageFileUtils.getCacheSubDir(ResUtils.getContext(), "/temp").absolutePath
        request.setProgressListener(OSSProgressCallback<ResumableDownloadRequest> { request, currentSize, totalSize ->
            onResumableProgress(isProgress,progress,listener,request,currentSize,totalSize)
        })

        createClient().asyncResumableDownload(request, object : OSSCompletedCallback<ResumableDownloadRequest, ResumableDownloadResult> {
            override fun onFailure(p0: ResumableDownloadRequest?, p1: ClientException?, p2: ServiceException?) {
                LogUtil.error("onFailure() called with: request = $p0, clientException = $p1, serviceException = $p2")
                p1?.printStackTrace()
                if (p2 != null) {
                    // 服务异常
                    LogUtil.info("ErrorCode", p2.errorCode)
                    LogUtil.info("RequestId", p2.requestId)
                    LogUtil.info("HostId", p2.hostId)
                    LogUtil.info("RawMessage", p2.rawMessage)
                }
                // Both outcomes are posted to the main handler, so the listener only ever runs on
                // the main thread. onDownloadStart is the exception, since it runs on the caller's
                // thread.
                ThreadUtils.mainHandler.post{
                    notifyResumableFailed(listener, url)
                }
            }

            override fun onSuccess(request: ResumableDownloadRequest?, result: ResumableDownloadResult?) {
                LogUtil.debug("downloadPoint onSuccess() called with: thread = " + Thread.currentThread().name)
                LogUtil.debug("downloadPoint onSuccess() called with: result = " + result?.metadata)
                LogUtil.debug("downloadPoint onSuccess() called with: url = $url, file = ${file.absolutePath}, size = ${file.length()}")
                ThreadUtils.mainHandler.post{
                     notifyResumableSuccess(listener, url ,file)
                }
            }
        })
    }

    companion object {
        /**
         * The getter is synchronized, but the instance itself is created eagerly when the
         * companion is initialized.
         */
        @get:Synchronized
        var instance = OssClientManager()

        /**
         * Resumable downloads, plain downloads and uploads all address this single bucket.
         */
        private const val bucketName = "jgxm-eng"

        //获取文件名称
        fun getFileName(path: String): String {
            // The current time is prefixed before hashing, so uploading the same path twice
            // produces two different keys.
            val currentTimeMillis = System.currentTimeMillis()
            // Drops everything up to and including the first "/"; a path with no slash is kept
            // whole, because indexOf returns -1 and -1 + 1 is 0. For example, "/sd/pic/a.jpg"
            // becomes "sd/pic/a.jpg", then "T_sd/pic/a.jpg" with T the millis, and the final key
            // is "bdf/" + md5 + ".jpg".
            val tempPath = path.substring(path.indexOf("/") + 1)
            val newPath = "${currentTimeMillis}_${tempPath}"
            LogUtil.debug("getFileName() called with: tempPath = $newPath")
            val fileName = StringUtils.md5(newPath)
            // Keeps the file name's extension from its last dot; a name with no dot gets none.
            val name = newPath.substringAfterLast('/')
            // Only the last dot counts, so "a.tar.gz" keeps ".gz".
            val substringAfter = if (name.contains('.')) name.substring(name.lastIndexOf('.')) else ""
            val result = "${"bdf"}/${fileName}${substringAfter}"
            LogUtil.debug("getFileName() called with: result = $result")
            return result
        }
        private fun onResumableProgress(isProgress:Boolean,progress:Ref.IntRef,listener: DownloadManager.DownloadListener?,request: ResumableDownloadRequest?,currentSize: Long,totalSize: Long){
            if(isProgress){
                // Integer percent. For example, 512 of 2048 bytes gives 51200 / 2048 = 25. A post
                // happens only when this value changes, which bounds main-thread posts to about
                // one hundred per download.
                var p = (currentSize * 100 / totalSize).toInt()
                if(progress.element != p){
                    progress.element = p
                    ThreadUtils.mainHandler.post({
                        notifyResumableProgress(listener,p,currentSize,totalSize)
                    })
                }
            }
        }

        private fun notifyResumableProgress(listener: DownloadManager.DownloadListener?,progress: Int,currentSize: Long,totalSize: Long){
            listener?.onDownloadProgress(progress, currentSize, totalSize)
        }

        private fun onGetObjectProgress(file: File,isProgress:Boolean,progress:Ref.IntRef,listener: DownloadManager.DownloadListener?,request: GetObjectRequest?,currentSize: Long,totalSize: Long){
            // Unlike the resumable variant, this logs on every callback even when isProgress is
            // false; only the posting is gated.
            var p = (currentSize * 100 / totalSize).toInt()
            LogUtil.debug("download() called with: progress = $p, file = ${file.absolutePath}, currentSize = $currentSize, totalSize = $totalSize")
            if(isProgress && progress.element != p){
                progress.element = p
                ThreadUtils.mainHandler.post({
                    notifyGetObjectProgress(listener,p,currentSize,totalSize)
                })
            }
        }

        private fun notifyGetObjectProgress(listener: DownloadManager.DownloadListener?,progress: Int,currentSize: Long,totalSize: Long){
            listener?.onDownloadProgress(progress, currentSize, totalSize)
        }

        private fun onUploadProgress(listener: TransferListener?,request: PutObjectRequest?,currentSize: Long,totalSize: Long){
            // A fraction rather than a percent. For example, 512 of 2048 bytes gives 0.25, and
            // every callback is forwarded without deduplication.
            val progress = currentSize * 1.0f / totalSize
            LogUtil.debug("upload() called with: request = $request, progress = $progress")
            listener?.onProgress(progress)
        }

        private fun notifySuccess(listener: DownloadManager.DownloadListener?,url:String,file: File){
            listener?.onDownloadSuccess(url, file)
        }

        private fun notifyIoFailed(listener: DownloadManager.DownloadListener?,url: String){
            listener?.onDownloadFail(url, "下载失败~")
        }

        /**
         * Shares its message with notifyIoFailed, so the listener cannot tell a stream failure
         * from a request failure; resumable failures use a second tilde.
         */
        private fun notifyFailed(listener: DownloadManager.DownloadListener?,url: String){
            listener?.onDownloadFail(url, "下载失败~")
        }

        private fun notifyResumableSuccess(listener: DownloadManager.DownloadListener?,url:String,file: File){
            listener?.onDownloadSuccess(url, file)
        }

        private fun notifyResumableFailed(listener: DownloadManager.DownloadListener?,url:String){
            listener?.onDownloadFail(url, "下载失败~~")
        }
    }

    /**
     * get 下载
     */
    fun downloadFile(url:String,file:File,isProgress:Boolean = false,listener:DownloadManager.DownloadListener? = null){
        LogUtil.debug("download() called with: url = $url, file = ${file.absolutePath}, size = ${file.length()}")
        // Same per-call percent tracker as in resumableDownload, so concurrent downloads do not
        // share progress state.
        val progress = Ref.IntRef()
        listener?.onDownloadStart(url)
        // 去掉 bucket 地址前缀，取对象名
        val objectName = Uri.parse(url).path.orEmpty().removePrefix("/")

        // 构造请求
        val get = GetObjectRequest(bucketName, objectName)

        get.setProgressListener(OSSProgressCallback { request, currentSize, totalSize ->
            onGetObjectProgress(file,isProgress,progress,listener,request,currentSize,totalSize)
        })

        // The body is copied to the file inside onSuccess, so the copy runs on the SDK's callback
        // thread and not on the caller's.
        createClient().asyncGetObject(get, object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult) {
                LogUtil.debug("download onSuccess() called with: thread = ${Thread.currentThread().name}")
                // 请求成功
                try {
                    // 获取数据
                    val inputStream = result.objectContent
                    val bytes = ByteArray(2048)
                    var len: Int
                    // Overwrites any existing file content. The streams are closed on every path,
                    // including an IOException mid-copy.
                    try {
                        val fileOutputStream = FileOutputStream(file)
                        try {
                            while (inputStream.read(bytes).also { len = it } != -1) {
                                fileOutputStream.write(bytes, 0, len)
                            }
                            fileOutputStream.flush()
                        } finally {
                            fileOutputStream.close()
                        }
                    } finally {
                        inputStream.close()
                    }
                    LogUtil.debug("download onSuccess() called with: url = $url, file = ${file.absolutePath}, size = ${file.length()}")
                    ThreadUtils.mainHandler.post({
                        notifySuccess(listener, url ,file)
                    })
                } catch (e: IOException) {
                    e.printStackTrace()
                    // Removes the partial file so a failed copy does not leave a truncated
                    // download behind.
                    file.delete()
                    ThreadUtils.mainHandler.post({
                        notifyIoFailed(listener, url)
                    })
                }

            }

            override fun onFailure(request: GetObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                LogUtil.error("onFailure() called with: thread = ${Thread.currentThread().name}")
                // 请求异常
                clientExcepion?.printStackTrace()
                if (serviceException != null) {
                    // 服务异常
                    LogUtil.info("ErrorCode", serviceException.errorCode)
                    LogUtil.info("RequestId", serviceException.requestId)
                    LogUtil.info("HostId", serviceException.hostId)
                    LogUtil.info("RawMessage", serviceException.rawMessage)
                }
                ThreadUtils.mainHandler.post{
                    notifyFailed(listener, url)
                }
            }
        })
    }

    /**
     * 文件上传
     */
    fun uploadFile(path:String,listener:TransferListener? = null){
        // An empty path returns silently and the listener gets no callback at all.
        if (TextUtils.isEmpty(path)){
            return
        }
        val objectKey = getFileName(path)

        // The SDK reads the local file at path and stores it under the generated key, not under
        // the original file name.
        val put = PutObjectRequest(bucketName, objectKey, path)

        put.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            onUploadProgress(listener,request,currentSize,totalSize)
        }

        //异步上传
        createClient().asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                LogUtil.debug("onSuccess() called with: request = $request, result = $result")
                // The returned URL is built from the bucket and key alone, not taken from the SDK
                // result.
                listener?.onSuccess("https://$bucketName.oss-cn-beijing.aliyuncs.com/$objectKey")
            }

            // The SDK passes null for whichever exception did not happen.
            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                // 请求异常
                LogUtil.error("onFailure() called with: " + "request = [" + request + "], clientException = [" + clientException + "], serviceException = [" + serviceException + "]")

                listener?.onFailure()
            }
        })

    }

    /**
     * Every call builds a new client, so the one-request concurrency limit applies per transfer
     * and not across the whole app. The request count covers ordinary calls only, and the manager
     * is passed as the credential provider.
     */
    fun createClient():OSSClient{
        //设置超时时间
        val conf = ClientConfiguration()
        // Both timeouts are in milliseconds: 15 * 1000 gives 15 seconds.
        conf.connectionTimeout = (15 * 1000).toInt() // 连接超时
        conf.socketTimeout = (15 * 1000).toInt() // socket超时
        conf.maxConcurrentRequest = 1 // 最大并发请求数
        // A failed request is retried up to twice, for at most three attempts in all.
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        return OSSClient(
                ResUtils.getContext(),
                config.ResourceIds.ossEndpoint("https://oss-cn-beijing.aliyuncs.com"),
                this,conf)
    }

    /**
     * Callbacks for uploadFile, which are not moved to the main thread.
     */
    interface TransferListener{
        fun onSuccess(url:String)
        fun onFailure()
        /**
         * Receives a fraction between 0 and 1, not a percent.
         */
        fun onProgress(progress: Float)
    }
}
