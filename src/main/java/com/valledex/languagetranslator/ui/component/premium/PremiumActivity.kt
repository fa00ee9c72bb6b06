/*
 * Runs a subscription screen on Play Billing: it connects a BillingClient in onCreate, queries the
 * subscription's details and the user's purchases, and launches the purchase flow for the offer
 * whose base plan matches selectedProductId. The view model's LiveData feeds the three price
 * labels and hands over the ProductDetails that starts a purchase. Billing callbacks and clicks go
 * to separate listener objects that each receive this activity. The views are bound by hand, and
 * setDrawableSelected keeps exactly one of the three price options highlighted. billingClient must
 * be built in onCreate before onResume or getPrice use it.
 */
package com.valledex.languagetranslator.ui.component.premium

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.binding.PremiumBinding
import app.click.ClickDispatcher
import app.click.SwitchClickListener
import app.listener.BindingClickListener
import app.premium.BillingSetupListener
import app.premium.PremiumClickListener
import app.premium.PremiumViewModel
import app.premium.PriceAnimationTimer
import app.premium.ProductDetailsListener
import app.premium.PurchaseAcknowledgeListener
import app.support.hide
import app.support.setTopMargin
import app.support.show
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.valledex.languagetranslator.R
import com.bumptech.glide.Glide
import com.google.common.collect.ImmutableList

class PremiumActivity : BaseActivity() {

