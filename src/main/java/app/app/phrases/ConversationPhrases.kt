package app.phrases

import base.BaseViewModel
import util.StringLists

/**
 * Holds fixed phrase lists in three groups: intro, reaction and greeting. Each list is built once
 * per instance when the view model is constructed. Language coverage differs between groups, so a
 * language present in one group may have no list in another. Callers should check before picking
 * by language.
 */
class ConversationPhrases: BaseViewModel() {
    /**
     * Placeholders stay in brackets in the target language's own words. Nothing in this class
     * fills them in, so the raw bracket text is what a caller gets. The last two entries differ
     * only in the closing polite particle (ค่ะ or ครับ), so both are kept rather than merged into
     * one.
     */
    val introPhrasesThai = StringLists.toArrayList(arrayOf(
        "ฉันเพียงต้องการแนะนำตัวเองเท่านั้น ฉันชื่อ [ชื่อของคุณ]",
        "ฉันไม่คิดว่าเราเคยพบกันมาก่อน ฉันชื่อ [ชื่อของคุณ]",
        "ยินดีที่ได้พบคุณ ฉันชื่อ [ชื่อของคุณ]",
        "สวัสดีค่ะ ฉันชื่อ [ชื่อของคุณ]",
        "สวัสดีครับ ฉันชื่อ [ชื่อของคุณ]",
    ))
    val introPhrasesPersian = StringLists.toArrayList(arrayOf(
        "فقط می\u200cخواستم خودم را معرفی کنم. من [نام شما] هستم.",
        "فکر می\u200cکنم ما قبلاً با هم ملاقات نکرده\u200cایم. من [نام شما] هستم.",
        "خوشحالم که شما را ملاقات کردم. من [نام شما] هستم.",
        "سلام! من [نام شما] هستم.",
        "صبح بخیر/روز بخیر/عصر بخیر. من [نام شما] هستم.",
    ))
    val introPhrasesPolish = StringLists.toArrayList(arrayOf(
        "Chciałem się tylko przedstawić. Mam na imię [twoje imię].",
        "Nie sądzę, że się już spotkaliśmy. Mam na imię [twoje imię].",
        "Miło mi cię poznać. Jestem [twoje imię].",
        "Cześć! Jestem [twoje imię].",
        "Dzień dobry. Mam na imię [twoje imię].",
    ))
    /**
     * Slash-separated words inside the brackets are alternatives for the reader to choose from.
     * They are not separate list entries, so one string still counts as one phrase.
     */
    val introPhrasesIndonesian = StringLists.toArrayList(arrayOf(
        "Saya hanya ingin memperkenalkan diri saya. Nama saya [nama anda].",
        "Saya rasa kita belum pernah bertemu sebelumnya. Nama saya [nama anda].",
        "Senang berkenalan dengan Anda. Saya [nama anda].",
        "Hai! Nama saya [nama anda].",
        "Selamat [pagi/siang/malam]. Nama saya [nama anda].",
    ))

    /**
     * Every list in a group keeps the same five meanings in the same order. Index i is meant to be
     * the same phrase in each language, so add or reorder entries in all lists of the group
     * together.
     */
    val reactionPhrasesEnglish = StringLists.toArrayList(arrayOf(
        "That sounds really fascinating.",
        "I find that intriguing.",
        "Oh, really?",
        "That's interesting.",
        "Tell me more about that.",
    ))
    val reactionPhrasesSpanish = StringLists.toArrayList(arrayOf(
        "Eso suena realmente fascinante.",
        "Me parece intrigante.",
        "¿De verdad?",
        "Es interesante.",
        "Cuéntame más sobre eso.",
    ))
    val reactionPhrasesFrench = StringLists.toArrayList(arrayOf(
        "Cela semble vraiment fascinant.",
        "Je trouve cela intrigant.",
        "Vraiment ?",
        "C'est intéressant.",
        "Raconte-moi en plus à ce sujet.",
    ))
    val reactionPhrasesGerman = StringLists.toArrayList(arrayOf(
        "Das klingt wirklich faszinierend.",
        "Ich finde das interessant.",
        "Oh, wirklich?",
        "Das ist interessant.",
        "Erzähl mir mehr darüber.",
    ))
    val reactionPhrasesJapanese = StringLists.toArrayList(arrayOf(
        "それは本当に魅力的ですね。",
        "それは興味深いです。",
        "え、本当ですか？",
        "それは面白い。",
        "もっと教えてください。",
    ))
    val reactionPhrasesKorean = StringLists.toArrayList(arrayOf(
        "정말 흥미롭네요.",
        "그건 흥미롭습니다.",
        "진짜요?",
        "그것은 흥미롭네요.",
        "그에 대해 더 말해주세요.",
    ))
    val reactionPhrasesChineseSimplified = StringLists.toArrayList(arrayOf(
        "听起来真的很迷人。",
        "我觉得很有趣。",
        "哦，真的吗？",
        "这很有趣。",
        "告诉我更多关于这个。",
    ))
    val reactionPhrasesRussian = StringLists.toArrayList(arrayOf(
        "Звучит действительно увлекательно.",
        "Мне это кажется интересным.",
        "О, правда?",
        "Это интересно.",
        "Расскажи мне больше об этом.",
    ))
    val reactionPhrasesPortuguese = StringLists.toArrayList(arrayOf(
        "Isso parece realmente fascinante.",
        "Acho isso intrigante.",
        "Sério?",
        "Isso é interessante.",
        "Conte-me mais sobre isso.",
    ))
    val reactionPhrasesArabic = StringLists.toArrayList(arrayOf(
        "يبدو أن هذا مثير للاهتمام حقًا.",
        "أجد ذلك مثيرًا للاهتمام.",
        "حقًا؟",
        "هذا مثير للاهتمام.",
        "أخبرني أكثر عن ذلك.",
    ))
    val reactionPhrasesVietnamese = StringLists.toArrayList(arrayOf(
        "Nghe có vẻ rất hấp dẫn.",
        "Tôi thấy điều đó thú vị.",
        "Ồ, thật không?",
        "Thật là thú vị.",
        "Kể cho tôi nghe nhiều hơn về điều đó.",
    ))
    val reactionPhrasesHindi = StringLists.toArrayList(arrayOf(
        "यह वाकई बहुत दिलचस्प लग रहा है।",
        "मुझे यह खोजने में रोमांचित करता है।",
        "ओ, सच में?",
        "यह दिलचस्प है।",
        "इसके बारे में और बताओ।",
    ))
    val reactionPhrasesMalay = StringLists.toArrayList(arrayOf(
        "Ia kelihatan sangat menarik.",
        "Saya dapati itu menarik.",
        "Oh, betul?",
        "Itu menarik.",
        "Ceritakan lebih lanjut tentang itu.",
    ))
    val reactionPhrasesChineseTraditional = StringLists.toArrayList(arrayOf(
        "聽起來真的很迷人。",
        "我覺得很有趣。",
        "哦，真的嗎？",
        "這很有趣。",
        "告訴我更多關於這個。",
    ))
    val reactionPhrasesThai = StringLists.toArrayList(arrayOf(
         "ดูเหมือนจะน่าสนใจมากเลย",
         "ฉันคิดว่ามันน่าสนใจ",
         "จริงหรือ?",
         "น่าสนใจ",
         "บอกฉันมากขึ้นเกี่ยวกับมัน",
    ))

