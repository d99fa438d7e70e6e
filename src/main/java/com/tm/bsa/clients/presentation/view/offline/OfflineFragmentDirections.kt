/*
 * Provides argument-free navigation directions out of the offline screen, each wrapping only a
 * navigation action id, leading to either the TOTP screen or the splash screen.
 */
package com.tm.bsa.clients.presentation.view.offline

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tm.bsa.clients.R

class OfflineFragmentDirections private constructor() {
    companion object {
        fun actionOfflineToTotp(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_offline_to_totp)
        }

        fun actionOfflineToSplash(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_offline_to_splash)
        }
    }
}
