/*
 * Shows country code entries in a list and reports the tapped code through a listener. Strings
 * arrive through setData and are split into a code and a country when each row is bound. A click
 * passes only the code part.
 */
package com.tm.bsa.clients.presentation.view.register.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tm.bsa.clients.databinding.DialogCountryCodeItemBinding
import timber.log.Timber

class CountryCodeAdapter : RecyclerView.Adapter<CountryCodeAdapter.RecyclerViewViewHolder>() {

    private val countryItems = ArrayList<String>()

    /**
     * The listener is lateinit, so a tap before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    inner class RecyclerViewViewHolder(val binding: DialogCountryCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String) {
            // Each item is "<code> <country>"
            val codeAndCountry = data.split(Regex(" "))
            // Splitting on each single space means "+1 United States" becomes ["+1", "United",
            // "States"], so only "United" is shown. An item with no space has no index 1 and
            // throws here.
            binding.textCountry.text = codeAndCountry[1]
            binding.textCode.text = codeAndCountry[0]
            binding.layoutMain.setOnClickListener {
                onItemClickListener.onItemClick(codeAndCountry[0])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewViewHolder {
        val binding =
            DialogCountryCodeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RecyclerViewViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerViewViewHolder, position: Int) {
        holder.bind(countryItems[position])
    }

    override fun getItemCount(): Int {
        return countryItems.size
    }

    fun setData(newItems: ArrayList<String>) {
        Timber.d("CountryCodeAdapter setData : %s", newItems)
        // The new items are appended, not swapped in, so calling setData twice with the same list
        // shows every entry twice.
        countryItems.addAll(newItems)
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(value: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

}
