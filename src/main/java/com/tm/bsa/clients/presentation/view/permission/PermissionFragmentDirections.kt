/*
 * Supplies the one argument-free navigation direction out of the permission screen, a plain action
 * id leading to the splash screen.
 */
package com.tm.bsa.clients.presentation.view.permission

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tm.bsa.clients.R

class PermissionFragmentDirections private constructor() {
    companion object {
        fun actionPermissionToSplash(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_permission_to_splash)
        }
    }
}
