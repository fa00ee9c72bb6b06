package app.phrases

import android.app.Application
import util.StringLists
import viewmodel.BaseViewModel

// Phrase lists for conversation replies; the closing prompts come in several languages.
class ConversationPhrases(
    application: Application
) : BaseViewModel(application) {

    /**
     * Every closing-prompt list holds five prompts, and each position carries the same prompt in
     * every language, so index 2 here matches index 2 in the Spanish, Thai or Persian list.
     * Adding, dropping or reordering an entry in one language breaks that alignment unless every
     * list changes the same way. All lists in this class are built once, when the view model is
     * constructed, and belong to that instance.
     */
    val closingPromptsEnglish = StringLists.fromArray(
        arrayOf(
            "Is there anything else you would like to talk about?",
            "Do you have any other topics in mind?",
            "Is there something you want to discuss?",
            "Any other interests or concerns?",
            "What else would you like to mention?"
        )
    )

    val closingPromptsSpanish = StringLists.fromArray(
        arrayOf(
            "¿Hay algo más de lo que te gustaría hablar?",
            "¿Tienes otros temas en mente?",
            "¿Hay algo que quieras discutir?",
            "¿Otros intereses o preocupaciones?",
            "¿Qué más te gustaría mencionar?"
        )
    )

    val closingPromptsFrench = StringLists.fromArray(
        arrayOf(
            "Y a-t-il autre chose que vous aimeriez discuter?",
            "Avez-vous d'autres sujets en tête?",
            "Y a-t-il quelque chose que vous voulez discuter?",
            "D'autres intérêts ou préoccupations?",
            "Que voudriez-vous mentionner d'autre?"
        )
    )

    val closingPromptsGerman = StringLists.fromArray(
        arrayOf(
            "Gibt es noch etwas, worüber Sie sprechen möchten?",
            "Haben Sie andere Themen im Kopf?",
            "Gibt es etwas, worüber Sie sprechen möchten?",
            "Andere Interessen oder Anliegen?",
            "Was möchten Sie sonst noch erwähnen?"
        )
    )

    val closingPromptsJapanese = StringLists.fromArray(
        arrayOf(
            "他に話したいことはありますか？",
            "他に話題がありますか？",
            "話したいことはありますか？",
            "他に興味や関心があることはありますか？",
            "他に言いたいことは何ですか？"
        )
    )

    val closingPromptsKorean = StringLists.fromArray(
        arrayOf(
            "다른 이야기하고 싶은 것이 있나요?",
            "다른 주제가 떠오르시나요?",
            "토론하고 싶은 주제가 있나요?",
            "다른 관심사나 우려사항이 있나요?",
            "무엇을 더 언급하고 싶으신가요?"
        )
    )

    val closingPromptsChineseSimplified = StringLists.fromArray(
        arrayOf(
            "还有其他你想谈谈的吗？",
            "还有其他想讨论的话题吗？",
            "有什么其他事情想讨论吗？",
            "其他的兴趣或者问题？",
            "你还想提到什么？"
        )
    )

    val closingPromptsRussian = StringLists.fromArray(
        arrayOf(
            "Есть что-то еще, о чем вы хотите поговорить?",
            "У вас есть другие темы на уме?",
            "Есть что-то, о чем вы хотите поговорить?",
            "Другие интересы или вопросы?",
            "Что еще вы хотите упомянуть?"
        )
    )

    val closingPromptsPortuguese = StringLists.fromArray(
        arrayOf(
            "Há algo mais que você gostaria de conversar?",
            "Você tem outros tópicos em mente?",
            "Há algo que você queira discutir?",
            "Outros interesses ou preocupações?",
            "O que mais você gostaria de mencionar?"
        )
    )

    val closingPromptsArabic = StringLists.fromArray(
        arrayOf(
            "هل هناك شيء آخر ترغب في الحديث عنه؟",
            "هل لديك أي مواضيع أخرى في الاعتبار؟",
            "هل هناك شيء ترغب في مناقشته؟",
            "أي اهتمامات أو مخاوف أخرى؟",
            "ماذا تود ذكره بخصوص غير ذلك؟"
        )
    )

    val closingPromptsVietnamese = StringLists.fromArray(
        arrayOf(
            "Có điều gì khác bạn muốn nói?",
            "Bạn có những chủ đề khác trong đầu?",
            "Có điều gì bạn muốn thảo luận?",
            "Những sở thích hoặc lo lắng khác?",
            "Bạn muốn đề cập đến điều gì khác?"
        )
    )

    val closingPromptsHindi = StringLists.fromArray(
        arrayOf(
            "क्या आपके पास और कुछ बात करना है?",
            "क्या आपके पास कोई अन्य विषय है?",
            "क्या आपको कुछ चर्चा करना है?",
            "क्या अन्य रुचियां या चिंताएँ हैं?",
            "आप क्या और उल्लेख करना चाहेंगे?"
        )
    )

    val closingPromptsMalay = StringLists.fromArray(
        arrayOf(
            "Adakah yang lain yang anda ingin bercakap tentang?",
            "Adakah anda ada topik lain dalam fikiran?",
            "Adakah sesuatu yang anda ingin dibincangkan?",
            "Minat atau kebimbangan lain?",
            "Apa lagi yang anda ingin sebut?"
        )
    )

    val closingPromptsChineseTraditional = StringLists.fromArray(
        arrayOf(
            "還有其他你想談談的嗎？",
            "還有其他想討論的話題嗎？",
            "有什麼其他事情想討論嗎？",
            "其他的興趣或者問題？",
            "你還想提到什麼？"
        )
    )

    val closingPromptsThai = StringLists.fromArray(
        arrayOf(
            "ยังมีเรื่องอื่นที่คุณต้องการพูดคุยหรือไม่?",
            "คุณมีหัวข้ออื่นที่ต้องการพูด?",
            "มีบางอย่างที่คุณต้องการหารือกันหรือไม่?",
            "ความสนใจหรือความกังวลอื่น ๆ?",
            "คุณต้องการกล่าวถึงอะไรต่อ?"
        )
    )

    val closingPromptsPersian = StringLists.fromArray(
        arrayOf(
            "آیا چیز دیگری هست که می\u200cخواهید درباره آن صحبت کنید؟",
            "آیا شما هر موضوع دیگری در ذهن دارید؟",
            "آیا چیزی هست که می\u200cخواهید بررسی کنید؟",
            "هر گونه علایق یا نگرانی دیگر؟",
            "چه چیز دیگری می\u200cخواهید اشاره کنید؟"
        )
    )

    val closingPromptsPolish = StringLists.fromArray(
        arrayOf(
            "Czy jest coś innego, o czym chciałbyś porozmawiać?",
            "Masz inne tematy na myśli?",
            "Czy jest coś, o czym chciałbyś porozmawiać?",
            "Inne zainteresowania lub obawy?",
            "Co jeszcze chciałbyś wspomnieć?"
        )
    )

    val closingPromptsIndonesian = StringLists.fromArray(
        arrayOf(
            "Apakah ada hal lain yang ingin Anda bicarakan?",
            "Apakah Anda punya topik lain dalam pikiran?",
            "Apakah ada yang ingin Anda diskusikan?",
            "Ada minat atau kekhawatiran lain?",
            "Apa lagi yang ingin Anda sebutkan?"
        )
    )

    /**
     * From here down, lists carry no language suffix and hold Indonesian text only. The closing
     * prompts above, by contrast, come as one list per language.
     */
    val relationshipQuestions = StringLists.fromArray(
        arrayOf(
            "Apa status hubungan Anda?",
            "Apakah Anda lajang atau dalam hubungan?",
            "Berapa lama Anda bersama?",
            "Apa yang Anda pikir membuat hubungan berhasil?",
            "Bagaimana Anda mendefinisikan hubungan yang sehat?"
        )
    )

    /**
     * "Apa pekerjaan Anda?" appears at index 0 and index 3, so the five entries contain four
     * distinct questions.
     */
    val jobQuestions = StringLists.fromArray(
        arrayOf(
            "Apa pekerjaan Anda?",
            "Apa yang Anda lakukan untuk bekerja?",
            "Apa profesi Anda?",
            "Apa pekerjaan Anda?",
            "Di mana Anda bekerja?"
        )
    )

    val adviceQuestions = StringLists.fromArray(
        arrayOf(
            "Apa yang Anda sarankan?",
            "Apakah Anda punya saran?",
            "Apa rekomendasi Anda?",
            "Apa yang Anda rekomendasikan?",
            "Dapatkah Anda menyarankan sesuatu?"
        )
    )

    val futurePlanQuestions = StringLists.fromArray(
        arrayOf(
            "Apa rencana Anda untuk masa depan?",
            "Apa yang Anda rencanakan selanjutnya?",
            "Apa tujuan masa depan Anda?",
            "Apakah Anda punya rencana untuk masa depan?",
            "Apa yang ingin Anda capai di masa depan?"
        )
    )

    val helpOffers = StringLists.fromArray(
        arrayOf(
            "Bisakah saya membantu Anda dengan sesuatu?",
            "Apakah Anda ingin bantuan?",
            "Apakah Anda butuh bantuan?",
            "Bisakah saya menawarkan bantuan saya?",
            "Adakah yang bisa saya lakukan untuk Anda?"
        )
    )

    val invitations = StringLists.fromArray(
        arrayOf(
            "Apakah Anda ingin bergabung dengan kami?",
            "Anda diundang!",
            "Silakan datang!",
            "Kami akan senang jika Anda datang.",
            "Bergabunglah dengan kami jika Anda bisa."
        )
    )

    val negativeReactions = StringLists.fromArray(
        arrayOf(
            "Itu tidak menyenangkan.",
            "Oh tidak!",
            "Itu tidak bagus.",
            "Saya menyesal mendengar itu.",
            "Sayang sekali."
        )
    )

    val positiveReactions = StringLists.fromArray(
        arrayOf(
            "Itu hebat!",
            "Luar biasa!",
            "Berita bagus!",
            "Fantastis!",
            "Saya sangat senang mendengar itu."
        )
    )

    val disagreements = StringLists.fromArray(
        arrayOf(
            "Saya tidak setuju.",
            "Saya tidak berpikir begitu.",
            "Itu tidak benar.",
            "Saya punya pendapat yang berbeda.",
            "Saya tidak yakin."
        )
    )

    val agreements = StringLists.fromArray(
        arrayOf(
            "Saya setuju dengan Anda.",
            "Itu benar.",
            "Tepat sekali!",
            "Saya juga berpikir begitu.",
            "Anda benar."
        )
    )

    val neutralOpinions = StringLists.fromArray(
        arrayOf(
            "Saya tidak punya pendapat kuat tentang itu.",
            "Saya belum banyak memikirkannya.",
            "Saya tidak yakin bagaimana perasaan saya tentang itu.",
            "Saya belum membentuk pendapat.",
            "Saya netral tentang itu."
        )
    )

    /**
     * Each prefix ends in "..." and is an unfinished sentence rather than a complete reply.
     */
    val opinionPrefixes = StringLists.fromArray(
        arrayOf(
            "Menurut pendapat saya...",
            "Dari sudut pandang saya...",
            "Saya percaya bahwa...",
            "Secara pribadi, saya pikir...",
            "Sejauh yang saya ketahui..."
        )
    )

    val unsureReplies = StringLists.fromArray(
        arrayOf(
            "Saya tidak yakin.",
            "Saya tidak tahu tentang itu.",
            "Saya khawatir saya tidak memiliki informasi itu.",
            "Saya tidak akrab dengan itu.",
            "Maaf, saya tidak bisa membantu dengan itu."
        )
    )

    /**
     * These end in "..." or "...?" and leave the subject of the request open.
     */
    val informationRequests = StringLists.fromArray(
        arrayOf(
            "Bisakah Anda memberi tahu saya tentang...?",
            "Apakah Anda tahu...?",
            "Saya ingin tahu lebih banyak tentang...",
            "Bisakah Anda memberikan informasi tentang...?",
            "Bisakah Anda membantu saya memahami...?"
        )
    )

    /**
     * Bracketed parts such as "[nama Anda]" and "[pagi/siang/malam]" are literal text in these
     * strings, and nothing in this class replaces them.
     */
    val phoneCallOpeners = StringLists.fromArray(
        arrayOf(
            "Halo, ini [nama Anda].",
            "Hai, ini [nama Anda].",
            "Selamat [pagi/siang/malam], ini [nama Anda].",
            "Bisakah saya berbicara dengan [nama orang]?",
            "Apakah [nama orang] tersedia?"
        )
    )

    val greetings = StringLists.fromArray(
        arrayOf(
            "Bagaimana kabarmu?",
            "Apa yang Anda lakukan?",
            "Sudah lama kita tidak berbicara.",
            "Apa kabar baru?",
            "Bagaimana semuanya?"
        )
    )

    val interestResponses = StringLists.fromArray(
        arrayOf(
            "Itu terdengar sangat menarik.",
            "Saya merasa itu menarik.",
            "Oh, benar?",
            "Itu menarik.",
            "Ceritakan lebih banyak tentang itu."
        )
    )

    /**
     * This list has ten entries rather than the five most lists hold. "Sama-sama" appears both
     * first and last, so removing either one changes the count from 10 to 9.
     */
    val welcomeReplies = StringLists.fromArray(
        arrayOf(
            "Sama-sama",
            "Tidak masalah",
            "Sama sekali tidak",
            "Jangan sebutkan",
            "Dengan senang hati",
            "Senang membantu",
            "Tentu saja",
            "Kapan saja",
            "Anda bertaruh",
            "Sama-sama"
        )
    )

    /**
     * "Terima kasih" appears twice and "Banyak terima kasih" three times, so the ten entries
     * contain seven distinct replies.
     */
    val thanksReplies = StringLists.fromArray(
        arrayOf(
            "Terima kasih",
            "Terima kasih",
            "Banyak terima kasih",
            "Terima kasih banyak",
            "Menghargai itu",
            "Banyak terima kasih",
            "Cheers",
            "Banyak terima kasih",
            "Bersyukur",
            "Terima kasih!"
        )
    )

    val selfAssessmentQuestions = StringLists.fromArray(
        arrayOf(
            "Bagaimana saya?",
            "Bagaimana penampilan saya?",
            "Bagaimana perasaan saya?",
            "Apa yang Anda pikirkan tentang saya?",
            "Bagaimana kesehatan saya?",
            "Bagaimana saya melakukannya?",
            "Apakah saya baik-baik saja?",
            "Apakah saya tampak baik-baik saja?",
            "Apakah Anda pikir saya baik-baik saja?",
            "Apa yang saya tampak seperti?"
        )
    )

        /**
         * "Ya", "Tentu" and "Pasti" are each listed twice, so the ten entries contain seven
         * distinct replies.
         */
        val affirmativeReplies = StringLists.fromArray(
        arrayOf(
            "Ya",
            "Ya",
            "Tentu",
            "Tentu saja",
            "Pasti",
            "Tentu",
            "Memang",
            "Pasti",
            "Setuju",
            "Baiklah"
        )
    )

}
