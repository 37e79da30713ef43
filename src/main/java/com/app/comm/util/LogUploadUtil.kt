/*
 * Buffers timestamped log messages in memory, writes them as encoded lines to a log file in a
 * cache subdirectory, rotates that file by size and uploads log files to a server. appendLog fills
 * pendingLog; once it reaches FLUSH_LENGTH and the "usepriv" preference is on, it posts the
 * contents to the serial handler for writeLog. uploadLog checks the config flag and the network,
 * then posts uploadBufferedLogs on the same handler. That method flushes the buffer and uploads up
 * to two files one after the other. isUploadingLog is true while uploads run and stops appendLog
 * from flushing. The remaining public methods decode a log file to the debug log or open one in a
 * viewer.
 */
package com.app.comm.util

import android.content.Intent
import android.text.TextUtils
import com.dorraria.comm.api.LogUploadApi
import com.dorraria.comm.config.AppConfig
import com.dorraria.comm.encrypt.CipherHelper
import com.dorraria.comm.httpclient.HttpCallback
import com.dorraria.comm.httpclient.HttpClient
import com.dorraria.comm.httpclient.HttpResponse
import com.dorraria.comm.httpclient.SerialNothing
import com.dorraria.comm.permission.PermissionUtilEx
import com.dorraria.comm.util.net.NetworkUtil
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description: 日志上传工具。
 */
object LogUploadUtil {
    private const val TAG = "LogUploadUtil"
    /**
     * Set before the upload chain starts and cleared when it ends or throws; while true, appendLog
     * keeps buffering instead of flushing.
     */
    private var isUploadingLog = false
    /**
     * appendLog drops any message longer than this many characters.
     */
    const val MAX_MSG_LENGTH = 10240
    private var DATA_FORMATTER: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
    const val LINE = "\r\n"
    /**
     * Buffer size in characters at which appendLog hands pendingLog to writeLog.
     */
    const val FLUSH_LENGTH = 2048
    /**
     * Active file that writeLog appends to; the name sort in uploadBufferedLogs puts it after
     * LOG_LAST_NAME.
     */
    private const val LOG_NAME = "2.s"
    private const val LOG_LAST_NAME = "1.f"
    /**
     * 5 * 1024 * 1024 = 5242880 bytes, the rotation threshold.
     */
    private const val MAX_FILE_SIZE = 5 * 1024 * 1024

    /**
     * Filled by appendLog and drained by appendLog or uploadBufferedLogs, which copy it to a
     * string and clear it.
     */
    private val pendingLog = StringBuilder()

    private const val LINE_BLOCK = "********** **********"

    // 写入缓存内容后，依次上传日志目录下按名称排序的前两个文件
    private fun uploadBufferedLogs() {
        try {
            val content = pendingLog.toString()
            // Clearing before the write keeps the same text from being written again by a later
            // flush.
            pendingLog.clear()
            writeLog(content)
            val files = getLogDir().listFiles() ?: return
            if (files.isEmpty()) return
            // The string sort puts "1.f" before "2.s", so the rotated file goes first. With a
            // single file, getOrNull(1) is null and the second step reports false at once.
            files.sortBy { it.name }
            isUploadingLog = true
            // The success flags are ignored, so the second upload runs even if the first failed.
            // The flag is reset only when the second callback fires.
            performUploadLog(files.getOrNull(0)) {
                performUploadLog(files.getOrNull(1)) {
                    isUploadingLog = false
                    LogUtil.debug(TAG, "uploadLog() called finish")
                }
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "--Msg--uploadLog() called e: $e")
            isUploadingLog = false
        }
    }

