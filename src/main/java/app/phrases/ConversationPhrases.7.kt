package app.phrases

import viewmodel.BaseViewModel

/**
 * Fixed phrase lists grouped by language. Each question list has a matching fallback list below,
 * except Persian and Polish.
 */
class ConversationPhrases : BaseViewModel() {

    /**
     * Every question list holds five entries in the same order: ask to be told about, whether they
     * know about, want to learn more, ask for information, ask for help understanding. An index
     * therefore means the same question in each language, as long as that order is kept.
     */
    private val questionsEnglish = arrayListOf(
        "Would you be able to tell me about...?",
        "Do you know anything about...?",
        "I would like to find out more about...",
        "Would you be able to give information about...?",
        "Could you help me understand...?"
    )

    private val questionsSpanish = arrayListOf(
        "¿Podrías hablarme sobre...?",
        "¿Sabes algo sobre...?",
        "Me gustaría saber más sobre...",
        "¿Podrías proporcionar información sobre...?",
        "¿Podrías ayudarme a entender...?"
    )

    private val questionsFrench = arrayListOf(
        "Pourriez-vous me parler de...?",
        "Savez-vous quelque chose au sujet de...?",
        "J'aimerais en savoir plus sur...",
        "Pourriez-vous fournir des informations sur...?",
        "Pourriez-vous m'aider à comprendre...?"
    )

    /**
     * In German the ellipsis sits in the middle of the sentence, before the verb ("über
     * ...erzählen"), so code that treats "..." as a prefix or suffix won't fit these entries.
     */
    private val questionsGerman = arrayListOf(
        "Könnten Sie mir etwas über ...erzählen?",
        "Wissen Sie etwas über ...?",
        "Ich möchte mehr über ...erfahren.",
        "Könnten Sie Informationen über ...bereitstellen?",
        "Könnten Sie mir helfen, ... zu verstehen?"
    )

    /**
     * In Japanese the ellipsis opens the sentence and the particle follows it. Korean, Hindi and
     * both Chinese lists place it at the start or middle as well.
     */
    private val questionsJapanese = arrayListOf(
        "...について教えてもらえますか？",
        "...について何か知っていますか？",
        "...についてもっと知りたいです。",
        "...に関する情報を提供してもらえますか？",
        "...を理解するのを手伝ってもらえますか？"
    )

    private val questionsKorean = arrayListOf(
        "...에 대해 알려주시겠어요?",
        "...에 대해 알고 계신가요?",
        "...에 대해 자세히 알고 싶습니다.",
        "...에 대한 정보를 제공해주실 수 있나요?",
        "...을 이해하는 것을 도와주실 수 있나요?"
    )

    private val questionsSimplifiedChinese = arrayListOf(
        "你能告诉我關於...的事吗？",
        "你知道有关...的事情吗？",
        "我想了解更多关于...的信息。",
        "你可以提供有关...的信息吗？",
        "你可以帮我理解...吗？"
    )

    val questionsRussian = arrayListOf(
        "Не могли бы вы рассказать мне о...?",
        "Вы знаете что-нибудь о...?",
        "Я хотел бы узнать больше о...",
        "Не могли бы вы предоставить информацию о...?",
        "Не могли бы вы помочь мне понять...?"
    )

    val questionsPortuguese = arrayListOf(
        "Você poderia me dizer sobre...?",
        "Você sabe algo sobre...?",
        "Eu gostaria de saber mais sobre...",
        "Você poderia fornecer informações sobre...?",
        "Você poderia me ajudar a entender...?"
    )

    val questionsArabic = arrayListOf(
        "هل يمكنك أن تخبرني عن...؟",
        "هل تعرف شيئًا عن...؟",
        "أود أن أعرف المزيد عن...",
        "هل يمكنك تقديم معلومات حول...؟",
        "هل يمكنك مساعدتي في فهم...؟"
    )

    val questionsVietnamese = arrayListOf(
        "Bạn có thể cho tôi biết về... không?",
        "Bạn có biết gì về... không?",
        "Tôi muốn tìm hiểu thêm về...",
        "Bạn có thể cung cấp thông tin về... không?",
        "Bạn có thể giúp tôi hiểu... không?"
    )

    val questionsHindi = arrayListOf(
        "...के बारे में बता सकते हैं?",
        "...के बारे में कुछ जानते हैं?",
        "...के बारे में अधिक जानना चाहता हूँ।",
        "...के बारे में जानकारी दे सकते हैं?",
        "...को समझने में मेरी मदद कर सकते हैं?"
    )

    val questionsMalay = arrayListOf(
        "Bolehkah anda beritahu saya tentang...?",
        "Adakah anda tahu tentang...?",
        "Saya ingin mengetahui lebih lanjut tentang...",
        "Bolehkah anda berikan maklumat tentang...?",
        "Bolehkah anda bantu saya memahami...?"
    )

    val questionsTraditionalChinese = arrayListOf(
        "可以告訴我有關...的事嗎？",
        "你知道關於...的一些事嗎？",
        "我想更了解有關...的資訊。",
        "你可以提供關於...的資訊嗎？",
        "你可以幫我理解...嗎？"
    )

    val questionsThai = arrayListOf(
        "คุณสามารถบอกฉันเกี่ยวกับ...ได้ไหม?",
        "คุณรู้เรื่อง...ไหม?",
        "ฉันอยากรู้เพิ่มเติมเกี่ยวกับ...",
        "คุณสามารถให้ข้อมูลเกี่ยวกับ...ได้ไหม?",
        "คุณสามารถช่วยฉันเข้าใจ...ได้ไหม?"
    )

