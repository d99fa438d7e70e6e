/*
 * Shows a RecyclerView list of SiteInfo rows, each with a title, a description and a connect
 * button whose label and icon follow isLink. Taps on the button go to the listener registered
 * through setOnItemClickListener. That listener is lateinit, so it must be set before any button
 * is tapped. setData copies the new rows into the adapter's own list and does not notify
 * observers.
 */
package com.tm.bsa.clients.presentation.view.menu.site.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentSiteListItemBinding
import com.tm.bsa.domain.model.site.SiteInfo

class SiteLinkListAdapter :
    RecyclerView.Adapter<SiteLinkListAdapter.RecyclerViewViewHolder>() {

    /**
     * Holds the adapter's own copy, filled by setData, so later changes to the caller's list are
     * not seen here.
     */
    private var items: ArrayList<SiteInfo> = ArrayList()

    private lateinit var onItemClickListener: OnItemClickListener

    private lateinit var mContext : Context

    interface OnItemClickListener {
        fun onItemClick(v: View, siteInfo: SiteInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewViewHolder {

        // onCreateViewHolder always runs before any bind, so mContext is set before
        // bindSiteInfo reads it.
        mContext = parent.context

        val itemBinding = FragmentSiteListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RecyclerViewViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewViewHolder, position: Int) {
        val siteInfo: SiteInfo? = items[position]
        // Fills the views by hand and also hands the row to the data-binding layout through bind.
        siteInfo?.apply {
            bindSiteInfo(holder, this)
            holder.bind(this)
        }
    }

    private fun bindSiteInfo(
        holder : RecyclerViewViewHolder,
        siteInfo : SiteInfo
    )  {

        holder.binding.textTitle.text = siteInfo.clientName
        holder.binding.textContent.text = siteInfo.clientExplain

        // Both branches set the text and the icon, so a recycled holder never keeps the previous
        // row's check mark. For example, isLink true shows the connected string with ic_check, and
        // false shows the linked string with no icon.
        if ( siteInfo.isLink ) {
            holder.binding.btnConnect.text = mContext.getString(R.string.connected)
            holder.binding.btnConnect.setIcon(AppCompatResources.getDrawable(mContext, R.drawable.ic_check))
        }
        else {
            holder.binding.btnConnect.text = mContext.getString(R.string.linked)
            holder.binding.btnConnect.setIcon(null)
        }

        // The listener is replaced on each bind, so a tap reports the SiteInfo bound now, not one
        // from an earlier use of this holder.
        holder.binding.btnConnect.setOnClickListener {
            onItemClickListener.onItemClick(holder.itemView, siteInfo)
        }
    }

    inner class RecyclerViewViewHolder(val binding: FragmentSiteListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recyclerViewItem: SiteInfo) {
            // Sets the layout's data-binding variable item, which lets layout expressions read the
            // row.
            binding.item = recyclerViewItem
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(newRecyclerViewItems: ArrayList<SiteInfo>) {
        // Clearing first makes this a full replacement: passing an empty list leaves the adapter
        // with zero rows.
        items.clear()
        items.addAll(newRecyclerViewItems)
    }

}