    private fun writeLog(content: String) {
        if (TextUtils.isEmpty(content)) return
        try {
            val start = System.currentTimeMillis()
            val file = getLogFile()
            // Only a newly created file gets a header line with session and device details,
            // encoded like the other lines.
            val extra = if (!file.exists()) {
                file.createNewFile()
                val user = UserManager.instance.userInfo
                val sb = StringBuffer()
                sb.append("createTime=").append(DATA_FORMATTER.format(Date())).append(" ")
                sb.append("userPhone=").append(user.phoneNum).append(" ")
                sb.append("version=").append(AppUtil.getVersionName()).append(" ")
                sb.append("os=").append(AppUtil.getOsVersion()).append(" ")
                sb.append("model=").append(AppUtil.getDeviceModel()).append(" ")
                sb.append("deviceId=").append(DeviceIdHelper.getDeviceId()).append(" ")
                sb.append("channel=").append(ChannelUtil.getChannel()).append(" ")
                sb.append("networkType=").append(NetworkUtil.getNetworkType()).append(" ")
                sb.toString()
            } else {
                null
            }
            // Opens in append mode, so each flush adds lines after the earlier content.
            val fileWriter = FileWriter(file, true)
            val writer = BufferedWriter(fileWriter)
            if (extra != null) {
                writer.write(CipherHelper.encode(extra))
                writer.write(LINE)
            }

            // Each flushed chunk becomes one encoded line, and printDecodedLines decodes the file
            // line by line.
            val encode = CipherHelper.encode(content) ?: return

            writer.write(encode)
            writer.write(LINE)

            writer.close()
            fileWriter.close()

            //检测文件大小
            val length = file.length()
            // 15728640 is 15 * 1024 * 1024 bytes; a file this large is deleted instead of rotated.
            if (length >= 15728640L) {
                file.delete() // 超过 15MB 删除
                LogUtil.error(TAG, "writeLog() file delete")
            } else if (length >= MAX_FILE_SIZE) { // 超过 5 MB 重命名为 1.f
                // Any existing rotated file is deleted first, so only one older file is kept. The
                // next writeLog then creates a fresh active file with a new header.
                val toFile = File(getLogDir(), LOG_LAST_NAME)
                val del = { if (toFile.exists()) toFile.delete() }
                del.invoke()
                file.renameTo(toFile)
                LogUtil.warn(TAG, "writeLog() renameTo called")
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "--Msg--writeLog called e: $e")
        }
    }

    private fun performUploadLog(logFile: File?, callback: (success: Boolean) -> Unit) {
        // A missing or empty file reports false without a network call, which lets the upload
        // chain go on.
        if (logFile == null || !logFile.exists() || logFile.length() == 0L) {
            callback(false)
            return
        }

        LogUtil.debug(
            TAG,
            "performUploadLog() called with: length = ${logFile.length()}, logFile = ${logFile.absolutePath}"
        )
        val call =
            HttpClient.instance.createService(LogUploadApi::class.java)
                .upload(HttpClient.createFilePart(logFile, null))
        // The result arrives later through UploadCallback, which passes it to the chained
        // callback.
        call.enqueue(UploadCallback(logFile, callback))
    }

    /**
     * Deletes the uploaded file only on success. On an exception the file stays on disk and is
     * picked up by a later uploadLog.
     */
    class UploadCallback(
        private val logFile: File,
        private val callback: (success: Boolean) -> Unit
    ) : HttpCallback<HttpResponse<SerialNothing?>>() {
        override fun onSuccess(response: HttpResponse<SerialNothing?>) {
            val delete = logFile.delete()
            LogUtil.debug(TAG, "performUploadLog() success delete = $delete, log: ${logFile.absolutePath}")
            callback(true)
        }

        override fun onException(code: Int, msg: String) {
            LogUtil.error(TAG, "performUploadLog() onException code = $code, msg = $msg")
            callback(false)
        }
    }

