/*
 * Carries the single required AuthArgument into the biometric request screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "authArgument". The writers store it as
 * Parcelable if AuthArgument implements Parcelable, else as Serializable, and throw
 * UnsupportedOperationException if it implements neither. The readers check the key first, then
 * the type, then reject a null value. Writers and readers must keep the same key for a round trip
 * to succeed.
 */
package com.tm.bsa.clients.presentation.view.auth.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.AuthArgument
import java.io.Serializable

/**
 * authArgument is non-null, so both factories throw IllegalArgumentException rather than build an
 * instance without it.
 */
data class RequestBiometricAuthFragmentArgs(
    val authArgument: AuthArgument
) : NavArgs {
    /**
     * The cast is reached only after isAssignableFrom has confirmed that AuthArgument implements
     * the target interface, so it does not fail at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.set("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
            result.set("authArgument", this.authArgument as Serializable)
        } else {
            throw UnsupportedOperationException(AuthArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestBiometricAuthFragmentArgs {
            // Without the app's class loader, the bundle could not resolve AuthArgument's class
            // while unparcelling it.
            bundle.setClassLoader(RequestBiometricAuthFragmentArgs::class.java.classLoader)
            val __authArgument : AuthArgument
            // A missing key fails here with the "missing" message before any type check is made.
            if (bundle.containsKey("authArgument")) {
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    // A key that is present but holds null fails with the "non-null" message
                    // instead.
                    @Suppress("UNCHECKED_CAST")
                    __authArgument = bundle.get("authArgument") as AuthArgument?
                            ?: throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
            }
            return RequestBiometricAuthFragmentArgs(__authArgument)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestBiometricAuthFragmentArgs {
            // No class loader is set here, because the handle's values are read as objects through
            // get and not unparcelled by this method.
            val __authArgument : AuthArgument?
            if (savedStateHandle.contains("authArgument")) {
                if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
                    __authArgument = savedStateHandle.get<AuthArgument?>("authArgument")
                    if (__authArgument == null) {
                        throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AuthArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
            }
            // By this point __authArgument is non-null, since every other path threw.
            return RequestBiometricAuthFragmentArgs(__authArgument)
        }
    }
}
