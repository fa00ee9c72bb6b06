package app.phrases

import s4.BaseViewModel

// Phrase lists for welcome replies, apologies and acceptances in several languages.
class ConversationPhrases : BaseViewModel() {
    /**
     * Each list is a mutable ArrayList held in a public val. The reference is fixed, but any
     * holder of this view model can add or remove entries, and every other reader sees the change.
     * Each list is built when the view model is constructed.
     */
    val vietnameseWelcomeReplies = arrayListOf(
        "Không có gì",
        "Không có vấn đề",
        "Không có chi",
        "Đừng bận tâm",
        "Vui lòng",
        "Rất vui lòng",
        "Chắc chắn",
        "Bất cứ lúc nào",
        "Chào mừng",
        "Chào mừng bạn"
    )

    val hindiWelcomeReplies = arrayListOf(
        "कोई बात नहीं",
        "स्वागत है",
        "धन्यवाद नहीं",
        "मेरा खुशी है",
        "मेरा प्रसन्नता है",
        "मैं खुशी हूँ",
        "बिल्कुल",
        "स्वागत",
        "सभी समय",
        "आपका स्वागत है"
    )

    /**
     * "Sama-sama" appears twice, so the list's size counts entries, not distinct phrases. Removing
     * one copy shifts the positions of every entry after it.
     */
    val malayWelcomeReplies = arrayListOf(
        "Sama-sama",
        "Tiada masalah",
        "Tidak perlu",
        "Tidak mengapa",
        "Dengan senang hati",
        "Gembira dapat membantu",
        "Boleh saja",
        "Setiap masa",
        "Sama-sama",
        "Selamat datang"
    )

    /**
     * "別客氣" and "歡迎" each appear twice, so only position tells these entries apart.
     */
    val traditionalChineseWelcomeReplies = arrayListOf(
        "不客氣",
        "不用謝",
        "別客氣",
        "不必客氣",
        "不要客氣",
        "沒關係",
        "歡迎",
        "隨時歡迎",
        "別客氣",
        "歡迎"
    )

    /**
     * "ไม่ต้องบอกฉัน" appears twice and "ยินดีต้อนรับ" three times. Deduplicating would shrink the
     * list below ten.
     */
    val thaiWelcomeReplies = arrayListOf(
        "ไม่เป็นไร",
        "ยินดีต้อนรับ",
        "ไม่ต้องบอกฉัน",
        "ไม่ต้องบอกฉัน",
        "ด้วยความยินดี",
        "ยินดีที่ได้ช่วยเหลือ",
        "แน่นอน",
        "ตลอดเวลา",
        "ยินดีต้อนรับ",
        "ยินดีต้อนรับ"
    )

    /**
     * "خواهش می کنم" appears twice, at the first and fourth positions.
     */
    val persianWelcomeReplies = arrayListOf(
        "خواهش می کنم",
        "مشکلی نیست",
        "هیچ مشکلی نیست",
        "خواهش می کنم",
        "با کمال میل",
        "راحت باش",
        "خوشحالم که به شما کمک کردم",
        "خوب است",
        "به راحتی",
        "خوش آمدید"
    )

    val polishWelcomeReplies = arrayListOf(
        "Proszę bardzo",
        "Nie ma sprawy",
        "Nie ma za co",
        "Nie ma problemu",
        "Cała przyjemność po mojej stronie",
        "Z przyjemnością",
        "Oczywiście",
        "Każdy czas",
        "Zapraszam",
        "Witam"
    )

    // Apologies
    val englishApologies = arrayListOf(
        "Sorry",
        "Apologies",
        "My apologies",
        "I'm sorry",
        "Pardon",
        "Forgive me",
        "Regret",
        "I apologize",
        "Sorry about that"
    )

    /**
     * Apology lists hold nine entries, while welcome and acceptance lists hold ten. An index that
     * is valid in one kind of list can fall outside the other.
     */
    val spanishApologies = arrayListOf(
        "Perdón",
        "Disculpas",
        "Mis disculpas",
        "Lo siento",
        "Perdóneme",
        "Perdóname",
        "Lamento",
        "Pido disculpas",
        "Lo siento por eso"
    )

