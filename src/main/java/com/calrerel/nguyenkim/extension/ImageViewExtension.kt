package com.calrerel.nguyenkim.extension

import android.widget.ImageView

import com.squareup.picasso.Picasso

/**
 * Loads the image at url into this view; a null url leaves the view without an image.
 */
fun ImageView.setImageFromURL(url: String?) {
    Picasso.with(context).load(url).into(this)
}
