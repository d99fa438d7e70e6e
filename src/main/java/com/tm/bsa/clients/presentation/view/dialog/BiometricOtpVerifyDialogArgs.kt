/*
 * Holds the single required navigation argument biometricOtp and converts it to and from a Bundle
 * or a SavedStateHandle under the key "biometricOtp". Writing chooses between Parcelable and
 * Serializable storage by checking the argument's class. Reading fails with
 * IllegalArgumentException when the key is missing or its value is null. The key string must stay
 * identical in all four conversions, or an argument that was written cannot be read back.
 */
package com.tm.bsa.clients.presentation.view.dialog

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.tm.bsa.clients.presentation.argument.BiometricOtpArgument

import java.io.Serializable

data class BiometricOtpVerifyDialogArgs(
    val biometricOtp: BiometricOtpArgument
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check inspects the declared class, not the instance, so every call takes the same
        // branch; if a class were both Parcelable and Serializable, Parcelable would be chosen.
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
            result.putParcelable("biometricOtp", this.biometricOtp as Parcelable)
        } else {
            // A type that is neither Parcelable nor Serializable cannot be stored, so this throws
            // instead of writing anything.
            if (!Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
                throw UnsupportedOperationException(BiometricOtpArgument::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("biometricOtp", this.biometricOtp as Serializable)
        }

        return result
    }

    /**
     * Follows the same branch rules as toBundle, but stores the value in a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
            result.set("biometricOtp", this.biometricOtp as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
                throw UnsupportedOperationException(BiometricOtpArgument::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("biometricOtp", this.biometricOtp as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BiometricOtpVerifyDialogArgs {
            // The class loader is set so the bundle can rebuild the custom argument class while
            // unparcelling.
            bundle.setClassLoader(BiometricOtpVerifyDialogArgs::class.java.classLoader)
            val biometricOtp: BiometricOtpArgument?
            if (bundle.containsKey("biometricOtp")) {
                if (!Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java) && !Serializable::class.java.isAssignableFrom(
                        BiometricOtpArgument::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of some other type makes this cast throw ClassCastException,
                // while a stored null gets through the cast and is rejected just below.
                biometricOtp = bundle.get("biometricOtp") as BiometricOtpArgument?
                if (biometricOtp == null) {
                    throw IllegalArgumentException("Argument \"biometricOtp\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"biometricOtp\" is missing and does not have an android:defaultValue")
            }

            return BiometricOtpVerifyDialogArgs(biometricOtp)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BiometricOtpVerifyDialogArgs {
            val biometricOtp: BiometricOtpArgument?
            if (savedStateHandle.contains("biometricOtp")) {
                if (!Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java) && !Serializable::class.java.isAssignableFrom(
                        BiometricOtpArgument::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BiometricOtpArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike fromBundle, no class loader is set here; the value is read back as stored
                // and checked for null in the same way.
                biometricOtp = savedStateHandle.get<Any>("biometricOtp") as BiometricOtpArgument?
                if (biometricOtp == null) {
                    throw IllegalArgumentException("Argument \"biometricOtp\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"biometricOtp\" is missing and does not have an android:defaultValue")
            }

            return BiometricOtpVerifyDialogArgs(biometricOtp)
        }
    }
}
