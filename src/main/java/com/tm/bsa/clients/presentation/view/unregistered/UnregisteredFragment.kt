/*
 * Shows the entry screen for users who are not yet registered: sign-up and device-registration
 * buttons, plus a line of text with two tappable links to agreement dialogs. onAttach stores the
 * host activity and onCreateView inflates the data-binding layout. onViewCreated then binds the
 * injected view model, builds the link spans, subscribes to navigation actions and starts the
 * entrance animation. Button taps reach the view model through the binding, and the view model
 * posts an Action that this fragment turns into navigation or into finishing the activity.
 */
package com.tm.bsa.clients.presentation.view.unregistered

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentUnregisteredBinding
import com.tm.bsa.clients.presentation.utils.getLocaleType
import com.tm.bsa.clients.presentation.utils.navigateSafe
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class UnregisteredFragment : Fragment() {
  private val viewModel: UnregisteredViewModel by inject()
  private lateinit var binding: FragmentUnregisteredBinding
  private lateinit var mContext: MainActivity

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if any other activity hosts this fragment. setTextSpan
    // uses mContext for the locale and colors, so this must run before onViewCreated.
    mContext = context as MainActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_unregistered, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.unregisteredViewModel = viewModel
    setTextSpan()
    setupNavigation()
    setAnimation()
  }

  /**
   * Observes with viewLifecycleOwner so the subscription ends when the view is destroyed. Each
   * event is unwrapped through consume before it is mapped to a destination or to finishing the
   * activity.
   */
  private fun setupNavigation() =
      viewModel.action.observe(viewLifecycleOwner, Observer {
        it.consume { action ->
          when (action) {
            is UnregisteredViewModel.Action.ActionSignUp -> findNavController()
                .navigateSafe(UnregisteredFragmentDirections.actionUnregisteredToRegisterUser())
            is UnregisteredViewModel.Action.ActionDeviceRegister -> findNavController()
                .navigateSafe(UnregisteredFragmentDirections.actionUnregisteredToRegisterDevice())
            is UnregisteredViewModel.Action.Close -> requireActivity().finish()
          }
        }
      })

  private fun setTextSpan() {
    // Character ranges of the two links inside the localized register_click_text
    val termsAgreementStart: Int
    val termsAgreementEnd: Int
    val privatePolicyStart: Int
    val privatePolicyEnd: Int
    // The offsets depend on the locale because the link words sit at different positions in each
    // translation. End indices are exclusive, so the KR terms link from 8 to 14 covers six
    // characters. If register_click_text changes, these numbers must change with it, and an end
    // past the text length makes setSpan throw IndexOutOfBoundsException.
    if (mContext.getLocaleType() == Constants.LocaleTypes.KR.code) {
      termsAgreementStart = 8
      termsAgreementEnd = 14
      privatePolicyStart = 17
      privatePolicyEnd = 24
    } else {
      termsAgreementStart = 22
      termsAgreementEnd = 38
      privatePolicyStart = 43
      privatePolicyEnd = 73
    }
    val text = getString(R.string.register_click_text)
    val spanText = SpannableString(text)

    // The first link opens the agreement dialog with the terms-of-service code. The second link
    // below does the same with the personal-policy code.
    val termsAgreementClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        findNavController().navigateSafe(
            UnregisteredFragmentDirections
              .actionUnregisteredToAgreeViewDialog(Constants.AgreementTypes.TermsService.code))
      }
    }
    spanText.setSpan(termsAgreementClickableSpan, termsAgreementStart, termsAgreementEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.webText.setText(spanText, TextView.BufferType.SPANNABLE)
    // LinkMovementMethod routes taps on the TextView to the ClickableSpan objects; without it the
    // links are drawn but do not respond.
    binding.webText.movementMethod = LinkMovementMethod.getInstance()

    spanText.setSpan(UnderlineSpan(), termsAgreementStart, termsAgreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
        termsAgreementStart, termsAgreementEnd,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    val privatePolicyClickableSpan = object : ClickableSpan() {
      override fun onClick(widget: View) {
        findNavController().navigateSafe(
            UnregisteredFragmentDirections
              .actionUnregisteredToAgreeViewDialog(Constants.AgreementTypes.PersonalPolicy.code))

      }
    }
    spanText.setSpan(privatePolicyClickableSpan, privatePolicyStart, privatePolicyEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.webText.setText(spanText, TextView.BufferType.SPANNABLE)
    binding.webText.movementMethod = LinkMovementMethod.getInstance()
    spanText.setSpan(UnderlineSpan(), privatePolicyStart, privatePolicyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)),
        privatePolicyStart, privatePolicyEnd,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    // Hands the TextView the string again after the underline and color spans for both ranges have
    // been attached.
    binding.webText.text = spanText
  }

  private fun setAnimation() {
    // Moves the logo from its current offset to 30 pixels up over 2000 ms while both buttons fade
    // in with the fade_in resource.
    val logoAnimator = ObjectAnimator.ofFloat(binding.logo, "translationY", -30f)
    logoAnimator.duration = 2000
    logoAnimator.start()
    binding.onDevice.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
    binding.onSignUp.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
  }
}
