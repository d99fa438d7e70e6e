/*
 * Builds the navigation action from the QR scan screen to the auth request screen by packing an
 * AuthArgument into a Bundle under the "authArgument" key. Callers obtain it only through the
 * companion factory, and the Bundle is rebuilt on each read of arguments.
 */
package com.tm.bsa.clients.presentation.view.qrScan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.AuthArgument
import java.io.Serializable

class QrScanFragmentDirections private constructor() {
    private data class ActionQrScanToRequestAuth(val authArgument: AuthArgument) : NavDirections {
        override val actionId: Int = R.id.action_qr_scan_to_request_auth

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both goes through putParcelable;
            // a type implementing neither throws only when arguments is read, not when the action
            // is created.
            if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                result.putParcelable("authArgument", this.authArgument as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                result.putSerializable("authArgument", this.authArgument as Serializable)
            } else {
                throw UnsupportedOperationException(AuthArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Returning NavDirections keeps the private data class hidden from callers.
         */
        fun actionQrScanToRequestAuth(authArgument: AuthArgument): NavDirections = ActionQrScanToRequestAuth(authArgument)
    }
}
