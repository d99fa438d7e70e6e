package com.tm.bsa.clients.presentation.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a default (active) network. The first value comes from the active
 * network when an observer becomes active; later values follow the default-network callback, and
 * only changes are posted.
 */
class NetworkConnection(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var lastConnected: Boolean? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update(true)
        }

        override fun onLost(network: Network) {
            update(false)
        }
    }

    override fun onActive() {
        super.onActive()
        update(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * The callback runs on a system thread, so values are posted. The system also reports the
     * current network right after registration; posting only changes keeps observers from
     * acting twice on one state.
     */
    @Synchronized
    private fun update(connected: Boolean) {
        if (lastConnected != connected) {
            lastConnected = connected
            postValue(connected)
        }
    }
}
