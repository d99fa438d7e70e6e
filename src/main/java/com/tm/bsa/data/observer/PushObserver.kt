/*
 * Receives each broadcast push message as string key-value pairs.
 */
package com.tm.bsa.data.observer

interface PushObserver {
    fun onMessage(message: Map<String, String>)
}
