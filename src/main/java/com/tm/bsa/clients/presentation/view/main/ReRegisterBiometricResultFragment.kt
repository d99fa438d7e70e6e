/*
 * Shows how re-registering biometrics turned out. The fragment hands its navigation argument to
 * the view model, then observes the view model's actions. On success or failure it restyles the
 * image, title, body text and button, and on close it navigates to the registered main screen. The
 * MainActivity captured in onAttach supplies every drawable, string and colour. The binding made
 * in onCreateView is wired to the view model and the view lifecycle in onViewCreated before any
 * action is handled.
 */
package com.tm.bsa.clients.presentation.view.main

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
import com.tm.bsa.clients.databinding.FragmentReRegisterBiometricResultBinding
import org.koin.android.ext.android.inject

class ReRegisterBiometricResultFragment : Fragment() {
    /**
     * Assigned in onAttach, so it is only usable from then on; all resource lookups in the action
     * handler go through it.
     */
    lateinit var mContext: MainActivity
    /**
     * Koin's inject is lazy, so the view model is resolved on first use in onViewCreated.
     */
    private val viewModel: ReRegisterBiometricResultViewModel by inject()
    /**
     * Read from the fragment's arguments Bundle on first access; a missing or null reBiometric
     * throws IllegalArgumentException from fromBundle.
     */
    private val args: ReRegisterBiometricResultFragmentArgs by navArgs()

    // data binding
    lateinit var binding: FragmentReRegisterBiometricResultBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is anything other than
        // MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_register_biometric_result, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Lets binding expressions in the layout observe the view model and stop when the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        // The argument is passed before observing; the result arrives only through biometricAction
        // below.
        viewModel.startBiometricResult(args.reBiometric)
        // Tied to viewLifecycleOwner so the observer is removed in onDestroyView and never writes
        // to a binding whose views are gone.
        viewModel.biometricAction.observe(viewLifecycleOwner) { value ->
            value.consume { action ->
                when (action) {
                    is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Complete -> {
                        // 성공
                        binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_complete)
                        binding.textTitle.text = mContext.getString(R.string.biometric_re_success_title)
                        // The Complete and Failed branches set the same five properties, so a
                        // property changed in one branch must also be set in the other, or a
                        // reused view keeps the previous styling.
                        binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.white))
                        binding.textContent.text = mContext.getString(R.string.biometric_re_success_content)
                        binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext, R.color.colorPrimary)
                    }
                    is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Failed -> {
                        binding.imgView.background = AppCompatResources.getDrawable(mContext, R.drawable.img_failed)
                        binding.textTitle.text = mContext.getString(R.string.biometric_re_failed_title)
                        binding.textTitle.setTextColor(AppCompatResources.getColorStateList(mContext, R.color.colorFailed))
                        binding.textContent.text = mContext.getString(R.string.biometric_re_failed_content)
                        binding.btnComplete.backgroundTintList = AppCompatResources.getColorStateList(mContext, R.color.colorFailed)
                    }
                    is ReRegisterBiometricResultViewModel.ReRegisterBiometricAction.Close -> {
                        // Leaves via the single action defined in
                        // ReRegisterBiometricResultFragmentDirections.
                        findNavController().navigate(ReRegisterBiometricResultFragmentDirections.actionReBiometricResultToRegisteredMain())
                    }
                }
            }
        }
    }
}
