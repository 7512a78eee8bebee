/*
 * Shows a six-character code as six separate boxes fed by one input field, etCode. Every edit to
 * etCode is routed through setCode, which copies each character into its box and clears the rest.
 * It then reports through inputCodeCompleted whether all six boxes are filled. codeInput keeps the
 * raw string last passed to setCode, while getCode rebuilds the value from the boxes themselves.
 */
package com.calrerel.common.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calrerel.common.R
import com.calrerel.common.extension.hideKeyboard

class EnterPinCodeView(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {

    /**
     * Called with true only when a six-character code is set, and with false for one to five
     * characters; not called for any other length.
     */
    var inputCodeCompleted: ((complete: Boolean) -> Unit)? = null
    /**
     * Holds the last string given to setCode, even when its length falls outside one to six.
     */
    var codeInput: String = ""
    private var edt1: TextView? = null
    private var edt2: TextView? = null
    private var edt3: TextView? = null
    private var edt4: TextView? = null
    private var edt5: TextView? = null
    private var edt6: TextView? = null
    private var etCode: EditText? = null
    /**
     * The six boxes in on-screen order; getCode relies on this order to rebuild the code.
     */
    private var listEditText: MutableList<TextView?>? = null

    init {
        // The layout must be inflated before init, since init looks up the boxes and etCode by id
        // inside it.
        inflate(context, R.layout.view_enter_pin, this)
        init()
    }

    private fun init() {
        edt1 = findViewById(R.id.edt1)
        edt2 = findViewById(R.id.edt2)
        edt3 = findViewById(R.id.edt3)
        edt4 = findViewById(R.id.edt4)
        edt5 = findViewById(R.id.edt5)
        edt6 = findViewById(R.id.edt6)
        etCode = findViewById(R.id.etCode)
        listEditText = mutableListOf()
        listEditText?.add(edt1)
        listEditText?.add(edt2)
        listEditText?.add(edt3)
        listEditText?.add(edt4)
        listEditText?.add(edt5)
        listEditText?.add(edt6)

        // Each text change, whether typed or set by code, goes straight to setCode, so the boxes
        // always mirror etCode's full content.
        etCode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setCode(text!!.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * Fills the first code.length boxes with one character each and blanks the rest; for example
     * "123" puts 1, 2 and 3 in boxes 1 to 3, leaves boxes 4 to 6 empty, then reports false.
     */
    fun setCode(code: String) {
        codeInput = code
        when {
            code.length == 1 -> {
                edt1?.text = code[0].toString()
                edt2?.text = ""
                edt3?.text = ""
                edt4?.text = ""
                edt5?.text = ""
                edt6?.text = ""
                inputCodeCompleted?.invoke(false)
            }
            code.length == 2 -> {
                edt1?.text = code[0].toString()
                edt2?.text = code[1].toString()
                edt3?.text = ""
                edt4?.text = ""
                edt5?.text = ""
                edt6?.text = ""
                inputCodeCompleted?.invoke(false)
            }
            code.length == 3 -> {
                edt1?.text = code[0].toString()
                edt2?.text = code[1].toString()
                edt3?.text = code[2].toString()
                edt4?.text = ""
                edt5?.text = ""
                edt6?.text = ""
                inputCodeCompleted?.invoke(false)

            }
            code.length == 4 -> {
                edt1?.text = code[0].toString()
                edt2?.text = code[1].toString()
                edt3?.text = code[2].toString()
                edt4?.text = code[3].toString()
                edt5?.text = ""
                edt6?.text = ""
                inputCodeCompleted?.invoke(false)
            }
            code.length == 5 -> {
                edt1?.text = code[0].toString()
                edt2?.text = code[1].toString()
                edt3?.text = code[2].toString()
                edt4?.text = code[3].toString()
                edt5?.text = code[4].toString()
                edt6?.text = ""
                inputCodeCompleted?.invoke(false)
            }
            // At six characters the code is complete, so this branch reports true and calls
            // hideKeyboard.
            code.length == 6 -> {
                edt1?.text = code[0].toString()
                edt2?.text = code[1].toString()
                edt3?.text = code[2].toString()
                edt4?.text = code[3].toString()
                edt5?.text = code[4].toString()
                edt6?.text = code[5].toString()
                inputCodeCompleted?.invoke(true)
                hideKeyboard()
            }
            else -> {
                edt1?.text = ""
                edt2?.text = ""
                edt3?.text = ""
                edt4?.text = ""
                edt5?.text = ""
                edt6?.text = ""
            }
        }
    }

    /**
     * Joins the texts of the six boxes in order, so boxes holding 4, 7 and four empties give "47";
     * it returns null only when listEditText was never built.
     */
    fun getCode(): String? {
        var code: String? = null
        listEditText?.let { list ->
            list.forEach {
                code = (code ?: "") + it?.text
            }
        }
        return code
    }
}
