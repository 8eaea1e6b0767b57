/*
 * Binds one HistoryModel to each row by setting it as the layout's data binding variable, which
 * does all of the display work. Rows get no click handling here. The list is read only by
 * position, so changes to it appear only after a notify call.
 */
package app.editor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateWiseHistoryListBinding as ItemDateWiseHistoryListBinding
import app.editor.model.HistoryModel
import java.util.ArrayList

class DateWiseHistoryAdapter(
    private val mContext: Context,
    private val historyList: ArrayList<HistoryModel>
) : RecyclerView.Adapter<DateWiseHistoryAdapter.DateWiseHistoryViewHolder>() {
    class DateWiseHistoryViewHolder(val binding: ItemDateWiseHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DateWiseHistoryViewHolder, position: Int) {
        val history = historyList[position]

        holder.binding.item = history
    }

    override fun getItemCount() = historyList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateWiseHistoryViewHolder {
        // Inflating with attachToRoot set to false leaves RecyclerView to add the row to the
        // parent itself.
        val binding = ItemDateWiseHistoryListBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )

        return DateWiseHistoryViewHolder(binding)
    }
}
