package com.tm.bsa.clients.presentation.utils

import android.content.Context

/**
 * The language of the current configuration ("ko", "en", ...), compared with
 * Constants.LocaleTypes codes and sent as the agreement language.
 */
fun getLocalType(context: Context): String =
    context.resources.configuration.locales[0].language

@JvmName("getLocalTypeOf")
fun Context.getLocalType(): String = getLocalType(this)
