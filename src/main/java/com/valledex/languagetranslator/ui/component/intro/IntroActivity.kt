/*
 * Runs a paged intro made of a ViewPager2, four dot indicators and two native ad slots, ending in
 * the permission screen. The binding is inflated lazily and must exist before onCreate wires the
 * pager, because setupContentView attaches binding.root. onCreate sets the adapter, registers an
 * IntroPageChangeCallback that receives this activity and the binding, styles the dots for page 0
 * and loads both ads. Later resumes reload only the visible ad slot. The Next button reads
 * currentPage, which this class never writes after initialisation, so it must follow the pager's
 * position for Next to advance.
 */
package com.valledex.languagetranslator.ui.component.intro

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import adbinding.NativeAdsBinding
import base.BaseAdActivity
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.customview.HorizontalGradientTextView
import com.valledex.languagetranslator.ui.customview.VerticalGradientTextView
import app.binding.ActivityIntroBinding
import app.intro.IntroPageChangeCallback
import app.intro.IntroPagerAdapter
import com.valledex.languagetranslator.ui.component.permission.PermissionActivity

@Suppress("DEPRECATION")
class IntroActivity : BaseAdActivity() {

    // Inflates activity_intro and looks up every required child view
    val binding: ActivityIntroBinding by lazy {
        // Inflated with no parent, so the root only gets its parent when setupContentView passes
        // it to setContentView.
        val root = layoutInflater.inflate(R.layout.activity_intro, null, false)

        // Returning Nothing lets the helper sit after the elvis operator, so every looked-up view
        // below has a non-null type; the message carries the full resource name.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // This view is only required to exist; it is not passed to the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraintLayout) == null) {
            missing(R.id.constraintLayout)
        }
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.frameLayout)
            ?: missing(R.id.frameLayout)
        val llIndicator = ViewBindings.findChildViewById<LinearLayout>(root, R.id.llIndicator)
            ?: missing(R.id.llIndicator)
        val nativeAdsFirst = ViewBindings.findChildViewById<View>(root, R.id.nativeAdsFirst)
            ?: missing(R.id.nativeAdsFirst)
        // The ad slot is an included layout, and its binding's root is the view that native ads
        // are later loaded into.
        val nativeAdsFirstBinding = NativeAdsBinding.bind(nativeAdsFirst)
        val nativeAdsSecond = ViewBindings.findChildViewById<View>(root, R.id.nativeAdsSecond)
            ?: missing(R.id.nativeAdsSecond)
        val nativeAdsSecondBinding = NativeAdsBinding.bind(nativeAdsSecond)
        val tvNext = ViewBindings.findChildViewById<HorizontalGradientTextView>(root, R.id.tvNext)
            ?: missing(R.id.tvNext)
        val tvTitle = ViewBindings.findChildViewById<VerticalGradientTextView>(root, R.id.tvTitle)
            ?: missing(R.id.tvTitle)
        val viewBottom = ViewBindings.findChildViewById<View>(root, R.id.viewBottom)
            ?: missing(R.id.viewBottom)
        val viewDotFirst = ViewBindings.findChildViewById<ImageView>(root, R.id.viewDotFirst)
            ?: missing(R.id.viewDotFirst)
        val viewDotFour = ViewBindings.findChildViewById<ImageView>(root, R.id.viewDotFour)
            ?: missing(R.id.viewDotFour)
        val viewDotSecond = ViewBindings.findChildViewById<ImageView>(root, R.id.viewDotSecond)
            ?: missing(R.id.viewDotSecond)
        val viewDotThirst = ViewBindings.findChildViewById<ImageView>(root, R.id.viewDotThirst)
            ?: missing(R.id.viewDotThirst)
        val vpIntro = ViewBindings.findChildViewById<ViewPager2>(root, R.id.vpIntro)
            ?: missing(R.id.vpIntro)

        // The root must be a ConstraintLayout or the cast throws, and the arguments must stay in
        // the binding constructor's order.
        ActivityIntroBinding(
            root as ConstraintLayout,
            frameLayout,
            llIndicator,
            nativeAdsFirstBinding,
            nativeAdsSecondBinding,
            tvNext,
            tvTitle,
            viewBottom,
            viewDotFirst,
            viewDotFour,
            viewDotSecond,
            viewDotThirst,
            vpIntro
        )
    }

    // Sử dụng lazy delegation để đảm bảo adapter chỉ được khởi tạo một lần
    val pagerAdapter: IntroPagerAdapter by lazy {
        IntroPagerAdapter(this@IntroActivity)
    }

    // Giữ lại các tham chiếu cần thiết
    @JvmField
    var isAnimating = false
    /**
     * Zero-based index of the shown page, compared against itemCount - 1 to decide whether Next
     * advances or leaves the intro.
     */
    @JvmField
    var currentPage = INITIAL_PAGE
    /**
     * Set to false on the first onResume, so only later resumes reload ads.
     */
    private var isFirstResume = true // Flag to track first resume

    override fun setupListeners() {
        binding.tvNext.setOnClickListener {
            handleNextAdPage(skipScreenName = SCREEN_NAME_INTRO)
        }
    }

    override fun setupContentView() {
        // The first access to binding here triggers the lazy inflation and view checks.
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        // Skip reloading on first resume
        if (isFirstResume) {
            // onCreate has just loaded both slots, so reloading on the resume that follows
            // creation would request the same ads twice.
            isFirstResume = false
            return
        }

        // Only reload ad for currently visible native ad
        when {
            // Only the first matching branch runs: if both slots are visible only the first
            // reloads, and if neither is visible nothing loads.
            binding.nativeAdsFirst.root.visibility == View.VISIBLE -> {
                NativeAdHelper.instance.loadNativeAd(
                    this,
                    binding.nativeAdsFirst.root,
                    SCREEN_NAME_INTRO, EmptyCallback
                )
            }

            binding.nativeAdsSecond.root.visibility == View.VISIBLE -> {
                NativeAdHelper.instance.loadNativeAd(
                    this,
                    binding.nativeAdsSecond.root,
                    SCREEN_NAME_INTRO_SECOND,
                    EmptyCallback
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            // The adapter is set before the callback is registered so the pager has pages when
            // page events start.
            vpIntro.adapter = pagerAdapter

            vpIntro.registerOnPageChangeCallback(
                IntroPageChangeCallback(
                    this@IntroActivity,
                    this
                )
            )
            // Styles the dots for page 0 before any page-change event has arrived.
            updateIndicators(INITIAL_PAGE)
        }

        NativeAdHelper.instance.loadNativeAd(
            this,
            binding.nativeAdsFirst.root,
            SCREEN_NAME_INTRO,
            EmptyCallback
        )

        NativeAdHelper.instance.loadNativeAd(
            this,
            binding.nativeAdsSecond.root,
            SCREEN_NAME_INTRO_SECOND,
            EmptyCallback
        )
    }

    fun onDataReady() {
    }

    fun onStateChanged(state: Int) {
    }

    /**
     * Next moves to the following page. On the last page it records that the intro was seen
     * (set_intro) and goes on to the permission step.
     */
    fun handleNextAdPage(skipScreenName: String) {
        // For example, with four pages a tap on page 2 selects page 3, and a tap on page 3 fails 3
        // < 3 and leaves the intro.
        if (currentPage < pagerAdapter.itemCount - 1) {
            binding.vpIntro.currentItem = currentPage + 1
        } else {
            // The core-ktx edit helper defaults to apply, so the flag is written asynchronously
            // and does not block the click.
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit { putBoolean("set_intro", true) }
            startActivity(Intent(this, PermissionActivity::class.java))
            // Finishing removes the intro from the back stack, so Back from the permission screen
            // does not return here.
            finish()
        }
    }

    // Cập nhật hiệu ứng cho chỉ thị trang
    fun updateIndicators(selectedIndex: Int) {
        // The list order sets which dot matches which page index, so an index outside 0 to 3
        // leaves every dot small.
        val indicators = with(binding) {
            listOf(viewDotFirst, viewDotSecond, viewDotThirst, viewDotFour)
        }

        // Each dot's layout params are cast to LinearLayout.LayoutParams, which holds only while
        // the dots stay direct children of a LinearLayout.
        indicators.forEachIndexed { index, view ->
            val params = view.layoutParams as LinearLayout.LayoutParams

            // The selected dot becomes a 27 by 7 dp pill and the others 7 by 7 dp circles. At a
            // density of 2.0 that is 54 by 14 px and 14 by 14 px, and toInt truncates any
            // fraction.
            if (index == selectedIndex) {
                // Chỉ thị hoạt động - hiệu ứng rộng hơn
                params.width =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 27f, resources.displayMetrics
                    ).toInt()
                params.height =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics
                    ).toInt()
            } else {
                params.width =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics
                    ).toInt()
                params.height =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics
                    ).toInt()
            }

            // The params are assigned back so the view requests a new layout; changing the object
            // in place would not trigger it.
            view.layoutParams = params
            // The selected state lets state-list drawables on the dot change its look.
            view.isSelected = index == selectedIndex
        }
    }

    companion object {
        private const val INITIAL_PAGE = 0
        /**
         * These screen names are passed to NativeAdHelper to tell the two ad slots apart.
         */
        private const val SCREEN_NAME_INTRO = "screen_intro"
        private const val SCREEN_NAME_INTRO_SECOND = "screen_intro_second"
    }
}
