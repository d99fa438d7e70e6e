/*
 * Shows the result screen of a registration flow. The fragment inflates a data-bound layout and
 * reads the register type from its navigation arguments to set the in-progress text. It then
 * passes those arguments to the view model, starts registration and reacts to the actions the view
 * model emits. Title and message text go through the view model's title and content values for the
 * layout to display, while the header, image, title colour and button are changed directly on the
 * binding. onAttach must run before onViewCreated, because every resource lookup through mContext
 * depends on it.
 */
package com.tm.bsa.clients.presentation.view.register.complete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentRegisterCompleteBinding
import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.inject

class RegisterCompleteFragment : Fragment() {

    /**
     * Koin's inject is lazy, so the view model is resolved on first access, which is in
     * onViewCreated.
     */
    private val viewModel: RegisterCompleteViewModel by inject<RegisterCompleteViewModel>()
    /**
     * Arguments are read from the fragment's navigation bundle, and registerUser carries both the
     * register type and the data handed to the view model.
     */
    private val args: RegisterCompleteFragmentArgs by navArgs<RegisterCompleteFragmentArgs>()
    /**
     * Set in onAttach by casting the host, so attaching this fragment to any activity other than
     * MainActivity throws ClassCastException.
     */
    lateinit var mContext: MainActivity
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterCompleteBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentRegisterCompleteBinding>(
            inflater,
            R.layout.fragment_register_complete,
            container,
            false
        )

        // The root is inflated with attachToParent false because the fragment manager adds it to
        // the container itself.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lifecycle owner is needed for LiveData-backed layout expressions to update, and
        // tying it to the view lifecycle stops those updates when the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // SetUp UI
        when (args.registerUser.registerType) {
            // For USER and DEVICE the header is set directly, and the in-progress title and
            // message go through the view model, where the completion or failure branches later
            // overwrite them. Any other type leaves the layout's defaults.
            Constants.RegisterType.USER -> {
                binding.title.text = mContext.getString(R.string.register_user)
                viewModel.title.value = mContext.getString(R.string.register_user_process)
                viewModel.content.value =
                    mContext.getString(R.string.message_register_user_process)
            }
            Constants.RegisterType.DEVICE -> {
                binding.title.text = mContext.getString(R.string.register_device)
                viewModel.title.value = mContext.getString(R.string.register_device_process)
                viewModel.content.value =
                    mContext.getString(R.string.message_register_device_process)
            }
            else -> {
            }
        }

        // action register
        viewModel.setArgument(args.registerUser)
        // setArgument runs first so the register data is already set when startRegister is called.
        viewModel.startRegister()

        // bind ViewModel Observer
        bindViewModelObserver()
    }

    private fun bindViewModelObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // emission is wrapped, and the branches run inside the consume callback.
        viewModel.action.observe(viewLifecycleOwner, Observer {
            it.consume { action ->
                if (action is RegisterCompleteViewModel.RegisterCompleteAction.CompleteUser) {
                    // Both completion branches only change text, and they replace the %APP_NAME%
                    // placeholder with the app_name string. For example, a message reading "Open
                    // %APP_NAME%" would show the app's name in its place.
                    viewModel.title.value = getString(R.string.register_user_complete)
                    viewModel.content.value =
                        getString(R.string.message_register_user_complete).replace(
                            "%APP_NAME%",
                            getString(R.string.app_name)
                        )

                } else if (action is RegisterCompleteViewModel.RegisterCompleteAction.CompleteDevice) {
                    viewModel.title.value = getString(R.string.register_device_complete)
                    viewModel.content.value =
                        getString(R.string.message_register_device_complete).replace(
                            "%APP_NAME%",
                            getString(R.string.app_name)
                        )

                } else if (action is RegisterCompleteViewModel.RegisterCompleteAction.FailedUser) {

                    // set view by status failed user
                    binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                    // A failure branch also swaps the image and the title colour, so the screen
                    // looks different from the success state and not only reads differently.
                    viewModel.title.value = getString(R.string.register_user_failed)
                    binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext,R.color.colorFailed))
                    viewModel.content.value =
                        getString(R.string.message_register_user_failed).replace(
                            "%APP_NAME%",
                            getString(R.string.app_name)
                        )
                    // The complete button keeps its click binding from the layout, and on failure
                    // only its label changes to close and its tint to colorFailed.
                    binding.btnComplete.text = mContext.getString(R.string.close)
                    binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext,R.color.colorFailed)

                } else if (action is RegisterCompleteViewModel.RegisterCompleteAction.FailedDevice) {

                    // set view by status failed device
                    binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                    viewModel.title.value = getString(R.string.register_device_failed)
                    binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext,R.color.colorFailed))
                    viewModel.content.value =
                        getString(R.string.message_register_device_failed).replace(
                            "%APP_NAME%",
                            getString(R.string.app_name)
                        )
                    binding.btnComplete.text = mContext.getString(R.string.close)
                    binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext,R.color.colorFailed)

                } else if (action is RegisterCompleteViewModel.RegisterCompleteAction.FailedBiometric) {

                    // update message display
                    when (action.errorCode) {
                        // The message is chosen from errorCode. Any other code leaves content
                        // unchanged, so the in-progress message set in onViewCreated stays on
                        // screen under the failure title.
                        ResultCode.Local.BIOMETRIC_NOT_SUPPORT_HARDWARE -> {
                            viewModel.content.value =
                                getString(R.string.message_register_biometric_not_support_hardware)
                        }
                        ResultCode.Local.BIOMETRIC_NOT_ENROLLED_DEVICE -> {
                            viewModel.content.value =
                                getString(R.string.message_register_biometric_not_enrolled)
                        }
                        ResultCode.Local.BIOMETRIC_FAILED -> {
                            viewModel.content.value =
                                getString(R.string.message_register_biometric_failed)
                        }
                        else -> {
                        }
                    }

                    // set view by status failed Biometric
                    binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                    // For biometric failures the title is set after the message, and the same
                    // failure styling is applied whichever error code arrived.
                    viewModel.title.value = getString(R.string.register_biometric_failed)
                    binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext,R.color.colorFailed))
                    binding.btnComplete.text = mContext.getString(R.string.close)
                    binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext,R.color.colorFailed)
                } else if (action is RegisterCompleteViewModel.RegisterCompleteAction.Close) {
                    // Close leaves this screen through the generated navigation action that goes
                    // to the splash destination.
                    findNavController().navigate(RegisterCompleteFragmentDirections.actionRegisterCompleteToSplash())
                }
            }
        })
    }
}
