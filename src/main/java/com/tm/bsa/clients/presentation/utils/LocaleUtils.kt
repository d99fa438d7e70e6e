package com.tm.bsa.clients.presentation.utils

import android.content.Context

/**
 * The language of the current configuration ("ko", "en", ...), compared with
 * Constants.LocaleTypes codes and sent as the agreement language.
 */
fun Context.getLocaleType(): String = resources.configuration.locales[0].language
