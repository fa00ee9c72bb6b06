package app.phrases

import base.BaseViewModel
import util.StringLists

/**
 * Holds fixed reply phrases per category (neutral, agree, disagree, praise) and language, each
 * list five entries long. Every list is a public ArrayList behind a val, so the reference never
 * changes but any holder can add, remove or reorder entries; five entries is only guaranteed right
 * after construction.
 */
class ConversationPhrases : BaseViewModel() {
    val neutralThai: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "ฉันไม่มีความเห็นที่แข็งแกร่งในเรื่องนั้น.",
            "ฉันยังไม่คิดมากเกี่ยวกับมัน.",
            "ฉันไม่แน่ใจว่าฉันรู้สึกอย่างไรเกี่ยวกับมัน.",
            "ฉันยังไม่ได้มีความเห็นเกี่ยวกับเรื่องนั้น.",
            "ฉันเป็นกลางในเรื่องนั้น."
        )
    )
    val neutralPersian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "من در مورد آن نظر قطعی ندارم.",
            "من در مورد آن فکر زیادی نکرده‌ام.",
            "من مطمئن نیستم که احساس چه حسی در مورد آن دارم.",
            "من هنوز نظری در مورد آن نداشته‌ام.",
            "من در این مورد بی طرف هستم."
        )
    )
    val neutralPolish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Nie mam silnej opinii na ten temat.",
            "Nie myślałem o tym za bardzo.",
            "Nie jestem pewny, jak się czuję na ten temat.",
            "Nie stworzyłem jeszcze opinii na ten temat.",
            "Jestem neutralny w tej sprawie."
        )
    )
    val agreeEnglish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "I agree with you.",
            "That's true.",
            "Exactly!",
            "I think so too.",
            "You're right."
        )
    )
    val agreeSpanish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Estoy de acuerdo contigo.",
            "Es cierto.",
            "¡Exactamente!",
            "Yo también pienso así.",
            "Tienes razón."
        )
    )
    val agreeFrench: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Je suis d'accord avec toi.",
            "C'est vrai.",
            "Exactement !",
            "Je pense aussi.",
            "Tu as raison."
        )
    )

    val agreeGerman: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Ich stimme dir zu.",
            "Das ist wahr.",
            "Genau!",
            "Das denke ich auch.",
            "Du hast recht."
        )
    )
    val agreeJapanese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "その通りです。",
            "その通りですね。",
            "全くその通りです。",
            "私もそう思います。",
            "あなたが正しいです。"
        )
    )

    val agreeKorean: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "그렇습니다.",
            "맞아요.",
            "정확히 그래요!",
            "저도 그렇게 생각해요.",
            "당신 맞아요."
        )
    )

    val agreeChineseSimplified: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我同意你的观点。",
            "那是真的。",
            "确实如此！",
            "我也这么认为。",
            "你说得对。"
        )
    )
    /**
     * Where the phrase depends on the speaker's or listener's gender, both forms sit in one string
     * ("прав(а)"), so the same text is shown to every user.
     */
    val agreeRussian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Я согласен с тобой.",
            "Это правда.",
            "Точно!",
            "Я тоже так думаю.",
            "Ты прав(а)."
        )
    )
    val agreePortuguese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Concordo contigo.",
            "Isso é verdade.",
            "Exatamente!",
            "Também penso assim.",
            "Você está certo."
        )
    )
    val agreeArabic: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "أنا أتفق معك.",
            "هذا صحيح.",
            "بالضبط!",
            "أعتقد ذلك أيضًا.",
            "أنت على حق."
        )
    )

    val agreeVietnamese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Tôi đồng ý với bạn.",
            "Đúng vậy.",
            "Đúng vậy!",
            "Tôi cũng nghĩ vậy.",
            "Bạn đúng."
        )
    )
    val agreeHindi: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "मैं आपसे सहमत हूँ।",
            "यह सही है।",
            "बिल्कुल सही!",
            "मुझे भी यही लगता है।",
            "आप सही हैं।"
        )
    )
    val agreeMalay: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Saya bersetuju dengan anda.",
            "Itu betul.",
            "Betul!",
            "Saya juga fikir begitu.",
            "Anda betul."
        )
    )

    val agreeChineseTraditional: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我同意你的觀點。",
            "那是真的。",
            "確實如此！",
            "我也這麼認為。",
            "你說得對。"
        )
    )

    val agreeThai: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "ฉันเห็นด้วยกับคุณ.",
            "นั่นถูกต้อง.",
            "ถูกต้อง!",
            "ฉันคิดเช่นเดียวกัน.",
            "คุณพูดถูก."
        )
    )

    val agreePersian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "من با شما موافقم.",
            "این درست است.",
            "دقیقاً!",
            "من هم همینطور فکر می‌کنم.",
            "شما درست می‌گویید."
        )
    )

    val agreePolish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Zgadzam się z tobą.",
            "To prawda.",
            "Dokładnie!",
            "Też tak sądzę.",
            "Masz rację."
        )
    )
    val disagreeEnglish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "I disagree.",
            "I don't think so.",
            "That's not true.",
            "I have a different opinion.",
            "I'm not convinced."
        )
    )
    /**
     * "convencido/a" carries both gendered endings in one entry, like "convaincu(e)" in French and
     * "convencido(a)" in Portuguese, because the lists hold one string per slot.
     */
    val disagreeSpanish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "No estoy de acuerdo.",
            "No lo creo.",
            "Eso no es cierto.",
            "Tengo una opinión diferente.",
            "No estoy convencido/a."
        )
    )
    val disagreeFrench: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Je ne suis pas d'accord.",
            "Je ne pense pas.",
            "Ce n'est pas vrai.",
            "J'ai un avis différent.",
            "Je ne suis pas convaincu(e)."
        )
    )

    val disagreeGerman: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Ich bin anderer Meinung.",
            "Das sehe ich nicht so.",
            "Das ist nicht wahr.",
            "Ich habe eine andere Meinung.",
            "Ich bin nicht überzeugt."
        )
    )
    val disagreeJapanese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "それには異なる意見です。",
            "そうは思いません。",
            "それは真実ではありません。",
            "私は異なる意見を持っています。",
            "私は納得していません。"
        )
    )

    val disagreeKorean: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "그렇지 않습니다.",
            "그렇게 생각하지 않아요.",
            "그게 사실이 아니에요.",
            "제 의견이 다릅니다.",
            "난 납득하지 않았어."
        )
    )

    val disagreeChineseSimplified: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我不同意。",
            "我不这么认为。",
            "那不是真的。",
            "我有不同的观点。",
            "我并不信服。"
        )
    )
    val disagreeRussian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Я не согласен.",
            "Я так не думаю.",
            "Это не правда.",
            "У меня другое мнение.",
            "Я не убеждён."
        )
    )
    val disagreePortuguese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Não concordo.",
            "Não acho isso.",
            "Isso não é verdade.",
            "Tenho uma opinião diferente.",
            "Não estou convencido(a)."
        )
    )
    val disagreeArabic: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "أنا لا أتفق.",
            "لا أعتقد ذلك.",
            "هذا ليس صحيحاً.",
            "لدي رأي مختلف.",
            "أنا غير مقتنع."
        )
    )

    val disagreeVietnamese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Tôi không đồng ý.",
            "Tôi không nghĩ vậy.",
            "Điều đó không đúng.",
            "Tôi có ý kiến khác.",
            "Tôi không thuyết phục."
        )
    )
    val disagreeHindi: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "मैं असहमत हूँ।",
            "मुझे ऐसा नहीं लगता।",
            "वह सच नहीं है।",
            "मेरा एक अलग राय है।",
            "मैं प्रेरित नहीं हूँ।"
        )
    )
    val disagreeMalay: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Saya tidak bersetuju.",
            "Saya tidak fikir begitu.",
            "Itu tidak benar.",
            "Saya ada pendapat yang berbeza.",
            "Saya tidak yakin."
        )
    )
    val disagreeChineseTraditional: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我不同意。",
            "我不這麼認為。",
            "那不是真的。",
            "我有不同的觀點。",
            "我並不認同。"
        )
    )
    val disagreeThai: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "ฉันไม่เห็นด้วย.",
            "ฉันไม่คิดเช่นนั้น.",
            "นั่นไม่ถูกต้อง.",
            "ฉันมีความเห็นที่แตกต่าง.",
            "ฉันไม่แน่ใจ."
        )
    )
    val disagreePersian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "من مخالف هستم.",
            "من اینطور نمی‌فکرم.",
            "این درست نیست.",
            "من نظر متفاوتی دارم.",
            "من متقاعد نیستم."
        )
    )

    val disagreePolish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Nie zgadzam się.",
            "Nie sądzę.",
            "To nieprawda.",
            "Mam inne zdanie.",
            "Nie jestem przekonany."
        )
    )
    val praiseEnglish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "That's great!",
            "Excellent!",
            "Wonderful news!",
            "Fantastic!",
            "I'm so happy to hear that."
        )
    )
    val praiseSpanish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "¡Qué bien!",
            "¡Excelente!",
            "¡Noticia maravillosa!",
            "¡Fantástico!",
            "Me alegra mucho escuchar eso."
        )
    )
    val praiseFrench: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "C'est super!",
            "Excellent!",
            "Quelle merveilleuse nouvelle!",
            "Fantastique!",
            "Je suis tellement heureux/se d'apprendre cela."
        )
    )

    val praiseGerman: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Das ist großartig!",
            "Ausgezeichnet!",
            "Wundervolle Nachricht!",
            "Fantastisch!",
            "Ich freue mich sehr, das zu hören."
        )
    )
    val praiseJapanese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "それは素晴らしいです！",
            "すばらしいですね！",
            "素晴らしいニュースです！",
            "ファンタスティック！",
            "それを聞いてとても嬉しいです。"
        )
    )
}
