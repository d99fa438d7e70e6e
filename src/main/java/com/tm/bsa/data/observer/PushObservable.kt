/*
 * Contract for keeping push observers and broadcasting string-map messages to them.
 */
package com.tm.bsa.data.observer

interface PushObservable {
    fun registerObserver(observer: PushObserver)
    fun unregisterObserver(observer: PushObserver)
    fun notifyObservers(message: Map<String, String>)
}
