package com.tm.bsa.domain.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Dates come from the server as "yyyy-MM-dd HH:mm:ss". A text that does not parse (an empty one
// when nothing was saved, for instance) is returned unchanged.
private const val FULL_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"

private fun formatFullDate(date: String, pattern: String): String {
    return try {
        val parsed = SimpleDateFormat(FULL_DATE_PATTERN, Locale.getDefault()).parse(date)
        SimpleDateFormat(pattern, Locale.getDefault()).format(parsed!!)
    } catch (e: Exception) {
        date
    }
}

// "2024-03-05 14:07:09" -> "2024.03.05"
fun fullDateToDate(date: String): String = formatFullDate(date, "yyyy.MM.dd")

// "2024-03-05 14:07:09" -> "2024.03.05 14:07:09"
fun fullDateToDateTime(date: String): String = formatFullDate(date, "yyyy.MM.dd HH:mm:ss")

/**
 * The second of the current minute, "00" to "59".
 */
fun getNowTimeSecond(): String = SimpleDateFormat("ss", Locale.getDefault()).format(Date())
