/*
 * Runs the splash screen. Once the view exists, it either routes to a permission screen or asks
 * for location, camera and, on newer Android, notification permissions through Dexter. When every
 * permission is granted, it watches connectivity and then either starts the view model's splash
 * work or reports being offline. Any denial opens a dialog that sends the user to the app's system
 * settings, and the permissions are checked again on return. Every navigation goes through one
 * observer of the view model's action stream, which maps each SplashAction to a
 * SplashFragmentDirections route. The backFromSettings flag is the state shared between the
 * settings button and onResume.
 */
package com.tm.bsa.clients.presentation.view.a_splash

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentSplashBinding
import com.tm.bsa.clients.presentation.utils.NetworkConnection
import com.tm.bsa.clients.presentation.utils.showSnackBar
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.usecase.shared.GetPermissionUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

class SplashFragment : Fragment() {

    //Bind
    lateinit var binding: FragmentSplashBinding
    /**
     * Set in onAttach, so it is only valid while the fragment is attached.
     */
    lateinit var mContext:MainActivity

    /**
     * Both dependencies are resolved lazily by Koin on first access.
     */
    private val viewModel by inject<SplashViewModel>()
    private val getPermissionUseCase: GetPermissionUseCase by inject()
    /**
     * True only between the settings button click and the next onResume.
     */
    private var backFromSettings = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Bind data
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        //Observer
        bindViewModelObserver()

        //Permission
        if(!getPermissionUseCase()){
            // This goes through the view model rather than navigating directly, so the observer
            // bound just above performs this route like every other one.
            viewModel.setNavigateAction(SplashViewModel.SplashAction.NotPermission)
        }else{
            requestPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the app's settings page: the permissions are checked again.
        if (backFromSettings) {
            // The flag is cleared before asking again, so later ordinary resumes do not trigger
            // another request.
            backFromSettings = false
            requestPermission()
        }
    }

    private fun bindViewModelObserver(){
        // The observer is tied to the view lifecycle, and consume runs its block only on the first
        // delivery, so a value delivered again does not navigate a second time.
        viewModel.getNavigateAction().observe(viewLifecycleOwner) {
            it.consume { navigate ->
                when (navigate) {
                    is SplashViewModel.SplashAction.NavigateUnRegister -> {
                        findNavController().navigate(SplashFragmentDirections.actionSplashToUnregistered())
                    }

                    is SplashViewModel.SplashAction.NavigateOffline -> {
                        findNavController().navigate(SplashFragmentDirections.actionSplashToOffline())
                    }

                    is SplashViewModel.SplashAction.NotPermission -> {
                        findNavController().navigate(SplashFragmentDirections.actionSplashToPermission())
                    }

                    is SplashViewModel.SplashAction.NavigateMain -> {
                        findNavController().navigate(SplashFragmentDirections.actionSplashToRegisteredMain())
                    }

                    is SplashViewModel.SplashAction.NotConnectedServer -> {
                        // Both error cases show a failure snackbar and then take the same offline
                        // route as NavigateOffline.
                        showSnackBar(mContext,binding.layoutMain, Constants.SnackBarTypes.Failed,mContext.getString(
                            R.string.message_server_connection_error))
                        findNavController().navigate(SplashFragmentDirections.actionSplashToOffline())
                    }

                    is SplashViewModel.SplashAction.UnknownError -> {
                        showSnackBar(mContext,binding.layoutMain, Constants.SnackBarTypes.Failed,mContext.getString(R.string.message_unknown_error))
                        findNavController().navigate(SplashFragmentDirections.actionSplashToOffline())
                    }
                }
            }
        }
    }

    private fun requestPermission(){
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.CAMERA)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // ask for just the three other permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        Dexter.withContext(mContext)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // One denied permission is enough to skip the network check and show the
                    // settings dialog instead.
                    if (report.areAllPermissionsGranted())
                        observeNetwork()
                    else {
                        // Only the names of the denied permissions are collected, and the dialog
                        // uses them to choose which boxes to show.
                        val mNotGranted:MutableList<String> =arrayListOf()
                        val deniedPermissionResponses = report.deniedPermissionResponses
                        deniedPermissionResponses.forEach {
                            val pName=it.permissionName
                            mNotGranted.add(pName)
                        }
                        actionApplicationSetting(mNotGranted)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // No custom rationale is shown; the request simply continues to the system
                    // prompt.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener {
                // Errors are only logged, so the splash screen stays where it is without
                // navigating.
                Timber.d("onPermissionRationaleShouldBeShow Failed %s",it.name)
            }
            .check()
    }

    /**
     * The dialog layout is inflated with a null parent because the AlertDialog supplies its own
     * container.
     */
    @SuppressLint("InflateParams")
    private fun actionApplicationSetting(permissionList:MutableList<String>){
        val mDialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_splash,null)

        val mBuilder = AlertDialog.Builder(requireContext(),R.style.CustomAlertDialog)
            .setView(mDialogView)

        val mAlertDialog = mBuilder.create()

        val locationPermissionBox = mDialogView.findViewById<ConstraintLayout>(R.id.layout_box_location)
        val cameraPermissionBox = mDialogView.findViewById<ConstraintLayout>(R.id.layout_box_camera)
        val allowButton = mDialogView.findViewById<Button>(R.id.btn_allow)

        // Releasing the back key closes the whole activity, so the user cannot dismiss the dialog
        // and stay on the splash screen without the permissions; returning true consumes the
        // event.
        mAlertDialog.setOnKeyListener { _, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
                requireActivity().finish()
                return@setOnKeyListener true
            }
            false
        }

        permissionList.forEach {
            when {
                // Each pass searches the whole list's text, so every element gives the same
                // result. For example, [CAMERA] hides the location box, [ACCESS_COARSE_LOCATION]
                // hides the camera box, and both together leave both boxes visible. A list with
                // only ACCESS_FINE_LOCATION or POST_NOTIFICATIONS matches no branch and hides
                // nothing.
                permissionList.toString().contains(Manifest.permission.CAMERA)&&permissionList.toString().contains(Manifest.permission.ACCESS_COARSE_LOCATION)->{}
                permissionList.toString().contains(Manifest.permission.ACCESS_COARSE_LOCATION)->{
                    cameraPermissionBox.visibility = View.GONE
                }
                permissionList.toString().contains(Manifest.permission.CAMERA)->{
                    locationPermissionBox.visibility = View.GONE
                }
            }
        }
        mAlertDialog.show()

        // The intent opens this app's details page in system settings; the dialog closes, and the
        // permissions are checked again when the app resumes.
        allowButton.setOnClickListener {
            mAlertDialog.dismiss()
            // The flag is set before the settings screen opens, so the onResume after returning
            // sees it and requests again.
            backFromSettings = true
            val mIntent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", mContext.packageName, null)
            }
            startActivity(mIntent)
        }
    }

    private fun observeNetwork(){
        // Every connectivity change re-runs this branch while the view is alive: connected calls
        // startSplash, and disconnected sends the offline action.
        NetworkConnection(mContext).observe(viewLifecycleOwner) { isConnected: Boolean ->
            Timber.d("isConnected :%s", isConnected)
            if (isConnected) {
                viewModel.startSplash()
            } else {
                viewModel.setNavigateAction(SplashViewModel.SplashAction.NavigateOffline)
            }
        }
    }
}
