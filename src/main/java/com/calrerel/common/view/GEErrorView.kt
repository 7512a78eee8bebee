/*
 * Declares an empty ConstraintLayout subclass with no behaviour of its own.
 */
package com.calrerel.common.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class GEErrorView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr)
