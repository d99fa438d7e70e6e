/*
 * Passes one required RegisterArgument to the register-complete screen and reads it back. It
 * stores the value under the key "registerUser" in either a Bundle or a SavedStateHandle. The
 * writers choose the storage form at runtime from the interfaces RegisterArgument implements. The
 * readers reject a missing key or a null value. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, so both sides of each pair must use the same key.
 */
package com.tm.bsa.clients.presentation.view.register.complete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterCompleteFragmentArgs(
    val registerUser: RegisterArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If it implements neither, the call throws instead of writing a value that
        // could not be read back.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(
                RegisterArgument::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle();
        // This mirrors toBundle's order of checks, so both containers hold the value in the same
        // form for the same type.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
            result.set("registerUser", this.registerUser as Serializable)
        } else {
            throw UnsupportedOperationException(
                RegisterArgument::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterCompleteFragmentArgs {
            // The Bundle needs a class loader that can find RegisterArgument before it can
            // unmarshal that custom class from a parcel.
            bundle.classLoader = RegisterCompleteFragmentArgs::class.java.classLoader
            val __registerUser : RegisterArgument?
            if (bundle.containsKey("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    // The cast target is nullable, so a stored null gets past the cast and reaches
                    // the explicit null check below with a clear message.
                    __registerUser = bundle.get("registerUser") as RegisterArgument?
                } else {
                    throw UnsupportedOperationException(
                        RegisterArgument::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so fromBundle returns only when a non-null
                // registerUser was found.
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return RegisterCompleteFragmentArgs(__registerUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterCompleteFragmentArgs {
            val __registerUser : RegisterArgument?
            if (savedStateHandle.contains("registerUser")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
                    // Unlike fromBundle, no class loader is set here, and the value is read back
                    // in the form it was stored.
                    __registerUser = savedStateHandle.get<RegisterArgument?>("registerUser")
                } else {
                    throw UnsupportedOperationException(
                        RegisterArgument::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__registerUser == null) {
                    throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
            }
            return RegisterCompleteFragmentArgs(__registerUser)
        }
    }
}
