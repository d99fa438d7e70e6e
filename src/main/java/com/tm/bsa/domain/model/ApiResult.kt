/*
 * Holds one mutable integer result code, rtCode, in a data class.
 */
package com.tm.bsa.domain.model

data class ApiResult(
    var rtCode: Int
)