    val questionsPersian = arrayListOf(
        "آیا می\u200cتوانید درباره... به من بگویید؟",
        "آیا چیزی درباره... می\u200cدانید؟",
        "من می\u200cخواهم بیشتر در مورد... بدانم.",
        "آیا می\u200cتوانید اطلاعاتی درباره... ارائه دهید؟",
        "آیا می\u200cتوانید به من درک... کمک کنید؟"
    )

    /**
     * Each slash pair holds the masculine and feminine forms side by side in one string, since
     * nothing here selects by gender.
     */
    val questionsPolish = arrayListOf(
        "Czy mógłbyś/mogłabyś powiedzieć mi o...?",
        "Czy wiesz coś na temat...?",
        "Chciałbym/chciałabym dowiedzieć się więcej na temat...?",
        "Czy mógłbyś/mogłabyś dostarczyć informacje na temat...?",
        "Czy mógłbyś/mogłabyś pomóc mi zrozumieć...?"
    )

    // Fallback replies, one list per language.

    val fallbackEnglish = arrayListOf(
        "I'm not sure.",
        "I don't know about that.",
        "I'm afraid I don't have that information.",
        "I'm not familiar with that.",
        "Sorry, I can't help with that."
    )

    /**
     * "/a" appends the feminine ending inline, so one string serves both genders.
     */
    val fallbackSpanish = arrayListOf(
        "No estoy seguro/a.",
        "No sé acerca de eso.",
        "Me temo que no tengo esa información.",
        "No estoy familiarizado/a con eso.",
        "Lo siento, no puedo ayudar con eso."
    )

    /**
     * "(e)" and "familier/familière" carry both genders inline, as in the Spanish list.
     */
    val fallbackFrench = arrayListOf(
        "Je ne suis pas sûr(e).",
        "Je ne sais pas à ce sujet.",
        "Je crains de ne pas avoir cette information.",
        "Je ne suis pas familier/familière avec cela.",
        "Désolé(e), je ne peux pas vous aider avec ça."
    )

    val fallbackGerman = arrayListOf(
        "Ich bin mir nicht sicher.",
        "Ich weiß nicht darüber.",
        "Ich habe diese Information leider nicht.",
        "Damit bin ich nicht vertraut.",
        "Entschuldigung, damit kann ich nicht helfen."
    )

    val fallbackJapanese = arrayListOf(
        "よくわかりません。",
        "そのことについては知りません。",
        "その情報を持っていません。",
        "私にはそのことはないです。",
        "申し訳ありませんが、それについてはお手伝いできません。"
    )

    val fallbackKorean = arrayListOf(
        "제가 잘 모르겠습니다.",
        "그에 대해 잘 모르겠어요.",
        "그 정보를 가지고 있지 않습니다.",
        "그것에는 익숙하지 않습니다.",
        "죄송하지만 그것에 대해 도움을 드릴 수 없습니다."
    )

    val fallbackSimplifiedChinese = arrayListOf(
        "我不确定。",
        "我不知道那个。",
        "对不起，我没有那个信息。",
        "对不起，我对那个不熟悉。",
        "抱歉，我无法帮助您。"
    )

    /**
     * "уверен/уверена" gives both gendered forms in a single entry.
     */
    val fallbackRussian = arrayListOf(
        "Я не уверен/уверена.",
        "Я не знаю об этом.",
        "К сожалению, у меня нет этой информации.",
        "Я не знаком с этим.",
        "Извините, я не могу помочь с этим."
    )

    val fallbackPortuguese = arrayListOf(
        "Não tenho certeza.",
        "Não sei sobre isso.",
        "Receio que não tenha essa informação.",
        "Não estou familiarizado com isso.",
        "Desculpe, não posso ajudar com isso."
    )

    val fallbackArabic = arrayListOf(
        "لست متأكدًا.",
        "لا أعرف ذلك.",
        "أنا لا أملك تلك المعلومات.",
        "أنا لست معتادًا على ذلك.",
        "آسف، لا أستطيع المساعدة في ذلك."
    )

    val fallbackVietnamese = arrayListOf(
        "Tôi không chắc.",
        "Tôi không biết về vấn đề đó.",
        "Xin lỗi, tôi không có thông tin đó.",
        "Tôi không quen thuộc với vấn đề đó.",
        "Xin lỗi, tôi không thể giúp bạn với vấn đề đó."
    )

    val fallbackHindi = arrayListOf(
        "मुझे यकीन नहीं है।",
        "मुझे इसके बारे में नहीं पता है।",
        "मुझे उस जानकारी का नहीं है।",
        "मुझे उसके बारे में पता नहीं है।",
        "माफ़ कीजिए, मैं उसमें मदद नहीं कर सकता।"
    )

    val fallbackMalay = arrayListOf(
        "Saya tidak pasti.",
        "Saya tidak tahu tentang itu.",
        "Maaf, saya tidak memiliki maklumat itu.",
        "Saya tidak biasa dengan itu.",
        "Maaf, saya tidak dapat membantu dengan itu."
    )

    val fallbackTraditionalChinese = arrayListOf(
        "我不確定。",
        "我不知道那個。",
        "抱歉，我沒有那個資訊。",
        "對不起，我對那個不熟悉。",
        "抱歉，我無法幫助您。"
    )

    /**
     * Each fallback list also has five entries. Like the questions, index i carries the same reply
     * across languages, from "not sure" through to "can't help".
     */
    val fallbackThai = arrayListOf(
        "ฉันไม่แน่ใจ.",
        "ฉันไม่ทราบเกี่ยวกับนั้น.",
        "ขอโทษครับ/ค่ะ ฉันไม่มีข้อมูลเกี่ยวกับนั้น.",
        "ฉันไม่คุ้นเคยกับมัน.",
        "ขออภัย ฉันไม่สามารถช่วยเหลือได้."
    )

}
