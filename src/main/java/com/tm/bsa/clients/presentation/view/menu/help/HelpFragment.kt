/*
 * Shows a help screen with six topic rows, each opening one shared dialog whose title and body are
 * filled in for that topic. The binding is inflated in onCreateView and its view model is attached
 * in onViewCreated. After that the dialog and click listeners are set up, and the back-press
 * action is observed so it can pop the navigation stack. The dialog is built once per view and is
 * dismissed when that view is destroyed.
 */
package com.tm.bsa.clients.presentation.view.menu.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentHelpBinding

class HelpFragment: Fragment() {

    /**
     * The host is cast here, so attaching this fragment to any activity other than MainActivity
     * throws a ClassCastException.
     */
    private var mContext: MainActivity? = null

    private lateinit var binding: FragmentHelpBinding


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater , container: ViewGroup? , savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)



        return binding.root
    }

    private lateinit var viewModel: HelpViewModel

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but not removal of the fragment.
        viewModel = ViewModelProvider(this).get(HelpViewModel::class.java)
        // This gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel

        // The binding is assigned before this call, and clickDialog needs it because it reads the
        // layout rows from the binding.
        clickDialog()

        setupNavigation()
    }

    private fun setupNavigation(){
        //取得觀測de result
        viewModel.action.observe(viewLifecycleOwner){
            // consume hands over each action only through its callback, so a back press leads to a
            // single pop instead of repeating when the observer is attached again.
            it.consume{ action ->
                when (action){

                    is HelpViewModel.Action.BackPress -> {findNavController().popBackStack()}
                }
            }
        }
    }



    /**
     * One AlertDialog serves all six rows. A click overwrites the shared title and body views and
     * then shows the dialog, so whatever was shown last is replaced.
     */
    private fun clickDialog() {
        //使用自定layout
        val dialogView = LayoutInflater.from(context).inflate(R.layout.help_dialog , null)
        val helpDialog =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
                .setView(dialogView)
                .create()
        // Closed with the view, so its window does not outlive the screen.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) helpDialog.dismiss()
        })

        // These views are looked up once, and every listener below writes into these same
        // instances.
        val headerTitle = dialogView.findViewById<TextView>(R.id.title_text_dialog)
        val helpText = dialogView.findViewById<TextView>(R.id.content_text_dialog)

        // Each listener below follows the same pattern: it sets the title, then the content, then
        // calls show.
        binding.layoutNotification.setOnClickListener{
            headerTitle.text = getString(R.string.help_notification)
            helpText.text = getString(R.string.notification_content)
            helpDialog.show()
        }

        binding.layoutSmartphone.setOnClickListener{
            headerTitle.text = getString(R.string.help_smartphone)
            helpText.text = getString(R.string.smartphone_content)
            helpDialog.show()
        }

        binding.layoutLost.setOnClickListener{
            headerTitle.text = getString(R.string.help_lost)
            helpText.text = getString(R.string.lost_content)
            helpDialog.show()
        }

        binding.layoutIcon.setOnClickListener{
            headerTitle.text = getString(R.string.help_icon)
            helpText.text = getString(R.string.icon_content)
            helpDialog.show()
        }

        binding.layoutAuthLevel.setOnClickListener{
            headerTitle.text = getString(R.string.help_auth_level)
            helpText.text = getString(R.string.auth_level_content)
            helpDialog.show()
        }

        binding.layoutMistake.setOnClickListener{
            headerTitle.text = getString(R.string.help_mistake)
            helpText.text = getString(R.string.mistake_content)
            helpDialog.show()
        }
    }
}
