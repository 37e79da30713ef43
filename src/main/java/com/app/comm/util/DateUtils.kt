/*
 * Date and time helpers for parsing, relative and absolute display text, and calendar lookups,
 * kept in one object. The only shared mutable state is a server/local timestamp pair:
 * setServiceTime records it and curServiceTime adds the resulting offset to the current clock.
 * Most formatters first pass their input through checkDate so that 10-digit second timestamps
 * become milliseconds, then build a new SimpleDateFormat per call. formatWithPattern instead
 * reuses a per-thread cached formatter. Several formatters compare the value's year with the
 * current year to decide whether to print a year prefix.
 */
package com.app.comm.util

import android.text.TextUtils
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {
    val TAG = DateUtils::class.java.simpleName
    /**
     * Both fields start at load time, so the offset is near zero until setServiceTime is called.
     */
    private var serviceTime: Long = System.currentTimeMillis()
    private var localTime: Long = System.currentTimeMillis()
    // 获取当前服务器时间
    @JvmStatic
    val curServiceTime: Long
        get() {
            LogUtil.debug(
                TAG,
                ">>>Time=$serviceTime localTime=$localTime"
            )
            // Applies the server-minus-local offset to the live clock, e.g. server 1000 recorded
            // when local was 400 gives now + 600.
            return System.currentTimeMillis() + (serviceTime - localTime)
        }

    /**
     * Milliseconds of an ISO 8601 UTC time such as "2024-05-01T08:30:00Z" (an STS token's
     * expiration), or -1 when it doesn't parse.
     */
    fun parseExpiration(expiration: String?): Long {
        // Null or empty input returns -1 here, so the !! below only ever sees a non-empty string.
        if (TextUtils.isEmpty(expiration)) return -1
        // Expects a literal trailing Z with no fractional seconds; a value like "...:00.000Z"
        // fails to parse and yields -1.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(expiration!!)?.time ?: -1
        } catch (e: Exception) {
            LogUtil.error(TAG, "parseExpiration() called with: expiration = $expiration, e = $e")
            -1
        }
    }

    /**
     * Uses 31-day months and 372-day years, so formatTimeAgo's month and year counts are
     * approximate.
     */
    private val year = 1000L * 60 * 60 * 24 * 31 * 12
    private val month = 1000 * 60 * 60 * 24 * 31L
    private val day = 1000 * 60 * 60 * 24L
    private val hour = 60 * 60 * 1000L
    private val minute = 60 * 1000L

    /**
     * Pads single values only, e.g. 7 gives "07" and 12 gives "12".
     */
    private fun padTwoDigits(time: Long): String {
        return if (time < 10) {
            String.format("0%d", time);
        } else {
            time.toString()
        }
    }

    /**
     * Picks the largest unit that delta strictly exceeds, e.g. 90,000,000 ms (25 h) is above day
     * and gives "1天前". Exactly 60,000 ms and any future date (negative delta) fall through to
     * "刚刚".
     */
    fun formatTimeAgo(date: Date?): String? {
        date ?: return null
        val delta = Date().time - date!!.time
        if (delta > year) {
            val y = (delta / year).toString()
            return y + "年前"
        }
        if (delta > month) {
            val m = (delta / month).toString()
            return m + "个月前"
        }
        if (delta > day) {
            val m = (delta / day).toString()
            return m + "天前";
        }
        if (delta > hour) {
            val m = (delta / hour).toString()
            return m + "个小时前";
        }
        if (delta > minute) {
            val m = (delta / minute).toString()
            return m + "分钟前";
        }
        return "刚刚"
    }

    fun formatDuration(time: Long): String {
        var duration1 = time
        // Converts milliseconds to whole seconds. Minutes are not capped, so 3,725,000 ms gives
        // "62:05".
        duration1/=1000
        return String.format("%s:%s", padTwoDigits(duration1 / 60), padTwoDigits(duration1 % 60))
    }

    fun formatUtcTime(duration: Long): String {
        val dt = Date(duration)
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.format(dt)
        // Formatting in UTC lets a millisecond duration read as a clock time, e.g. 3,725,000 gives
        // "01:02:05". It wraps after 24 hours.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(dt)
    }

    // 格式化时分秒
    fun formatHms(second: Long): String {
        // Input is in seconds. The hour part is dropped when it is zero, so 3725 gives "01:02:05"
        // and 125 gives "02:05".
        val hours = DecimalFormat("00").format(second / 3600)
        val minutes = DecimalFormat("00").format(second % 3600 / 60)
        val seconds = DecimalFormat("00").format(second % 60)
        return if (TextUtils.equals("00",hours)) {
            "$minutes:$seconds"
        } else {
            "$hours:$minutes:$seconds"
        }
    }
    /*格式化是否是同一天*/
    fun isSameDay(time: Long): Boolean {
        // Compares local calendar-date strings. The input is not passed through checkDate, so it
        // must already be in milliseconds.
        val format = SimpleDateFormat("yyyyMMdd")
        val nowTime = format.format(System.currentTimeMillis())
        val timeMillis = format.format(time)
        return nowTime == timeMillis
    }
    /*格式化是否是过去*/
    fun isPast(timestamp: Long): Boolean {
        val millis = checkDate(timestamp)
        return System.currentTimeMillis() > millis
    }
    /*格式化日期时间显示文本*/
    fun formatDateTime(createTime: Long): String {
        // A year prefix appears only outside the current year. formatTime runs checkDate again,
        // which leaves an already 13-digit value unchanged.
        val millis = checkDate(createTime)
        val nowYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
        val showTime = Calendar.getInstance(Locale.CHINA)
        showTime.timeInMillis = millis
        val showYear = showTime.get(Calendar.YEAR)
        val timeStr = StringBuffer()
        if (nowYear == showYear) {
            timeStr.append(formatTime(millis, "M月d日HH:mm"))
        }else{
            timeStr.append(showYear)
            timeStr.append("年");
            timeStr.append(formatTime(millis, "M月d日HH:mm"));
        }
        return timeStr.toString()
    }
    /*格式化日期Smart显示文本*/
    fun formatDateSmart(createTime: Long): String {
        val millis = checkDate(createTime)
        val nowYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
        val showTime = Calendar.getInstance(Locale.CHINA)
        showTime.timeInMillis = millis
        val showYear = showTime.get(Calendar.YEAR)
        val timeStr = StringBuffer()
        if (nowYear == showYear) {
            timeStr.append(formatTime(millis, "M月d日"));
        } else {
            timeStr.append(showYear);
            timeStr.append("年");
            timeStr.append(formatTime(millis, "M月d日"));
        }
        return timeStr.toString()
    }

    /**
     * Index 0 is Sunday here, while getWeekDayName uses Calendar's 1-based DAY_OF_WEEK. Values
     * outside 0..6 return null.
     */
    fun getWeekDayLabel(w: Int): String? {
        return when (w) {
            0 -> "周日"
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> null
        }
    }

    fun formatRelativeDay(time: Long): String {
        val checkTime = checkDate(time)
        val cal = Calendar.getInstance(Locale.CHINA)
        val show = Calendar.getInstance(Locale.CHINA) //用于显示的与之对比的日期
        show.timeInMillis = checkTime
        val yearFiltered: Boolean = show.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
        val sdf = if (yearFiltered) {
            // Same-day requires both the same year and the same DAY_OF_YEAR. The "今天" pattern
            // holds no ASCII pattern letters, so it formats to that fixed text.
            if (show.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                SimpleDateFormat("今天", Locale.getDefault())
            } else {
                SimpleDateFormat("M月d日", Locale.getDefault())
            }
        } else {
            SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
        }
        return sdf.format(Date(checkTime))
    }

    fun formatWithPattern(pattern: String, date: Date?): String {
        // The formatter comes from the per-thread cache, so repeated calls with one pattern on one
        // thread reuse a single instance.
        val formatter = getSafeDateFormat(pattern)
        return formatter.format(date)
    }

    /*格式化时间显示文本*/
    fun formatFullDateTime(time: Long): String {
        val checkTime = checkDate(time)
        val today = Date(checkTime)
        val sdf = SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.getDefault())
        return sdf.format(today)
    }

    /*格式化时间显示文本，同一年内不显示年份*/
    fun formatShortDateTime(time: Long): String {
        val time = checkDate(time)
        val cal = Calendar.getInstance(Locale.CHINA)
        val show = Calendar.getInstance(Locale.CHINA)
        show.timeInMillis = time
        // The year is omitted only when the value falls in the current calendar year.
        val sdf = if (show.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            SimpleDateFormat("M-d HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-M-d HH:mm", Locale.getDefault())
        }
        return sdf.format(Date(time))
    }

    /*格式化时间显示文本*/
    fun formatTime(time: Long, format: String?): String {
        val millis = checkDate(time)
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so no Date is
        // built here.
        val df = SimpleDateFormat(format)
        return df.format(millis)
    }

    fun formatTimeRange(start: Long, end: Long): String {
        // Only start decides the year prefix, and end is printed as HH:mm, so a range crossing
        // days or years shows no end date.
        val nowYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
        //转化成毫秒（13位）
        val show: Calendar = Calendar.getInstance(Locale.CHINA) //用于显示的与之对比的日期
        show.timeInMillis = checkDate(start)
        val strS: String = formatTime(start, "M月d日 HH:mm")
        val strE: String = formatTime(end, "HH:mm")
        val timeStr = StringBuffer()
        if (nowYear == show.get(Calendar.YEAR)) {
            timeStr.append(strS)
            timeStr.append("-")
            timeStr.append(strE)
        }else{
            timeStr.append(show.get(Calendar.YEAR));
            timeStr.append("年");
            timeStr.append(strS);
            timeStr.append("-");
            timeStr.append(strE);
        }
        return timeStr.toString()
    }

    val preMonthInYear: Int
        get() {
            // Calendar.MONTH is 0-based, so the current index equals the previous month's 1-based
            // number. January (0) maps to 12.
            val value = Calendar.getInstance().get(Calendar.MONTH)
            return if (value == 0) 12 else value
        }

    /*获取上个月的第一天*/
    val lastMonth: String
        get() {
            val calendar = Calendar.getInstance()
            // Minutes and seconds are left as they are, which does not matter because only the
            // date is formatted.
            calendar.add(Calendar.MONTH, -1)
            calendar[Calendar.DATE] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(calendar.time)
        }

    /*获取下个月的第一天*/
    val nextMonth: Long
        get() {
            // Returns local-zone midnight on the first day of next month, in milliseconds.
            val cal = Calendar.getInstance()
            cal.add(Calendar.MONTH, 1)
            cal[Calendar.DATE] = 1
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0 //将毫秒置为0
            return cal.time.time
        }

    /**
     * 服务器时间的时间戳有可能是10位的,需要先转成13位的
     */
    fun checkDate(t: Long): Long {
        var result = t
        // Decides by digit count alone, e.g. 1,700,000,000 (10 digits) becomes 1,700,000,000,000.
        // Every other length is returned unchanged.
        if (result.toString().length == 10) {
            result *= 1000 //转化成毫秒（13位）
        }
        return result
    }

    //设置服务器时间
    fun setServiceTime(time: Long) {
        // Both values are captured together so curServiceTime can derive the offset between them.
        serviceTime = time
        localTime = System.currentTimeMillis()
        LogUtil.debug(
            TAG,
            ">>Time=$serviceTime localTime=$localTime"
        )
    }
    val monthInYear: Int
        get() {
            val cal = Calendar.getInstance()
            // 0-based: January is 0.
            return cal[Calendar.MONTH]
        }


    /** 当前日期是几号  */
    val currentDay: Int
        get() {
            val cal = Calendar.getInstance()
            return cal[Calendar.DAY_OF_MONTH]
        }

    /** 当前年份  */
    val currentYear: Int
        get() {
            val cal = Calendar.getInstance()
            return cal[Calendar.YEAR]
        }
    /*获取星期几*/
    fun getWeekDayName(time: Long): String {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = time
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday).
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> "wrong"
        }
    }

    // 每个线程缓存一个格式化器，格式不同时重新创建
    private fun getSafeDateFormat(pattern: String): DateFormat {
        var sdf =
            threadLocal.get()
        // The !is check also covers the first call on a thread, when get() returns null. Switching
        // patterns on one thread replaces the cached formatter.
        if (sdf !is SimpleDateFormat || sdf.toPattern() != pattern) {
            sdf = SimpleDateFormat(pattern, Locale.getDefault())
            threadLocal.set(sdf)
        }
        return sdf
    }

    private val threadLocal =
        ThreadLocal<DateFormat>()

    fun parseUtcTime(utcTime: String?): String? {
        try {
            // Parses a UTC "...Z" string and reformats it in the device's default zone. Null or
            // malformed input ends in the catch and returns null.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.timeZone = TimeZone.getTimeZone("UTC");
            val date = format.parse(utcTime);
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null;
    }
}
