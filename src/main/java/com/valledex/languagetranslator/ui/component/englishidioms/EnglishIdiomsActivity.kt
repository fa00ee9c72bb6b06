/*
 * Shows a fixed list of 28 conversation-phrase categories and opens a detail screen for the one
 * the user picks. onCreate builds every category as a NewWord from a localized title plus eighteen
 * phrase collections read off the ConversationPhrases view model, then stores the list in the view
 * model's phraseResults. observeViewModel watches phraseResults and rebuilds the recycler's
 * adapter each time a list arrives, giving the adapter this activity as its PhrasesContract. The
 * view binding is lazy, so whichever method touches binding first inflates and checks the layout.
 * The toolbar's back and home buttons and the detail launch all pass through the ad helpers before
 * they navigate or close.
 */
package com.valledex.languagetranslator.ui.component.englishidioms

import app.ads2.EmptyCallback
import app.ads2.NativeAdHelper
import adapter.NewWordAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.binding.ListScreenBinding
import app.binding.ToolbarBinding
import com.valledex.languagetranslator.R
import com.valledex.languagetranslator.ui.component.home.HomeActivity
import com.valledex.languagetranslator.ui.component.englishidiomsdetail.EnglishIdiomsDetailActivity
import app.model.NewWord
import app.phrases.ConversationPhrases
import phrases.PhrasesContract
import app.support.setTopMargin
import app.support.show
import app.support.showInterstitialThen
import app.support.startActivityWithAd

/**
 * Implements PhrasesContract so the same instance can be handed to NewWordAdapter. Only
 * onNewWordSaved does any work; the other contract method is left empty.
 */
class EnglishIdiomsActivity : BaseActivity(), PhrasesContract {

