package com.tm.bsa.clients.presentation.utils

/**
 * Masks the local part of an email address after its first two characters:
 * "someone@mail.com" -> "so*****@mail.com". Text without '@' is masked the same way as a whole.
 */
fun convertEmailMasking(email: String): String {
    val at = email.indexOf('@')
    val local = if (at < 0) email else email.substring(0, at)
    val domain = if (at < 0) "" else email.substring(at)
    val shown = minOf(2, local.length)
    return local.substring(0, shown) + "*".repeat(local.length - shown) + domain
}

/**
 * Masks the middle of a phone number, keeping the first three and the last four digits:
 * "01012345678" -> "010****5678". Numbers of seven digits or fewer keep only the last four.
 */
fun convertPhoneNumberMasking(phone: String): String {
    val number = phone.trim()
    if (number.length <= 4) return number
    val head = if (number.length > 7) 3 else 0
    val tail = 4
    return number.substring(0, head) +
            "*".repeat(number.length - head - tail) +
            number.substring(number.length - tail)
}
