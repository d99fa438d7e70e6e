/*
 * Builds navigation requests without arguments for the my-info screen. Each companion function
 * wraps one navigation action id in ActionOnlyNavDirections. The private constructor leaves the
 * companion as the only way in.
 */
package com.tm.bsa.clients.presentation.view.menu.myInfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class MyInfoFragmentDirections private constructor() {
    companion object {
        fun actionMyInfoToAuthLevel(): NavDirections =
            ActionOnlyNavDirections(R.id.action_my_info_to_auth_level)

        fun actionMyInfoToSiteLinkList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_my_info_to_site_link_list)

        fun actionMyInfoToDeregister(): NavDirections =
            ActionOnlyNavDirections(R.id.action_my_info_to_deregister)
    }
}
