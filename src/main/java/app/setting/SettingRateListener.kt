/*
 * Click handler for the settings screen: action 0 builds and shows a rate dialog, and any other
 * action opens the premium screen. For the dialog it inflates the layout, checks that every needed
 * view is present, wires five star images and two text buttons, then shows it. A shared Ref.IntRef
 * holds the rating, starting at 5, and is handed to the star listeners through a
 * RatingCallbackHolder and to the rate-now listener directly. The lookups are nested null checks
 * that record the id being tried, so a missing view ends in an exception naming that resource.
 */
package app.setting

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.click.DismissDialogListener
import app.support.RateClickListener
import app.support.RatingCallbackHolder
import app.support.RatingDialogs
import app.support.StarLevelFourListener
import app.support.StarLevelOneOrFiveListener
import app.support.StarLevelThreeListener
import app.support.StarLevelTwoListener
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.R.id as ViewIds
import com.valledex.languagetranslator.ui.component.premium.PremiumActivity
import com.valledex.languagetranslator.ui.component.setting.SettingActivity
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class SettingRateListener(private val activity: SettingActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            // The dialog, its views and its listeners are built anew on every click; nothing is
            // kept between clicks.
            0 -> {
                // Ref.IntRef is a mutable box passed by reference, so every listener built below
                // that holds it refers to the same rating value after onClick returns.
                val rating = Ref.IntRef()
                rating.element = 5
                // Inflated with no parent and attachToRoot false, so the root is free to become
                // the dialog's content view; layout attributes on the XML root are not applied
                // without a parent.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_rate, null, false)

                // Look up the dialog's views, failing on the first one that is missing
                var missingId = ViewIds.ivImage
                if (ViewBindings.findChildViewById<View>(view, ViewIds.ivImage) as ImageView? != null) {
                    // Before each lookup missingId is set to that view's id, so when a check
                    // fails, the throw reached after the nested blocks reports exactly the view
                    // that was not found.
                    missingId = ViewIds.layoutRating
                    val layoutRating: View? = ViewBindings.findChildViewById<View>(view, ViewIds.layoutRating)
                    if (layoutRating != null) {
                        // Stars are searched inside layoutRating rather than the root, so their
                        // failures are tracked separately in missingStarId and reported through
                        // layoutRating's resources.
                        var missingStarId = ViewIds.ivStar1
                        val ivStar1 = ViewBindings.findChildViewById<View>(layoutRating, ViewIds.ivStar1) as ImageView?
                        if (ivStar1 != null) {
                            missingStarId = ViewIds.ivStar2
                            val ivStar2 = ViewBindings.findChildViewById<View>(layoutRating, ViewIds.ivStar2) as ImageView?
                            if (ivStar2 != null) {
                                missingStarId = ViewIds.ivStar3
                                val ivStar3 = ViewBindings.findChildViewById<View>(layoutRating, ViewIds.ivStar3) as ImageView?
                                if (ivStar3 != null) {
                                    missingStarId = ViewIds.ivStar4
                                    val ivStar4 = ViewBindings.findChildViewById<View>(layoutRating, ViewIds.ivStar4) as ImageView?
                                    if (ivStar4 != null) {
                                        missingStarId = ViewIds.ivStar5
                                        val ivStar5 = ViewBindings.findChildViewById<View>(layoutRating, ViewIds.ivStar5) as ImageView?
                                        if (ivStar5 != null) {
                                            // layoutRating must be a LinearLayout at this point;
                                            // any other view type makes this cast throw
                                            // ClassCastException.
                                            layoutRating as LinearLayout
                                            missingId = ViewIds.tvLater
                                            val tvLater = ViewBindings.findChildViewById<View>(view, ViewIds.tvLater) as TextView?
                                            if (tvLater != null) {
                                                missingId = ViewIds.tvRateNow
                                                val tvRateNow = ViewBindings.findChildViewById<View>(view, ViewIds.tvRateNow) as TextView?
                                                if (tvRateNow != null) {
                                                    missingId = ViewIds.tvTitle
                                                    if (ViewBindings.findChildViewById<View>(view, ViewIds.tvTitle) as TextView? != null) {
                                                        // The inflated root must be a ConstraintLayout,
                                                        // which this cast enforces, and it becomes the
                                                        // dialog's view.
                                                        val root = view as ConstraintLayout
                                                        val builder = AlertDialog.Builder(activity, R.style.DialogPreview)
                                                        builder.setView(root)

                                                        val dialogInstance = builder.create()
                                                        // The window background is cleared so only the
                                                        // layout's own drawing shows; the safe calls skip
                                                        // this if the dialog has no window or decor view.
                                                        dialogInstance.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                                                        // The holder is built around the same IntRef
                                                        // instance that RateClickListener receives below.
                                                        val ratingCallback = RatingCallbackHolder(rating)

                                                        // The stars are listed in order from ivStar1 to
                                                        // ivStar5, and this one list is passed to
                                                        // updateStars and to each star listener.
                                                        val stars = arrayListOf(
                                                            ivStar1,
                                                            ivStar2,
                                                            ivStar3,
                                                            ivStar4,
                                                            ivStar5
                                                        )

                                                        // Every star ends with an empty-drawable request
                                                        // here, and updateStars then sets the images for the
                                                        // starting rating.
                                                        Glide.with(activity).load(R.drawable.ic_rate_fill_yellow)
                                                            .into(ivStar1)
                                                        Glide.with(activity).load(R.drawable.ic_rate_empty_yellow)
                                                            .into(ivStar1)
                                                        Glide.with(activity).load(R.drawable.ic_rate_empty_yellow)
                                                            .into(ivStar2)
                                                        Glide.with(activity).load(R.drawable.ic_rate_empty_yellow)
                                                            .into(ivStar3)
                                                        Glide.with(activity).load(R.drawable.ic_rate_empty_yellow)
                                                            .into(ivStar4)
                                                        Glide.with(activity).load(R.drawable.ic_rate_empty_yellow)
                                                            .into(ivStar5)

                                                        // The 5 passed here matches the value placed in the
                                                        // IntRef above, so the images and the stored rating
                                                        // start out in agreement.
                                                        RatingDialogs.updateStars(
                                                            activity,
                                                            5,
                                                            R.drawable.ic_rate_empty_yellow,
                                                            stars,
                                                            R.drawable.ic_rate_fill_yellow
                                                        )

                                                        // ivStar1 and ivStar5 share
                                                        // StarLevelOneOrFiveListener and are told apart only
                                                        // by its last argument, 0 here and 1 for ivStar5;
                                                        // the middle three stars each get their own listener
                                                        // class.
                                                        ivStar1.setOnClickListener(
                                                            StarLevelOneOrFiveListener(stars, activity, ratingCallback, 0)
                                                        )

                                                        ivStar2.setOnClickListener(
                                                            StarLevelTwoListener(stars, activity, ratingCallback)
                                                        )

                                                        ivStar3.setOnClickListener(
                                                            StarLevelThreeListener(stars, activity, ratingCallback)
                                                        )

                                                        ivStar4.setOnClickListener(
                                                            StarLevelFourListener(stars, activity, ratingCallback)
                                                        )

                                                        ivStar5.setOnClickListener(
                                                            StarLevelOneOrFiveListener(stars, activity, ratingCallback, 1)
                                                        )

                                                        // RateClickListener receives the IntRef itself
                                                        // rather than the callback holder, together with the
                                                        // dialog instance.
                                                        tvRateNow.setOnClickListener(
                                                            RateClickListener(
                                                                rating,
                                                                activity,
                                                                dialogInstance
                                                            )
                                                        )

                                                        // The later button's listener receives the same
                                                        // dialog instance, along with the code 2.
                                                        tvLater.setOnClickListener(
                                                            DismissDialogListener(
                                                                dialogInstance,
                                                                2
                                                            )
                                                        )

                                                        dialogInstance.show()
                                                        // Returning right after show keeps control from
                                                        // reaching the throws below; every path that falls
                                                        // out of the nested checks ends in one of them.
                                                        return
                                                    }
                                                }
                                            }
                                            // Reached when tvLater, tvRateNow or tvTitle is
                                            // missing from the root; missingId then holds the
                                            // first of them that was not found.
                                            throw NullPointerException(
                                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a star is missing from layoutRating; missingStarId names
                        // the first star not found, for example ivStar3 when ivStar1 and ivStar2
                        // exist.
                        throw NullPointerException(
                            "Missing required view with ID: " + layoutRating.resources.getResourceName(missingStarId)
                        )
                    }
                }
                // Reached when ivImage or layoutRating is missing from the root; getResourceName
                // turns the int id into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> activity.startActivity(Intent(activity, PremiumActivity::class.java))
        }
    }
}
