/*
 * Carries the dialog's one required navigation argument, the agreement type string, and converts
 * it to and from a Bundle or SavedStateHandle under the key agreementType. Both factory methods
 * throw IllegalArgumentException when the key is missing or holds null, so a built instance always
 * holds a non-null type. Output from toBundle read back through fromBundle gives an equal
 * instance.
 */
package com.tm.bsa.clients.presentation.view.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AgreementViewDialogArgs(
        val agreementType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("agreementType", this.agreementType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("agreementType", this.agreementType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgreementViewDialogArgs {
            // Sets the loader used to unparcel the bundle's contents before any value is read.
            bundle.setClassLoader(AgreementViewDialogArgs::class.java.classLoader)
            val __agreementType : String?
            if (bundle.containsKey("agreementType")) {
                __agreementType = bundle.getString("agreementType")
                // Bundle.getString also returns null for a non-String value, so a wrong type under
                // the key fails here too.
                if (__agreementType == null) {
                    throw IllegalArgumentException("Argument \"agreementType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agreementType\" is missing and does not have an android:defaultValue")
            }
            return AgreementViewDialogArgs(__agreementType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgreementViewDialogArgs {
            val __agreementType : String?
            if (savedStateHandle.contains("agreementType")) {
                __agreementType = savedStateHandle["agreementType"]
                if (__agreementType == null) {
                    throw IllegalArgumentException("Argument \"agreementType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"agreementType\" is missing and does not have an android:defaultValue")
            }
            return AgreementViewDialogArgs(__agreementType)
        }
    }
}