    /**
     * Resolves the "l" folder under the cache subdirectory and creates it on every call where it
     * is missing.
     */
    private fun getLogDir(): File {
        val cacheSubDir = StorageFileUtils.getCacheSubDir(ResUtils.getContext(), "/file")
        val dir = File(cacheSubDir, "l")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun uploadLog() {
        if (!AppConfig.UPLOAD_LOG) return
        val checkNetWork = NetworkUtil.isNetworkAvailable(ResUtils.getContext())
        LogUtil.debug(TAG, "uploadLog() called checkNetWork: $checkNetWork")
        if (!checkNetWork) return
        // The serial handler runs this after any writeLog already posted by appendLog. If the
        // handler is null, nothing is uploaded.
        ThreadUtils.getSerialHandler()?.post {
            uploadBufferedLogs()
        }
    }

    /**
     * Reads every line of the active file and logs the decoded text of at most the first ten.
     */
    fun printDecodedLines() {
        try {
            val file = getLogFile()
            LogUtil.debug(TAG, "testDecode() called file length = ${file.length()}")
            val fileReader = FileReader(file)
            val reader = BufferedReader(fileReader)
            val list = ArrayList<String>()
            while (true) {
                val readLine = reader.readLine()
                if (readLine != null) {
                    list.add(readLine)
                } else break
            }
            fileReader.close()
            reader.close()

            LogUtil.debug(TAG, "testDecode() called line size = ${list.size}")

            for (i in 0 until 10) {
                val line = list.getOrNull(i) ?: break
                LogUtil.debug(
                    TAG,
                    "testDecode() called i = $i, msg = ${CipherHelper.decode(line)}"
                )
            }
        } catch (e: IOException) {
            LogUtil.error(TAG, "testDecode() called e = $e")
            e.printStackTrace()
        }
    }

    /**
     * Joins all lines with no separator, splits the result on LINE_BLOCK and logs the decoded text
     * of at most the first ten pieces.
     */
    fun printDecodedBlocks() {
        try {
            val file = getLogFile()
            val fileReader = FileReader(file)
            val reader = BufferedReader(fileReader)
            val sb = StringBuilder()
            while (true) {
                val readLine = reader.readLine()
                if (readLine != null) {
                    sb.append(readLine)
                } else break
            }
            fileReader.close()
            reader.close()

            val list = sb.toString().split(LINE_BLOCK)
            LogUtil.debug(TAG, "testDecode() called block size = ${list.size}")
            for (i in 0 until 10) {
                val line = list.getOrNull(i) ?: break
                LogUtil.debug(
                    TAG,
                    "testDecode() called i = $i, msg = ${CipherHelper.decode(line)}"
                )
            }
        } catch (e: IOException) {
            LogUtil.error(TAG, "testDecode() called e = $e")
            e.printStackTrace()
        }
    }

    fun openLogFile(file: File) {
        try {
            val uri = PermissionUtilEx.getUriForFile(file)
            LogUtil.debug(TAG, "open() called uri = $uri")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setDataAndType(uri, "text/plain")
            // The new-task flag allows startActivity to be called from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ResUtils.getContext().startActivity(intent)
        } catch (e: Exception) {
            LogUtil.error("open() called e = $e")
        }
    }

    fun appendLog(msg: String) {
        try {
            // Any message over 10240 characters is dropped; the warning shows only its first 1024
            // characters.
            if (msg.length > MAX_MSG_LENGTH) {
                LogUtil.warn(TAG,
                    "appendLog() msg too large," + " length = ${msg.length}, prefix = ${msg.subSequence(0, 1024)}")
                return
            }
            val sb: StringBuilder = pendingLog
            // Each entry is the formatted time, a space, the message and a newline.
            sb.append(DATA_FORMATTER.format(Date()) + " " + msg).append('\n')
            val length = sb.length

            // For example, ten 250-character entries give about 2560 characters with timestamps,
            // which passes 2048 and triggers a flush.
            if (length >= FLUSH_LENGTH) {
                // With the preference off, the buffer keeps growing here and is written only when
                // uploadBufferedLogs runs.
                if (!PreferenceUtil.getBoolean("setting", "usepriv", false)) return
                if (!isUploadingLog) {
                    // The buffer is copied and cleared on the caller's thread, and the file write
                    // then runs on the serial handler.
                    val content = sb.toString()
                    sb.clear()
                    ThreadUtils.getSerialHandler()?.post {
                        writeLog(content)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.error(TAG, "appendLog() called with: e = $e")
        }
    }

    /**
     * Returns the path of the active file; the file may not exist yet, since writeLog creates it.
     */
    fun getLogFile(): File {
        val logDir = getLogDir()
        return File(logDir, LOG_NAME)
    }
}