    // Inflates the layout and checks that every required child view is present.
    private val binding: ListScreenBinding by lazy {
        // The parent is null and attachToRoot is false, so the tree is not attached here.
        // setupContentView attaches it later through setContentView(binding.root).
        val view = layoutInflater.inflate(R.layout.activity_english_idioms, null, false)
        var missingId = R.id.nativeAds
        val nativeAds = ViewBindings.findChildViewById<View>(view, R.id.nativeAds)
        if (nativeAds != null) {
            // native_ad_container is searched inside nativeAds, not the root. If it is absent, the
            // exception is thrown at once with that view's own resource name, without reaching the
            // shared error path below.
            if (ViewBindings.findChildViewById<FrameLayout>(nativeAds, R.id.native_ad_container) == null) {
                val resourceName = nativeAds.resources.getResourceName(R.id.native_ad_container)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            missingId = R.id.rcvNewWords
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcvNewWords)
            if (recyclerView != null) {
                missingId = R.id.toolbar
                val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                if (toolbarView != null) {
                    // The cast requires the root element of activity_english_idioms to be a
                    // ConstraintLayout; any other root type fails here with a ClassCastException
                    // rather than the missing-view error.
                    return@lazy ListScreenBinding(view as ConstraintLayout, recyclerView, ToolbarBinding.bind(toolbarView))
                }
            }
        }
        // Reached only when one of the three child lookups returned null. getResourceName turns
        // the id into its full resource name, so the message points at the layout entry to
        // restore.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    /**
     * viewModels() scopes the instance to this activity, so it is kept across configuration
     * changes. onCreate still overwrites phraseResults on every creation.
     */
    private val viewModel: ConversationPhrases by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // with(viewModel) lets the phrase collections below be named without a receiver. Every
        // name after the third argument of each NewWord is read from the view model.
        with(viewModel) {
            // Each NewWord is given an id, a title from string resources, null, and then eighteen
            // phrase collections in positional order. The first entry's names follow English,
            // Spanish, French, German, Japanese, Korean, simplified Chinese, Russian, Portuguese,
            // Arabic, Vietnamese, Hindi, Malay, traditional Chinese, Thai, Persian, Polish,
            // Indonesian. Every later entry fills the same slots by position, so a collection
            // added or dropped in the middle shifts all the ones after it. Ids run 0 to 27 and
            // match each entry's index in the list. Titles are resolved with getString when the
            // list is built, so they follow the locale active at creation.
            val default = mutableListOf(
                NewWord(
                    0, getString(R.string.hello), null,
                    greetingsEnglish, greetingsSpanish,
                    greetingsFrench, greetingsGerman,
                    greetingsJapanese, greetingsKorean,
                    greetingsChineseSimplified, greetingsRussian,
                    greetingsPortuguese, greetingsArabic,
                    greetingsVietnamese, greetingsHindi,
                    greetingsMalay, greetingsChineseTraditional,
                    greetingsThai, greetingsPersian,
                    greetingsPolish, greetingsIndonesian,
                ),
                NewWord(
                    1, getString(R.string.yeah), null,
                    affirmationsEnglish, affirmationsSpanish,
                    affirmationsFrench, affirmationsGerman,
                    affirmationsJapanese, affirmationsKorean,
                    affirmationsChineseSimplified, affirmationsRussian,
                    affirmationsPortuguese, affirmationsArabic,
                    affirmationsVietnamese, affirmationsHindi,
                    affirmationsMalay, affirmationsChineseTraditional,
                    affirmationsThai, affirmationsPersian,
                    affirmationsPolish, affirmativeReplies,
                ),
                NewWord(
                    2, getString(R.string.how_are_you), null,
                    howAreYouEnglish, howAreYouSpanish,
                    howAreYouFrench, howAreYouGerman,
                    howAreYouJapanese, howAreYouKorean,
                    howAreYouChinese, howAreYouRussian,
                    howAreYouPortuguese, arabicHowAreYou,
                    vietnameseHowAreYou, hindiHowAreYou,
                    malayHowAreYou, traditionalChineseHowAreYou,
                    thaiHowAreYou, persianHowAreYou,
                    polishHowAreYou, malayHowAreYouSecond,
                ),
                NewWord(
                    3, getString(R.string.how_am_i), null,
                    englishHowAreYou, spanishHowAreYou,
                    frenchHowAreYou, germanHowAreYou,
                    japaneseHowAreYou, koreanHowAreYou,
                    simplifiedChineseHowAreYou, russianHowAreYou,
                    portugueseHowAreYou, arabicHowAreYouSecond,
                    vietnameseHowAreYouSecond, hindiHowAreYouSecond,
                    malayHowAreYouThird, traditionalChineseHowAreYouSecond,
                    thaiSelfQuestions, persianSelfQuestions,
                    polishSelfQuestions, selfAssessmentQuestions,
                ),
                NewWord(
                    4, getString(R.string.thanks), null,
                    englishThanks, spanishThanks,
                    frenchThanks, germanThanks,
                    japaneseThanks, koreanThanks,
                    chineseSimplifiedThanks, russianThanks,
                    portugueseThanks, arabicThanks,
                    vietnameseThanks, hindiThanks,
                    indonesianThanks, chineseTraditionalThanks,
                    thaiThanks, persianThanks,
                    polishThanks, thanksReplies,
                ),
                NewWord(
                    5, getString(R.string.thanks_response), null,
                    englishWelcome, spanishWelcome,
                    frenchWelcome, germanWelcome,
                    japaneseWelcome, koreanWelcome,
                    chineseWelcome, russianWelcome,
                    portugueseWelcome, arabicWelcome,
                    vietnameseWelcomeReplies, hindiWelcomeReplies,
                    malayWelcomeReplies, traditionalChineseWelcomeReplies,
                    thaiWelcomeReplies, persianWelcomeReplies,
                    polishWelcomeReplies, welcomeReplies,
                ),
                NewWord(
                    6, getString(R.string.apologize), null,
                    englishApologies, spanishApologies,
                    frenchApologies, germanApologies,
                    japaneseApologies, koreanApologies,
                    simplifiedChineseApologies, russianApologies,
                    portugueseApologies, arabicApologies,
                    vietnameseApologies, hindiApologies,
                    malayApologies, traditionalChineseApologies,
                    thaiApologies, persianApologies,
                    polishApologies, malayApologiesAlt,
                ),
                NewWord(
                    7, getString(R.string.apologize_response), null,
                    englishAcceptances, spanishAcceptances,
                    frenchAcceptances, germanAcceptances,
                    japaneseAcceptances, koreanAcceptances,
                    chineseAcceptances, russianAcceptances,
                    portugueseAcceptances, replyPhrasesSet1,
                    replyPhrasesSet2, replyPhrasesSet3,
                    replyPhrasesSet4, replyPhrasesSet5,
                    replyPhrasesSet6, replyPhrasesSet7,
                    replyPhrasesSet8, replyPhrasesSet9,
                ),
                NewWord(
                    8, getString(R.string.introductions), null,
                    introPhrasesSet1, introPhrasesSet2,
                    introPhrasesSet3, introPhrasesSet4,
                    introPhrasesSet5, introPhrasesSet6,
                    introPhrasesSet7, introPhrasesSet8,
                    introPhrasesSet9, introPhrasesSet10,
                    introPhrasesSet11, introPhrasesSet12,
                    introPhrasesSet13, introPhrasesSet14,
                    introPhrasesThai, introPhrasesPersian,
                    introPhrasesPolish, introPhrasesIndonesian,
                ),
                NewWord(
                    9, getString(R.string.interests), null,
                    reactionPhrasesEnglish, reactionPhrasesSpanish,
                    reactionPhrasesFrench, reactionPhrasesGerman,
                    reactionPhrasesJapanese, reactionPhrasesKorean,
                    reactionPhrasesChineseSimplified, reactionPhrasesRussian,
                    reactionPhrasesPortuguese, reactionPhrasesArabic,
                    reactionPhrasesVietnamese, reactionPhrasesHindi,
                    reactionPhrasesMalay, reactionPhrasesChineseTraditional,
                    reactionPhrasesThai, reactionPhrasesPersian,
                    reactionPhrasesPolish, interestResponses,
                ),
                NewWord(
                    10, getString(R.string.conversations), null,
                    greetingPhrasesEnglish, greetingPhrasesSpanish,
                    greetingPhrasesFrench, greetingPhrasesGerman,
                    greetingPhrasesJapanese, greetingPhrasesKorean,
                    greetingPhrasesChineseSimplified, greetingPhrasesRussian,
                    greetingPhrasesPortuguese, greetingPhrasesArabic,
                    greetingPhrasesVietnamese, smallTalkHindi,
                    smallTalkIndonesian, smallTalkChineseTraditional,
                    smallTalkThai, smallTalkPersian,
                    smallTalkPolish, greetings,
                ),
                NewWord(
                    11, getString(R.string.phone_calls), null,
                    introEnglish, introSpanish,
                    introFrench, introGerman,
                    introJapanese, introKorean,
                    introChineseSimplified, introRussian,
                    introPortuguese, introArabic,
                    introVietnamese, introHindi,
                    introIndonesian, introChineseTraditional,
                    introThai, introPersian,
                    introPolish, phoneCallOpeners,
                ),
                NewWord(
                    12, getString(R.string.ask_information), null,
                    inquiryEnglish, inquirySpanish,
                    inquiryFrench, inquiryGerman,
                    inquiryJapanese, inquiryKorean,
                    inquiryChineseSimplified, questionsRussian,
                    questionsPortuguese, questionsArabic,
                    questionsVietnamese, questionsHindi,
                    questionsMalay, questionsTraditionalChinese,
                    questionsThai, questionsPersian,
                    questionsPolish, informationRequests,
                ),
                NewWord(
                    13, getString(R.string.don_t_know), null,
                    fallbackEnglish, fallbackSpanish,
                    fallbackFrench, fallbackGerman,
                    fallbackJapanese, fallbackKorean,
                    fallbackSimplifiedChinese, fallbackRussian,
                    fallbackPortuguese, fallbackArabic,
                    fallbackVietnamese, fallbackHindi,
                    fallbackMalay, fallbackTraditionalChinese,
                    fallbackThai, unableToAnswerFa,
                    unableToAnswerPl, unsureReplies,
                ),
                NewWord(
                    14, getString(R.string.opinions), null,
                    opinionPrefixEn, opinionPrefixEs,
                    opinionPrefixFr, opinionPrefixDe,
                    opinionPrefixJa, opinionPrefixKo,
                    opinionPrefixZhCn, opinionPrefixRu,
                    opinionPrefixPt, opinionPrefixAr,
                    opinionPrefixVi, opinionPrefixHi,
                    opinionPrefixId, opinionPrefixZhTw,
                    opinionPrefixTh, opinionPrefixFa,
                    opinionPrefixPl, opinionPrefixes,
                ),
                NewWord(
                    15, getString(R.string.don_t_have_opinions), null,
                    noOpinionEn, noOpinionEs,
                    noOpinionFr, noOpinionDe,
                    noOpinionJa, noOpinionKo,
                    noOpinionZhCn, noOpinionRu,
                    noOpinionPt, noOpinionAr,
                    noOpinionVi, noOpinionHi,
                    noOpinionId, noOpinionZhTw,
                    neutralThai, neutralPersian,
                    neutralPolish, neutralOpinions,
                ),
                NewWord(
                    16, getString(R.string.agreeing), null,
                    agreeEnglish, agreeSpanish,
                    agreeFrench, agreeGerman,
                    agreeJapanese, agreeKorean,
                    agreeChineseSimplified, agreeRussian,
                    agreePortuguese, agreeArabic,
                    agreeVietnamese, agreeHindi,
                    agreeMalay, agreeChineseTraditional,
                    agreeThai, agreePersian,
                    agreePolish, agreements,
                ),
                NewWord(
                    17, getString(R.string.disagreeing), null,
                    disagreeEnglish, disagreeSpanish,
                    disagreeFrench, disagreeGerman,
                    disagreeJapanese, disagreeKorean,
                    disagreeChineseSimplified, disagreeRussian,
                    disagreePortuguese, disagreeArabic,
                    disagreeVietnamese, disagreeHindi,
                    disagreeMalay, disagreeChineseTraditional,
                    disagreeThai, disagreePersian,
                    disagreePolish, disagreements,
                ),
                NewWord(
                    18, getString(R.string.good_news), null,
                    praiseEnglish, praiseSpanish,
                    praiseFrench, praiseGerman,
                    praiseJapanese, positiveRepliesKorean,
                    positiveRepliesChinese, positiveRepliesRussian,
                    positiveRepliesPortuguese, positiveRepliesArabic,
                    positiveRepliesVietnamese, positiveRepliesHindi,
                    positiveRepliesIndonesian, positiveRepliesChineseSecond,
                    positiveRepliesThai, positiveRepliesPersian,
                    positiveRepliesPolish, positiveReactions,
                ),
                NewWord(
                    19, getString(R.string.bad_news), null,
                    negativeRepliesEnglish, negativeRepliesSpanish,
                    negativeRepliesFrench, negativeRepliesGerman,
                    negativeRepliesJapanese, negativeRepliesKorean,
                    negativeRepliesChinese, negativeRepliesRussian,
                    negativeRepliesPortuguese, negativeRepliesArabic,
                    negativeRepliesVietnamese, negativeRepliesHindi,
                    negativeRepliesIndonesian, negativeRepliesChineseTraditional,
                    negativeRepliesThai, negativeRepliesPersian,
                    negativeRepliesPolish, negativeReactions,
                ),
                NewWord(
                    20, getString(R.string.invitations), null,
                    invitationRepliesEnglish, invitationRepliesSpanish,
                    invitationRepliesFrench, invitationRepliesGerman,
                    invitationRepliesJapanese, invitationRepliesKorean,
                    invitationRepliesChinese, invitationRepliesRussian,
                    invitationRepliesPortuguese, invitationRepliesArabic,
                    invitationRepliesVietnamese, invitationRepliesHindi,
                    invitationRepliesIndonesian, invitationRepliesChineseTraditional,
                    thaiInvitations, persianInvitations,
                    polishInvitations, invitations,
                ),
                NewWord(
                    21, getString(R.string.make_an_offer), null,
                    englishHelpOffers, spanishHelpOffers,
                    frenchHelpOffers, germanHelpOffers,
                    japaneseHelpOffers, koreanHelpOffers,
                    simplifiedChineseHelpOffers, russianHelpOffers,
                    portugueseHelpOffers, arabicHelpOffers,
                    vietnameseHelpOffers, hindiHelpOffers,
                    malayHelpOffers, traditionalChineseHelpOffers,
                    thaiHelpOffers, persianHelpOffers,
                    polishHelpOffers, helpOffers,
                ),
                NewWord(
                    22, getString(R.string.future_plans), null,
                    englishFuturePlans, spanishFuturePlans,
                    frenchFuturePlans, germanFuturePlans,
                    japaneseFuturePlans, koreanFuturePlans,
                    simplifiedChineseFuturePlans, russianFuturePlans,
                    portugueseFuturePlans, futurePlansArabic,
                    futurePlansVietnamese, futurePlansHindi,
                    futurePlansMalay, futurePlansChineseTraditional,
                    futurePlansThai, futurePlansPersian,
                    futurePlansPolish, futurePlanQuestions,
                ),
                NewWord(
                    23, getString(R.string.likes_dislikes), null,
                    likesEnglish, likesSpanish,
                    likesFrench, likesGerman,
                    likesJapanese, likesKorean,
                    likesChineseSimplified, likesRussian,
                    likesPortuguese, likesArabic,
                    likesVietnamese, likesHindi,
                    malayInterestQuestions, traditionalChineseInterestQuestions,
                    thaiInterestQuestions, persianInterestQuestions,
                    polishInterestQuestions, indonesianInterestQuestions,
                ),
                NewWord(
                    24, getString(R.string.suggestions), null,
                    englishSuggestionQuestions, spanishSuggestionQuestions,
                    frenchSuggestionQuestions, germanSuggestionQuestions,
                    japaneseSuggestionQuestions, koreanSuggestionQuestions,
                    simplifiedChineseSuggestionQuestions, russianSuggestionQuestions,
                    portugueseSuggestionQuestions, arabicSuggestionQuestions,
                    vietnameseSuggestionQuestions, hindiSuggestionQuestions,
                    malaySuggestionQuestions, traditionalChineseSuggestionQuestions,
                    thaiSuggestionQuestions, persianSuggestionQuestions,
                    polishSuggestionQuestions, adviceQuestions,
                ),
                NewWord(
                    25, getString(R.string.jobs), null,
                    englishJobQuestions, spanishJobQuestions,
                    frenchJobQuestions, germanJobQuestions,
                    japaneseJobQuestions, koreanJobQuestions,
                    simplifiedChineseJobQuestions, workQuestionsRu,
                    workQuestionsPt, workQuestionsAr,
                    workQuestionsVi, workQuestionsHi,
                    workQuestionsId, workQuestionsZhHant,
                    workQuestionsTh, workQuestionsFa,
                    workQuestionsPl, jobQuestions,
                ),
                NewWord(
                    26, getString(R.string.relationships), null,
                    relationshipQuestionsEn, relationshipQuestionsEs,
                    relationshipQuestionsFr, relationshipQuestionsDe,
                    relationshipQuestionsJa, relationshipQuestionsKo,
                    relationshipQuestionsZhHans, relationshipQuestionsRu,
                    relationshipQuestionsPt, relationshipQuestionsAr,
                    relationshipQuestionsVi, relationshipQuestionsHi,
                    relationshipQuestionsId, relationshipQuestionsZhHant,
                    relationshipQuestionsTh, relationshipQuestionsFa,
                    relationshipQuestionsPl, relationshipQuestions,
                ),
                NewWord(
                    27, getString(R.string.other), null,
                    closingPromptsEnglish, closingPromptsSpanish,
                    closingPromptsFrench, closingPromptsGerman,
                    closingPromptsJapanese, closingPromptsKorean,
                    closingPromptsChineseSimplified, closingPromptsRussian,
                    closingPromptsPortuguese, closingPromptsArabic,
                    closingPromptsVietnamese, closingPromptsHindi,
                    closingPromptsMalay, closingPromptsChineseTraditional,
                    closingPromptsThai, closingPromptsPersian,
                    closingPromptsPolish, closingPromptsIndonesian,
                ),
            )
            // The whole list replaces any earlier value. Because LiveData keeps its latest value,
            // the observer registered in observeViewModel receives this list even if it subscribes
            // after this assignment.
            phraseResults.value = default
        }

        // The title is set in code on each creation, replacing whatever text the toolbar layout
        // carries.
        binding.toolbar.title.text = getString(R.string.language_expressions)
        // The home icon is revealed on this screen so that its click handler in setupListeners is
        // reachable.
        binding.toolbar.ivHome.show()

        // The placement key "screen_english_idioms" and a null second argument are passed to a
        // fresh NativeAdHelper on every onCreate, so each creation requests its own ad.
        NativeAdHelper().loadNativeAd(this, null, "screen_english_idioms", EmptyCallback)
    }

