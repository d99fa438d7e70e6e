/*
 * Shows the customer-support menu screen from a data-bound layout and binds a CustomerViewModel to
 * it. It also displays the app name and version, and opens an email chooser when the email button
 * is tapped. Back and help taps flow from the view model's action LiveData into setupNavigation,
 * which unwraps each value with consume and navigates. onAttach must run before onViewCreated
 * because sendEmail and getVersion use the MainActivity it stores.
 */
package com.tm.bsa.clients.presentation.view.menu.customer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.BuildConfig
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentCustomerBinding

class CustomerFragment : Fragment() {
    private lateinit var viewModel: CustomerViewModel

    private lateinit var binding: FragmentCustomerBinding

    private lateinit var mContext: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a MainActivity.
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentCustomerBinding>(inflater, R.layout.fragment_customer, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so it lasts as long as the fragment rather
        // than the activity.
        viewModel = ViewModelProvider(this).get(CustomerViewModel::class.java)
        binding.viewModel = viewModel

        binding.btnEmail.setOnClickListener {
            sendEmail()
        }

        getVersion()
        setupNavigation()
    }

    private fun setupNavigation() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // returning from the back stack does not add a second one.
        viewModel.action.observe(viewLifecycleOwner, Observer {
            it.consume { action ->
                when (action) {
                    is CustomerViewModel.Action.BackPress -> {
                        findNavController().popBackStack()
                    }
                    is CustomerViewModel.Action.Help -> {
                        findNavController().navigate(CustomerFragmentDirections.actionCustomerFragmentToHelpFragment())
                    }
                }
            }
        })
    }

    private fun sendEmail() {
        // The subject is the app name in square brackets: an app named Foo gives "[Foo]".
        val subject = "[${mContext.getString(R.string.app_name)}]"
        val i = Intent(Intent.ACTION_SENDTO)
        i.type = "text/plain"
        // A "mailto:" address with ACTION_SENDTO offers only apps that handle email addresses.
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        i.putExtra(Intent.EXTRA_SUBJECT, subject)
        // Any exception from starting the chooser is swallowed and the user sees nothing.
        try {
            startActivity(Intent.createChooser(i, getString(R.string.email_app)))
        } catch (e: Exception) { }
    }

    private fun getVersion(){
        // For example, app name Foo and version 1.2 give "Foo v1.2".
        binding.menuTextExp.text =  mContext.getString(R.string.app_name) + " v" + BuildConfig.VERSION_NAME
    }
}
