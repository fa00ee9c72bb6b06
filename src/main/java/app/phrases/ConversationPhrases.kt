package app.phrases

import androidx.lifecycle.v_2
import base.BaseViewModel
import app.model.NewWord

// View model holding the phrase-result live data and the lists of greetings, affirmations and
// "how are you" phrases in several languages.
class ConversationPhrases : BaseViewModel() {

    val phraseResults = v_2<List<NewWord>>()

    //CONVERSATIONAL VOCABULARY -----------------------------------------------------------------------
    //Greetings ---------------------------------------------------------------------------------------
    val greetingsEnglish = arrayListOf<String>(
        "Hello", "Hi", "Hey there", "Good morning", "Good afternoon",
        "Good evening", "Howdy", "Greetings", "Salutations"
    )
    /**
     * The greetings lists line up by position with the English list above: each one holds nine
     * entries, and index i is the rendering of English entry i (index 3 is "Good morning", index 5
     * is "Good evening"). Add, remove or reorder entries in every list at once, or the positions
     * stop matching.
     */
    val greetingsSpanish = arrayListOf<String>(
        "Hola", "Hola", "Oye", "Buenos días", "Buenas tardes",
        "Buenas noches", "Qué tal", "Saludos", "Saludos"
    )
    /**
     * Repeated words such as "Salut" at indices 1, 2 and 6 are there on purpose. Each fills its
     * own slot, so removing a duplicate would shift every later entry one place left.
     */
    val greetingsFrench = arrayListOf<String>(
        "Bonjour", "Salut", "Salut", "Bonjour", "Bon après-midi",
        "Bonsoir", "Salut", "Salutations", "Salutations"
    )
    val greetingsGerman = arrayListOf<String>(
        "Hallo", "Hi", "Hey", "Guten Morgen", "Guten Nachmittag",
        "Guten Abend", "Howdy", "Grüße", "Grüße"
    )
    val greetingsJapanese = arrayListOf<String>(
        "こんにちは", "やあ", "やあ", "おはようございます", "こんにちは",
        "こんばんは", "どうも", "ご挨拶", "ご挨拶"
    )
    val greetingsKorean = arrayListOf<String>(
        "안녕하세요", "안녕", "안녕", "좋은 아침", "좋은 오후",
        "좋은 저녁", "안녕", "인사", "인사"
    )
    val greetingsChineseSimplified = arrayListOf<String>(
        "你好", "嗨", "嗨", "早上好", "下午好", "晚上好", "你好", "问候", "问候"
    )
    /**
     * This list is separate from the Simplified one, though both start with "你好". Keep its own
     * nine slots even where a word matches.
     */
    val greetingsChineseTraditional = arrayListOf<String>(
        "你好","嗨","嗨","早安","午安","晚安","嗨","問候","問候"
    )
    val greetingsRussian = arrayListOf<String>(
        "Здравствуйте", "Привет", "Привет", "Доброе утро", "Добрый день",
        "Добрый вечер", "Здорово", "Приветствия", "Приветствия"
    )
    val greetingsPortuguese = arrayListOf<String>(
        "Olá", "Oi", "Oi", "Bom dia", "Boa tarde", "Boa noite", "Oi", "Saudações", "Saudações"
    )
    val greetingsArabic = arrayListOf<String>(
        "مرحبا", "أهلاً", "مرحبًا", "صباح الخير", "مساء الخير",
        "مساء الخير", "مرحبًا", "تحيات", "تحيات"
    )
    val greetingsVietnamese = arrayListOf<String>(
        "Xin chào", "Chào", "Chào", "Chào buổi sáng", "Chào buổi chiều",
        "Chào buổi tối", "Chào", "Lời chào", "Lời chào"
    )
    val greetingsHindi = arrayListOf<String>(
        "नमस्ते", "नमस्ते", "नमस्ते", "सुप्रभात", "नमस्कार",
        "शुभ संध्या", "नमस्ते", "नमस्ते", "नमस्ते"
    )
    val greetingsMalay = arrayListOf<String>(
        "Halo", "Hai", "Hai", "Selamat pagi", "Selamat petang", "Selamat malam", "Hai", "Salam", "Salam"
    )
    val greetingsThai = arrayListOf<String>(
        "สวัสดี", "สวัสดี", "หวัดดี", "สวัสดีตอนเช้า", "สวัสดีตอนบ่าย", "สวัสดีตอนเย็น",
        "หวัดดี", "ทักทาย", "ทักทาย"
    )
    val greetingsPersian = arrayListOf<String>(
        "سلام", "سلام", "سلام", "صبح بخیر", "عصر بخیر", "شب بخیر",
        "سلام", "سلام", "سلام"
    )
    val greetingsPolish = arrayListOf<String>(
        "Cześć", "Cześć", "Hej", "Dzień dobry", "Dzień dobry", "Dobry wieczór", "Hej", "Pozdrowienia", "Pozdrowienia"
    )
    val greetingsIndonesian = arrayListOf<String>(
        "Halo", "Hai", "Hei di sana", "Selamat pagi", "Selamat siang", "Selamat malam", "Halo", "Salam", "Salam hormat"
    )


