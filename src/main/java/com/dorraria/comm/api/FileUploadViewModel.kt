/*
 * Uploads a file as a multipart part and reports the returned url through LiveData, emitting null
 * when the reply has no data or any exception is thrown.
 */
package com.dorraria.comm.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dorraria.comm.httpclient.HttpClient
import com.app.comm.util.LogUtil
import kotlinx.coroutines.Dispatchers
import retrofit2.await
import java.io.File

class FileUploadViewModel : ViewModel() {

    /**
     * Built on first use, then reused for every upload from this ViewModel.
     */
    private val uploadApi: LogUploadApi by lazy { HttpClient.instance.createService(LogUploadApi::class.java) }

    /**
     * 上传图片
     *
     * @param file 上传文件
     */
    fun uploadImg(file: File): LiveData<String?> {
        // The block runs on the IO dispatcher once the returned LiveData has an active observer.
        return liveData(Dispatchers.IO) {
            try {
                val service = uploadApi
                // Part naming is left to HttpClient.createFilePart; null is passed for the second
                // argument.
                val part = HttpClient.createFilePart(file, null)
                val check = service.uploadFile(part).await()
                val data = check.data
                emit(data?.url)
            } catch (e: Exception) {
                LogUtil.error("request() called $e")
                emit(null)
            }
        }
    }
}
