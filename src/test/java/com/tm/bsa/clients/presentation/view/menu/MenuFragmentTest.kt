/*
 * Robolectric tests walk the menu's screens for a registered user. They cover login history
 * paging, the my-info fields, changing the auth level, linking partner sites, deregistering the
 * device, the support mail and help topics, and what the screens do with no saved token. Most
 * tests reach their screen through fromMenu, whose wait hands over the pushes of the app's own
 * login. Server state is read back with StandIn.call, and app state is read through use cases
 * taken from Koin's global context. The private helpers read the visible rows of the site list and
 * map each title to its button's text.
 */
package com.tm.bsa.clients.presentation.view.menu

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.dialog.UserHand
import com.tm.bsa.clients.presentation.view.main.UserPhone
import com.tm.bsa.clients.presentation.view.menu.authHistory.AuthHistoryAdapter
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import com.tm.bsa.domain.usecase.shared.GetUserUseCase
import com.tm.bsa.domain.usecase.shared.HasBiometricAuthUseCase
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest : AppTest() {

    /**
     * Twelve requests are made and each is canceled at once, and the app's own login adds one more
     * entry, 13 in all. Pages of ten show 10 rows plus a loading row, then 13 plus one, then 13
     * once page three comes back empty.
     */
    @Test
    fun historyIsNewestFirstAndPagedAsItScrollsToItsEnd() {
        val activity = UserPhone.unlockedMain("je-history-user")
        repeat(12) {
            val request = StandIn.call("POST", "standin/login-request", mapOf("userKey" to "je-history-user", "clientKey" to "demo-shop"))
            StandIn.call("POST", "standin/requests/${request.getAsJsonObject("data").get("requestId").asString}/cancel")
        }
        StandIn.call("GET", "standin/pushes?deviceId=${StandIn.deviceId}") // the website's pushes, missed
        fromMenu(activity, R.id.layout_menu_auth, "authHistoryFragment")

        val list = UserHand.view<RecyclerView>(activity, R.id.recycler_view)
        StandIn.waitUntil { list.adapter!!.itemCount == 11 } // a page of 10 and the loading row
        // Newest first, row 0 is the app's own login made by fromMenu, shown as a success under
        // Guardian, and row 1 is the last canceled request.
        assertEquals(listOf("Guardian", activity.getString(R.string.auth_success)), row(list, 0, R.id.client_name, R.id.auth_result))
        assertEquals(listOf("Demo Shop", activity.getString(R.string.auth_cancel)), row(list, 1, R.id.client_name, R.id.auth_result))

        // Scrolling to the loading row at position 10 asks for page 2, which adds three rows and
        // keeps a loading row: 10 + 3 + 1 = 14.
        list.scrollToPosition(10)
        StandIn.waitUntil { list.adapter!!.itemCount == 14 }
        list.scrollToPosition(13)
        StandIn.waitUntil { list.adapter!!.itemCount == 13 } // page 3 is empty: the loading row goes
        assertNotEquals(AuthHistoryAdapter.VIEW_TYPE_LOADING, list.adapter!!.getItemViewType(12))
        // Scrolling away and back to the last row checks that no further page is loaded after an
        // empty one.
        list.scrollToPosition(0)
        StandIn.waitUntil { true }
        list.scrollToPosition(12)
        StandIn.waitUntil { true }
        assertEquals(13, list.adapter!!.itemCount) // at the end again, every row stays

        // back from another screen, the history starts again at page 1 and pages on from there
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navController.navigate(R.id.myInfoFragment)
        UserHand.waitFor(activity, "myInfoFragment")
        navController.popBackStack()
        UserHand.waitFor(activity, "authHistoryFragment")
        // The list is looked up again, since the popped-back screen builds a new view.
        val again = UserHand.view<RecyclerView>(activity, R.id.recycler_view)
        StandIn.waitUntil { again.adapter!!.itemCount == 11 }
        again.scrollToPosition(10)
        StandIn.waitUntil { again.adapter!!.itemCount == 14 }
    }

    @Test
    fun myInfoShowsIdNameAndRegistrationDate() {
        val activity = UserPhone.unlockedMain("je-info-user")
        fromMenu(activity, R.id.layout_menu_my_info, "myInfoFragment")

        assertEquals("je-info-user", UserHand.text(activity, R.id.id_data_text))
        assertEquals("Tester", UserHand.text(activity, R.id.name_data_text))
        // The user is registered at the start of the test, so the shown date is today's in
        // yyyy.MM.dd.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), UserHand.text(activity, R.id.date_data_text))
    }

    @Test
    fun authLevelChangeIsSavedAtTheServerAndOnThePhone() {
        val activity = UserPhone.unlockedMain("je-level-user")
        fromMenu(activity, R.id.layout_menu_my_info, "myInfoFragment")
        UserHand.tap(activity, R.id.btn_auth_level)

        UserHand.tap(activity, R.id.passcode)
        UserHand.tap(activity, R.id.btn_change)

        UserHand.waitFor(activity, "myInfoFragment")
        assertEquals(4, StandIn.call("GET", "api/v3/me?deviceId=${StandIn.deviceId}").getAsJsonObject("data").get("authType").asInt)
        assertEquals(4, GlobalContext.get().get<GetUserUseCase>()().authType)
    }

    @Test
    fun partnerSitesAreLinkedWithOrWithoutAccountUnlinkedAndSearched() {
        val activity = UserPhone.unlockedMain("je-sites-user")
        fromMenu(activity, R.id.layout_menu_my_info, "myInfoFragment")
        UserHand.tap(activity, R.id.btn_website_link)
        // link is the button text every site shows before linking, and linked is the text after.
        // All three partner sites start unlinked.
        val link = activity.getString(R.string.linked)
        val linked = activity.getString(R.string.connected)
        StandIn.waitUntil { buttons(activity) == mapOf("Demo Shop" to link, "Demo Bank" to link, "Daily News" to link) }

        // Demo Shop links with an account: its button opens the account screen, where the right id
        // and password link it.
        site(activity, "Demo Shop").performClick()
        UserHand.waitFor(activity, "siteAccountFragment")
        type(activity, R.id.edit_id, "shopper")
        type(activity, R.id.edit_password, "shop-pass-1")
        UserHand.tap(activity, R.id.btn_credential)
        StandIn.waitUntil { StandIn.screenOf(activity) == "siteLinkListFragment" && buttons(activity)["Demo Shop"] == linked }

        // Daily News links without an account: its button opens siteLinkDialog, and btn_linked
        // confirms the link.
        site(activity, "Daily News").performClick()
        UserHand.waitFor(activity, "siteLinkDialog")
        UserHand.tap(activity, R.id.btn_linked)
        StandIn.waitUntil { buttons(activity)["Daily News"] == linked }

        // Tapping a site that is already linked opens the same dialog, and btn_linked unlinks it.
        site(activity, "Demo Shop").performClick()
        UserHand.waitFor(activity, "siteLinkDialog")
        UserHand.tap(activity, R.id.btn_linked)
        StandIn.waitUntil { buttons(activity) == mapOf("Demo Shop" to link, "Demo Bank" to link, "Daily News" to linked) }

        // The search filters the list by the typed text, so "news" leaves only Daily News.
        UserHand.tap(activity, R.id.btn_search)
        type(activity, R.id.edit_search, "news")
        UserHand.tap(activity, R.id.btn_go_search)
        StandIn.waitUntil { buttons(activity) == mapOf("Daily News" to linked) }
    }

    @Test
    fun deregisteringForgetsTheDeviceOnlyWhenConfirmed() {
        val activity = UserPhone.unlockedMain("je-dereg-user")
        fromMenu(activity, R.id.layout_menu_my_info, "myInfoFragment")
        UserHand.tap(activity, R.id.btn_device)
        val token = GlobalContext.get().get<GetAuthTokenUseCase>()

        UserHand.tap(activity, R.id.btn_deregister)
        UserHand.waitFor(activity, "deregisterDialog")
        UserHand.tap(activity, R.id.btn_cancel)
        UserHand.waitFor(activity, "deregisterFragment")
        assertEquals(0, StandIn.call("GET", "api/v3/me?deviceId=${StandIn.deviceId}").get("rtCode").asInt)
        assertNotEquals("", token())

        UserHand.tap(activity, R.id.btn_deregister)
        UserHand.tap(activity, R.id.btn_go_search)
        UserHand.waitFor(activity, "unregisteredFragment")
        assertEquals(2002, StandIn.call("GET", "api/v3/me?deviceId=${StandIn.deviceId}").get("rtCode").asInt)
        assertEquals("", token())
        assertFalse(GlobalContext.get().get<HasBiometricAuthUseCase>()())
    }

    @Test
    fun supportMailGoesToTheSupportAddressAndEachHelpTopicOpensItsText() {
        val activity = UserPhone.unlockedMain("je-support-user")
        fromMenu(activity, R.id.layout_menu_customer, "customerFragment")

        UserHand.tap(activity, R.id.btn_email)
        // The started activity's intent carries the mail intent under EXTRA_INTENT, as a chooser
        // does.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.data.toString())
        assertArrayEquals(arrayOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        UserHand.tap(activity, R.id.btn_ask)
        UserHand.waitFor(activity, "helpFragment")
        // Each topic maps to its title and content strings. Each dialog is dismissed after its
        // check, because UserHand looks in a showing dialog first and would not find the next
        // topic's layout behind it.
        mapOf(R.id.layout_notification to (R.string.help_notification to R.string.notification_content),
            R.id.layout_smartphone to (R.string.help_smartphone to R.string.smartphone_content),
            R.id.layout_lost to (R.string.help_lost to R.string.lost_content),
            R.id.layout_icon to (R.string.help_icon to R.string.icon_content),
            R.id.layout_auth_level to (R.string.help_auth_level to R.string.auth_level_content),
            R.id.layout_mistake to (R.string.help_mistake to R.string.mistake_content)).forEach { (topic, texts) ->
            UserHand.tap(activity, topic)
            assertEquals(activity.getString(texts.first), UserHand.text(activity, R.id.title_text_dialog))
            assertEquals(activity.getString(texts.second), UserHand.text(activity, R.id.content_text_dialog))
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    /**
     * unlockedMain alone does not run the app's own login the way fromMenu does. So the history
     * opened directly stays empty, and the level change is refused with a toast, leaving authType
     * 3.
     */
    @Test
    fun withoutTokenHistoryIsEmptyAndTheLevelStaysUnchanged() {
        val activity = UserPhone.unlockedMain("je-notoken-user")
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        navController.navigate(R.id.authHistoryFragment)
        StandIn.waitUntil { true }
        val list = UserHand.view<RecyclerView>(activity, R.id.recycler_view)
        list.scrollToPosition(0)
        StandIn.waitUntil { true }
        assertEquals(0, list.adapter!!.itemCount)

        navController.navigate(R.id.authLevelFragment)
        StandIn.waitUntil { true }
        UserHand.tap(activity, R.id.passcode)
        UserHand.tap(activity, R.id.btn_change)
        assertEquals(activity.getString(R.string.message_not_auth_token), ShadowToast.getTextOfLatestToast())
        // The refused change leaves authLevelFragment, and the history screen beneath it shows
        // again.
        assertEquals("authHistoryFragment", StandIn.screenOf(activity))
        assertEquals(3, StandIn.call("GET", "api/v3/me?deviceId=${StandIn.deviceId}").getAsJsonObject("data").get("authType").asInt)
    }

    @Test
    fun wrongSiteAccountIsRefusedAndLinksNothing() {
        val activity = UserPhone.unlockedMain("je-badlink-user")
        fromMenu(activity, R.id.layout_menu_my_info, "myInfoFragment")
        UserHand.tap(activity, R.id.btn_website_link)
        StandIn.waitUntil { buttons(activity).size == 3 }

        site(activity, "Demo Shop").performClick()
        UserHand.waitFor(activity, "siteAccountFragment")
        type(activity, R.id.edit_id, "shopper")
        type(activity, R.id.edit_password, "wrong-pass")
        UserHand.tap(activity, R.id.btn_credential)

        // A wrong password raises the failure toast and keeps the account screen open. Going back
        // shows Demo Shop still unlinked.
        StandIn.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.message_linked_info_failed) }
        assertEquals("siteAccountFragment", StandIn.screenOf(activity))
        UserHand.tap(activity, R.id.back)
        StandIn.waitUntil { StandIn.screenOf(activity) == "siteLinkListFragment" && buttons(activity).size == 3 }
        assertEquals(activity.getString(R.string.linked), buttons(activity)["Demo Shop"])
    }

    /** Menu → entry → the app's own login → the entry's screen. */
    private fun fromMenu(activity: MainActivity, entry: Int, screen: String) {
        UserHand.tap(activity, R.id.img_menu)
        UserHand.tap(activity, entry)
        UserHand.waitFor(activity, screen)
    }

    private fun row(list: RecyclerView, position: Int, vararg ids: Int): List<String> {
        // Only rows that are bound have a view holder, so the row must be laid out, and the !!
        // fails the test otherwise.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        return ids.map { item.findViewById<TextView>(it).text.toString() }
    }

    /**
     * Only attached children are read, so buttons and site see just the rows laid out on screen.
     */
    private fun rows(activity: MainActivity): List<View> =
        UserHand.view<RecyclerView>(activity, R.id.recycler_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** Site name → its button's text, for the rows on screen. */
    private fun buttons(activity: MainActivity): Map<String, String> = rows(activity)
        .associate { it.findViewById<TextView>(R.id.text_title).text.toString() to it.findViewById<TextView>(R.id.btn_connect).text.toString() }

    /**
     * first throws if no visible row has that title.
     */
    private fun site(activity: MainActivity, name: String): View = rows(activity)
        .first { it.findViewById<TextView>(R.id.text_title).text == name }.findViewById(R.id.btn_connect)

    private fun type(activity: MainActivity, id: Int, text: String) {
        // setText sets the field directly, with no key events.
        UserHand.view<EditText>(activity, id).setText(text)
        StandIn.waitUntil { true }
    }
}