    //Affirmations ------------------------------------------------------------------------------------
    val affirmationsEnglish = arrayListOf<String>(
        "Yeah", "Yes", "Sure", "Absolutely", "Certainly", "Of course",
        "Indeed", "Definitely", "Agreed", "Alright"
    )
    /**
     * The affirmation lists follow the same rule with ten entries, matched by index to the English
     * list (index 1 "Yes", index 8 "Agreed").
     */
    val affirmationsSpanish = arrayListOf<String>(
        "Sí", "Sí", "Claro", "Absolutamente", "Ciertamente", "Por supuesto",
        "En efecto", "Definitivamente", "De acuerdo", "Vale"
    )
    val affirmationsFrench = arrayListOf<String>(
        "Ouais", "Oui", "Bien sûr", "Absolument", "Certainement", "Bien sûr",
        "En effet", "Définitivement", "D'accord", "OK"
    )
    val affirmationsGerman = arrayListOf<String>(
        "Ja", "Ja", "Sicher", "Absolut", "Sicherlich", "Natürlich", "In der Tat", "Definitiv", "Einverstanden", "Okay"
    )
    val affirmationsJapanese = arrayListOf<String>(
        "はい", "はい", "もちろん", "絶対に", "確かに", "もちろん",
        "確かに", "間違いなく", "同意します", "大丈夫"
    )
    val affirmationsKorean = arrayListOf<String>(
        "예", "예", "물론", "절대적으로", "확실히", "물론",
        "확실히", "확실히", "동의합니다", "알겠습니다"
    )
    val affirmationsChineseSimplified = arrayListOf<String>(
        "是的", "是", "当然", "绝对", "当然", "当然", "确实", "肯定", "同意", "好的"
    )
    val affirmationsChineseTraditional = arrayListOf<String>(
        "是的","是","當然","絕對","肯定","當然","的確","肯定","同意","好吧"
    )
    val affirmationsRussian = arrayListOf<String>(
        "Да", "Да", "Конечно", "Абсолютно", "Определенно", "Конечно",
        "Действительно", "Определенно", "Согласен", "Ладно"
    )
    val affirmationsPortuguese = arrayListOf<String>(
        "Sim", "Sim", "Claro", "Absolutamente", "Certamente", "Claro",
        "De fato", "Definitivamente", "Concordo", "Tudo bem"
    )
    val affirmationsArabic = arrayListOf<String>(
        "نعم", "نعم", "بالتأكيد", "تماما", "بالتأكيد", "بالطبع",
        "بالتأكيد", "قطعا", "متفق", "حسنًا"
    )
    val affirmationsVietnamese = arrayListOf<String>(
        "Vâng", "Vâng", "Chắc chắn", "Tuyệt đối", "Chắc chắn", "Tất nhiên",
        "Thực sự", "Chắc chắn", "Đồng ý", "Được rồi"
    )
    val affirmationsHindi = arrayListOf<String>(
        "हाँ", "हाँ", "बिल्कुल", "बिलकुल", "निश्चित रूप से", "बेशक", "वास्तव में", "निश्चित रूप से", "सहमत", "ठीक है"
    )
    val affirmationsMalay = arrayListOf<String>(
        "Ya", "Ya", "Pasti", "Mutlak", "Pasti", "Sudah tentu", "Memang", "Pasti", "Bersetuju", "Baiklah"
    )
    /**
     * Six slots hold the same word so that "ตกลง" and "โอเค" stay at indices 8 and 9, next to
     * "Agreed" and "Alright".
     */
    val affirmationsThai = arrayListOf<String>(
        "ใช่", "ใช่", "แน่นอน", "แน่นอน", "แน่นอน", "แน่นอน", "แน่นอน", "แน่นอน", "ตกลง", "โอเค"
    )
    val affirmationsPersian = arrayListOf<String>(
        "بله", "بله", "مطمئناً", "کاملاً", "مطمئناً", "البته", "واقعاً", "قطعاً", "موافق", "باشه"
    )
    val affirmationsPolish = arrayListOf<String>(
        "Tak", "Tak", "Oczywiście", "Absolutnie", "Na pewno", "Oczywiście", "Rzeczywiście", "Zdecydowanie", "Zgoda", "W porządku"
    )

