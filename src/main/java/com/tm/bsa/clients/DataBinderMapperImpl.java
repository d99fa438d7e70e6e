/*
 * Turns layout resource ids and view tags into data-binding objects for 41 layouts. getDataBinder
 * first maps a resource id to a local number from 1 to 41 through a sparse table, checks the root
 * view's tag, and then builds the matching binding class. getLayoutId goes the other way, from a
 * tag string back to the resource id. convertBrIdToString gives the name for a small variable-id
 * number, and collectDependencies adds one more mapper from the data-binding base adapters
 * library. Both lookup directions come from static tables that are filled once and never changed
 * afterwards, so the same tag strings must appear in both.
 */
package com.tm.bsa.clients;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tm.bsa.clients.databinding.DeregisterDialogBindingImpl;
import com.tm.bsa.clients.databinding.DialogBiometricChangeDetectBindingImpl;
import com.tm.bsa.clients.databinding.DialogBiometricOtpVerifyBindingImpl;
import com.tm.bsa.clients.databinding.DialogCountryCodeBindingImpl;
import com.tm.bsa.clients.databinding.DialogCountryCodeItemBindingImpl;
import com.tm.bsa.clients.databinding.DialogSiteLinkBindingImpl;
import com.tm.bsa.clients.databinding.DialogSplashBindingImpl;
import com.tm.bsa.clients.databinding.DialogWebviewBindingImpl;
import com.tm.bsa.clients.databinding.FragmentAuthBiometricBindingImpl;
import com.tm.bsa.clients.databinding.FragmentAuthHistoryBindingImpl;
import com.tm.bsa.clients.databinding.FragmentAuthHistoryItemBindingImpl;
import com.tm.bsa.clients.databinding.FragmentAuthLevelBindingImpl;
import com.tm.bsa.clients.databinding.FragmentAuthRequestBindingImpl;
import com.tm.bsa.clients.databinding.FragmentAuthResultBindingImpl;
import com.tm.bsa.clients.databinding.FragmentCustomerBindingImpl;
import com.tm.bsa.clients.databinding.FragmentDeregisterDeviceBindingImpl;
import com.tm.bsa.clients.databinding.FragmentHelpBindingImpl;
import com.tm.bsa.clients.databinding.FragmentMenuBindingImpl;
import com.tm.bsa.clients.databinding.FragmentMyInfoBindingImpl;
import com.tm.bsa.clients.databinding.FragmentOfflineBindingImpl;
import com.tm.bsa.clients.databinding.FragmentPermissionBindingImpl;
import com.tm.bsa.clients.databinding.FragmentQrScanBindingImpl;
import com.tm.bsa.clients.databinding.FragmentReRegisterBiometricBindingImpl;
import com.tm.bsa.clients.databinding.FragmentReRegisterBiometricResultBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisterBiometricChoiceBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisterBiometricScanBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisterCompleteBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisterDeviceBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisterOtherBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisterUserBindingImpl;
import com.tm.bsa.clients.databinding.FragmentRegisteredMainBindingImpl;
import com.tm.bsa.clients.databinding.FragmentSiteAccountBindingImpl;
import com.tm.bsa.clients.databinding.FragmentSiteListBindingImpl;
import com.tm.bsa.clients.databinding.FragmentSiteListItemBindingImpl;
import com.tm.bsa.clients.databinding.FragmentSplashBindingImpl;
import com.tm.bsa.clients.databinding.FragmentTotpBindingImpl;
import com.tm.bsa.clients.databinding.FragmentUnregisteredBindingImpl;
import com.tm.bsa.clients.databinding.FragmentVerifyOtpBindingImpl;
import com.tm.bsa.clients.databinding.FragmentViewOtpCodeBindingImpl;
import com.tm.bsa.clients.databinding.HelpDialogBindingImpl;
import com.tm.bsa.clients.databinding.ItemLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: each method reads only static tables, so any instance gives the same
 * answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 41 with no gaps and no repeats. Zero is left unused on
   * purpose, because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that
   * 0 as "layout not handled here". Numbering a layout 0 would make it unreachable.
   */
  private static final int LAYOUT_DEREGISTERDIALOG = 1;

  /**
   * Each constant has one matching put in the static block and one case in the switch of the
   * single-view getDataBinder. A layout added in one place but not the others is either never
   * found or finds no case and falls through to null.
   */
  private static final int LAYOUT_DIALOGBIOMETRICCHANGEDETECT = 2;

  private static final int LAYOUT_DIALOGBIOMETRICOTPVERIFY = 3;

  private static final int LAYOUT_DIALOGCOUNTRYCODE = 4;

  private static final int LAYOUT_DIALOGCOUNTRYCODEITEM = 5;

  private static final int LAYOUT_DIALOGSITELINK = 6;

  private static final int LAYOUT_DIALOGSPLASH = 7;

  private static final int LAYOUT_DIALOGWEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTAUTHBIOMETRIC = 9;

  private static final int LAYOUT_FRAGMENTAUTHHISTORY = 10;

  private static final int LAYOUT_FRAGMENTAUTHHISTORYITEM = 11;

  private static final int LAYOUT_FRAGMENTAUTHLEVEL = 12;

  private static final int LAYOUT_FRAGMENTAUTHREQUEST = 13;

  private static final int LAYOUT_FRAGMENTAUTHRESULT = 14;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 15;

  private static final int LAYOUT_FRAGMENTDEREGISTERDEVICE = 16;

  private static final int LAYOUT_FRAGMENTHELP = 17;

  private static final int LAYOUT_FRAGMENTMENU = 18;

  private static final int LAYOUT_FRAGMENTMYINFO = 19;

  private static final int LAYOUT_FRAGMENTOFFLINE = 20;

  private static final int LAYOUT_FRAGMENTPERMISSION = 21;

  /**
   * Local number 22, for fragment_qr_scan. It is only a key inside this class and is unrelated to
   * the value of R.layout.fragment_qr_scan.
   */
  private static final int LAYOUT_FRAGMENTQRSCAN = 22;

  private static final int LAYOUT_FRAGMENTREREGISTERBIOMETRIC = 23;

  private static final int LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT = 24;

  private static final int LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE = 25;

  private static final int LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN = 26;

  private static final int LAYOUT_FRAGMENTREGISTERCOMPLETE = 27;

  private static final int LAYOUT_FRAGMENTREGISTERDEVICE = 28;

  private static final int LAYOUT_FRAGMENTREGISTEROTHER = 29;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 30;

  private static final int LAYOUT_FRAGMENTREGISTEREDMAIN = 31;

  private static final int LAYOUT_FRAGMENTSITEACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTSITELIST = 33;

  private static final int LAYOUT_FRAGMENTSITELISTITEM = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTTOTP = 36;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 37;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 38;

  private static final int LAYOUT_FRAGMENTVIEWOTPCODE = 39;

  private static final int LAYOUT_HELPDIALOG = 40;

  /**
   * The highest local number, 41, equals the initial capacity given to both lookup tables below,
   * so neither table has to grow while it is filled.
   */
  private static final int LAYOUT_ITEMLOADING = 41;

  /**
   * Maps an Android layout resource id to its local number from 1 to 41. A SparseIntArray avoids
   * boxing the int keys and values. It is static and final and is filled only in the static
   * initializer, so later reads never see it change.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // The class initializer fills the table before any method of this class can run, so
    // getDataBinder never sees a partly filled table. For example, the id of deregister_dialog
    // maps to 1, and the same id used in getDataBinder then selects the LAYOUT_DEREGISTERDIALOG
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.deregister_dialog, LAYOUT_DEREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_biometric_change_detect, LAYOUT_DIALOGBIOMETRICCHANGEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_biometric_otp_verify, LAYOUT_DIALOGBIOMETRICOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_country_code_item, LAYOUT_DIALOGCOUNTRYCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_site_link, LAYOUT_DIALOGSITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.dialog_webview, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_auth_biometric, LAYOUT_FRAGMENTAUTHBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_auth_history, LAYOUT_FRAGMENTAUTHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_auth_history_item, LAYOUT_FRAGMENTAUTHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_auth_level, LAYOUT_FRAGMENTAUTHLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_auth_request, LAYOUT_FRAGMENTAUTHREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_auth_result, LAYOUT_FRAGMENTAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_deregister_device, LAYOUT_FRAGMENTDEREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_offline, LAYOUT_FRAGMENTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_qr_scan, LAYOUT_FRAGMENTQRSCAN);
    // fragment_re_register_biometric and fragment_re_register_biometric_result are separate
    // resources with separate keys. One name being the start of the other has no effect, because
    // keys are whole int ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_re_register_biometric, LAYOUT_FRAGMENTREREGISTERBIOMETRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_re_register_biometric_result, LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_register_biometric_choice, LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_register_biometric_scan, LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_register_complete, LAYOUT_FRAGMENTREGISTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_register_device, LAYOUT_FRAGMENTREGISTERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_register_other, LAYOUT_FRAGMENTREGISTEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_registered_main, LAYOUT_FRAGMENTREGISTEREDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_site_account, LAYOUT_FRAGMENTSITEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_site_list, LAYOUT_FRAGMENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_site_list_item, LAYOUT_FRAGMENTSITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_totp, LAYOUT_FRAGMENTTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.fragment_view_otp_code, LAYOUT_FRAGMENTVIEWOTPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.help_dialog, LAYOUT_HELPDIALOG);
    // The last put gives item_loading the number 41. After this block the table holds 41 entries,
    // one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tm.bsa.clients.R.layout.item_loading, LAYOUT_ITEMLOADING);
  }

  /**
   * Builds the binding for one inflated root view. It looks up the local number, requires a tag,
   * checks that the tag is exactly the expected layout string, and then calls that layout's
   * binding constructor with the component and the view. For an id that is not in the table, it
   * returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not put in the table, get returns the default 0. Such an id fails the test
    // below and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are registered, so this test is the whole membership check for
    // ids this mapper handles.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views from unrelated
      // layouts may have no tag without causing an error.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag cannot be matched to a variant, so the method
      // fails at once with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 41 has a case here, so a positive local number always reaches a
      // case. Each case either returns a new binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_DEREGISTERDIALOG: {
          // The tag is compared with equals on the literal string, so it must match exactly. A tag
          // that is not a String, such as an Integer, never matches and leads to the exception
          // below.
          if ("layout/deregister_dialog_0".equals(tag)) {
            return new DeregisterDialogBindingImpl(component, view);
          }
          // The message contains the tag as received, so a tag that differs only by suffix or
          // layout name shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for deregister_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIOMETRICCHANGEDETECT: {
          if ("layout/dialog_biometric_change_detect_0".equals(tag)) {
            return new DialogBiometricChangeDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_biometric_change_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIOMETRICOTPVERIFY: {
          if ("layout/dialog_biometric_otp_verify_0".equals(tag)) {
            return new DialogBiometricOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_biometric_otp_verify is invalid. Received: " + tag);
        }
        // dialog_country_code and dialog_country_code_item have different local numbers, 4 and 5,
        // and different expected tags. A view tagged for the item layout but passed with the
        // dialog id therefore throws instead of binding.
        case  LAYOUT_DIALOGCOUNTRYCODE: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new DialogCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        // A new DialogCountryCodeItemBindingImpl is built on every call that matches. This method
        // keeps no cache, so two calls with the same view give two different binding objects.
        case  LAYOUT_DIALOGCOUNTRYCODEITEM: {
          if ("layout/dialog_country_code_item_0".equals(tag)) {
            return new DialogCountryCodeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSITELINK: {
          if ("layout/dialog_site_link_0".equals(tag)) {
            return new DialogSiteLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_site_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_webview_0".equals(tag)) {
            return new DialogWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHBIOMETRIC: {
          if ("layout/fragment_auth_biometric_0".equals(tag)) {
            return new FragmentAuthBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_biometric is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHHISTORY: {
          if ("layout/fragment_auth_history_0".equals(tag)) {
            return new FragmentAuthHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_history is invalid. Received: " + tag);
        }
        // fragment_auth_history_item has local number 11. It is the item layout next to
        // fragment_auth_history, number 10, and each has its own case.
        case  LAYOUT_FRAGMENTAUTHHISTORYITEM: {
          if ("layout/fragment_auth_history_item_0".equals(tag)) {
            return new FragmentAuthHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHLEVEL: {
          if ("layout/fragment_auth_level_0".equals(tag)) {
            return new FragmentAuthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHREQUEST: {
          if ("layout/fragment_auth_request_0".equals(tag)) {
            return new FragmentAuthRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHRESULT: {
          if ("layout/fragment_auth_result_0".equals(tag)) {
            return new FragmentAuthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEREGISTERDEVICE: {
          if ("layout/fragment_deregister_device_0".equals(tag)) {
            return new FragmentDeregisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deregister_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Worked path: the id of fragment_menu maps to 18, which selects this case. A root tag of
        // "layout/fragment_menu_0" gives a FragmentMenuBindingImpl. A tag such as
        // "layout/fragment_help_0" throws here, even though it is a valid tag for case 17.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFLINE: {
          if ("layout/fragment_offline_0".equals(tag)) {
            return new FragmentOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCAN: {
          if ("layout/fragment_qr_scan_0".equals(tag)) {
            return new FragmentQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREREGISTERBIOMETRIC: {
          if ("layout/fragment_re_register_biometric_0".equals(tag)) {
            return new FragmentReRegisterBiometricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_register_biometric is invalid. Received: " + tag);
        }
        // The longest expected tag string belongs to fragment_re_register_biometric_result. It
        // must match character for character, just like the shorter tags.
        case  LAYOUT_FRAGMENTREREGISTERBIOMETRICRESULT: {
          if ("layout/fragment_re_register_biometric_result_0".equals(tag)) {
            return new FragmentReRegisterBiometricResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_register_biometric_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIOMETRICCHOICE: {
          if ("layout/fragment_register_biometric_choice_0".equals(tag)) {
            return new FragmentRegisterBiometricChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_biometric_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIOMETRICSCAN: {
          if ("layout/fragment_register_biometric_scan_0".equals(tag)) {
            return new FragmentRegisterBiometricScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_biometric_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCOMPLETE: {
          if ("layout/fragment_register_complete_0".equals(tag)) {
            return new FragmentRegisterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERDEVICE: {
          if ("layout/fragment_register_device_0".equals(tag)) {
            return new FragmentRegisterDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEROTHER: {
          if ("layout/fragment_register_other_0".equals(tag)) {
            return new FragmentRegisterOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERUSER: {
          if ("layout/fragment_register_user_0".equals(tag)) {
            return new FragmentRegisterUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREDMAIN: {
          if ("layout/fragment_registered_main_0".equals(tag)) {
            return new FragmentRegisteredMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registered_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEACCOUNT: {
          if ("layout/fragment_site_account_0".equals(tag)) {
            return new FragmentSiteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELIST: {
          if ("layout/fragment_site_list_0".equals(tag)) {
            return new FragmentSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list is invalid. Received: " + tag);
        }
        // fragment_site_list_item, number 34, is checked separately from fragment_site_list,
        // number 33, so a list layout's tag never satisfies the item case.
        case  LAYOUT_FRAGMENTSITELISTITEM: {
          if ("layout/fragment_site_list_item_0".equals(tag)) {
            return new FragmentSiteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTP: {
          if ("layout/fragment_totp_0".equals(tag)) {
            return new FragmentTotpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_totp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTERED: {
          if ("layout/fragment_unregistered_0".equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWOTPCODE: {
          if ("layout/fragment_view_otp_code_0".equals(tag)) {
            return new FragmentViewOtpCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_otp_code is invalid. Received: " + tag);
        }
        // help_dialog and deregister_dialog use a name-then-dialog order, unlike the dialog_
        // prefixed layouts. Their expected tags follow the layout name exactly as written.
        case  LAYOUT_HELPDIALOG: {
          if ("layout/help_dialog_0".equals(tag)) {
            return new HelpDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_dialog is invalid. Received: " + tag);
        }
        // The final case, number 41, matches the last entry in both lookup tables.
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table. Every handled id either returns
    // a binding or throws inside the switch.
    return null;
  }

  /**
   * The variant for layouts inflated as several root views. It checks the input and the tag in the
   * same way as the single-view method, but then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as the single-view method: a missing id gives 0 and skips the tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read
      // here.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag throws here, even though the switch below
      // would otherwise produce null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so any tagged first view of a registered layout falls through
      // to the null at the end.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the layout resource id. It returns 0 for a null
   * tag or for a string that is not registered. Because 0 is also the missing-key value in the
   * forward table, passing that result to getDataBinder produces null.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, but a null tag is turned into 0 here before the map is touched.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys triggers that nested class's static initialization the
    // first time, so the string map is built only when getLayoutId is first called, not when this
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is unboxed only after the null check, so an unknown tag cannot throw a
    // NullPointerException. For example, "layout/fragment_totp_0" gives R.layout.fragment_totp,
    // while "layout/fragment_totp" without the suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id. SparseArray.get returns null for a key that was
   * never put, so ids outside 0 to 3 give null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, reaching the nested class here runs its static block the first time,
    // filling the four names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one other mapper that this mapper depends on. A new list and a new mapper instance
   * are created on every call, so callers may change the returned list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids as a SparseArray keyed by small ints. It is kept in a
   * nested class so that it is built only when convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 equals the number of entries put in the static block, ids 0 to 3 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Worked values: convertBrIdToString(0) returns "_all", 1 returns "item", 2 returns
      // "unregisteredViewModel", 3 returns "viewModel", and 4 returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "unregisteredViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag string one of its
   * cases expects, and each value is the resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
   * Because of this, getLayoutId followed by getDataBinder on a view with the same tag always
   * reaches the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 41 matches the number of layouts. A HashMap with String keys is used because
     * tags are strings, unlike the int-keyed sparse tables.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Round trip: "layout/deregister_dialog_0" maps to R.layout.deregister_dialog, which the
      // forward table maps to 1, and case 1 accepts exactly the tag string used as this key.
      sKeys.put("layout/deregister_dialog_0", com.tm.bsa.clients.R.layout.deregister_dialog);
      sKeys.put("layout/dialog_biometric_change_detect_0", com.tm.bsa.clients.R.layout.dialog_biometric_change_detect);
      sKeys.put("layout/dialog_biometric_otp_verify_0", com.tm.bsa.clients.R.layout.dialog_biometric_otp_verify);
      sKeys.put("layout/dialog_country_code_0", com.tm.bsa.clients.R.layout.dialog_country_code);
      sKeys.put("layout/dialog_country_code_item_0", com.tm.bsa.clients.R.layout.dialog_country_code_item);
      sKeys.put("layout/dialog_site_link_0", com.tm.bsa.clients.R.layout.dialog_site_link);
      sKeys.put("layout/dialog_splash_0", com.tm.bsa.clients.R.layout.dialog_splash);
      sKeys.put("layout/dialog_webview_0", com.tm.bsa.clients.R.layout.dialog_webview);
      sKeys.put("layout/fragment_auth_biometric_0", com.tm.bsa.clients.R.layout.fragment_auth_biometric);
      sKeys.put("layout/fragment_auth_history_0", com.tm.bsa.clients.R.layout.fragment_auth_history);
      sKeys.put("layout/fragment_auth_history_item_0", com.tm.bsa.clients.R.layout.fragment_auth_history_item);
      sKeys.put("layout/fragment_auth_level_0", com.tm.bsa.clients.R.layout.fragment_auth_level);
      sKeys.put("layout/fragment_auth_request_0", com.tm.bsa.clients.R.layout.fragment_auth_request);
      sKeys.put("layout/fragment_auth_result_0", com.tm.bsa.clients.R.layout.fragment_auth_result);
      sKeys.put("layout/fragment_customer_0", com.tm.bsa.clients.R.layout.fragment_customer);
      sKeys.put("layout/fragment_deregister_device_0", com.tm.bsa.clients.R.layout.fragment_deregister_device);
      sKeys.put("layout/fragment_help_0", com.tm.bsa.clients.R.layout.fragment_help);
      sKeys.put("layout/fragment_menu_0", com.tm.bsa.clients.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_info_0", com.tm.bsa.clients.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_offline_0", com.tm.bsa.clients.R.layout.fragment_offline);
      sKeys.put("layout/fragment_permission_0", com.tm.bsa.clients.R.layout.fragment_permission);
      sKeys.put("layout/fragment_qr_scan_0", com.tm.bsa.clients.R.layout.fragment_qr_scan);
      // The keys for the two re-register layouts differ as whole strings, so the HashMap lookup
      // never confuses one with the other, even though one name starts with the other.
      sKeys.put("layout/fragment_re_register_biometric_0", com.tm.bsa.clients.R.layout.fragment_re_register_biometric);
      sKeys.put("layout/fragment_re_register_biometric_result_0", com.tm.bsa.clients.R.layout.fragment_re_register_biometric_result);
      sKeys.put("layout/fragment_register_biometric_choice_0", com.tm.bsa.clients.R.layout.fragment_register_biometric_choice);
      sKeys.put("layout/fragment_register_biometric_scan_0", com.tm.bsa.clients.R.layout.fragment_register_biometric_scan);
      sKeys.put("layout/fragment_register_complete_0", com.tm.bsa.clients.R.layout.fragment_register_complete);
      sKeys.put("layout/fragment_register_device_0", com.tm.bsa.clients.R.layout.fragment_register_device);
      sKeys.put("layout/fragment_register_other_0", com.tm.bsa.clients.R.layout.fragment_register_other);
      sKeys.put("layout/fragment_register_user_0", com.tm.bsa.clients.R.layout.fragment_register_user);
      sKeys.put("layout/fragment_registered_main_0", com.tm.bsa.clients.R.layout.fragment_registered_main);
      sKeys.put("layout/fragment_site_account_0", com.tm.bsa.clients.R.layout.fragment_site_account);
      sKeys.put("layout/fragment_site_list_0", com.tm.bsa.clients.R.layout.fragment_site_list);
      sKeys.put("layout/fragment_site_list_item_0", com.tm.bsa.clients.R.layout.fragment_site_list_item);
      sKeys.put("layout/fragment_splash_0", com.tm.bsa.clients.R.layout.fragment_splash);
      sKeys.put("layout/fragment_totp_0", com.tm.bsa.clients.R.layout.fragment_totp);
      sKeys.put("layout/fragment_unregistered_0", com.tm.bsa.clients.R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_verify_otp_0", com.tm.bsa.clients.R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_view_otp_code_0", com.tm.bsa.clients.R.layout.fragment_view_otp_code);
      sKeys.put("layout/help_dialog_0", com.tm.bsa.clients.R.layout.help_dialog);
      // The last of the 41 entries. Adding a layout needs a key here, a put in the forward table,
      // a new constant and a new case, all using the same tag string.
      sKeys.put("layout/item_loading_0", com.tm.bsa.clients.R.layout.item_loading);
    }
  }
}
