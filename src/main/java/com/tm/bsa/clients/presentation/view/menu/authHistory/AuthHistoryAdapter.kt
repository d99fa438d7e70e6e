/*
 * Backs a paged auth-history list in which each page of AuthHistory entries is followed by one
 * placeholder row that shows a loading indicator. setData appends a page plus the placeholder, and
 * getItemViewType tells the two row kinds apart by the entry's clientName. onCreateViewHolder
 * picks a layout per view type, and onBindViewHolder binds only real entries, first turning their
 * result code into a localized, colored label. The caller drops the trailing placeholder through
 * deleteLoading before the next page arrives.
 */
package com.tm.bsa.clients.presentation.view.menu.authHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tm.bsa.clients.R
import com.tm.bsa.clients.databinding.FragmentAuthHistoryItemBinding
import com.tm.bsa.clients.databinding.ItemLoadingBinding
import com.tm.bsa.domain.constants.Constants
import com.tm.bsa.domain.model.user.AuthHistory

class AuthHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned on every onCreateViewHolder call; binding reads it and relies on a holder having
     * been created first.
     */
    private lateinit var mContext: Context

    /**
     * Only setData adds to this list and only deleteLoading removes from it.
     */
    private val authHistoryItems by lazy { ArrayList<AuthHistory>() }

    companion object {
        /**
         * Item view types
         */
        private const val VIEW_TYPE_ITEM = 0
        /**
         * Public so that other code can compare a getItemViewType result with it.
         */
        const val VIEW_TYPE_LOADING = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // Every view type other than VIEW_TYPE_ITEM gets the loading layout.
        return if (viewType == VIEW_TYPE_ITEM) {
            val view: FragmentAuthHistoryItemBinding = FragmentAuthHistoryItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            RecyclerViewViewHolder(view)
        } else {
            val view: ItemLoadingBinding =
                ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecyclerViewViewHolder) {
            val authHistoryItem = authHistoryItems[position]
            // Runs before bind so that the data-bound item already carries the display text.
            convertAuthResult(holder, authHistoryItem)
            holder.bind(authHistoryItem)

        }
    }

    /**
     * Matches either the raw code or the already-localized string, so binding the same item again
     * keeps its label: a SUCCESS code becomes the auth_success text in sky blue, and that text
     * matches again later. Any unrecognized result becomes auth_failed in red-orange.
     */
    private fun convertAuthResult(holder: RecyclerViewViewHolder, authHistoryItem: AuthHistory) {
        if ( (authHistoryItem.authResult == Constants.AuthResultTypes.SUCCESS.code || authHistoryItem.authResult == mContext.getString(R.string.auth_success))){
            authHistoryItem.authResult = mContext.getString(R.string.auth_success)
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.sky_blue))
        }else if ((authHistoryItem.authResult == Constants.AuthResultTypes.CANCEL.code || authHistoryItem.authResult == mContext.getString(R.string.auth_cancel))){
            authHistoryItem.authResult = mContext.getString(R.string.auth_cancel)
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.red_orange))
        }else if ((authHistoryItem.authResult == Constants.AuthResultTypes.TIMEOUT.code || authHistoryItem.authResult == mContext.getString(R.string.auth_time_out))){
            authHistoryItem.authResult = mContext.getString(R.string.auth_time_out)
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.red_orange))
        }else{
            authHistoryItem.authResult = mContext.getString(R.string.auth_failed)
            holder.binding.authResult.setTextColor(mContext.getColor(R.color.red_orange))
        }
    }

    private fun convertAuthPlatform(holder: RecyclerViewViewHolder, authHistoryItem: AuthHistory) {
    }

    override fun getItemViewType(position: Int): Int {
        // Exactly a single-space clientName marks a loading row, which is what setData's
        // placeholder carries.
        return if (authHistoryItems[position].clientName == " ") VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * The count includes the placeholder row.
     */
    override fun getItemCount() = authHistoryItems.size

    inner class RecyclerViewViewHolder(val binding: FragmentAuthHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(recyclerViewItem: AuthHistory) {
            binding.item = recyclerViewItem
        }
    }

    inner class LoadingViewHolder(binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Appends rather than replaces, so a page of n entries adds n+1 rows; an empty page still adds
     * the placeholder.
     */
    fun setData(newRecyclerViewItems: ArrayList<AuthHistory>) {
        authHistoryItems.addAll(newRecyclerViewItems)
        // Placeholder entry at the end, shown as the loading row
        authHistoryItems.add(AuthHistory(0, " ", "", "", ""))
    }

    /**
     * Removes the last entry, taken to be the placeholder; the caller checks that it is.
     */
    fun deleteLoading() {
        authHistoryItems.removeAt(authHistoryItems.size - 1)
    }
}
