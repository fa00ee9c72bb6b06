/*
 * Shows a long-duration toast built from a custom layout whose background and icon depend on an
 * integer type. ToastHelper.show inflates the layout, checks that both the icon and text views
 * exist, fills in the message, styles the root by type and places the toast near the bottom before
 * showing it. CustomToast itself adds only defaultStyle, whose value 0 falls through to the
 * unstyled branch.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.valledex.languagetranslator.R

class CustomToast protected constructor() : Toast(
    null
) {

    object ToastHelper {
        fun show(
            activity: Activity,
            message: String,
            type: Int
        ) {
            // Returns without showing anything when the activity is finishing or destroyed, so no
            // toast is built on a dead context.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            val toast = Toast(
                activity
            )

            toast.duration = Toast.LENGTH_LONG

            val inflater = activity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            val view = inflater.inflate(
                R.layout.layout_custom_toast,
                null,
                false
            )

            val toastSymbol = view.findViewById<ImageView>(
                R.id.ivIcon
            )

            // The layout's root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            val rootLayout = view as LinearLayout

            val toastText = view.findViewById<TextView>(
                R.id.tvToast
            )

            // If either view is absent the method throws instead of showing a partial toast; when
            // both are missing the message names the icon ID, since the icon is checked first.
            if (toastSymbol == null || toastText == null){

                val missingId = if (toastSymbol == null) R.id.ivIcon else R.id.tvToast
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)

            } else {

                toastText.text =
                    message




                // Types 1, 2 and 3 set matching background and icon drawables; any other value,
                // such as defaultStyle 0, keeps the layout's own background and icon.
                when (type) {
                    1 -> {
                        rootLayout.setBackgroundResource(
                            R.drawable.bg_success_toast
                        )
                        toastSymbol.setImageResource(
                            R.drawable.ic_success
                        )

                    }

                    2 -> {
                        rootLayout.setBackgroundResource(
                            R.drawable.bg_error_toast
                        )
                        toastSymbol.setImageResource(
                            R.drawable.ic_error
                        )
                    }

                    3 -> {
                        rootLayout.setBackgroundResource(
                            R.drawable.bg_warning_toast
                        )
                        toastSymbol.setImageResource(
                            R.drawable.ic_drawable_start_toast
                        )
                    }

                    else -> {
                    }
                }

                // Bottom-centred, with no horizontal offset and a vertical offset of 40 pixels
                // from the bottom edge.
                toast.setGravity(
                    Gravity.BOTTOM,
                    0,
                    40
                )

                toast.view = rootLayout
                toast.show()


            }

        }
    }

    companion object {
        const val 
            defaultStyle = 0
    }



}
