/*
 * Inflates the nodataview layout into itself. getImageEmpty finds the imgError image by id on each
 * call, and setImageEmpty only stores a reference in the imageEmpty field.
 */
package com.calrerel.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.calrerel.common.R

class GENoDataView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var imageEmpty: ImageView? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.nodataview, this)
    }

    fun getImageEmpty(): ImageView? {
        return findViewById<AppCompatImageView>(R.id.imgError)
    }

    fun setImageEmpty(imageEmpty: ImageView?) {
        this.imageEmpty = imageEmpty
    }
}
