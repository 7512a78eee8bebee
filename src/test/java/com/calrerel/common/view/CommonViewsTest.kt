/*
 * Checks the common library views under Robolectric: how the PIN view fills its boxes, reports
 * completion and hides the keyboard, the empty-state image, building the error view by class name,
 * and the message dialog's status styling and close order. Each test builds its views on a freshly
 * set-up FragmentActivity. The dialog test idles the main looper after every show and click, so
 * fragment transactions have committed before views are read.
 */
package com.calrerel.common.view

import android.graphics.Rect
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.calrerel.common.R
import com.calrerel.common.utils.EnumStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonViewsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun pinBoxesFollowTheTypedCode() {
        val view = EnterPinCodeView(activity, null)
        activity.setContentView(view)
        val reports = mutableListOf<Boolean>()
        // Collects every completion report in order. Per the assertions, each text change reports
        // false until six digits are present and true once they are.
        view.inputCodeCompleted = { reports.add(it) }
        val etCode = view.findViewById<EditText>(R.id.etCode)
        val imm = activity.getSystemService(InputMethodManager::class.java)
        // The keyboard is shown first, so the test can later see the view hide it when the code is
        // complete.
        imm.showSoftInput(etCode, 0)

        etCode.setText("12")
        assertEquals("12", view.getCode())
        assertTrue(shadowOf(imm).isSoftInputVisible)
        etCode.append("3456")
        // "12" gave false and the append that made six digits gave true: one report per change.
        assertEquals(listOf(false, true), reports)
        assertEquals("123456", view.getCode())
        assertFalse(shadowOf(imm).isSoftInputVisible)

        // The seventh digit is refused, so the code stays "123456".
        etCode.append("7") // the field takes six at most
        assertEquals("123456", view.getCode())
        // delete(4, 6) drops the last two digits, leaving "1234", and that change reports false.
        etCode.text.delete(4, 6)
        assertEquals("1234", view.getCode())
        assertEquals(false, reports.last())

        reports.clear()
        etCode.setText("")
        assertEquals("", view.getCode())
        // setCode stores its value in codeInput without touching etCode, so the boxes stay empty
        // and no report fires; the seven characters are kept as given.
        view.setCode("1234567")
        assertEquals("", view.getCode())
        assertEquals("1234567", view.codeInput)
        assertTrue(reports.isEmpty())
    }

    @Test
    fun noDataViewShowsItsImage() {
        val view = GENoDataView(activity, null)
        val image = view.getImageEmpty()
        assertTrue(image is AppCompatImageView)
        assertSame(view, image!!.parent)
        // createdFromResId is Robolectric's record of the resource a drawable came from.
        assertEquals(R.drawable.ic_no_data, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun errorViewInflatesFromXml() {
        // The layout inflater's own way of making a view named in XML.
        val view = LayoutInflater.from(activity)
            .createView(activity, GEErrorView::class.java.name, null, null)
        // The test passes only if GEErrorView has the (Context, AttributeSet) constructor that
        // inflation calls.
        assertTrue(view is GEErrorView)
    }

    @Test
    fun messageDialogShowsStatusAndClosesBeforeCallback() {
        // lateinit lets the callback refer to the dialog it is handed to.
        lateinit var dialog: GEMessageDialogFragment
        var shownAtCallback: Boolean? = null
        dialog = GEMessageDialogFragment.newInstance("Đặt vé thành công", EnumStatus.SUCCESS) {
            // Records whether the dialog window was still showing when the callback ran; the
            // assertion below expects false.
            shownAtCallback = dialog.dialog?.isShowing == true
        }
        dialog.show(activity.supportFragmentManager, "success")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals("Đặt vé thành công", root.findViewById<TextView>(R.id.tvMessage).text.toString())
        val ivStatus = root.findViewById<ImageView>(R.id.ivStatus)
        // SUCCESS shows ic_check on a green rounded background.
        assertEquals(R.drawable.ic_check, shadowOf(ivStatus.drawable).createdFromResId)
        assertEquals(R.drawable.background_corner_green, shadowOf(ivStatus.background).createdFromResId)
        val window = dialog.requireDialog().window!!
        // The window is stretched to the full width, and the decor background's padding leaves a
        // 24-pixel inset on every side.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.width)
        val inset = Rect().also { window.decorView.background.getPadding(it) }
        assertEquals(Rect(24, 24, 24, 24), inset)

        root.findViewById<TextView>(R.id.tvClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // false proves the dialog was dismissed before the callback ran, and isAdded shows the
        // fragment is gone.
        assertEquals(false, shownAtCallback)
        assertFalse(dialog.isAdded)

        // Without a status, the dialog takes the error look: ic_error and no background.
        val error = GEMessageDialogFragment.newInstance("Lỗi")
        error.show(activity.supportFragmentManager, "error")
        shadowOf(Looper.getMainLooper()).idle()
        val errorStatus = error.requireView().findViewById<ImageView>(R.id.ivStatus)
        assertEquals(R.drawable.ic_error, shadowOf(errorStatus.drawable).createdFromResId)
        assertNull(errorStatus.background)
    }
}
