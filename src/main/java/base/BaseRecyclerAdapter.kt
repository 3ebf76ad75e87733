/*
 * Keeps a list of items for a RecyclerView and gives each row a view binding of type VB, while
 * subclasses still supply view creation and binding. The setData and addData overloads change
 * mList first and then send the matching notify call, so RecyclerView's positions follow the list.
 * Row clicks are set up in onViewAttachedToWindow and pass the holder's adapter position to
 * listener.
 */
package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.common.utils.LogUtil

abstract class BaseRecyclerAdapter<T, VB:ViewBinding> : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<VB>>() {
    var mList: ArrayList<T> = ArrayList()

    fun setData(data: ArrayList<T>) {
        mList.clear()
        mList.addAll(data)
        notifyDataSetChanged()
    }
    fun addData(data: ArrayList<T>) {
        if (data.isEmpty()) {
            return
        }
        // itemCount is read before addAll, so it is the first new position: 3 items plus 2 new
        // gives notifyItemRangeInserted(3, 2).
        val index = itemCount
        mList.addAll(data)
        notifyItemRangeInserted(index, data.size)
    }
    fun addData(data: List<T>) {
        if (data.isEmpty()) {
            return
        }
        val index = itemCount
        mList.addAll(data)
        notifyItemRangeInserted(index, data.size)
    }
    fun addData(item: T) {
        LogUtil.d("xc----addData------------------------------")
        mList.add(item)
        // Here itemCount is read after add, so the new item sits at itemCount - 1.
        val index = itemCount -1
        notifyItemInserted(index)
        // The 200 is passed as a payload, which reaches onBindViewHolder in its payloads list.
        notifyItemRangeChanged(itemCount - 1, 1,200)
    }
    fun addData(item: T, index: Int) {
        // index must lie in 0..mList.size, otherwise ArrayList.add throws
        // IndexOutOfBoundsException.
        mList.add(index, item)
        notifyItemRangeInserted(index, 1)
    }
    fun addData(data: ArrayList<T>, index: Int) {
        mList.addAll(index, data)
        notifyItemRangeInserted(index, data.size)
    }
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    fun setOnItemChildClickListener(childListener: OnItemChildClickListener<VB>) {
        this.childListener = childListener
    }
    override fun getItemCount() = mList.size

    class ViewHolder<VB: ViewBinding>(val binding:VB):RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }
    interface OnItemChildClickListener<VB> {
        fun onItemChildClicked(v:View, position: Int, childBinding :VB)
    }
    var listener: OnItemClickListener? = null
    var childListener: OnItemChildClickListener<VB>? = null

    // Item clicks are wired up each time a holder is attached
    override fun onViewAttachedToWindow(holder: ViewHolder<VB>) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener?.onItemClicked(holder.adapterPosition)
        }
    }

}
