/*
 * Displays a message dialog with a close button and a status icon. newInstance stores the message
 * text, status and callback in plain fields, and init reads them once the view exists, so they
 * must be set before the dialog's view is created. Closing dismisses the dialog first and then
 * runs the callback. onResume widens the window to full width and gives it a transparent inset
 * background.
 */
package com.calrerel.common.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.calrerel.common.R
import com.calrerel.common.utils.EnumStatus

class GEMessageDialogFragment : DialogFragment() {

    var message: String = ""
    var clickCallback: (() -> Unit)? = null
    /**
     * Defaults to ERROR; only SUCCESS changes the icon and its background.
     */
    var status: EnumStatus = EnumStatus.ERROR

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        this.requireView().findViewById<TextView>(R.id.tvMessage).text = message
        this.requireView().findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
            clickCallback?.invoke()
        }
        // For any status other than SUCCESS, the icon and background from the layout are left as
        // they are.
        if (status == EnumStatus.SUCCESS) {
            this.requireView().findViewById<ImageView>(R.id.ivStatus)
                .setImageResource(R.drawable.ic_check)
            this.requireView().findViewById<ImageView>(R.id.ivStatus)
                .setBackgroundResource(R.drawable.background_corner_green)

        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            messageResId: String,
            status: EnumStatus = EnumStatus.ERROR,
            clickCallback: (() -> Unit)? = null
        ): GEMessageDialogFragment {
            val fragment = GEMessageDialogFragment()
            // messageResId is the message text itself, assigned directly rather than resolved as a
            // resource.
            fragment.message = messageResId
            fragment.clickCallback = clickCallback
            fragment.status = status
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()

        // Window settings are applied in onResume, after the dialog and its window exist.
        val params = requireDialog().window!!.attributes

        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // The transparent inset pads the dialog by the _24dp dimension on each side, so the
        // full-width window still keeps a margin.
        val dialogInset =
            InsetDrawable(ColorDrawable(Color.TRANSPARENT), this.resources.getDimensionPixelOffset(R.dimen._24dp))
        requireDialog().window!!.setBackgroundDrawable(dialogInset)
        requireDialog().window!!.attributes = params
    }
}
