/*
 * Shows DnsTestItem rows in a RecyclerView, binding url, status text and formatted duration into
 * an inflated row. The adapter edits the list passed to its constructor, so the caller shares that
 * list. setItems replaces all rows, updateItem swaps one row by id, and insertItemAtTop prepends a
 * row.
 */
package com.lorrarex.lib.dns.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrarex.lib.dns.R

class DnsTestResultAdapter(
    private val items: MutableList<DnsTestItem>
) : RecyclerView.Adapter<DnsTestResultAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUrl: TextView = itemView.findViewById(R.id.tvUrl)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val tvDuration: TextView = itemView.findViewById(R.id.tvDuration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dns_test_result, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.tvUrl.text = item.url
        holder.tvStatus.text = item.statusText
        holder.tvDuration.text = item.durationText()
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<DnsTestItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateItem(updated: DnsTestItem) {
        // Matches the first item with the same id; an unknown id changes nothing and sends no
        // notification.
        val index = items.indexOfFirst { it.id == updated.id }
        if (index >= 0) {
            items[index] = updated
            notifyItemChanged(index)
        }
    }

    fun insertItemAtTop(item: DnsTestItem) {
        // Inserting at 0 shifts every existing position down by one, which notifyItemInserted(0)
        // reports.
        items.add(0, item)
        notifyItemInserted(0)
    }
}