    /**
     * Inflates the layout once, on first access, and checks every required child in a fixed order;
     * the guidelines and several text and image views are only checked for presence and are not
     * kept in the binding.
     */
    val binding: PremiumBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_premium, null, false)
        // Id of the view looked up last; it is the one reported when missing
        var missingId = 0
        // Records the id before the lookup, so a null result leaves missingId naming the view that
        // failed.
        fun <T : View> find(id: Int): T? {
            missingId = id
            return ViewBindings.findChildViewById(view, id)
        }
        // Any missing view exits this block through return@run and falls through to the throw
        // below; return@lazy is reached only when every lookup succeeded.
        run {
            find<Guideline>(R.id.gl166X) ?: return@run
            find<Guideline>(R.id.gl343Y) ?: return@run
            find<Guideline>(R.id.gl525Y) ?: return@run
            find<Guideline>(R.id.gl541Y) ?: return@run
            find<Guideline>(R.id.gl614Y) ?: return@run
            find<Guideline>(R.id.gl635Y) ?: return@run
            find<Guideline>(R.id.gl708Y) ?: return@run
            find<Guideline>(R.id.gl729Y) ?: return@run
            find<Guideline>(R.id.gl802Y) ?: return@run
            find<Guideline>(R.id.gl823Y) ?: return@run
            find<Guideline>(R.id.gl834X) ?: return@run
            find<Guideline>(R.id.gl890Y) ?: return@run
            val ivBanner = find<ImageView>(R.id.ivBanner) ?: return@run
            val ivClose = find<ImageView>(R.id.ivClose) ?: return@run
            val ivOptionUnlock = find<ImageView>(R.id.ivOptionUnlock) ?: return@run
            val ivPremiumMonthly = find<ImageView>(R.id.ivPremiumMonthly) ?: return@run
            val ivPremiumWeekly = find<ImageView>(R.id.ivPremiumWeekly) ?: return@run
            val ivPremiumYearly = find<ImageView>(R.id.ivPremiumYearly) ?: return@run
            find<ImageView>(R.id.ivSelectedMonthly) ?: return@run
            find<ImageView>(R.id.ivSelectedWeekly) ?: return@run
            find<ImageView>(R.id.ivSelectedYearly) ?: return@run
            val pbPremium = find<ProgressBar>(R.id.pbPremium) ?: return@run
            val tvBestValue = find<TextView>(R.id.tvBestValue) ?: return@run
            find<TextView>(R.id.tvCameraTranslate) ?: return@run
            find<TextView>(R.id.tvDescribePremium) ?: return@run
            val tvMostPopular = find<TextView>(R.id.tvMostPopular) ?: return@run
            find<TextView>(R.id.tvNoMoreAds) ?: return@run
            val tvPriceMonthly = find<TextView>(R.id.tvPriceMonthly) ?: return@run
            val tvPriceWeekly = find<TextView>(R.id.tvPriceWeekly) ?: return@run
            val tvPriceYearly = find<TextView>(R.id.tvPriceYearly) ?: return@run
            val tvSubscribeNow = find<TextView>(R.id.tvSubscribeNow) ?: return@run
            val tvSuggest = find<TextView>(R.id.tvSuggest) ?: return@run
            find<TextView>(R.id.tvUnlimitedFullAccess) ?: return@run
            find<TextView>(R.id.tvVocabulary) ?: return@run
            find<TextView>(R.id.tvVoiceTranslate) ?: return@run
            // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return@lazy PremiumBinding(
                view as ConstraintLayout,
                ivBanner,
                ivClose,
                ivOptionUnlock,
                ivPremiumMonthly,
                ivPremiumWeekly,
                ivPremiumYearly,
                pbPremium,
                tvBestValue,
                tvMostPopular,
                tvPriceMonthly,
                tvPriceWeekly,
                tvPriceYearly,
                tvSubscribeNow,
                tvSuggest
            )
        }
        // Reached only after a failed lookup, so the message names the first missing view in
        // lookup order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    val viewModel: PremiumViewModel by viewModels()

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * Held so onDestroy can cancel it; it stays null until onCreate starts the timer.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Compared with each offer's basePlanId in launchPurchaseFlow.
     */
    var selectedProductId: String = "language-translator-monthly-cost"
    var selectedIndex: Int = -1


    /**
     * Every observer uses this activity as its lifecycle owner, so updates arrive only while the
     * activity is started; each new selectedPlan value launches a purchase at once.
     */
    override fun observeViewModel() {
        viewModel.run {

            selectedPlan.observe(this@PremiumActivity) {
                launchPurchaseFlow(it)
            }
            weeklyPrice.observe(this@PremiumActivity) {
                binding.tvPriceWeekly.text = getString(R.string.price_weekly, it)
            }
            monthlyPrice.observe(this@PremiumActivity) {
                binding.tvPriceMonthly.text = getString(R.string.price_monthly, it)
            }
            yearlyPrice.observe(this@PremiumActivity) {
                binding.tvPriceYearly.text = getString(R.string.price_yearly, it)
            }

            // A true value only shows the progress bar; nothing here hides it again.
            connectionState.observe(this@PremiumActivity) {
                if (it) {
                    binding.pbPremium.visibility = View.VISIBLE
                } else {
                    Toast.makeText(
                        this@PremiumActivity,
                        getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Starts the purchase of the offer whose base plan matches the selected product
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        // A product without subscription offers returns without opening any purchase UI.
        val offerDetails = productDetails.subscriptionOfferDetails ?: return
        // The loop keeps the last offer whose base plan matches. If none matches, index stays 0
        // and the first offer is bought. Example: with base plans [weekly, monthly, yearly] and a
        // selection equal to the second, index becomes 1.
        var index = 0
        for (i in offerDetails.indices) {
            if (offerDetails[i].basePlanId == selectedProductId) {
                index = i
            }
        }
        // Builds a single product entry bound to the chosen offer's token; the billing flow needs
        // that token to know which offer to buy.
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerDetails[index].offerToken)
            .build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(ImmutableList.of(productDetailsParams))
            .build()
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * The close and subscribe views share one listener class with codes 0 and 1; each price view
     * gets its own listener class, a numeric code and the binding.
     */
    override fun setupListeners() {
        binding.ivClose.setOnClickListener(PremiumClickListener(this, 0))
        binding.tvPriceWeekly.setOnClickListener(BindingClickListener(6, this, binding))
        binding.tvPriceMonthly.setOnClickListener(ClickDispatcher(10, this, binding))
        binding.tvPriceYearly.setOnClickListener(SwitchClickListener(9, this, binding))
        binding.tvSubscribeNow.setOnClickListener(PremiumClickListener(this, 1))
    }

    /**
     * The first access to binding happens here, so a layout missing a required view fails when the
     * content view is set.
     */
    override fun setupContentView() = setContentView(binding.root)

    /**
     * Queries the subscription's details; ProductDetailsListener fills the plans' prices.
     */
    fun getPrice() {
        // Asks for one subscription product by id; the reply comes back asynchronously to
        // ProductDetailsListener.
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("asian_mobile_language_translator")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build(),
            ProductDetailsListener(this)
        )
    }

    /**
     * Acknowledges by purchase token alone; the result is delivered to
     * PurchaseAcknowledgeListener.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.acknowledgePurchase(params, PurchaseAcknowledgeListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // PurchaseAcknowledgeListener also receives purchase updates for this client. The
        // connection opens asynchronously, and BillingSetupListener gets its outcome.
        billingClient = BillingClient.newBuilder(this)
            .setListener(PurchaseAcknowledgeListener(this))
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(BillingSetupListener(this))

        // start() returns the timer itself, so the running instance is the one kept for
        // cancelling.
        countDownTimer = PriceAnimationTimer(this).start()


        Glide.with(this).load(R.drawable.ic_phone_premium).into(binding.ivBanner)
        Glide.with(this).load(R.drawable.ic_premium_blur).into(binding.ivOptionUnlock)

        // The initial highlight is the monthly option: its price turns white, its badge shows and
        // tvMostPopular is hidden.
        setDrawableSelected(binding.tvPriceMonthly, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from reaching a destroyed activity.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. Subscription purchases are delivered to
        // ProductDetailsListener, the same listener class getPrice uses.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            ProductDetailsListener(this)
        )
    }

    override fun setBackIconColor(statusBarColor: Int) {
        setTopMargin(statusBarColor, binding.ivClose)
    }

    /**
     * First resets all three price views to unselected black text with invisible badges and shows
     * all three labels. It then highlights view and, for position 0, 1 or 2, shows the weekly,
     * monthly or yearly badge and hides tvBestValue, tvMostPopular or tvSuggest. view and position
     * are independent, so callers must pass a matching pair. Any other position highlights view
     * with no badge and leaves every label visible.
     */
    fun setDrawableSelected(view: TextView, position: Int) {
        val white = ContextCompat.getColor(this, R.color.white)
        val black = ContextCompat.getColor(this, R.color.black)

        binding.tvPriceWeekly.run {
            isSelected = false
            setTextColor(black)
        }
        binding.ivPremiumWeekly.visibility = View.INVISIBLE

        binding.tvPriceMonthly.run {
            isSelected = false
            setTextColor(black)
        }
        binding.ivPremiumMonthly.visibility = View.INVISIBLE

        binding.tvPriceYearly.run {
            isSelected = false
            setTextColor(black)
        }
        binding.ivPremiumYearly.visibility = View.INVISIBLE

        binding.tvBestValue.show()
        binding.tvMostPopular.show()
        binding.tvSuggest.show()

        view.run {
            isSelected = true
            setTextColor(white)
        }

        when (position) {
            0 -> {
                binding.ivPremiumWeekly.show()
                binding.tvBestValue.hide()
            }

            1 -> {
                binding.ivPremiumMonthly.show()
                binding.tvMostPopular.hide()
            }

            2 -> {
                binding.ivPremiumYearly.show()
                binding.tvSuggest.hide()
            }
        }
    }


    /**
     * A function object that finishes the given activity when invoked; it keeps a reference to
     * that activity for as long as it lives.
     */
    class FinishAction(val activity: PremiumActivity) : () -> Unit {
        override fun invoke() {
            activity.finish()
        }
    }

}
