/*
 * A dialog listing the entries of the countryCodes string array. When a row is picked, it stores
 * the code in the previous back stack entry's SavedStateHandle under "CountryCode" and pops
 * itself. It must be attached to MainActivity. Because it is not cancelable, the back key is
 * handled by a key listener that pops the navigation stack. Each resume passes 0.8 and 0.5 to
 * dialogFragmentResize.
 */
package com.tm.bsa.clients.presentation.view.register.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.DialogCountryCodeBinding
import com.tm.bsa.clients.presentation.utils.dialogFragmentResize

class CountryCodeDialogFragment : DialogFragment() {

    private lateinit var binding: DialogCountryCodeBinding
    private lateinit var mContext: MainActivity
    private lateinit var adapter: CountryCodeAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the dialog is attached to any other activity.
        mContext = (context as MainActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
        // With this set, neither a back press nor an outside touch dismisses the dialog on its
        // own. Back is handled by the key listener in onCreateDialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_country_code,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this@CountryCodeDialogFragment.viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        adapter = CountryCodeAdapter()
        binding.recyclerView.adapter = adapter

        val list = resources.getStringArray(R.array.countryCodes)
        // A new adapter is created each time the view is created, so the appending setData starts
        // from an empty list.
        adapter.setData(arrayListOf(*list))

        adapter.setOnItemClickListener(object : CountryCodeAdapter.OnItemClickListener {
            override fun onItemClick(value: String) {
                // The result is written before popping, so the previous entry already holds the
                // value when it comes back to the top.
                setNavResult(data = value)
                findNavController().popBackStack()
            }
        })

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                findNavController().popBackStack()
            }
            false
        }
        return dialog
    }

    // Hands the selected value to the previous back stack entry
    private fun <T> Fragment.setNavResult(
        key: String = "CountryCode",
        data: T
    ) {
        // If there is no previous entry, the safe calls store nothing and the value is dropped.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
    }

    override fun onResume() {
        super.onResume()
        // context is null once the fragment is detached, in which case the resize is skipped.
        context?.dialogFragmentResize(this, 0.8f, 0.5f)
    }

}
