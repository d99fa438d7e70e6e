/*
 * Holds the RegisterArgument that the OTP verification screen needs under the key "registerUser",
 * and moves it into and out of a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * choose Parcelable over Serializable and throw UnsupportedOperationException when
 * RegisterArgument implements neither. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null. The key must stay the same
 * in the writers, the readers and the caller's directions, or the readers throw the
 * missing-argument error.
 */
package com.tm.bsa.clients.presentation.view.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * registerUser is non-null and has no default, so every route to this screen must supply it.
 */
data class VerifyOtpFragmentArgs(val registerUser: RegisterArgument)
    : NavArgs {
    /**
     * Each cast follows an isAssignableFrom check on the same interface, so it cannot throw
     * ClassCastException.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyOtpFragmentArgs {
            // Set so that unparcelling can find RegisterArgument's class, which the bundle's
            // default loader may not resolve.
            bundle.classLoader = VerifyOtpFragmentArgs::class.java.classLoader
            val __registerUser : RegisterArgument?
            if (bundle.containsKey("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    // A stored value of another class would throw ClassCastException here rather
                    // than the IllegalArgumentException below.
                    __registerUser = bundle.get("registerUser") as RegisterArgument?
                } else {
                    throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached only after the branch above assigned __registerUser, since its else
                // branch threw; a stored null ends here.
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return VerifyOtpFragmentArgs(__registerUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyOtpFragmentArgs {
            val __registerUser : RegisterArgument?
            if (savedStateHandle.contains("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
                        Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    // Read back as the stored object; a value written by toSavedStateHandle
                    // passes, and a stored null fails the check below.
                    __registerUser = savedStateHandle.get<RegisterArgument?>("registerUser")
                } else {
                    throw UnsupportedOperationException(RegisterArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return VerifyOtpFragmentArgs(__registerUser)
        }
    }
}