    /**
     * Each list delivered by phraseResults gets a brand-new adapter and layout manager instead of
     * an update to the existing ones. Any scroll position is therefore lost whenever a new list is
     * posted.
     */
    override fun observeViewModel() {
        with(binding) {
            with(viewModel.phraseResults) {
                // Observing with the activity as lifecycle owner means lists are delivered only
                // while the activity is at least started. The observer is removed automatically
                // when the activity is destroyed.
                observe(this@EnglishIdiomsActivity) {
                    // The activity is passed as the adapter's second argument, which makes it the
                    // PhrasesContract that receives this screen's callbacks.
                    recyclerView.adapter = NewWordAdapter(it, this@EnglishIdiomsActivity)
                    val linearLayoutManager = LinearLayoutManager(this@EnglishIdiomsActivity)
                    recyclerView.layoutManager = linearLayoutManager
                }
            }
        }

    }

    override fun setupContentView() {
        // If this is the first access to binding, the lazy block runs here, and a layout missing
        // any required child fails at this call.
        setContentView(binding.root)
    }

    override fun setupListeners() {
        with(binding) {
            with(toolbar) {
                // Back closes this screen after the interstitial; home goes to the home screen as
                // the only screen.
                ivBack.setOnClickListener {
                    // Closing is deferred into CloseAction, so finish runs only when
                    // showInterstitialThen invokes that action. Any code placed after this call
                    // runs before the screen closes, not after.
                    showInterstitialThen(false, CloseAction(this@EnglishIdiomsActivity))
                }
                ivHome.setOnClickListener {
                    // startActivityWithAd is given the intent instead of startActivity being
                    // called directly, so the ad helper decides when the launch happens.
                    startActivityWithAd(Intent(this@EnglishIdiomsActivity, HomeActivity::class.java).apply {
                        // CLEAR_TASK requires NEW_TASK to take effect. Together they destroy this
                        // activity and any others in the task, so pressing back on the home screen
                        // leaves the app instead of returning here.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }
            }
        }
    }

    /**
     * Left empty; choosing a word pair has no effect on this screen.
     */
    override fun onWordPairSelected(id: Int, srcWord: String, targetWord: String) {}

    /**
     * Opens the detail screen for the chosen category. The whole NewWord travels in the intent, so
     * it must be Parcelable or Serializable for a matching putExtra overload to exist.
     * EnglishIdiomsDetailActivity has to read it under the same "new_word" key.
     */
    override fun onNewWordSaved(newWord: NewWord) {
        val intent = Intent(this, EnglishIdiomsDetailActivity::class.java).apply {
            putExtra("new_word", newWord)
        }
        startActivityWithAd(intent)
    }

    /**
     * Despite its name, this changes no colour. It gives the back icon a top margin equal to
     * statusBarHeight, so the icon sits below the status bar.
     */
    override fun setBackIconColor(statusBarHeight: Int) {
        setTopMargin(statusBarHeight, binding.toolbar.ivBack)
    }

    /**
     * A nested class, not an inner one, so the activity is passed in explicitly. Implementing ()
     * -> Unit lets an instance be handed anywhere a no-argument callback is expected. It holds a
     * strong reference to the activity until it is invoked or discarded.
     */
    class CloseAction(private val activity: EnglishIdiomsActivity) : () -> Unit {
        override fun invoke() {
            // finish is called on the captured activity when the callback runs, even if the
            // interstitial took a while to show.
            activity.finish()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