    val reactionPhrasesPersian = StringLists.toArrayList(arrayOf(
        "واقعاً جذاب به نظر می\u200cرسد.",
        "من این موضوع را جذاب می\u200cیابم.",
        "واقعاً؟",
        "این جالب است.",
        "بیشتر درباره آن به من بگو.",
    ))
    val reactionPhrasesPolish = StringLists.toArrayList(arrayOf(
        "To brzmi naprawdę fascynująco.",
        "Uważam to za intrygujące.",
        "O, naprawdę?",
        "To interesujące.",
        "Powiedz mi więcej o tym.",
    ))

    /**
     * The greeting lists follow the same order rule as the reaction lists. Each entry is a
     * complete sentence with no placeholder to fill.
     */
    val greetingPhrasesEnglish = StringLists.toArrayList(arrayOf(
        "How have you been?",
        "What have you been up to?",
        "It's been a while since we last talked.",
        "What's new with you?",
        "How's everything going?",
    ))
    val greetingPhrasesSpanish = StringLists.toArrayList(arrayOf(
        "¿Cómo has estado?",
        "¿Qué has estado haciendo?",
        "Ha pasado un tiempo desde la última vez que hablamos.",
        "¿Qué hay de nuevo contigo?",
        "¿Cómo va todo?",
    ))
    val greetingPhrasesFrench = StringLists.toArrayList(arrayOf(
        "Comment ça va?",
        "Quoi de neuf?",
        "Ça fait un moment depuis notre dernière conversation.",
        "Quoi de neuf chez toi?",
        "Comment se passe tout?",
    ))
    val greetingPhrasesGerman = StringLists.toArrayList(arrayOf(
        "Wie geht es dir?",
        "Was hast du gemacht?",
        "Es ist eine Weile her, seitdem wir das letzte Mal gesprochen haben.",
        "Was gibt es Neues bei dir?",
        "Wie läuft alles?",
    ))
    val greetingPhrasesJapanese = StringLists.toArrayList(arrayOf(
        "最近どうしていますか？",
        "最近何をしていましたか？",
        "最後に話したのはちょっと前ですね。",
        "最近の近況は？",
        "どうですか？",
    ))
    val greetingPhrasesKorean = StringLists.toArrayList(arrayOf(
        "최근 어떻게 지내고 있어?",
        "최근에 무슨 일 있었어?",
        "우리가 마지막으로 이야기한 지 얼마 안 됐네.",
        "최근에 어떤 일 있었어?",
        "어떻게 지내고 있어?",
    ))
    val greetingPhrasesChineseSimplified = StringLists.toArrayList(arrayOf(
        "最近怎么样？",
        "最近在忙什么？",
        "我们上次聊天已经有一段时间了。",
        "你最近有什么新鲜事？",
        "一切都还好吗？",
    ))
    val greetingPhrasesRussian = StringLists.toArrayList(arrayOf(
        "Как ты?",
        "Что нового?",
        "Давно не общались.",
        "Что у тебя нового?",
        "Как дела?",
    ))
    val greetingPhrasesPortuguese = StringLists.toArrayList(arrayOf(
        "Como você tem estado?",
        "O que você tem feito?",
        "Já faz um tempo desde a última vez que conversamos.",
        "O que há de novo com você?",
        "Como estão as coisas?",
    ))
    val greetingPhrasesArabic = StringLists.toArrayList(arrayOf(
        "كيف حالك؟",
        "ماذا كنت تفعل؟",
        "لقد مر وقت طويل منذ آخر مرة تحدثنا فيها.",
        "ما الجديد معك؟",
        "كيف تسير الأمور؟",
    ))
    val greetingPhrasesVietnamese = StringLists.toArrayList(arrayOf(
        "Bạn đã khỏe không?",
        "Bạn đã làm gì gần đây?",
        "Lâu rồi mới nói chuyện lại nhỉ.",
        "Có điều gì mới không?",
        "Mọi thứ đang như thế nào?",
    ))

}
