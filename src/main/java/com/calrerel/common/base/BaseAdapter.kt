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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutRes(), parent, false)
        // B is the second type argument the subclass gives.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(view, bindingClass.getMethod("bind", View::class.java).invoke(null, view) as B)
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        binData(data[position], holder.binding, position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder<B>(view: View, val binding: B) : RecyclerView.ViewHolder(view)
}
