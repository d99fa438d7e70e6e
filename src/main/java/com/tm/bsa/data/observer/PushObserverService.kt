/*
 * A single process-wide instance keeps observers in registration order, and notifyObservers calls
 * each one in that order on the caller's thread. An observer registered twice is notified twice,
 * and unregistering removes only its first entry.
 */
package com.tm.bsa.data.observer

object PushObserverService : PushObservable {
    private val observerList = ArrayList<PushObserver>()

    override fun registerObserver(observer: PushObserver) {
        observerList.add(observer)
    }

    override fun unregisterObserver(observer: PushObserver) {
        observerList.remove(observer)
    }

    override fun notifyObservers(message: Map<String, String>) {
        for (observer in observerList) {
            observer.onMessage(message)
        }
    }

}