    val frenchApologies = arrayListOf(
        "Désolé",
        "Excuses",
        "Mes excuses",
        "Je suis désolé",
        "Pardon",
        "Pardonnez-moi",
        "Regret",
        "Je m'excuse",
        "Désolé pour ça"
    )

    val germanApologies = arrayListOf(
        "Entschuldigung",
        "Entschuldigungen",
        "Meine Entschuldigung",
        "Es tut mir leid",
        "Verzeihung",
        "Vergib mir",
        "Bedauern",
        "Ich entschuldige mich",
        "Entschuldigung dafür"
    )

    val japaneseApologies = arrayListOf(
        "ごめんなさい",
        "謝罪",
        "お詫び",
        "すみません",
        "失礼",
        "許してください",
        "後悔",
        "お詫びします",
        "それについてごめんなさい"
    )

    val koreanApologies = arrayListOf(
        "미안해요",
        "사과",
        "죄송합니다",
        "죄송해요",
        "용서해주세요",
        "저를 용서해주세요",
        "후회",
        "사과합니다",
        "그것에 대해 미안해요"
    )

    /**
     * "对不起" appears three times, so a random pick from this list favours it.
     */
    val simplifiedChineseApologies = arrayListOf(
        "对不起",
        "抱歉",
        "我的抱歉",
        "对不起",
        "请原谅",
        "请原谅我",
        "遗憾",
        "我道歉",
        "对不起"
    )

    val russianApologies = arrayListOf(
        "Извините",
        "Извинения",
        "Мои извинения",
        "Простите",
        "Прошу прощения",
        "Простите меня",
        "Сожаление",
        "Прошу прощения",
        "Извините за это"
    )

    val portugueseApologies = arrayListOf(
        "Desculpe",
        "Desculpas",
        "Minhas desculpas",
        "Eu sinto muito",
        "Perdão",
        "Me perdoe",
        "Arrependimento",
        "Eu peço desculpas",
        "Desculpe por isso"
    )

    val arabicApologies = arrayListOf(
        "آسف",
        "اعتذارات",
        "أعتذاري",
        "أنا آسف",
        "عفواً",
        "سامحني",
        "ندم",
        "أعتذر",
        "آسف لذلك"
    )

    /**
     * "Tôi xin lỗi" fills three of the nine slots.
     */
    val vietnameseApologies = arrayListOf(
        "Xin lỗi",
        "Lời xin lỗi",
        "Tôi xin lỗi",
        "Tôi xin lỗi",
        "Tha thứ",
        "Tha lỗi cho tôi",
        "Hối tiếc",
        "Tôi xin lỗi",
        "Xin lỗi vì điều đó"
    )

    val hindiApologies = arrayListOf(
        "माफ़ कीजिये",
        "माफ़ी",
        "मेरी माफ़ी",
        "मुझे माफ़ करें",
        "क्षमा करें",
        "मुझे क्षमा करें",
        "पछतावा",
        "मैं माफ़ी माँगता हूँ",
        "इसके लिए माफ़ कीजिये"
    )

    val malayApologies = arrayListOf(
        "Maaf",
        "Permintaan maaf",
        "Maaf saya",
        "Saya minta maaf",
        "Maafkan",
        "Maafkan saya",
        "Penyesalan",
        "Saya meminta maaf",
        "Maaf tentang itu"
    )

    val traditionalChineseApologies = arrayListOf(
        "對不起",
        "抱歉",
        "我的歉意",
        "對不起",
        "請原諒",
        "原諒我",
        "遺憾",
        "我道歉",
        "對不起"
    )

    val thaiApologies = arrayListOf(
        "ขอโทษ",
        "คำขอโทษ",
        "ขออภัย",
        "ฉันขอโทษ",
        "ขออภัย",
        "ยกโทษให้ฉัน",
        "เสียใจ",
        "ฉันขอโทษ",
        "ขอโทษสำหรับสิ่งนั้น"
    )

    val persianApologies = arrayListOf(
        "متاسفم",
        "عذرخواهی",
        "عذرخواهی من",
        "من متاسفم",
        "ببخشید",
        "من را ببخش",
        "پشیمانی",
        "من عذرخواهی می‌کنم",
        "بابت آن متاسفم"
    )

