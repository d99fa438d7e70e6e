/*
 * Shows the outcome of an authentication attempt, which arrives as a navigation argument, and
 * offers a close button. onAttach keeps the host as MainActivity, and onCreateView inflates the
 * data-bound layout. onViewCreated then styles the image, title, message and button for success or
 * failure before starting the view model's timer. Observers tied to the view lifecycle rewrite the
 * button label on each timer value and pop the back stack when navigateAction delivers an event.
 */
package com.tm.bsa.clients.presentation.view.auth.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentAuthResultBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestAuthResultFragment : Fragment() {
  private lateinit var mContext: MainActivity
  private lateinit var binding: FragmentAuthResultBinding
  private val viewModel: RequestAuthResultViewModel by viewModel()
  private val args: RequestAuthResultFragmentArgs by navArgs()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws ClassCastException if any other activity hosts this fragment. mContext is
    // used for most resource lookups below.
    mContext = context as MainActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_auth_result,
      container,
      false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = viewModel
    // Without a lifecycle owner, LiveData expressions in the layout would not update.
    binding.lifecycleOwner = viewLifecycleOwner

    // loginResult chooses between the two stylings. errorMessage is shown only in the failure
    // branch, and both messages end with the auto-timeout line.
    if (args.authArgument.loginResult) {
      // 인증 성공
      binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_complete)
      binding.textTitle.text = mContext.getString(R.string.auth_success)
      binding.textTitle.setTextColor(
        AppCompatResources.getColorStateList(mContext, R.color.white))
      binding.textContent.text = "${mContext.getString(R.string.message_auth_complete)}\n${mContext.getString(R.string.message_auth_auto_time_out)}"
      binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext, R.color.colorPrimary)
    } else {
      // 인증 실패
      binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
      binding.textTitle.text = getString(R.string.auth_failed)
      binding.textTitle.setTextColor(
        AppCompatResources.getColorStateList(mContext, R.color.colorFailed))
      binding.textContent.text = "${args.authArgument.errorMessage}\n${getString(R.string.message_auth_auto_time_out)}"
      binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
    }
    // The timer starts only after both branches have styled the view. It starts again, from 5,
    // each time the view is recreated.
    viewModel.startTimer()
    bindViewModelObserver()
  }

  private fun bindViewModelObserver() {
    // popBackStack returns to whichever destination navigated here, so this screen is removed
    // rather than replaced.
    viewModel.navigateAction.observe(viewLifecycleOwner, { event ->
      event.consume {
        findNavController().popBackStack()
      }
    })

    // Each value is shown inside parentheses after the close label, followed by the seconds label.
    // For example, 5 gives close label + "(5" + sec label + ")".
    viewModel.timeAction.observe(viewLifecycleOwner, {
      binding.btnComplete.text = "${mContext.getString(R.string.close)}($it${mContext.getString(R.string.sec)})"
    })
  }
}
