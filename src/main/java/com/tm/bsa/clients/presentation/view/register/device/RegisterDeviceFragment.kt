/*
 * Lets the user register a device, with the fragment acting as the view layer over
 * RegisterDeviceViewModel. onAttach stores the host activity and onCreateView inflates the
 * binding. onViewCreated then does the rest: it wires the binding, switches between the email and
 * phone panels by OTP type, seeds a default country code and listens for a code chosen on the
 * country code screen. The view model's action stream drives navigation, touch blocking and
 * failure snackbars, which need both mContext and binding to be set before the first action
 * arrives.
 */
package com.tm.bsa.clients.presentation.view.register.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.BuildConfig
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentRegisterDeviceBinding
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.utils.navigateSafe
import com.tm.bsa.clients.presentation.utils.setDisableScreenTouch
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject
import timber.log.Timber

class RegisterDeviceFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, which happens in onViewCreated, so the view model
     * is not created before the view exists.
     */
    private val viewModel: RegisterDeviceViewModel by inject()

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRegisterDeviceBinding

    lateinit var mContext : MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment, and
        // mContext is later used to look up the error message strings.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_register_device,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Using the view lifecycle means layout bindings stop updating once the view is destroyed,
        // even while the fragment itself stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        // otpType is compared with the name of CMMDUP001; a match highlights the email tab and
        // shows only the email layout, and any other value selects the SMS tab and phone layout.
        viewModel.otpType.observe(viewLifecycleOwner, { otpType ->
            if (otpType == Constants.OtpType.CMMDUP001.toString()) {
                // context?.getColor yields null once the fragment is detached, and let then skips
                // the colour change instead of failing.
                context?.getColor(R.color.colorPrimary)
                    ?.let { binding.tabBarEmail.setCardBackgroundColor(it) }
                context?.getColor(R.color.charcoal_grey)
                    ?.let { binding.tabBarSms.setCardBackgroundColor(it) }

                binding.layoutEmail.visibility = View.VISIBLE
                binding.layoutPhoneNumber.visibility = View.GONE
            } else {
                context?.getColor(R.color.charcoal_grey)
                    ?.let { binding.tabBarEmail.setCardBackgroundColor(it) }
                context?.getColor(R.color.colorPrimary)
                    ?.let { binding.tabBarSms.setCardBackgroundColor(it) }

                binding.layoutEmail.visibility = View.GONE
                binding.layoutPhoneNumber.visibility = View.VISIBLE
            }
        })

        // Only a first view sets the default; back from the next screen, the picked code stays.
        if (viewModel.countryCode.value == null) viewModel.setCountryCode(
            resources.getStringArray(R.array.countryCodes)[0].split(" ".toRegex())[0]
        )

        // Results arrive in this screen's own back stack entry rather than in the fragment, so
        // they survive while another destination sits on top and are read at the entry's next
        // ON_RESUME.
        val backStackEntry = findNavController().getBackStackEntry(R.id.registerDeviceFragment)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                backStackEntry.savedStateHandle.contains("CountryCode")
            ) {
                val result = backStackEntry.savedStateHandle.get<String>("CountryCode")
                Timber.d("registerDeviceFragment getDialogNavResult : %s",result)
                viewModel.setCountryCode(result!!)
                // Removing the key after applying it means a later resume, for example returning
                // from the OTP screen, does not apply the same result again over a code set since.
                backStackEntry.savedStateHandle.remove<String>("CountryCode")
            }
        }
        // The observer belongs to the back stack entry, whose lifecycle outlives this view.
        backStackEntry.lifecycle.addObserver(observer)

        // Without this removal, every recreation of the view would add another observer to the
        // same entry, and each observer would apply the result again.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )

        // Called last, after the binding and view model are linked, so actions can safely touch
        // binding.layoutMain.
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        viewModel.action.observe(viewLifecycleOwner) {
            // Each action goes through consume, and ClearVerify is deliberately handled with an
            // empty branch.
            it.consume { action ->
                when (action) {
                    is RegisterAction.BackPress -> findNavController().popBackStack()
                    is RegisterAction.IsLoading -> requireActivity().setDisableScreenTouch(
                        action.loading
                    )
                    is RegisterAction.OnComplete -> {
                        // The register type is written into the args before navigating, so
                        // whichever destination is chosen receives DEVICE.
                        action.args.registerType = Constants.RegisterType.DEVICE
                        Timber.d("onComplete Register Device")

                        // Only in debug builds, and only for the user key "fnsv-test", does the
                        // flow skip OTP and go straight to the complete screen; every other case
                        // goes to VerifyOtp.
                        if (BuildConfig.DEBUG && action.args.userKey == "fnsv-test") {
                            findNavController().navigateSafe(
                                RegisterDeviceFragmentDirections.actionRegisterDeviceToRegisterComplete(
                                    action.args
                                )
                            )
                        } else {
                            findNavController().navigateSafe(
                                RegisterDeviceFragmentDirections.actionRegisterDeviceToVerifyOtp(
                                    action.args
                                )
                            )
                        }
                    }
                    is RegisterAction.OnProcess -> {
                        // CLICK_COUNTRY_CODE is the only process code acted on here, and all other
                        // codes are ignored.
                        when (action.code) {
                            ResultCode.Local.CLICK_COUNTRY_CODE -> {
                                findNavController().navigateSafe(
                                    RegisterDeviceFragmentDirections.actionRegisterDeviceToCountryCode()
                                )
                            }
                            else -> {}
                        }
                    }
                    is RegisterAction.OnError -> {
                        // Codes not listed fall through to an empty string, so a failure snackbar
                        // still appears, just with no text.
                        val message = when (action.code) {
                            ResultCode.Local.EMPTY_USER_KEY -> mContext.getString(R.string.message_empty_user_key)
                            ResultCode.Local.MINIMUM_LENGTH_USER_KEY -> mContext.getString(R.string.message_minimum_user_key)
                            ResultCode.Local.EMPTY_NAME -> mContext.getString(R.string.message_empty_name)
                            ResultCode.Local.MINIMUM_LENGTH_NAME -> mContext.getString(R.string.message_minimum_name)
                            ResultCode.Local.EMPTY_EMAIL -> mContext.getString(R.string.message_empty_email)
                            ResultCode.Local.CHECKED_EMAIL -> mContext.getString(R.string.message_checked_email)
                            ResultCode.Local.EMPTY_PHONE_NUMBER -> mContext.getString(R.string.message_empty_phone_number)
                            ResultCode.Local.CHECKED_PHONE_NUMBER -> mContext.getString(R.string.message_checked_phone_number)
                            ResultCode.Local.DEVICE_NOT_MATCH -> mContext.getString(R.string.message_device_not_match)
                            ResultCode.Local.UNKNOWN_ERROR -> mContext.getString(R.string.message_unknown_error)
                            else -> ""
                        }
                        // layoutMain is the view the snackbar attaches to, shown with the Failed
                        // style.
                        showSnackBar(mContext,
                            binding.layoutMain,
                            Constants.SnackBarTypes.Failed,
                            message
                        )
                    }
                    is RegisterAction.ClearVerify -> {}
                }
            }
        }
    }

    // Hands a value left in the given back stack entry's saved state to onChanged once, on resume.
    private inline fun <reified T : Any> Fragment.getDialogNavResult(
        @IdRes navId: Int,
        key: String = "CountryCode",
        crossinline onChanged: (T?) -> Unit
    ) {
        // navId must be on the current back stack, otherwise getBackStackEntry throws
        // IllegalArgumentException.
        val backStackEntry = findNavController().getBackStackEntry(navId)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                // reified T lets the typed get read the value directly, and a missing or null
                // value reaches onChanged as null.
                val result = backStackEntry.savedStateHandle.get<T>(key)
                onChanged(result)
                // The key is removed only after onChanged returns, so each stored value is
                // delivered exactly once.
                backStackEntry.savedStateHandle.remove<T>(key)
            }
        }
        backStackEntry.lifecycle.addObserver(observer)

        // As with the inline version above, the entry observer is detached when the view is
        // destroyed so observers do not pile up across view recreations.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(observer)
                }
            }
        )
    }
}