    //How are you -------------------------------------------------------------------------------------
    val howAreYouEnglish = arrayListOf<String>(
        "How are you?", "How's it going?", "How are things?", "How's everything?",
        "How's life?", "How have you been?", "How do you do?", "How's your day?",
        "What's up?", "How's your health?"
    )
    /**
     * Each how-are-you list holds ten phrases, the same count as the English one. Entries here do
     * not pair with English by position: "¿Qué tal?" sits at index 1, while "What's up?" is at
     * index 8 in English.
     */
    val howAreYouSpanish = arrayListOf<String>(
        "¿Cómo estás?", "¿Qué tal?", "¿Cómo va todo?", "¿Cómo te encuentras?", "¿Cómo va la vida?",
        "¿Cómo te ha ido?", "¿Qué hay?", "¿Qué pasa?", "¿Cómo va todo?", "¿Cómo está tu día?"
    )
    val howAreYouFrench = arrayListOf<String>(
        "Comment ça va?", "Comment vas-tu?", "Comment allez-vous?", "Ça va?", "Comment ça se passe?",
        "Comment vont les choses?", "Comment est la vie?", "Comment s'est passé ta journée?",
        "Quoi de neuf?", "Comment se passe ton quotidien?"
    )
    /**
     * "Wie geht es Ihnen?" appears three times so the list reaches ten entries. Removing a copy
     * leaves it shorter than the others.
     */
    val howAreYouGerman = arrayListOf<String>(
        "Wie geht es dir?", "Wie geht's?", "Wie geht es Ihnen?", "Alles klar?", "Wie läuft's?",
        "Wie ist dein Tag?", "Wie geht es Ihnen?", "Wie geht es Ihnen?", "Wie geht es dir heute?", "Was geht ab?"
    )
    val howAreYouJapanese = arrayListOf<String>(
        "元気ですか？", "調子はどうですか？", "お元気ですか？", "最近どうですか？", "今日はどうですか？",
        "調子はどう？", "いかがお過ごしですか？", "お身体の方はいかがですか？", "お元気にお過ごしですか？", "調子はどうですか？"
    )
    val howAreYouKorean = arrayListOf<String>(
        "어떠세요?", "잘 지내세요?", "어떻게 지내세요?", "좋아요?", "요즘 어떻게 지내세요?",
        "얼마나 지내셨어요?", "어떻게 지내고 있어요?", "오늘 하루는 어떠세요?", "건강하신가요?", "잘 계셨어요?"
    )
    /**
     * This is the only Chinese list in this group, unlike the greetings and affirmations, which
     * have Simplified and Traditional versions.
     */
    val howAreYouChinese = arrayListOf<String>(
        "你好吗？", "最近怎么样？", "一切都好吗？", "过得怎么样？", "你最近好吗？",
        "你好吗？", "你身体好吗？", "你的一天过得如何？", "近来可好？", "近来如何？"
    )
    val howAreYouRussian = arrayListOf<String>(
        "Как дела?", "Как поживаете?", "Как ты?", "Как жизнь?", "Как оно?",
        "Как ваше настроение?", "Как ваш день?", "Как здоровье?", "Как ваши дела?", "Как твое самочувствие?"
    )
    val howAreYouPortuguese = arrayListOf<String>(
        "Como você está?", "Como vai você?", "Como tem passado?", "Tudo bem?", "Como está a vida?",
        "Como vai o dia?", "Como estão as coisas?", "Como está seu dia?", "Como você está se sentindo?", "Como vai a saúde?"
    )

}
