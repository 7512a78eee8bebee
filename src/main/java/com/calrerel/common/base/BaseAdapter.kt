package com.calrerel.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.ParameterizedType

/**
 * Inflates getLayoutRes() for each row and hands binData the row's binding B, made by B's static
 * bind(View), as a view-binding class has.
 */
abstract class BaseAdapter<T, B>(private val data: List<T>) :
    RecyclerView.Adapter<BaseAdapter.ViewHolder<B>>() {

    abstract fun getLayoutRes(): Int

    abstract fun binData(item: T?, binding: B, position: Int)

    // B is the second type argument the subclass gives.
    private val bind = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>)
        .getMethod("bind", View::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(view, bind.invoke(null, view) as B)
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        binData(data[position], holder.binding, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder<B>(view: View, val binding: B) : RecyclerView.ViewHolder(view)
}
