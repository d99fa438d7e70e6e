/*
 * Runs the user sign-up screen. It inflates a data-bound layout and wires it to a view model from
 * the fragment's Koin scope. It then turns the view model's LiveData into screen changes: otpType
 * colors the email and SMS tab cards, and the one-shot action stream shows helper texts, snackbars
 * and touch blocking and drives navigation. A country code picked in a dialog comes back through
 * this destination's back stack entry SavedStateHandle and is pushed into the view model. onAttach
 * must set mContext and onCreateView must set binding before onViewCreated and the observers use
 * them.
 */
package com.tm.bsa.clients.presentation.view.register.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentRegisterUserBinding
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.utils.navigateSafe
import com.tm.bsa.clients.presentation.utils.setDisableScreenTouch
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import timber.log.Timber

/**
 * -------------------------------------------------
 * Class : RegisterUserFragment
 * Desc : 사용자 회원가입 화면
 * -------------------------------------------------
 **/
class RegisterUserFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every observer here relies on the view already being created.
     */
    lateinit var binding: FragmentRegisterUserBinding
    @OptIn(KoinInternalApi::class)
    private val viewModel: RegisterUserViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved on first access, which happens in onViewCreated; SYNCHRONIZED makes concurrent
        // first reads share one resolved instance.
        getKoinScope().get<RegisterUserViewModel>()
    }
    lateinit var mContext: MainActivity

    /**
     *  MainActivity를 붙임
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is MainActivity; mContext later
        // supplies colors, strings and the snackbar context in the action observer.
        mContext = context as MainActivity
    }

    /**
     *  화면 UI를 생성
     *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_user, container, false)
        return binding.root
    }

    /**
     *  펑션이 실행되기 전에 필요한 초기값 및 뷰들을 미리 셋팅함
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh; tying
        // them to the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner // Bind the lifecycle owner to live Data

        // Observe countryCode data on registerCountryCodeFragment
        getDialogNavResult<String>(R.id.registerUserFragment) { result ->
            Timber.d("registerUserFragment getDialogNavResult : %s", result)
            // The dialog must store a non-null String under the key, since the non-null assertion
            // throws on a stored null.
            viewModel.setCountryCode(result!!)
        }

        // Target page Change effect by otpType LiveData observe
        viewModel.otpType.observe(viewLifecycleOwner) {
            // set background color to show effects
            if (it.equals(Constants.OtpType.CMMDUP001.toString())) {
                // Each color change runs only while context is non-null, so an update arriving
                // after detach changes nothing; CMMDUP001 gives the email tab the primary color
                // and the SMS tab charcoal grey.
                context?.let { context -> binding.tabBarEmail.setCardBackgroundColor(context.getColor(R.color.colorPrimary)) }
                context?.let { context -> binding.tabBarSms.setCardBackgroundColor(context.getColor(R.color.charcoal_grey)) }
            } else {
                // Any otpType other than CMMDUP001 lands here and swaps the colors, so the SMS tab
                // is highlighted.
                context?.let { context -> binding.tabBarEmail.setCardBackgroundColor(context.getColor(R.color.charcoal_grey)) }
                context?.let { context -> binding.tabBarSms.setCardBackgroundColor(context.getColor(R.color.colorPrimary)) }
            }
        }
        // country string 배열에서 국가 번호 뽑아냄
        val countryCodes = resources.getStringArray(R.array.countryCodes)
        // The default is the text before the first space of the first countryCodes entry, and the
        // array must not be empty. Only a first view sets it, so a code picked before the next
        // screen stays when the user comes back; a pending dialog result is delivered later, on
        // ON_RESUME.
        if (viewModel.countryCode.value == null) viewModel.setCountryCode(countryCodes[0].split(Regex(" "))[0])

        // Action observing starts after the default country code is set.
        bindViewModelObserver()
    }

    /**
     *  뷰모델의 액션 라이브데이터를 관찰함
     *
     */
    private fun bindViewModelObserver() {
        // Observe the action on this viewModel
        viewModel.action.observe(viewLifecycleOwner) { result ->
            result.consume { act ->
                // 에러관련 메세지 삭제
                if (act is RegisterAction.ClearVerify) {
                    // Email definition error helper text hide
                    binding.textHelperEmail.visibility = View.GONE
                    // ClearVerify hides both helper texts at once, whichever field triggered it.
                    binding.textHelperPhoneNumber.visibility = View.GONE
                    return@consume
                }
                // move backPage
                if (act is RegisterAction.BackPress) {
                    val navController = findNavController()
                    // Pops this destination off the nav back stack, returning to whatever screen
                    // opened registration.
                    navController.popBackStack()
                    return@consume
                }
                // Block screen touch while loading
                if (act is RegisterAction.IsLoading) {
                    if (act.loading) {
                        // The loading flag is passed straight through: true while work runs, false
                        // when it ends.
                        requireActivity().setDisableScreenTouch(true)
                    } else {
                        requireActivity().setDisableScreenTouch(false)
                    }
                    return@consume
                }
                // Onprocess action
                if (act is RegisterAction.OnProcess) {
                    // Only three local codes change the screen here; any other OnProcess code is
                    // consumed and ignored.
                    when (act.code) {

                        ResultCode.Local.CORRECT_EMAIL -> {
                            binding.textHelperEmail.visibility = View.VISIBLE
                            binding.textHelperEmail.setTextColor(mContext.getColor(R.color.colorPrimary))
                            // Success feedback reuses the error helper view, switching it to the
                            // primary color so it reads as a confirmation rather than an error.
                            binding.textHelperEmail.text = getString(R.string.message_correct_email)
                        }
                        ResultCode.Local.CORRECT_PHONE_NUMBER -> {
                            binding.textHelperPhoneNumber.visibility = View.VISIBLE
                            binding.textHelperPhoneNumber.setTextColor(mContext.getColor(R.color.colorPrimary))
                            binding.textHelperPhoneNumber.text =
                                getString(R.string.message_correct_phone_number)
                        }
                        ResultCode.Local.CLICK_COUNTRY_CODE -> {
                            // Open the country code dialog
                            val navController = findNavController()
                            val action =
                                RegisterUserFragmentDirections.actionRegisterCountryCode()
                            // Opens the country code dialog; its pick returns through the
                            // SavedStateHandle observer set up by getDialogNavResult.
                            navController.navigateSafe(action)
                        }
                        else -> {}
                    }
                    return@consume
                }
                // Onsuccess action
                if (act is RegisterAction.OnComplete) {
                    val args = act.args
                    // The args object from the action is changed in place before being handed to
                    // the OTP screen, so it always arrives tagged as a user registration.
                    args.registerType = Constants.RegisterType.USER
                    // Call the next fragment
                    val navController = findNavController()
                    val action = RegisterUserFragmentDirections
                        .actionRegisterUserToVerifyOtp(args)
                    navController.navigateSafe(action)
                    return@consume
                }
                // OnError action
                if (act is RegisterAction.OnError) {
                    when (act.code) {
                        // The shared branch sets the red color and visibility once; the inner when
                        // then picks the message for the exact code.
                        ResultCode.Local.EMPTY_EMAIL, ResultCode.Local.CHECKED_EMAIL, ResultCode.Local.DUPLICATE_EMAIL -> {
                            // Email definition error helper text show
                            Timber.d(act.code.toString())
                            binding.textHelperEmail.setTextColor(mContext.getColor(R.color.red))
                            binding.textHelperEmail.visibility = View.VISIBLE
                            when (act.code) {
                                ResultCode.Local.EMPTY_EMAIL -> {
                                    binding.textHelperEmail.text = getString(R.string.message_empty_email)
                                }
                                ResultCode.Local.CHECKED_EMAIL -> {
                                    binding.textHelperEmail.text = getString(R.string.message_checked_email)
                                }
                                ResultCode.Local.DUPLICATE_EMAIL -> {
                                    binding.textHelperEmail.text = getString(R.string.message_duplicate_email)
                                }
                                else -> {}
                            }
                        }
                        // Mirrors the email branch for the phone number helper text: red color,
                        // visible, then a message chosen per code.
                        ResultCode.Local.EMPTY_PHONE_NUMBER, ResultCode.Local.CHECKED_PHONE_NUMBER, ResultCode.Local.DUPLICATE_PHONE_NUMBER -> {
                            // Phone number definition error helper text show
                            Timber.d(act.code.toString())
                            binding.textHelperPhoneNumber.setTextColor(mContext.getColor(R.color.red))
                            binding.textHelperPhoneNumber.visibility = View.VISIBLE
                            when (act.code) {
                                ResultCode.Local.EMPTY_PHONE_NUMBER -> {
                                    binding.textHelperPhoneNumber.text =
                                        getString(R.string.message_empty_phone_number)
                                }
                                ResultCode.Local.CHECKED_PHONE_NUMBER -> {
                                    binding.textHelperPhoneNumber.text =
                                        getString(R.string.message_checked_phone_number)
                                }
                                ResultCode.Local.DUPLICATE_PHONE_NUMBER -> {
                                    binding.textHelperPhoneNumber.text =
                                        getString(R.string.message_duplicate_phone_number)
                                }
                                else -> {}
                            }
                        }
                        // An unknown error has no field to attach to, so it goes to a failure
                        // snackbar anchored on the main layout instead of a helper text.
                        ResultCode.Local.UNKNOWN_ERROR -> {
                            showSnackBar(
                                mContext,
                                binding.layoutMain,
                                Constants.SnackBarTypes.Failed,
                                mContext.getString(R.string.message_unknown_error)
                            )
                        }
                        else -> {}
                    }
                    return@consume
                }
            }
        }
    }

    /**
     *  다이얼로그에서 돌려준 결과를 NavBackStackEntry의 SavedStateHandle에서 받아옴
     *
     */
    private inline fun <T> Fragment.getDialogNavResult(
        navId: Int,
        key: String = "CountryCode",
        crossinline onChanged: (T?) -> Unit
    ) {
        // Throws IllegalArgumentException if navId is not on the back stack; the caller passes
        // this fragment's own destination, and the default key "CountryCode" must match the key
        // the dialog writes.
        val backStackEntry = findNavController().getBackStackEntry(navId)
        // Create our observer and add it to the NavBackStackEntry's lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(key)) {
                val result = backStackEntry.savedStateHandle.get<T>(key)
                onChanged(result)
                // Removing the key makes each result fire once; otherwise every later resume, such
                // as returning from the OTP screen, would set the same country code again.
                backStackEntry.savedStateHandle.remove<T>(key)
            }
        }
        // LifecycleRegistry replays the current state to a new observer, so if the entry is
        // already resumed the block runs at once and picks up any pending result.
        backStackEntry.lifecycle.addObserver(observer)
        // As addObserver() does not automatically remove the observer, we
        // call removeObserver() manually when the view lifecycle is destroyed
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The back stack entry outlives this view, so without removal each recreated view
                // would add another observer still writing into an old binding.
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }
}