    /**
     * "Przepraszam" fills four of the nine slots.
     */
    val polishApologies = arrayListOf(
        "Przepraszam",
        "Przeprosiny",
        "Moje przeprosiny",
        "Przepraszam",
        "Przepraszam",
        "Wybacz mi",
        "Żal",
        "Przepraszam",
        "Przepraszam za to"
    )

    /**
     * This is a second Malay apology list beside malayApologies. The two share most entries but
     * differ in a few, such as "Pardon" and "Saya mohon maaf", so an edit to one is not carried to
     * the other.
     */
    val malayApologiesAlt = arrayListOf(
        "Maaf",
        "Permintaan maaf",
        "Saya minta maaf",
        "Saya minta maaf",
        "Pardon",
        "Maafkan saya",
        "Penyesalan",
        "Saya mohon maaf",
        "Maaf tentang itu"
    )

    // Acceptance
    val englishAcceptances = arrayListOf(
        "It's okay",
        "No worries",
        "No problem",
        "It's fine",
        "Don't worry about it",
        "No trouble at all",
        "That's alright",
        "You're forgiven",
        "No need to apologize",
        "No problem at all"
    )

    /**
     * "Está bien" appears three times and "No hay problema en absoluto" twice. The other
     * acceptance lists repeat entries in a similar way, so their sizes overstate how many distinct
     * replies they offer.
     */
    val spanishAcceptances = arrayListOf(
        "Está bien",
        "No te preocupes",
        "No hay problema",
        "Está bien",
        "No te preocupes por eso",
        "No hay problema en absoluto",
        "Está bien",
        "Estás perdonado",
        "No hay necesidad de disculparse",
        "No hay problema en absoluto"
    )

    val frenchAcceptances = arrayListOf(
        "Ce n'est pas grave",
        "Pas de soucis",
        "Aucun problème",
        "C'est bon",
        "Ne t'inquiète pas",
        "Aucun problème du tout",
        "C'est bon",
        "Tu es pardonné",
        "Pas besoin de s'excuser",
        "Aucun problème du tout"
    )

    val germanAcceptances = arrayListOf(
        "Es ist okay",
        "Keine Sorge",
        "Kein Problem",
        "Es ist in Ordnung",
        "Mach dir keine Sorgen",
        "Kein Problem überhaupt",
        "Das ist in Ordnung",
        "Du bist vergeben",
        "Keine Notwendigkeit sich zu entschuldigen",
        "Kein Problem überhaupt"
    )

    val japaneseAcceptances = arrayListOf(
        "大丈夫です",
        "心配しないでください",
        "問題ありません",
        "大丈夫です",
        "心配しないでください",
        "全く問題ありません",
        "大丈夫です",
        "許されました",
        "謝る必要はありません",
        "全く問題ありません"
    )

    val koreanAcceptances = arrayListOf(
        "괜찮아요",
        "걱정하지 마세요",
        "문제 없어요",
        "괜찮아요",
        "걱정하지 마세요",
        "전혀 문제가 없어요",
        "괜찮아요",
        "용서받았어요",
        "사과할 필요 없어요",
        "전혀 문제가 없어요"
    )

    /**
     * This list is written in simplified characters, matching simplifiedChineseApologies. There is
     * no traditional-character acceptance list.
     */
    val chineseAcceptances = arrayListOf(
        "没关系",
        "别担心",
        "没问题",
        "没事",
        "不用担心",
        "一点问题都没有",
        "没事",
        "你被原谅了",
        "不用道歉",
        "一点问题都没有"
    )

    val russianAcceptances = arrayListOf(
        "Всё в порядке",
        "Не беспокойся",
        "Нет проблем",
        "Всё в порядке",
        "Не волнуйся об этом",
        "Нет проблем вообще",
        "Всё в порядке",
        "Ты прощён",
        "Не нужно извиняться",
        "Нет проблем вообще"
    )

    val portugueseAcceptances = arrayListOf(
        "Está tudo bem",
        "Não se preocupe",
        "Sem problemas",
        "Está bem",
        "Não se preocupe com isso",
        "Sem problema nenhum",
        "Está bem",
        "Você está perdoado",
        "Não há necessidade de se desculpar",
        "Sem problema nenhum"
    )
}
