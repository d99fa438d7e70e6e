/*
 * Shows the choice between biometric and password-pattern authentication. The view is data-bound
 * to an AuthLevelViewModel taken from the fragment's Koin scope. Two LiveData streams are observed
 * with the view lifecycle. The action stream shows a result message or toast and pops this screen
 * from navigation. The authType stream highlights the selected option and shows its check mark.
 * The calls must come in order: onAttach stores the host activity, onCreateView inflates the
 * binding, and onViewCreated then attaches the ViewModel and the observers that use both.
 */
package com.tm.bsa.clients.presentation.view.menu.authLevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentAuthLevelBinding
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.constants.Constants
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class AuthLevelFragment: Fragment() {
    private lateinit var binding: FragmentAuthLevelBinding
    /**
     * This is the host activity, cast in onAttach. The cast throws ClassCastException if the
     * fragment is attached to any activity other than MainActivity.
     */
    private lateinit var mContext: MainActivity
    /**
     * The ViewModel is resolved once, on first access in onViewCreated. The synchronized lazy
     * keeps every later access on that same instance.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: AuthLevelViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_level, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The view lifecycle owner lets LiveData expressions in the layout update, and stop
        // updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // Success shows a snackbar and then leaves the screen. Failed shows a snackbar and stays,
        // so the user can choose again. Cancel leaves without a message. NotAuthToken shows a
        // toast and leaves.
        viewModel.action.observe(viewLifecycleOwner, { action ->
            when(action) {
                is AuthLevelViewModel.AuthLevelAction.Success -> {
                    showSnackBar(mContext, binding.layoutMain, Constants.SnackBarTypes.Success, mContext.getString(R.string.message_auth_type_change_success))
                    findNavController().popBackStack()
                }
                is AuthLevelViewModel.AuthLevelAction.Failed -> {
                    showSnackBar(mContext, binding.layoutMain, Constants.SnackBarTypes.Failed, mContext.getString(R.string.message_auth_type_change_failed))
                }
                is AuthLevelViewModel.AuthLevelAction.Cancel -> {
                    findNavController().popBackStack()
                }
                is AuthLevelViewModel.AuthLevelAction.NotAuthToken -> {
                    Toast.makeText(mContext, mContext.getString(R.string.message_not_auth_token), Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack()
                }
            }
        })

        // The value is matched against the codes of Constants.BiometricType. Any value that
        // matches neither branch leaves the views as they were.
        viewModel.authType.observe(viewLifecycleOwner, { value ->
            when(value) {
                Constants.BiometricType.BIOMETRIC.code -> {
                    // The drawables are fetched through the nullable context and skipped when it
                    // is null. The text colours use mContext, set in onAttach.
                    context?.let { binding.biometrics.setBackgroundDrawable(it.getDrawable(R.drawable.auth_level_blue)) }
                    context?.let { binding.passcode.setBackgroundDrawable(it.getDrawable(R.drawable.my_information_box)) }
                    binding.authExpText.setTextColor(mContext.getColor(R.color.white))
                    binding.passcodeExpText.setTextColor(mContext.getColor(R.color.auth_level_exp))
                    binding.authCheck.visibility = View.VISIBLE
                    binding.passcodeCheck.visibility = View.GONE
                }
                // This mirrors the biometric branch. The passcode box gets the highlight and the
                // check mark, and the biometrics box returns to the plain style.
                Constants.BiometricType.PASSWORD_PATTERN.code -> {
                    context?.let { binding.passcode.setBackgroundDrawable(it.getDrawable(R.drawable.auth_level_blue)) }
                    context?.let { binding.biometrics.setBackgroundDrawable(it.getDrawable(R.drawable.my_information_box)) }
                    binding.passcodeExpText.setTextColor(mContext.getColor(R.color.white))
                    binding.authExpText.setTextColor(mContext.getColor(R.color.auth_level_exp))
                    binding.passcodeCheck.visibility = View.VISIBLE
                    binding.authCheck.visibility = View.GONE
                }
            }
        })
    }
}
