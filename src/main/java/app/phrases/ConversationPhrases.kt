/*
 * Builds, for each instance, a fixed catalogue of conversation phrase lists grouped by topic and
 * language, plus one observable result holder. Every property initializer runs in declaration
 * order while ConversationPhrases is being constructed, so all lists exist as soon as the instance
 * does. There are no methods: callers pick a list by property name and choose entries themselves.
 * phraseResults is the only property whose content is meant to change afterwards. The lists come
 * from several factories (Kotlin's arrayListOf, and StringLists.arrayListOf, arrayToArrayList,
 * toArrayList, fromArray and asArrayList), so their concrete types differ. Only the arrayListOf
 * results are known to be mutable ArrayList instances, and any edit to one is seen by every reader
 * of the same instance.
 */
package app.phrases

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.model.NewWord
import util.StringLists

// View model holding the phrase-result live data and the lists of greetings, affirmations and
// "how are you" phrases in several languages.
class ConversationPhrases(
    application: Application
) : BaseViewModel(application) {

    /**
     * MutableLiveData built with the no-argument constructor starts with no value, so observers
     * receive nothing until a List<NewWord> is set or posted. Because the property is public, any
     * holder of this view model can write to it. Per the LiveData contract, setValue belongs on
     * the main thread and postValue on background threads.
     */
    val phraseResults = MutableLiveData<List<NewWord>>()

    //CONVERSATIONAL VOCABULARY -----------------------------------------------------------------------
    //Greetings ---------------------------------------------------------------------------------------
    val greetingsEnglish = arrayListOf<String>(
        "Hello", "Hi", "Hey there", "Good morning", "Good afternoon",
        "Good evening", "Howdy", "Greetings", "Salutations"
    )
    /**
     * Nine entries that follow greetingsEnglish slot by slot; for example, slot 3 "Buenos días"
     * pairs with "Good morning". "Hola" and "Saludos" each fill two slots, so only 7 of the 9
     * strings are distinct. Keeping nine entries in the same order preserves the pairing by index.
     */
    val greetingsSpanish = arrayListOf<String>(
        "Hola", "Hola", "Oye", "Buenos días", "Buenas tardes",
        "Buenas noches", "Qué tal", "Saludos", "Saludos"
    )
    /**
     * The slots pair with greetingsEnglish by index, but "Bonjour" fills slots 0 and 3 and "Salut"
     * fills slots 1, 2 and 6. Only 5 of the nine strings are distinct, so a lookup by text is
     * ambiguous about which English slot was meant.
     */
    val greetingsFrench = arrayListOf<String>(
        "Bonjour", "Salut", "Salut", "Bonjour", "Bon après-midi",
        "Bonsoir", "Salut", "Salutations", "Salutations"
    )
    /**
     * Slots 1 and 6 reuse the English strings "Hi" and "Howdy" unchanged, and "Grüße" fills slots
     * 7 and 8, which leaves 8 distinct strings out of 9.
     */
    val greetingsGerman = arrayListOf<String>(
        "Hallo", "Hi", "Hey", "Guten Morgen", "Guten Nachmittag",
        "Guten Abend", "Howdy", "Grüße", "Grüße"
    )
    /**
     * "こんにちは" fills slots 0 and 4, "やあ" fills slots 1 and 2, and "ご挨拶" fills slots 7 and 8. That
     * leaves six distinct strings across the nine slots.
     */
    val greetingsJapanese = arrayListOf<String>(
        "こんにちは", "やあ", "やあ", "おはようございます", "こんにちは",
        "こんばんは", "どうも", "ご挨拶", "ご挨拶"
    )
    /**
     * "안녕" appears in slots 1, 2 and 6 and "인사" in slots 7 and 8, giving six distinct strings out
     * of nine.
     */
    val greetingsKorean = arrayListOf<String>(
        "안녕하세요", "안녕", "안녕", "좋은 아침", "좋은 오후",
        "좋은 저녁", "안녕", "인사", "인사"
    )
    /**
     * Written on one line, but it still holds nine entries in greetingsEnglish order. "你好", "嗨"
     * and "问候" each appear twice, so six strings are distinct.
     */
    val greetingsChineseSimplified = arrayListOf<String>(
        "你好", "嗨", "嗨", "早上好", "下午好", "晚上好", "你好", "问候", "问候"
    )
    /**
     * The traditional-character counterpart of greetingsChineseSimplified, also nine entries. "嗨"
     * fills three slots (1, 2, 6) and "問候" two, which leaves six distinct strings.
     */
    val greetingsChineseTraditional = arrayListOf<String>(
        "你好","嗨","嗨","早安","午安","晚安","嗨","問候","問候"
    )
    /**
     * Nine entries; "Привет" covers slots 1 and 2 and "Приветствия" covers slots 7 and 8, so 7
     * strings are distinct.
     */
    val greetingsRussian = arrayListOf<String>(
        "Здравствуйте", "Привет", "Привет", "Доброе утро", "Добрый день",
        "Добрый вечер", "Здорово", "Приветствия", "Приветствия"
    )
    /**
     * Slot 5 "Boa noite" pairs with "Good evening". "Oi" fills three slots and "Saudações" two,
     * leaving 6 distinct strings out of 9.
     */
    val greetingsPortuguese = arrayListOf<String>(
        "Olá", "Oi", "Oi", "Bom dia", "Boa tarde", "Boa noite", "Oi", "Saudações", "Saudações"
    )
    /**
     * Slot 0 and slot 2 look alike but differ by a diacritic, so string equality treats them as
     * two different greetings. The evening form in slot 5 repeats the one in slot 4; counting
     * distinct strings gives six.
     */
    val greetingsArabic = arrayListOf<String>(
        "مرحبا", "أهلاً", "مرحبًا", "صباح الخير", "مساء الخير",
        "مساء الخير", "مرحبًا", "تحيات", "تحيات"
    )
    /**
     * "Chào" fills slots 1, 2 and 6 and "Lời chào" fills slots 7 and 8, leaving six distinct
     * strings among nine.
     */
    val greetingsVietnamese = arrayListOf<String>(
        "Xin chào", "Chào", "Chào", "Chào buổi sáng", "Chào buổi chiều",
        "Chào buổi tối", "Chào", "Lời chào", "Lời chào"
    )
    /**
     * One greeting string fills six of the nine slots (0, 1, 2, 6, 7 and 8), so the list has only
     * four distinct values. The morning, afternoon and evening slots 3 to 5 are the only ones that
     * differ.
     */
    val greetingsHindi = arrayListOf<String>(
        "नमस्ते", "नमस्ते", "नमस्ते", "सुप्रभात", "नमस्कार",
        "शुभ संध्या", "नमस्ते", "नमस्ते", "नमस्ते"
    )
    /**
     * Slot 4 is the afternoon slot. "Hai" appears three times and "Salam" twice, leaving six
     * distinct strings out of nine.
     */
    val greetingsMalay = arrayListOf<String>(
        "Halo", "Hai", "Hai", "Selamat pagi", "Selamat petang", "Selamat malam", "Hai", "Salam", "Salam"
    )
    /**
     * Nine entries with six distinct strings: the first two slots repeat, slots 2 and 6 repeat,
     * and slots 7 and 8 repeat.
     */
    val greetingsThai = arrayListOf<String>(
        "สวัสดี", "สวัสดี", "หวัดดี", "สวัสดีตอนเช้า", "สวัสดีตอนบ่าย", "สวัสดีตอนเย็น",
        "หวัดดี", "ทักทาย", "ทักทาย"
    )
    /**
     * The same string fills slots 0, 1, 2, 6, 7 and 8, so only the three time-of-day slots add
     * variety; the list holds four distinct strings.
     */
    val greetingsPersian = arrayListOf<String>(
        "سلام", "سلام", "سلام", "صبح بخیر", "عصر بخیر", "شب بخیر",
        "سلام", "سلام", "سلام"
    )
    /**
     * "Dzień dobry" covers both the morning slot 3 and the afternoon slot 4. Together with the
     * repeats of "Cześć", "Hej" and "Pozdrowienia", that leaves five distinct strings out of nine.
     */
    val greetingsPolish = arrayListOf<String>(
        "Cześć", "Cześć", "Hej", "Dzień dobry", "Dzień dobry", "Dobry wieczór", "Hej", "Pozdrowienia", "Pozdrowienia"
    )
    /**
     * Slot 2 "Hei di sana" mirrors "Hey there" in greetingsEnglish, and only "Halo" repeats (slots
     * 0 and 6), giving 8 distinct strings.
     */
    val greetingsIndonesian = arrayListOf<String>(
        "Halo", "Hai", "Hei di sana", "Selamat pagi", "Selamat siang", "Selamat malam", "Halo", "Salam", "Salam hormat"
    )


    //Affirmations ------------------------------------------------------------------------------------
    val affirmationsEnglish = arrayListOf<String>(
        "Yeah", "Yes", "Sure", "Absolutely", "Certainly", "Of course",
        "Indeed", "Definitely", "Agreed", "Alright"
    )
    /**
     * Ten entries in affirmationsEnglish order: slots 0 and 1 both hold "Sí", pairing with "Yeah"
     * and "Yes", so 9 strings are distinct.
     */
    val affirmationsSpanish = arrayListOf<String>(
        "Sí", "Sí", "Claro", "Absolutamente", "Ciertamente", "Por supuesto",
        "En efecto", "Definitivamente", "De acuerdo", "Vale"
    )
    /**
     * "Bien sûr" serves both "Sure" (slot 2) and "Of course" (slot 5), leaving nine distinct
     * strings out of ten.
     */
    val affirmationsFrench = arrayListOf<String>(
        "Ouais", "Oui", "Bien sûr", "Absolument", "Certainement", "Bien sûr",
        "En effet", "Définitivement", "D'accord", "OK"
    )
    /**
     * Kept on one line, still ten entries. "Ja" fills slots 0 and 1, and the final slot reuses the
     * English-derived "Okay".
     */
    val affirmationsGerman = arrayListOf<String>(
        "Ja", "Ja", "Sicher", "Absolut", "Sicherlich", "Natürlich", "In der Tat", "Definitiv", "Einverstanden", "Okay"
    )
    /**
     * Ten slots but only seven distinct strings: "はい", "もちろん" and "確かに" each appear twice.
     */
    val affirmationsJapanese = arrayListOf<String>(
        "はい", "はい", "もちろん", "絶対に", "確かに", "もちろん",
        "確かに", "間違いなく", "同意します", "大丈夫"
    )
    /**
     * "확실히" fills three slots (4, 6, 7) and "예" and "물론" two each, so six distinct strings cover
     * ten slots.
     */
    val affirmationsKorean = arrayListOf<String>(
        "예", "예", "물론", "절대적으로", "확실히", "물론",
        "확실히", "확실히", "동의합니다", "알겠습니다"
    )
    /**
     * "当然" appears in slots 2, 4 and 5, leaving 8 distinct strings out of 10.
     */
    val affirmationsChineseSimplified = arrayListOf<String>(
        "是的", "是", "当然", "绝对", "当然", "当然", "确实", "肯定", "同意", "好的"
    )
    /**
     * "當然" (slots 2 and 5) and "肯定" (slots 4 and 7) repeat, so 8 distinct strings fill the ten
     * slots; the layout has no spaces after the commas.
     */
    val affirmationsChineseTraditional = arrayListOf<String>(
        "是的","是","當然","絕對","肯定","當然","的確","肯定","同意","好吧"
    )
    /**
     * "Да", "Конечно" and "Определенно" each appear twice, giving seven distinct strings across
     * ten slots.
     */
    val affirmationsRussian = arrayListOf<String>(
        "Да", "Да", "Конечно", "Абсолютно", "Определенно", "Конечно",
        "Действительно", "Определенно", "Согласен", "Ладно"
    )
    /**
     * "Sim" fills slots 0 and 1 and "Claro" fills slots 2 and 5, leaving eight distinct strings.
     */
    val affirmationsPortuguese = arrayListOf<String>(
        "Sim", "Sim", "Claro", "Absolutamente", "Certamente", "Claro",
        "De fato", "Definitivamente", "Concordo", "Tudo bem"
    )
    /**
     * One word fills slots 2, 4 and 6 and another fills slots 0 and 1, so seven of the ten strings
     * are distinct.
     */
    val affirmationsArabic = arrayListOf<String>(
        "نعم", "نعم", "بالتأكيد", "تماما", "بالتأكيد", "بالطبع",
        "بالتأكيد", "قطعا", "متفق", "حسنًا"
    )
    /**
     * "Chắc chắn" appears in slots 2, 4 and 7 and "Vâng" in slots 0 and 1, giving seven distinct
     * strings.
     */
    val affirmationsVietnamese = arrayListOf<String>(
        "Vâng", "Vâng", "Chắc chắn", "Tuyệt đối", "Chắc chắn", "Tất nhiên",
        "Thực sự", "Chắc chắn", "Đồng ý", "Được rồi"
    )
    /**
     * Slots 2 and 3 look alike but differ in one character, so both count as distinct. With the
     * repeats in slots 0/1 and 4/7, eight strings are distinct.
     */
    val affirmationsHindi = arrayListOf<String>(
        "हाँ", "हाँ", "बिल्कुल", "बिलकुल", "निश्चित रूप से", "बेशक", "वास्तव में", "निश्चित रूप से", "सहमत", "ठीक है"
    )
    /**
     * Kept on one line. "Pasti" fills slots 2, 4 and 7 and "Ya" fills slots 0 and 1, so seven
     * distinct strings cover the ten slots.
     */
    val affirmationsMalay = arrayListOf<String>(
        "Ya", "Ya", "Pasti", "Mutlak", "Pasti", "Sudah tentu", "Memang", "Pasti", "Bersetuju", "Baiklah"
    )
    /**
     * One string fills six consecutive slots (2 to 7) and another fills slots 0 and 1, so only
     * four distinct strings remain in ten entries.
     */
    val affirmationsThai = arrayListOf<String>(
        "ใช่", "ใช่", "แน่นอน", "แน่นอน", "แน่นอน", "แน่นอน", "แน่นอน", "แน่นอน", "ตกลง", "โอเค"
    )
    /**
     * Slots 0/1 and 2/4 repeat, so eight of the ten strings are distinct.
     */
    val affirmationsPersian = arrayListOf<String>(
        "بله", "بله", "مطمئناً", "کاملاً", "مطمئناً", "البته", "واقعاً", "قطعاً", "موافق", "باشه"
    )
    /**
     * "Tak" and "Oczywiście" each appear twice, leaving eight distinct strings.
     */
    val affirmationsPolish = arrayListOf<String>(
        "Tak", "Tak", "Oczywiście", "Absolutnie", "Na pewno", "Oczywiście", "Rzeczywiście", "Zdecydowanie", "Zgoda", "W porządku"
    )

    //How are you -------------------------------------------------------------------------------------
    val howAreYouEnglish = arrayListOf<String>(
        "How are you?", "How's it going?", "How are things?", "How's everything?",
        "How's life?", "How have you been?", "How do you do?", "How's your day?",
        "What's up?", "How's your health?"
    )
    val howAreYouSpanish = arrayListOf<String>(
        "¿Cómo estás?", "¿Qué tal?", "¿Cómo va todo?", "¿Cómo te encuentras?", "¿Cómo va la vida?",
        "¿Cómo te ha ido?", "¿Qué hay?", "¿Qué pasa?", "¿Cómo va todo?", "¿Cómo está tu día?"
    )
    /**
     * Mixes informal "tu" and formal "vous" forms in one pool; all ten strings are distinct.
     */
    val howAreYouFrench = arrayListOf<String>(
        "Comment ça va?", "Comment vas-tu?", "Comment allez-vous?", "Ça va?", "Comment ça se passe?",
        "Comment vont les choses?", "Comment est la vie?", "Comment s'est passé ta journée?",
        "Quoi de neuf?", "Comment se passe ton quotidien?"
    )
    /**
     * "Wie geht es Ihnen?" appears in slots 2, 6 and 7, so eight of the ten strings are distinct;
     * the list also mixes "du" and "Ihnen" address forms.
     */
    val howAreYouGerman = arrayListOf<String>(
        "Wie geht es dir?", "Wie geht's?", "Wie geht es Ihnen?", "Alles klar?", "Wie läuft's?",
        "Wie ist dein Tag?", "Wie geht es Ihnen?", "Wie geht es Ihnen?", "Wie geht es dir heute?", "Was geht ab?"
    )
    /**
     * Slots 1 and 9 hold the same question, leaving nine distinct strings.
     */
    val howAreYouJapanese = arrayListOf<String>(
        "元気ですか？", "調子はどうですか？", "お元気ですか？", "最近どうですか？", "今日はどうですか？",
        "調子はどう？", "いかがお過ごしですか？", "お身体の方はいかがですか？", "お元気にお過ごしですか？", "調子はどうですか？"
    )
    /**
     * All ten Korean questions are distinct strings.
     */
    val howAreYouKorean = arrayListOf<String>(
        "어떠세요?", "잘 지내세요?", "어떻게 지내세요?", "좋아요?", "요즘 어떻게 지내세요?",
        "얼마나 지내셨어요?", "어떻게 지내고 있어요?", "오늘 하루는 어떠세요?", "건강하신가요?", "잘 계셨어요?"
    )
    /**
     * Unlike the greeting and affirmation groups, this name carries no Simplified or Traditional
     * suffix. The characters used are simplified, and traditionalChineseHowAreYou further down
     * holds the traditional set. "你好吗？" repeats in slots 0 and 5.
     */
    val howAreYouChinese = arrayListOf<String>(
        "你好吗？", "最近怎么样？", "一切都好吗？", "过得怎么样？", "你最近好吗？",
        "你好吗？", "你身体好吗？", "你的一天过得如何？", "近来可好？", "近来如何？"
    )
    /**
     * Ten distinct Russian questions mixing "ты" and "вы" forms.
     */
    val howAreYouRussian = arrayListOf<String>(
        "Как дела?", "Как поживаете?", "Как ты?", "Как жизнь?", "Как оно?",
        "Как ваше настроение?", "Как ваш день?", "Как здоровье?", "Как ваши дела?", "Как твое самочувствие?"
    )
    /**
     * Ten distinct Portuguese questions.
     */
    val howAreYouPortuguese = arrayListOf<String>(
        "Como você está?", "Como vai você?", "Como tem passado?", "Tudo bem?", "Como está a vida?",
        "Como vai o dia?", "Como estão as coisas?", "Como está seu dia?", "Como você está se sentindo?", "Como vai a saúde?"
    )

    /**
     * Built with StringLists.arrayListOf instead of Kotlin's top-level arrayListOf used above, and
     * named language-first. Both spellings coexist in this class, so callers cannot rely on one
     * naming pattern. All ten strings are distinct.
     */
    val arabicHowAreYou = StringLists.arrayListOf("كيف حالك؟", "كيف الحال؟", "كيف الأمور؟", "كيف الحياة؟", "كيف كان يومك؟", "كيف هي الأمور؟", "ماذا يحدث؟", "ماذا عنك؟", "ماذا عن صحتك؟", "كيف حالكم؟")

    /**
     * The question in slot 0 reappears in slot 9, so nine of the ten are distinct.
     */
    val vietnameseHowAreYou = StringLists.arrayListOf("Bạn có khỏe không?", "Còn khỏe không?", "Dạo này thế nào?", "Cuộc sống thế nào?", "Bạn đã khỏe chưa?", "Bạn đã làm gì mới?", "Cảm thấy như thế nào?", "Hôm nay bạn thế nào?", "Bạn cảm thấy thế nào?", "Bạn có khỏe không?")

    /**
     * Slots 2 and 6 hold the same question; nine strings are distinct.
     */
    val hindiHowAreYou = StringLists.arrayListOf("आप कैसे हैं?", "कैसे हो?", "कैसा चल रहा है?", "आप कैसे हैं आजकल?", "आपका दिन कैसा था?", "आप सब ठीक हो?", "कैसा चल रहा है?", "आप का स्वास्थ्य कैसा है?", "आप कैसे महसूस कर रहे हैं?", "आप कैसे बीते हैं?")

    /**
     * Slot 6 is a statement without a question mark, unlike its neighbours. Slot 0 "Apa khabar?"
     * and slot 9 "Apa kabar?" differ by one letter, so all ten strings are distinct.
     */
    val malayHowAreYou = StringLists.arrayListOf("Apa khabar?", "Bagaimana keadaan?", "Bagaimana hari ini?", "Bagaimana kehidupan?", "Bagaimana anda?", "Apa yang berlaku?", "Sudah lama kita tidak bertemu", "Apakah semua OK?", "Apakah khabar baik?", "Apa kabar?")

    /**
     * "你好嗎？" fills slots 0 and 5 and "你今天過得如何？" fills slots 3 and 7, leaving eight distinct
     * strings.
     */
    val traditionalChineseHowAreYou = StringLists.arrayListOf("你好嗎？", "你最近怎麼樣？", "一切順利嗎？", "你今天過得如何？", "你的生活怎麼樣？", "你好嗎？", "你身體還好嗎？", "你今天過得如何？", "你今天好嗎？", "你的狀況如何？")

    /**
     * The last two slots are identical, so nine strings are distinct; slot 0 has no question mark.
     */
    val thaiHowAreYou = StringLists.arrayListOf("สวัสดีครับ", "ทุกคนสบายดีไหม?", "อาการของคุณเป็นยังไงบ้าง?", "คุณเป็นยังไงบ้าง?", "คุณเป็นยังไง?", "ทุกคนเป็นยังไงบ้าง?", "คุณเป็นอย่างไร?", "วันนี้คุณอยู่ยังไง?", "สบายดีไหม?", "สบายดีไหม?")

    /**
     * One question fills slots 1, 7 and 8 and another fills slots 3 and 9, so seven of the ten
     * strings are distinct.
     */
    val persianHowAreYou = StringLists.arrayListOf("حال شما چطور است؟", "خوب هستید؟", "چطورید؟", "حال شما چطوره؟", "حالتون چطوره؟", "حال دارید؟", "چه خبر؟", "خوب هستید؟", "خوب هستید؟", "حال شما چطوره؟")

    /**
     * Slot 5 keeps "pan/pani" as literal slash text, and "Jak się masz?" fills slots 0 and 4,
     * giving nine distinct strings.
     */
    val polishHowAreYou = StringLists.arrayListOf("Jak się masz?", "Co słychać?", "Jak się czujesz?", "Jak leci?", "Jak się masz?", "Jak się pan/pani czuje?", "Jak minął dzień?", "Jakie masz plany na dzisiaj?", "Co słychać u Ciebie?", "Jak się masz dziś?")

    /**
     * A second list under the malay prefix; callers choose between malayHowAreYou and this one by
     * name alone. "Apa kabar?" fills slots 0 and 8, so nine strings are distinct.
     */
    val malayHowAreYouSecond = StringLists.arrayListOf("Apa kabar?", "Bagaimana kabarmu?", "Bagaimana keadaanmu?", "Bagaimana semuanya?", "Bagaimana hidup?", "Bagaimana kabar kamu?", "Bagaimana kabar Anda?", "Bagaimana harimu?", "Apa kabar?", "Bagaimana kesehatanmu?")

    /**
     * The content asks about the speaker ("How am I?"), while howAreYouEnglish asks about the
     * listener; the two names differ only in word order, so choose by content. The ten strings are
     * distinct and set the slot order the following self-question lists use.
     */
    val englishHowAreYou = StringLists.arrayListOf("How am I?", "How do I look?", "How do I feel?", "What do you think of me?", "How is my health?", "How am I doing?", "Am I okay?", "Do I seem alright?", "Do you think I'm okay?", "What do I look like?")

    val spanishHowAreYou = StringLists.arrayListOf("¿Cómo estoy?", "¿Cómo me veo?", "¿Cómo me siento?", "¿Qué opinas de mí?", "¿Cómo está mi salud?", "¿Cómo estoy haciendo?", "¿Estoy bien?", "¿Parezco bien?", "¿Crees que estoy bien?", "¿Cómo parezco?")

    val frenchHowAreYou = StringLists.arrayListOf("Comment suis-je?", "Comment est mon apparence?", "Comment me sens-je?", "Que penses-tu de moi?", "Comment est ma santé?", "Comment est-ce que je fais?", "Est-ce que je vais bien?", "Est-ce que j'ai l'air bien?", "Est-ce que tu penses que je vais bien?", "À quoi je ressemble?")

    /**
     * "Wie sehe ich aus?" fills both slot 1 and slot 9, so nine of the ten strings are distinct.
     */
    val germanHowAreYou = StringLists.arrayListOf("Wie bin ich?", "Wie sehe ich aus?", "Wie fühle ich mich?", "Was denkst du über mich?", "Wie ist meine Gesundheit?", "Wie mache ich das?", "Geht es mir gut?", "Sehe ich gut aus?", "Denkst du, dass ich in Ordnung bin?", "Wie sehe ich aus?")

    /**
     * Ten distinct Japanese self-questions in englishHowAreYou order.
     */
    val japaneseHowAreYou = StringLists.arrayListOf("私はどうですか？", "どう見えますか？", "どう感じますか？", "私についてどう思いますか？", "私の健康はどうですか？", "私はどうしていますか？", "私は大丈夫ですか？", "私は大丈夫に見えますか？", "私は大丈夫だと思いますか？", "私はどのように見えますか？")

    /**
     * Ten distinct strings; slots 7 and 8 differ only in their sentence endings.
     */
    val koreanHowAreYou = StringLists.arrayListOf("나는 어떻게 보이나요?", "내가 어떻게 보여?", "나는 어떻게 느껴?", "나에 대해 어떻게 생각해?", "내 건강 상태는 어떻게 돼?", "나는 어떻게 하고 있지?", "나는 괜찮은가?", "내가 괜찮아 보이니?", "내가 괜찮아 보여?", "나는 어떻게 보이는지?")

    /**
     * Slots 1 and 9 hold the same question, so nine strings are distinct.
     */
    val simplifiedChineseHowAreYou = StringLists.arrayListOf("我怎么样？", "我看起来怎么样？", "我感觉怎么样？", "你觉得我怎么样？", "我的健康状况如何？", "我做得怎么样？", "我还好吗？", "我看起来还可以吗？", "你认为我还好吗？", "我看起来怎么样？")

    val russianHowAreYou = StringLists.arrayListOf("Как я выгляжу?", "Как я себя чувствую?", "Что вы думаете обо мне?", "Как мое здоровье?", "Как я справляюсь?", "Я в порядке?", "Как я выгляжу?", "Мне кажется, я в порядке?", "Ты думаешь, что я в порядке?", "Как я выгляжу?")

    /**
     * Ten distinct Portuguese self-questions.
     */
    val portugueseHowAreYou = StringLists.arrayListOf("Como estou?", "Como estou me sentindo?", "Como estou parecendo?", "O que você acha de mim?", "Como está minha saúde?", "Como estou me saindo?", "Estou bem?", "Estou parecendo bem?", "Você acha que estou bem?", "Como eu estou?")

    /**
     * The Second suffix separates these self-questions from arabicHowAreYou, which asks about the
     * listener; all ten are distinct.
     */
    val arabicHowAreYouSecond = StringLists.arrayListOf("كيف أبدو؟", "كيف أشعر؟", "ما رأيك في؟", "كيف صحتي؟", "كيف أنا على طول؟", "كيف يبدو أمري؟", "أنا بخير؟", "هل أبدو بخير؟", "ماذا تعتقد أنا على طول؟", "ماذا عني؟")

    /**
     * Slots 0 and 9 are identical, leaving nine distinct strings.
     */
    val vietnameseHowAreYouSecond = StringLists.arrayListOf("Tôi như thế nào?", "Tôi cảm thấy thế nào?", "Tôi trông thế nào?", "Bạn nghĩ gì về tôi?", "Sức khỏe của tôi thế nào?", "Tôi làm thế nào?", "Tôi ổn chứ?", "Tôi trông có vẻ ổn chứ?", "Bạn nghĩ tôi có ổn không?", "Tôi như thế nào?")

    /**
     * Ten distinct Hindi self-questions.
     */
    val hindiHowAreYouSecond = StringLists.arrayListOf("मैं कैसा हूँ?", "मैं इस तरह लगता हूँ?", "मैं कैसा महसूस करता हूँ?", "तुम मुझे कैसे देखते हो?", "मेरी सेहत कैसी है?", "मैं कैसे कर रहा हूँ?", "मैं ठीक हूँ?", "मैं ठीक लगता हूँ?", "तुम्हें लगता है कि मैं ठीक हूँ?", "मैं कैसे लग रहा हूँ?")

    /**
     * The third list under the malay prefix, after malayHowAreYou and malayHowAreYouSecond; this
     * one holds self-questions. All ten strings are distinct.
     */
    val malayHowAreYouThird = StringLists.arrayListOf("Bagaimana aku?", "Bagaimana penampilanku?", "Aku merasa bagaimana?", "Apa pendapatmu tentang aku?", "Bagaimana kesehatanku?", "Aku bagaimana?", "Aku oke?", "Aku kelihatan bagaimana?", "Apa kau rasa aku baik-baik saja?", "Apa aku terlihat bagus?")

    /**
     * Uses ASCII "?" where traditionalChineseHowAreYou uses the full-width "？", so an exact string
     * comparison across the two lists never matches on punctuation. Slots 1 and 9 repeat.
     */
    val traditionalChineseHowAreYouSecond = StringLists.arrayListOf("我是如何的?", "我看起來如何?", "我感覺如何?", "你認為我怎麼樣?", "我的健康如何?", "我怎麼樣?", "我可以嗎?", "我看起來很好嗎?", "你覺得我可以嗎?", "我看起來如何?")
    // Phrase lists in several languages: questions about oneself, thanks and replies to thanks.
    val thaiSelfQuestions = StringLists.arrayToArrayList(
            "ฉันทำได้ไหม?",
            "ฉันดูเป็นไง?",
            "ฉันรู้สึกอย่างไร?",
            "คิดว่าฉันเป็นยังไง?",
            "สุขภาพฉันเป็นยังไง?",
            "ฉันทำไหม?",
            "ฉันเป็นไง?",
            "ฉันดูดีหรือเปล่า?",
            "คุณคิดว่าฉันดูดีไหม?",
            "ฉันทำงานได้ไหม?"
        )

        /**
         * Passes the strings to arrayToArrayList as separate arguments. The same question fills
         * slots 1 and 9, leaving nine distinct strings out of ten.
         */
        val persianSelfQuestions = StringLists.arrayToArrayList(
            "من چطور هستم؟",
            "من چگونه به نظر می رسم؟",
            "من چگونه حس می کنم؟",
            "چه چیزی در مورد من فکر می کنید؟",
            "چطور وضعیت سلامتی من است؟",
            "من چگونه عمل می کنم؟",
            "من خوب هستم؟",
            "من خوب به نظر می رسم؟",
            "شما فکر می کنید من خوب هستم؟",
            "من چگونه به نظر می رسم؟"
        )
        /**
         * "Jak wyglądam?" fills slots 0 and 7, so nine strings are distinct.
         */
        val polishSelfQuestions = StringLists.arrayToArrayList(
            "Jak wyglądam?",
            "Jak się czuję?",
            "Co o mnie myślisz?",
            "Jak moje zdrowie?",
            "Jak sobie radzę?",
            "Czy jestem ok?",
            "Czy wyglądam dobrze?",
            "Jak wyglądam?",
            "Jak ja wyglądam?",
            "Czy wyglądam na dobrze?"
        )
    // Podziękowania w różnych językach
        val englishThanks =
            StringLists.arrayToArrayList(
            "Thanks",
            "Thank you",
            "Thanks a lot",
            "Thank you very much",
            "Appreciate it",
            "Many thanks",
            "Much obliged",
            "Grateful"

            ,"Thanks!"
        )
        /**
         * Nine entries; "Gracias" and "¡Gracias!" differ in punctuation and so count as distinct,
         * as do "Mil gracias" and "¡Mil gracias!".
         */
        val spanishThanks = StringLists.arrayToArrayList(
            "Gracias",
            "Muchas gracias",
            "¡Gracias!",
            "Mil gracias",
            "Te lo agradezco",
            "Agradezco mucho",
            "Muy agradecido",
            "Gracias de antemano",
            "¡Mil gracias!"
        )
        /**
         * Nine distinct French thanks, mixing casual and formal registers.
         */
        val frenchThanks = StringLists.arrayToArrayList(
            "Merci",
            "Merci beaucoup",
            "Merci bien",
            "Merci infiniment",
            "Je vous remercie",
            "Je vous suis reconnaissant",
            "Toutes mes gratitudes",
            "Je vous en suis reconnaissant",
            "Merci mille fois"
        )
        /**
         * The blank line after the opening parenthesis has no effect on the arguments. "Vielen
         * Dank" and "Vielen Dank!" are separate entries.
         */
        val germanThanks = StringLists.arrayToArrayList(

            "Danke",
            "Vielen Dank",
            "Herzlichen Dank",
            "Danke sehr",
            "Ich danke Ihnen",
            "Ich bin dankbar",
            "Besten Dank",
            "Dankbar",
            "Vielen Dank!"
          )
        /**
         * Only slot 7 ends with an ASCII "!"; the rest carry no punctuation. All nine strings are
         * distinct.
         */
        val japaneseThanks = StringLists.arrayToArrayList(
            "ありがとう",
            "ありがとうございます",
            "どうもありがとう",
            "感謝します",
            "ありがとうございました",
            "ありがとうございたします",
            "ありがたく思います",
            "ありがとうございます!",
            "本当にありがとう"
        )
        /**
         * Nine distinct Korean thanks.
         */
        val koreanThanks = StringLists.arrayToArrayList(
            "감사합니다",
            "고맙습니다",
            "너무 고맙습니다",
            "매우 감사합니다",
            "감사해요",
            "감사드립니다",
            "정말 감사합니다",
            "고맙네요",
            "진심으로 감사합니다"
        )
        /**
         * Nine distinct entries; the last adds an ASCII "!" to the first.
         */
        val chineseSimplifiedThanks = StringLists.arrayToArrayList(
            "谢谢",
            "非常感谢",
            "感谢你",
            "非常感谢你",
            "谢谢你",
            "感激不尽",
            "多谢",
            "感激",
            "谢谢!"
        )
        /**
         * Nine distinct Russian thanks; slot 8 repeats slot 0 with an exclamation mark.
         */
        val russianThanks = StringLists.arrayToArrayList(
            "Спасибо",
            "Благодарю вас",
            "Большое спасибо",
            "Огромное спасибо",
            "Спасибо вам",
            "Я благодарю вас",
            "Благодарен",
            "Спасибо большое",
            "Спасибо!"
        )
        /**
         * Holds both masculine ("Obrigado") and feminine ("Obrigada") forms, so the pool mixes
         * speaker genders. "Obrigado" and "Obrigado!" are separate entries.
         */
        val portugueseThanks = StringLists.arrayToArrayList(
            "Obrigado",
            "Muito obrigado",
            "Obrigada",
            "Muito obrigada",
            "Agradeço",
            "Muito agradecido",
            "Grato",
            "Muito grato",
            "Obrigado!"
        )
        /**
         * Slot 8 repeats slot 0 with a trailing "!", so the two compare unequal.
         */
        val arabicThanks = StringLists.arrayToArrayList(
            "شكراً",
            "شكرًا جزيلاً",
            "أشكرك",
            "أشكرك كثيرًا",
            "أنا أقدر ذلك",
            "شكرًا جزيلاً لك",
            "أشكركم",
            "أنا ممتن",
            "شكراً!"
        )
        /**
         * Nine distinct Vietnamese thanks.
         */
        val vietnameseThanks = StringLists.arrayToArrayList(
            "Cảm ơn",
            "Cảm ơn bạn",
            "Rất cảm ơn",
            "Cảm ơn nhiều",
            "Tôi cảm kích",
            "Rất cảm kích",
            "Rất biết ơn",
            "Cảm ơn bạn rất nhiều",
            "Cảm ơn!"
        )
        /**
         * Nine distinct Hindi entries; slot 8 adds "!" to slot 0.
         */
        val hindiThanks = StringLists.arrayToArrayList(
            "धन्यवाद",
            "बहुत धन्यवाद",
            "बहुत-बहुत धन्यवाद",
            "बहुत बड़ा धन्यवाद",
            "मैं आपके आभारी हूँ",
            "बहुत आभारी हूँ",
            "मैं धन्यवाद करता हूँ",
            "मुझे बहुत खुशी हो रही है",
            "धन्यवाद!"
        )
        /**
         * The thanks group has an Indonesian list but no Malay one, so a Malay lookup here needs
         * another source.
         */
        val indonesianThanks = StringLists.arrayToArrayList(
            "Terima kasih",
            "Terima kasih banyak-banyak",
            "Terima kasih banyak",
            "Saya berterima kasih",
            "Saya sangat menghargainya",
            "Saya menghargai",
            "Saya bersyukur",
            "Saya berterima kasih banyak-banyak",
            "Terima kasih!"
        )
        /**
         * Mirrors chineseSimplifiedThanks entry for entry in traditional characters.
         */
        val chineseTraditionalThanks = StringLists.arrayToArrayList(
            "謝謝",
            "非常感謝",
            "感謝你",
            "非常感謝你",
            "謝謝你",
            "感激不盡",
            "多謝",
            "感激",
            "謝謝!"
        )
        /**
         * "ขอบคุณมากๆ" fills slots 2, 3 and 7, leaving seven distinct strings out of nine.
         */
        val thaiThanks = StringLists.arrayToArrayList(
            "ขอบคุณ",
            "ขอบคุณมาก",
            "ขอบคุณมากๆ",
            "ขอบคุณมากๆ",
            "ฉันขอบคุณ",
            "ฉันขอบคุณมาก",
            "ขอบคุณจากใจ",
            "ขอบคุณมากๆ",
            "ขอบคุณ!"
        )
        /**
         * Nine distinct Persian entries.
         */
        val persianThanks = StringLists.arrayToArrayList(
            "تشکر",
            "متشکرم",
            "با تشکر",
            "سپاسگزارم",
            "از شما ممنونم",
            "بسیار سپاسگزارم",
            "ممنونم",
            "بسیار خوشحالم",
            "ممنون!"
        )
        /**
         * Nine distinct Polish thanks.
         */
        val polishThanks = StringLists.arrayToArrayList(
            "Dziękuję",
            "Dziękuję bardzo",
            "Bardzo dziękuję",
            "Dziękuję serdecznie",
            "Jestem wdzięczny",
            "Jestem bardzo wdzięczny",
            "Dzięki wielkie",
            "Dziękuję ci",
            "Dzięki!"
        )
    // Odpowiedzi na podziękowania w różnych językach
        val englishWelcome =
            StringLists.arrayToArrayList("You're welcome", "No problem", "Not at all", "Don't mention it", "My pleasure", "Happy to help", "Sure thing", "Anytime"
                , "You bet",
                "Welcome")

        /**
         * Follows englishWelcome slot by slot: slot 4 "Es un placer" pairs with "My pleasure", and
         * slot 9 "Bienvenido" pairs with "Welcome". All ten are distinct.
         */
        val spanishWelcome = StringLists.arrayToArrayList(
            "De nada",
            "No hay problema",
            "No es nada",
            "No menciones",
            "Es un placer",
            "Encantado de ayudar",
            "Claro",
            "En cualquier momento",
            "De acuerdo",
            "Bienvenido"
        )
        /**
         * Ten distinct French replies in englishWelcome order; slot 9 is "Bienvenue".
         */
        val frenchWelcome = StringLists.arrayToArrayList(
            "De rien",
            "Pas de problème",
            "Je vous en prie",
            "Avec plaisir",
            "C'est un plaisir",
            "Heureux de pouvoir aider",
            "Bien sûr",
            "À tout moment",
            "Pas de souci",
            "Bienvenue"
        )
        /**
         * Ten distinct German replies; slot 9 "Willkommen" pairs with "Welcome".
         */
        val germanWelcome = StringLists.arrayToArrayList(
            "Bitte schön",
            "Kein Problem",
            "Gern geschehen",
            "Nichts zu danken",
            "Mein Vergnügen",
            "Freut mich zu helfen",
            "Sicher",
            "Jederzeit",
            "Natürlich",
            "Willkommen"
        )
        /**
         * Ten distinct Japanese replies.
         */
        val japaneseWelcome = StringLists.arrayToArrayList(
            "どういたしまして",
            "問題ありません",
            "全く問題ありません",
            "どうぞお気になさらずに",
            "喜んで",
            "お手伝いできて嬉しいです",
            "もちろんです",
            "いつでもどうぞ",
            "遠慮なく",
            "ようこそ"
        )
        /**
         * Ten distinct Korean replies.
         */
        val koreanWelcome = StringLists.arrayToArrayList(
            "천만에요",
            "별 말씀을요",
            "문제 없어요",
            "아무것도 아닙니다",
            "기쁜 마음으로 도와드릴게요",
            "마음껏 도와드립니다",
            "당연히요",
            "언제든지요",
            "환영합니다",
            "어서오세요"
        )
        /**
         * No Simplified suffix, though traditionalChineseWelcomeReplies holds the traditional set.
         * "别客气" fills slots 2 and 8 and "欢迎" fills slots 6 and 9, leaving eight distinct strings.
         */
        val chineseWelcome = StringLists.arrayToArrayList(
            "不客气",
            "不用谢",
            "别客气",
            "不必客气",
            "不要客气",
            "没关系",
            "欢迎",
            "随时欢迎",
            "别客气",
            "欢迎"
        )
        /**
         * "Не за что" appears in slots 1 and 8, giving nine distinct strings.
         */
        val russianWelcome = StringLists.arrayToArrayList(
            "Пожалуйста",
            "Не за что",
            "Нет проблем",
            "Не стоит благодарности",
            "С удовольствием",
            "Рад помочь",
            "Конечно",
            "В любое время",
            "Не за что",
            "Добро пожаловать"
        )
        /**
         * "De nada" fills slots 0 and 8, so nine strings are distinct.
         */
        val portugueseWelcome = StringLists.arrayToArrayList(
            "De nada",
            "Não há problema",
            "Não mencione",
            "Não precisa agradecer",
            "Estou à disposição",
            "Com prazer",
            "À vontade",
            "Sem problemas",
            "De nada",
            "Bem-vindo"
        )
        /**
         * Slots 0 and 3 share a prefix but are different strings; all ten are distinct.
         */
        val arabicWelcome = StringLists.arrayToArrayList(
            "على الرحب والسعة",
            "لا مشكلة",
            "لا شكر على واجب",
            "على الرحب",
            "من دواعي سروري",
            "سعيد بالمساعدة",
            "بالتأكيد",
            "في أي وقت",
            "بالطبع",
            "أهلاً وسهلاً"
        )
    // Phrase lists for welcome replies, apologies and acceptances in several languages.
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

    /**
     * Ten distinct strings, but the order does not pair slot for slot with englishWelcome; slot 1
     * already holds a welcome form.
     */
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
     * "Sama-sama" appears in slots 0 and 8, leaving nine distinct replies.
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
     * Same repeat pattern as chineseWelcome, in traditional characters: slots 2/8 and 6/9 repeat,
     * giving eight distinct strings.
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
     * One string fills slots 1, 8 and 9 and another fills slots 2 and 3, so seven of the ten are
     * distinct.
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
     * Slots 0 and 3 are identical, so nine strings are distinct.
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

    /**
     * Ten distinct Polish replies; slot 9 "Witam" pairs with "Welcome".
     */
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
     * Nine entries in englishApologies order; slot 4 "Perdóneme" (formal) and slot 5 "Perdóname"
     * (informal) differ by one letter, so both count as distinct.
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

    /**
     * Slots 4 "Pardon" and 6 "Regret" are the same strings as in englishApologies, so a
     * cross-language text match can hit either list.
     */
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

    /**
     * Nine distinct German apologies in englishApologies order.
     */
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

    /**
     * Nine distinct Japanese apologies.
     */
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

    /**
     * Nine distinct Korean apologies.
     */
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
     * "对不起" fills slots 0, 3 and 8, leaving seven distinct strings out of nine.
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

    /**
     * "Прошу прощения" appears in slots 4 and 7, so eight strings are distinct.
     */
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

    /**
     * Nine distinct Portuguese apologies.
     */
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

    /**
     * Nine distinct Arabic apologies.
     */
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
     * "Tôi xin lỗi" fills slots 2, 3 and 7, leaving seven distinct strings.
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

    /**
     * Nine distinct Hindi apologies.
     */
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

    /**
     * Nine distinct Malay apologies; compare malayApologiesAlt below, which differs in several
     * slots.
     */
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

    /**
     * "對不起" fills slots 0, 3 and 8, leaving seven distinct strings.
     */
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

    /**
     * Slots 2/4 and 3/7 repeat, so seven of the nine strings are distinct.
     */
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

    /**
     * Nine distinct Persian apologies.
     */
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
     * "Przepraszam" fills slots 0, 3, 4 and 7, so only six of the nine strings are distinct.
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
     * A second Malay apology list that differs from malayApologies in slots 2, 3, 4 and 7. It
     * reuses the English string "Pardon" in slot 4, and "Saya minta maaf" fills slots 2 and 3,
     * leaving eight distinct strings.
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
     * "Está bien" fills slots 0, 3 and 6 and "No hay problema en absoluto" fills slots 5 and 9,
     * leaving seven distinct strings out of ten.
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

    /**
     * "C'est bon" (slots 3, 6) and "Aucun problème du tout" (slots 5, 9) repeat, giving eight
     * distinct strings.
     */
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

    /**
     * Slots 5 and 9 are identical, leaving nine distinct German acceptances.
     */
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

    /**
     * Three strings repeat (slots 0/3/6, 1/4 and 5/9), so only six of the ten are distinct.
     */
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

    /**
     * Same repeat layout as japaneseAcceptances: slots 0/3/6, 1/4 and 5/9 coincide, leaving six
     * distinct strings.
     */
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
     * No Simplified suffix. "没事" fills slots 3 and 6 and "一点问题都没有" fills slots 5 and 9, so eight
     * strings are distinct.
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

    /**
     * "Всё в порядке" fills slots 0, 3 and 6 and slots 5/9 repeat, leaving seven distinct strings.
     */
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

    /**
     * "Está bem" fills slots 3 and 6 and slots 5/9 repeat, so eight of the ten are distinct.
     */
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
    // Lists of reply and introduction phrases in several languages, each built from an array of strings by StringLists.
    val replyPhrasesSet1 = StringLists.toArrayList(
        arrayOf(
            "لا بأس", "لا تقلق", "لا مشكلة", "لا بأس", "لا تقلق بشأن ذلك", "لا مشكلة على الإطلاق", "لا بأس", "أنت مغفور لك", "لا داعي للاعتذار", "لا مشكلة على الإطلاق"
        )
    )

    /**
     * Continues the acceptance lists under a numbered name rather than a language name. It follows
     * englishAcceptances slot by slot, e.g. slot 7 "Bạn được tha thứ" pairs with "You're
     * forgiven". Slots 3/6 and 5/9 repeat.
     */
    val replyPhrasesSet2 = StringLists.toArrayList(
        arrayOf(
            "Không sao đâu", "Đừng lo lắng", "Không có vấn đề gì", "Ổn thôi", "Đừng lo lắng về điều đó", "Không có vấn đề gì cả", "Ổn thôi", "Bạn được tha thứ", "Không cần phải xin lỗi", "Không có vấn đề gì cả"
        )
    )

    /**
     * Hindi acceptances in the same ten slots; slots 3/6 and 5/9 repeat, leaving eight distinct
     * strings.
     */
    val replyPhrasesSet3 = StringLists.toArrayList(
        arrayOf(
            "कोई बात नहीं", "चिंता मत करो", "कोई समस्या नहीं", "ठीक है", "इस बारे में चिंता मत करो", "बिल्कुल कोई समस्या नहीं", "ठीक है", "आपको माफ कर दिया गया है", "माफी की जरूरत नहीं है", "बिल्कुल कोई समस्या नहीं"
        )
    )

    /**
     * "Tiada masalah" fills slots 0, 2, 3 and 6, and slots 5/9 repeat, so only six of the ten
     * strings are distinct.
     */
    val replyPhrasesSet4 = StringLists.toArrayList(
        arrayOf(
            "Tiada masalah",
            "Jangan risau",
            "Tiada masalah",
            "Tiada masalah",
            "Jangan risau tentang itu",
            "Tiada masalah sama sekali",
            "Tiada masalah",
            "Anda dimaafkan",
            "Tiada keperluan untuk meminta maaf",
            "Tiada masalah sama sekali"
            )
    )

    /**
     * Traditional-character acceptances with repeats in slots 0/3/6, 1/4 and 5/9, leaving six
     * distinct strings.
     */
    val replyPhrasesSet5 = StringLists.toArrayList(
        arrayOf(
            "沒關係","不用擔心","沒問題","沒關係","不用擔心","完全沒問題","沒關係","你被原諒了","不需要道歉","完全沒問題"
        )
    )

    /**
     * Thai acceptances; one string fills slots 0, 3 and 6 and another fills 5 and 9, leaving seven
     * distinct.
     */
    val replyPhrasesSet6 = StringLists.toArrayList(
        arrayOf(
            "ไม่เป็นไร", "ไม่ต้องกังวล", "ไม่มีปัญหา", "ไม่เป็นไร", "ไม่ต้องกังวลเรื่องนั้น", "ไม่มีปัญหาเลย", "ไม่เป็นไร", "คุณได้รับการอภัย", "ไม่จำเป็นต้องขอโทษ", "ไม่มีปัญหาเลย"
        )
    )

    /**
     * Persian acceptances; slots 0/2, 3/6 and 5/9 repeat, so seven strings are distinct.
     */
    val replyPhrasesSet7 = StringLists.toArrayList(
        arrayOf(
            "مشکلی نیست", "نگران نباشید", "مشکلی نیست", "اشکالی ندارد", "نگران آن نباشید", "هیچ مشکلی نیست", "اشکالی ندارد", "شما بخشیده شدید", "نیازی به عذرخواهی نیست", "هیچ مشکلی نیست"
        )
    )

    /**
     * Polish acceptances; "W porządku" fills slots 0, 3 and 6 and "Żaden problem" slots 5 and 9,
     * leaving seven distinct.
     */
    val replyPhrasesSet8 = StringLists.toArrayList(
        arrayOf(
            "W porządku", "Nie martw się", "Nie ma problemu", "W porządku", "Nie martw się o to", "Żaden problem", "W porządku", "Jesteś wybaczony", "Nie ma potrzeby przepraszać", "Żaden problem"
        )
    )

    /**
     * Slot 5 "Tidak ada masalah sama sekali" and slot 9 "Tidak masalah sama sekali" differ by one
     * word, so both count; with "Tidak apa-apa" in three slots, eight strings are distinct.
     */
    val replyPhrasesSet9 = StringLists.toArrayList(
        arrayOf(
            "Tidak apa-apa", "Jangan khawatir", "Tidak masalah", "Tidak apa-apa", "Jangan khawatir tentang itu", "Tidak ada masalah sama sekali", "Tidak apa-apa", "Kamu dimaafkan", "Tidak perlu meminta maaf", "Tidak masalah sama sekali"
        )
    )

    /**
     * Five English self-introductions whose bracketed tokens, "[your name]" and
     * "[morning/afternoon/evening]", are literal text. This class never fills them, so whatever
     * displays an entry must replace or show them as they are.
     */
    val introPhrasesSet1 = StringLists.toArrayList(
        arrayOf(
            "I just wanted to introduce myself. I'm [your name].",
            "I don't think we've met before. My name's [your name].",
            "Nice to meet you. I'm [your name].",
            "Hey there! I'm [your name].",
            "Good [morning/afternoon/evening]. My name is [your name]."
        )
    )

    /**
     * Spanish introductions using the tokens "[tu nombre]" and "[día/tarde/noche]"; any
     * substitution must match these exact spellings, not the English ones.
     */
    val introPhrasesSet2 = StringLists.toArrayList(
        arrayOf(
            "Solo quería presentarme. Soy [tu nombre].",
            "No creo que nos hayamos conocido antes. Mi nombre es [tu nombre].",
            "Encantado de conocerte. Soy [tu nombre].",
            "¡Hola! Soy [tu nombre].",
            "Buen [día/tarde/noche]. Me llamo [tu nombre]."
        )
    )

    /**
     * Slot 4 has no time-of-day placeholder, unlike the same slot in introPhrasesSet1; only
     * "[votre nom]" needs replacing here.
     */
    val introPhrasesSet3 = StringLists.toArrayList(
        arrayOf(
            "Je voulais juste me présenter. Je m'appelle [votre nom].",
            "Je ne pense pas que nous nous soyons déjà rencontrés. Je m'appelle [votre nom].",
            "Ravi de vous rencontrer. Je suis [votre nom].",
            "Salut ! Je suis [votre nom].",
            "Bonjour. Je m'appelle [votre nom]."
        )
    )

    /**
     * German tokens are "[Ihr Name]" and "[Morgen/Tag/Abend]", capitalized inside the brackets.
     */
    val introPhrasesSet4 = StringLists.toArrayList(
        arrayOf(
            "Ich wollte mich nur kurz vorstellen. Ich bin [Ihr Name].",
            "Ich glaube nicht, dass wir uns schon getroffen haben. Mein Name ist [Ihr Name].",
            "Schön, Sie kennenzulernen. Ich bin [Ihr Name].",
            "Hallo! Ich bin [Ihr Name].",
            "Guten [Morgen/Tag/Abend]. Mein Name ist [Ihr Name]."
        )
    )

    /**
     * This Japanese list uses the English token "[name]" rather than a localized one, so a
     * substitution keyed on localized tokens would miss it.
     */
    val introPhrasesSet5 = StringLists.toArrayList(
        arrayOf(
            "自己紹介させてください。私は[name]です。",
            "以前お会いしたことがないと思います。私の名前は[name]です。",
            "はじめまして。[name]と申します。",
            "こんにちは！[name]です。",
            "おはようございます。[name]と申します。"
        )
    )

    /**
     * Korean tokens are localized, including a bracketed time-of-day choice in slot 4.
     */
    val introPhrasesSet6 = StringLists.toArrayList(
        arrayOf(
            "자기 소개드리겠습니다. 제 이름은 [당신의 이름]입니다.",
            "이전에 만난 적이 없을 거예요. 제 이름은 [당신의 이름]입니다.",
            "반갑습니다. 저는 [당신의 이름]입니다.",
            "안녕하세요! 제 이름은 [당신의 이름]입니다.",
            "좋은 [아침/오후/저녁]입니다. 제 이름은 [당신의 이름]입니다."
        )
    )

    /**
     * Uses "[name]". In slot 4 the time-of-day options are written unbracketed, so they stay as
     * plain text, not a placeholder.
     */
    val introPhrasesSet7 = StringLists.toArrayList(
        arrayOf(
            "我只是想介绍一下自己。我叫[name]。",
            "我想我们以前没见过。我叫[name]。",
            "很高兴见到你。我叫[name]。",
            "嗨！我叫[name]。",
            "早上/下午/晚上好。我叫[name]。"
        )
    )

    /**
     * Russian, with "[ваше имя]" and a bracketed time-of-day choice in slot 4.
     */
    val introPhrasesSet8 = StringLists.toArrayList(
        arrayOf(
            "Просто хотел представиться. Меня зовут [ваше имя].",
            "Думаю, мы не встречались раньше. Меня зовут [ваше имя].",
            "Приятно познакомиться. Я [ваше имя].",
            "Привет! Меня зовут [ваше имя].",
            "Доброе [утро/день/вечер]. Меня зовут [ваше имя]."
        )
    )

    /**
     * Portuguese, with "[seu nome]" and "[dia/tarde/noite]".
     */
    val introPhrasesSet9 = StringLists.toArrayList(
        arrayOf(
            "Só queria me apresentar. Meu nome é [seu nome].",
            "Acho que nunca nos encontramos antes. Meu nome é [seu nome].",
            "Prazer em conhecê-lo. Eu sou [seu nome].",
            "Oi! Eu sou [seu nome].",
            "Bom [dia/tarde/noite]. Meu nome é [seu nome]."
        )
    )

    /**
     * Arabic; slot 4 is a fixed morning greeting with no time-of-day placeholder.
     */
    val introPhrasesSet10 = StringLists.toArrayList(
        arrayOf(
            "أردت فقط أن أعرف عن نفسي. أنا [اسمك].",
            "لا أعتقد أننا قد التقينا من قبل. اسمي [اسمك].",
            "سعيد بلقائك. أنا [اسمك].",
            "مرحبا! أنا [اسمك].",
            "صباح الخير. اسمي [اسمك]."
        )
    )

    /**
     * Vietnamese, with "[tên của bạn]" and a bracketed time-of-day choice in slot 4.
     */
    val introPhrasesSet11 = StringLists.toArrayList(
        arrayOf(
            "Tôi chỉ muốn tự giới thiệu mình. Tên tôi là [tên của bạn].",
            "Tôi nghĩ là chúng ta chưa từng gặp nhau. Tên tôi là [tên của bạn].",
            "Rất vui được gặp bạn. Tôi là [tên của bạn].",
            "Xin chào! Tôi là [tên của bạn].",
            "Buổi [sáng/chiều/tối] tốt lành. Tên tôi là [tên của bạn]."
        )
    )

    /**
     * Hindi, with the name token in every slot and a bracketed time-of-day choice in slot 4.
     */
    val introPhrasesSet12 = StringLists.toArrayList(
        arrayOf(
            "मैं बस अपना परिचय देना चाहता था। मेरा नाम [आपका नाम] है।",
            "मुझे लगता है कि हम पहले मिले नहीं हैं। मेरा नाम [आपका नाम] है।",
            "आपसे मिलकर खुशी हुई। मैं [आपका नाम] हूँ।",
            "नमस्ते! मैं [आपका नाम] हूँ।",
            "शुभ [प्रातः/दोपहर/संध्या]। मेरा नाम [आपका नाम] है।"
        )
    )

    /**
     * Holds exactly the same five strings as introPhrasesIndonesian, so either property gives the
     * same content.
     */
    val introPhrasesSet13 = StringLists.toArrayList(
        arrayOf(
            "Saya hanya ingin memperkenalkan diri saya. Nama saya [nama anda].",
            "Saya rasa kita belum pernah bertemu sebelumnya. Nama saya [nama anda].",
            "Senang berkenalan dengan Anda. Saya [nama anda].",
            "Hai! Nama saya [nama anda].",
            "Selamat [pagi/siang/malam]. Nama saya [nama anda]."
        )
    )

    /**
     * A second simplified-character list alongside introPhrasesSet7; slots 0 to 2 are worded
     * differently, while slots 3 and 4 match.
     */
    val introPhrasesSet14 = StringLists.toArrayList(
        arrayOf(
            "我只想自我介绍一下。我叫[name]。",
            "我觉得我们以前没有见过。我叫[name]。",
            "很高兴认识你。我叫[name]。",
            "嗨！我叫[name]。",
            "早上/下午/晚上好。我叫[name]。"
        )
    )
    /**
     * The trailing comma after the last element is allowed by Kotlin and adds no element, so this
     * still holds five. Slots 3 and 4 differ only in their polite ending particle (ค่ะ versus
     * ครับ).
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
    /**
     * "Chciałem" is the masculine past form, so every entry speaks as a male speaker.
     */
    val introPhrasesPolish = StringLists.toArrayList(arrayOf(
        "Chciałem się tylko przedstawić. Mam na imię [twoje imię].",
        "Nie sądzę, że się już spotkaliśmy. Mam na imię [twoje imię].",
        "Miło mi cię poznać. Jestem [twoje imię].",
        "Cześć! Jestem [twoje imię].",
        "Dzień dobry. Mam na imię [twoje imię].",
    ))
    /**
     * Identical content to introPhrasesSet13; the two properties are built separately, as two
     * independent calls.
     */
    val introPhrasesIndonesian = StringLists.toArrayList(arrayOf(
        "Saya hanya ingin memperkenalkan diri saya. Nama saya [nama anda].",
        "Saya rasa kita belum pernah bertemu sebelumnya. Nama saya [nama anda].",
        "Senang berkenalan dengan Anda. Saya [nama anda].",
        "Hai! Nama saya [nama anda].",
        "Selamat [pagi/siang/malam]. Nama saya [nama anda].",
    ))

    /**
     * Five reactions to something the other person said; the language lists that follow use the
     * same five-slot order, e.g. slot 2 "Oh, really?".
     */
    val reactionPhrasesEnglish = StringLists.toArrayList(arrayOf(
        "That sounds really fascinating.",
        "I find that intriguing.",
        "Oh, really?",
        "That's interesting.",
        "Tell me more about that.",
    ))
    /**
     * Follows reactionPhrasesEnglish slot by slot; slot 4 "Cuéntame más sobre eso." pairs with
     * "Tell me more about that.".
     */
    val reactionPhrasesSpanish = StringLists.toArrayList(arrayOf(
        "Eso suena realmente fascinante.",
        "Me parece intrigante.",
        "¿De verdad?",
        "Es interesante.",
        "Cuéntame más sobre eso.",
    ))
    /**
     * Same five slots in French; slot 2 "Vraiment ?" keeps a space before the question mark,
     * French style.
     */
    val reactionPhrasesFrench = StringLists.toArrayList(arrayOf(
        "Cela semble vraiment fascinant.",
        "Je trouve cela intrigant.",
        "Vraiment ?",
        "C'est intéressant.",
        "Raconte-moi en plus à ce sujet.",
    ))
    /**
     * German reactions in the same slot order.
     */
    val reactionPhrasesGerman = StringLists.toArrayList(arrayOf(
        "Das klingt wirklich faszinierend.",
        "Ich finde das interessant.",
        "Oh, wirklich?",
        "Das ist interessant.",
        "Erzähl mir mehr darüber.",
    ))
    /**
     * Japanese reactions; slot 2 is the surprised question.
     */
    val reactionPhrasesJapanese = StringLists.toArrayList(arrayOf(
        "それは本当に魅力的ですね。",
        "それは興味深いです。",
        "え、本当ですか？",
        "それは面白い。",
        "もっと教えてください。",
    ))
    /**
     * Korean reactions in the reactionPhrasesEnglish order.
     */
    val reactionPhrasesKorean = StringLists.toArrayList(arrayOf(
        "정말 흥미롭네요.",
        "그건 흥미롭습니다.",
        "진짜요?",
        "그것은 흥미롭네요.",
        "그에 대해 더 말해주세요.",
    ))
    /**
     * Simplified-character reactions; reactionPhrasesChineseTraditional below mirrors them.
     */
    val reactionPhrasesChineseSimplified = StringLists.toArrayList(arrayOf(
        "听起来真的很迷人。",
        "我觉得很有趣。",
        "哦，真的吗？",
        "这很有趣。",
        "告诉我更多关于这个。",
    ))
    /**
     * Russian reactions in the same five slots.
     */
    val reactionPhrasesRussian = StringLists.toArrayList(arrayOf(
        "Звучит действительно увлекательно.",
        "Мне это кажется интересным.",
        "О, правда?",
        "Это интересно.",
        "Расскажи мне больше об этом.",
    ))
    /**
     * Portuguese reactions; slot 2 "Sério?" pairs with "Oh, really?".
     */
    val reactionPhrasesPortuguese = StringLists.toArrayList(arrayOf(
        "Isso parece realmente fascinante.",
        "Acho isso intrigante.",
        "Sério?",
        "Isso é interessante.",
        "Conte-me mais sobre isso.",
    ))
    /**
     * Arabic reactions in the same order.
     */
    val reactionPhrasesArabic = StringLists.toArrayList(arrayOf(
        "يبدو أن هذا مثير للاهتمام حقًا.",
        "أجد ذلك مثيرًا للاهتمام.",
        "حقًا؟",
        "هذا مثير للاهتمام.",
        "أخبرني أكثر عن ذلك.",
    ))
    /**
     * Vietnamese reactions in the same order.
     */
    val reactionPhrasesVietnamese = StringLists.toArrayList(arrayOf(
        "Nghe có vẻ rất hấp dẫn.",
        "Tôi thấy điều đó thú vị.",
        "Ồ, thật không?",
        "Thật là thú vị.",
        "Kể cho tôi nghe nhiều hơn về điều đó.",
    ))
    /**
     * Hindi reactions in the same five slots.
     */
    val reactionPhrasesHindi = StringLists.toArrayList(arrayOf(
        "यह वाकई बहुत दिलचस्प लग रहा है।",
        "मुझे यह खोजने में रोमांचित करता है।",
        "ओ, सच में?",
        "यह दिलचस्प है।",
        "इसके बारे में और बताओ।",
    ))
    /**
     * Malay reactions; slot 2 "Oh, betul?" pairs with "Oh, really?".
     */
    val reactionPhrasesMalay = StringLists.toArrayList(arrayOf(
        "Ia kelihatan sangat menarik.",
        "Saya dapati itu menarik.",
        "Oh, betul?",
        "Itu menarik.",
        "Ceritakan lebih lanjut tentang itu.",
    ))
    /**
     * Traditional-character version of reactionPhrasesChineseSimplified, entry for entry.
     */
    val reactionPhrasesChineseTraditional = StringLists.toArrayList(arrayOf(
        "聽起來真的很迷人。",
        "我覺得很有趣。",
        "哦，真的嗎？",
        "這很有趣。",
        "告訴我更多關於這個。",
    ))
    /**
     * The extra indentation has no effect. These Thai entries carry no final punctuation except
     * the question in slot 2.
     */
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
    /**
     * Polish reactions in the same five slots.
     */
    val reactionPhrasesPolish = StringLists.toArrayList(arrayOf(
        "To brzmi naprawdę fascynująco.",
        "Uważam to za intrygujące.",
        "O, naprawdę?",
        "To interesujące.",
        "Powiedz mi więcej o tym.",
    ))

    /**
     * These are catch-up questions for someone not seen lately, not the opening greetings in
     * greetingsEnglish; the two groups share the word "greeting" in their names but hold different
     * content.
     */
    val greetingPhrasesEnglish = StringLists.toArrayList(arrayOf(
        "How have you been?",
        "What have you been up to?",
        "It's been a while since we last talked.",
        "What's new with you?",
        "How's everything going?",
    ))
    /**
     * Spanish catch-up questions following greetingPhrasesEnglish slot by slot.
     */
    val greetingPhrasesSpanish = StringLists.toArrayList(arrayOf(
        "¿Cómo has estado?",
        "¿Qué has estado haciendo?",
        "Ha pasado un tiempo desde la última vez que hablamos.",
        "¿Qué hay de nuevo contigo?",
        "¿Cómo va todo?",
    ))
    /**
     * French catch-up questions; slot 1 "Quoi de neuf?" and slot 3 "Quoi de neuf chez toi?"
     * differ, so both count.
     */
    val greetingPhrasesFrench = StringLists.toArrayList(arrayOf(
        "Comment ça va?",
        "Quoi de neuf?",
        "Ça fait un moment depuis notre dernière conversation.",
        "Quoi de neuf chez toi?",
        "Comment se passe tout?",
    ))
    /**
     * German catch-up questions in the same order.
     */
    val greetingPhrasesGerman = StringLists.toArrayList(arrayOf(
        "Wie geht es dir?",
        "Was hast du gemacht?",
        "Es ist eine Weile her, seitdem wir das letzte Mal gesprochen haben.",
        "Was gibt es Neues bei dir?",
        "Wie läuft alles?",
    ))
    /**
     * Japanese catch-up questions.
     */
    val greetingPhrasesJapanese = StringLists.toArrayList(arrayOf(
        "最近どうしていますか？",
        "最近何をしていましたか？",
        "最後に話したのはちょっと前ですね。",
        "最近の近況は？",
        "どうですか？",
    ))
    /**
     * Korean catch-up questions; slots 1 and 3 are similar but distinct strings.
     */
    val greetingPhrasesKorean = StringLists.toArrayList(arrayOf(
        "최근 어떻게 지내고 있어?",
        "최근에 무슨 일 있었어?",
        "우리가 마지막으로 이야기한 지 얼마 안 됐네.",
        "최근에 어떤 일 있었어?",
        "어떻게 지내고 있어?",
    ))
    /**
     * Simplified-character catch-up questions in the five-slot order.
     */
    val greetingPhrasesChineseSimplified = StringLists.toArrayList(arrayOf(
        "最近怎么样？",
        "最近在忙什么？",
        "我们上次聊天已经有一段时间了。",
        "你最近有什么新鲜事？",
        "一切都还好吗？",
    ))
    /**
     * Russian entries; slot 2 is a statement rather than a question, matching the English slot.
     */
    val greetingPhrasesRussian = StringLists.toArrayList(arrayOf(
        "Как ты?",
        "Что нового?",
        "Давно не общались.",
        "Что у тебя нового?",
        "Как дела?",
    ))
    /**
     * Portuguese catch-up questions.
     */
    val greetingPhrasesPortuguese = StringLists.toArrayList(arrayOf(
        "Como você tem estado?",
        "O que você tem feito?",
        "Já faz um tempo desde a última vez que conversamos.",
        "O que há de novo com você?",
        "Como estão as coisas?",
    ))
    /**
     * Arabic catch-up questions.
     */
    val greetingPhrasesArabic = StringLists.toArrayList(arrayOf(
        "كيف حالك؟",
        "ماذا كنت تفعل؟",
        "لقد مر وقت طويل منذ آخر مرة تحدثنا فيها.",
        "ما الجديد معك؟",
        "كيف تسير الأمور؟",
    ))
    /**
     * Vietnamese catch-up questions; the group then continues under the smallTalk names.
     */
    val greetingPhrasesVietnamese = StringLists.toArrayList(arrayOf(
        "Bạn đã khỏe không?",
        "Bạn đã làm gì gần đây?",
        "Lâu rồi mới nói chuyện lại nhỉ.",
        "Có điều gì mới không?",
        "Mọi thứ đang như thế nào?",
    ))

    // Small-talk, introduction and inquiry phrases for several languages, each built by StringLists.

    val smallTalkHindi = StringLists.toArrayList(
        "आप कैसे हैं?", // How are you?
        "आपने क्या किया है?", // What have you been doing?
        "हमारी अंतिम बार बात होने के बाद से काफी समय बीत गया है।", // It's been a while since we last spoke.
        "आपके पास क्या नया है?", // What's new with you?
        "सब कुछ कैसे चल रहा है?" // How's everything going?
    )

    /**
     * Called with separate string arguments rather than an arrayOf wrapper. Slot 0 is the same
     * string as slot 0 of malayHowAreYou.
     */
    val smallTalkIndonesian = StringLists.toArrayList(
        "Apa khabar?", // How are you?
        "Apa yang telah kamu buat?", // What have you been doing?
        "Sudah lama sejak kita terakhir bercakap.", // It's been a while since we last spoke.
        "Ada apa-apa yang baru denganmu?", // What's new with you?
        "Bagaimana keadaan semuanya?" // How's everything going?
    )

    /**
     * Traditional-character small talk, with the same five slots as smallTalkHindi.
     */
    val smallTalkChineseTraditional = StringLists.toArrayList(
        "你最近怎麼樣？", // How are you?
        "最近有在忙些什麼嗎？", // What have you been doing?
        "我們上次聊天已經有一段時間了。", // It's been a while since we last spoke.
        "你最近有什麼新鮮事嗎？", // What's new with you?
        "一切還好嗎？" // How's everything going?
    )

    /**
     * The Thai slot 4 asks a different question than the other lists' slot 4, as its gloss shows,
     * so the five slots do not line up exactly across languages.
     */
    val smallTalkThai = StringLists.toArrayList(
        "สบายดีไหม?", // How are you?
        "คุณทำอะไรกันไปบ้าง?", // What have you been doing?
        "นานแล้วนะที่เราไม่คุยกัน", // It's been a while since we last spoke.
        "มีเรื่องใหม่ๆ กับคุณไหม?", // What's new with you?
        "คุณสบายดีไหม?" // Are you well?
    )

    val smallTalkPersian = StringLists.toArrayList(
        "حالتون چطوره؟", // How are you?
        "چه کارهایی انجام دادید؟", // What have you been doing?
        "خیلی وقته که آخرین بار با هم حرف زدیم.", // It's been a while since we last spoke.
        "چه خبرها؟", // What's new with you?
        "همه چیز چطور پیش می‌ره؟" // How's everything going?
    )

    /**
     * Polish small talk in the same five-slot order.
     */
    val smallTalkPolish = StringLists.toArrayList(
        "Jak się masz?", // How are you?
        "Co u ciebie słychać?", // What have you been doing?
        "Minęło trochę czasu od naszej ostatniej rozmowy.", // It's been a while since we last spoke.
        "Co nowego?", // What's new with you?
        "Jak leci?" // How's everything going?
    )

    /**
     * Phone-call openers with two kinds of placeholder: the caller's own name and the name of the
     * person asked for. A substitution step has to fill both, and this class fills neither.
     */
    val introEnglish = StringLists.toArrayList(
        "Hello, this is [your name].",
        "Hi, it's [your name].",
        "Good [morning/afternoon/evening], this is [your name].",
        "May I speak with [person's name]?",
        "Is [person's name] available?"
    )

    /**
     * Slots 0 and 1 are identical strings, so this list holds four distinct openers.
     */
    val introSpanish = StringLists.toArrayList(
        "Hola, soy [tu nombre].",
        "Hola, soy [tu nombre].",
        "Buen [día/tarde/noche], soy [tu nombre].",
        "¿Puedo hablar con [nombre de la persona]?",
        "¿Está [nombre de la persona] disponible?"
    )

    /**
     * Slots 0 and 2 are the same string, leaving four distinct openers; the French list has no
     * time-of-day placeholder.
     */
    val introFrench = StringLists.toArrayList(
        "Bonjour, c'est [votre nom].",
        "Salut, c'est [votre nom].",
        "Bonjour, c'est [votre nom].",
        "Puis-je parler à [nom de la personne]?",
        "Est-ce que [nom de la personne] est disponible?"
    )

    /**
     * German openers with "[Ihr Name]" and "[Name der Person]" placeholders.
     */
    val introGerman = StringLists.toArrayList(
        "Hallo, hier ist [Ihr Name].",
        "Hallo, hier spricht [Ihr Name].",
        "Guten [Morgen/Tag/Abend], hier ist [Ihr Name].",
        "Kann ich mit [Name der Person] sprechen?",
        "Ist [Name der Person] verfügbar?"
    )

    /**
     * The first two entries are identical, leaving four distinct strings.
     */
    val introJapanese = StringLists.toArrayList(
        "もしもし、[あなたの名前]です。",
        "もしもし、[あなたの名前]です。",
        "こんにちは、[あなたの名前]です。",
        "[相手の名前]さんはいますか？",
        "[相手の名前]さんはいらっしゃいますか？"
    )

    /**
     * The first three entries are the same string, so only three distinct openers exist.
     */
    val introKorean = StringLists.toArrayList(
        "안녕하세요, [당신의 이름]입니다.",
        "안녕하세요, [당신의 이름]입니다.",
        "안녕하세요, [당신의 이름]입니다.",
        "[상대방 이름]씨 계세요?",
        "[상대방 이름]씨 있으세요?"
    )

    /**
     * Mixes the English tokens "[name]" and "[person's name]" into the Chinese text; slots 0 and 1
     * are identical.
     */
    val introChineseSimplified = StringLists.toArrayList(
        "喂，我是[name]。",
        "喂，我是[name]。",
        "你好，我是[name]。",
        "请问，[person's name]在吗？",
        "[person's name]在吗？"
    )

    /**
     * The person placeholder is "[имя человека]" in slot 3 but "[Имя человека]" in slot 4, so a
     * case-sensitive replacement must match both spellings.
     */
    val introRussian = StringLists.toArrayList(
        "Здравствуйте, это [ваше имя].",
        "Привет, это [ваше имя].",
        "Добрый [день/вечер], это [ваше имя].",
        "Могу я поговорить с [имя человека]?",
        "[Имя человека] доступен?"
    )

    /**
     * Same capitalization split: "[nome da pessoa]" in slot 3 and "[Nome da pessoa]" in slot 4.
     */
    val introPortuguese = StringLists.toArrayList(
        "Oi, aqui é [seu nome].",
        "Oi, é [seu nome].",
        "Bom [dia/tarde/noite], aqui é [seu nome].",
        "Posso falar com [nome da pessoa]?",
        "[Nome da pessoa] está disponível?"
    )

    /**
     * Arabic openers; slot 2 offers two greetings separated by a slash as plain text.
     */
    val introArabic = StringLists.toArrayList(
        "مرحبًا، هذا [اسمك].",
        "مرحبًا، أنا [اسمك].",
        "صباح الخير/مساء الخير، هنا [اسمك].",
        "هل يمكنني التحدث إلى [اسم الشخص]؟",
        "هل [اسم الشخص] متاح؟"
    )

    /**
     * The person token is lower-case in slot 3 and capitalized in slot 4, so replacement must
     * handle both.
     */
    val introVietnamese = StringLists.toArrayList(
        "Alo, đây là [tên của bạn].",
        "Xin chào, đây là [tên của bạn].",
        "Chào buổi [sáng/chiều/tối], đây là [tên của bạn].",
        "Tôi có thể nói chuyện với [tên người đó] được không?",
        "[Tên người đó] có rảnh không?"
    )

    /**
     * Slots 0 and 1 are identical strings even though their glosses differ, so only four distinct
     * openers exist.
     */
    val introHindi = StringLists.toArrayList(
        "नमस्ते, यह [आपका नाम] है।", // "Namaste, ye [Aapka naam] hai" - "Hello, this is [your name]"
        "नमस्ते, यह [आपका नाम] है।", // "Namaste, ye [Aapka naam] hai" - "Hello, it's [your name]"
        "शुभ [सुबह/दोपहर/शाम], यह [आपका नाम] है।", // "Shubh [Subah/Dopahar/Shaam], ye [Aapka naam] hai" - "Good [morning/afternoon/evening], this is [your name]"
        "[व्यक्ति का नाम] से बात कर सकता हूँ?", // "[Vyakti ka naam] se baat kar sakta hoon?" - "May I speak with [person's name]?"
        "[व्यक्ति का नाम] उपलब्ध हैं?" // "[Vyakti ka naam] upalabdh hain?" - "Is [person's name] available?"
    )

    /**
     * The time-of-day placeholder offers four options here, against three in most other lists.
     */
    val introIndonesian = StringLists.toArrayList(
        "Hello, ini [nama anda].",
        "Hi, ini [nama anda].",
        "Selamat [pagi/siang/sore/malam], ini [nama anda].",
        "Boleh saya bercakap dengan [nama orang]?",
        "Adakah [nama orang] ada?"
    )

    /**
     * A space separates each placeholder from the preceding text, so substitution leaves that
     * space in place.
     */
    val introChineseTraditional = StringLists.toArrayList(
        "你好，這裡是 [你的名字]。", // "Nǐ hǎo, zhèlǐ shì [nǐ de míngzì]." - "Hello, this is [your name]."
        "嗨，這裡是 [你的名字]。", // "Hāi, zhèlǐ shì [nǐ de míngzì]." - "Hi, this is [your name]."
        "早安/午安/晚安，我是 [你的名字]。", // "Zǎoān/Wǔān/Wǎnān, wǒ shì [nǐ de míngzì]." - "Good [morning/afternoon/evening], this is [your name]."
        "可以跟 [對方的名字] 說話嗎？", // "Kěyǐ gēn [duìfāng de míngzì] shuōhuà ma?" - "May I speak with [person's name]?"
        "[對方的名字] 有空嗎？" // "[Duìfāng de míngzì] yǒu kòng ma?" - "Is [person's name] available?"
    )

    /**
     * Slot 4 begins with a space before its placeholder, so an exact-match or trim step will see
     * that leading character.
     */
    val introThai = StringLists.toArrayList(
        "สวัสดี นี่คือ [ชื่อของคุณ]", // "Sawasdee, ni khu [cheua khong khun]" - "Hello, this is [your name]"
        "สวัสดี ฉันคือ [ชื่อของคุณ]", // "Sawasdee, chan khu [cheua khong khun]" - "Hi, it's [your name]"
        "สวัสดีตอนเช้า/บ่าย/ดึก นี่คือ [ชื่อของคุณ]", // "Sawasdee ton chao/bai/duek, ni khu [cheua khong khun]" - "Good [morning/afternoon/evening], this is [your name]"
        "ฉันสามารถสนทนากับ [ชื่อคน] ได้ไหม?", // "Chan samat sonthana kap [cheua khon] dai mai?" - "May I speak with [person's name]?"
        " [ชื่อคน] ว่างไหม" // " [cheua khon] wang mai" - "Is [person's name] available?"
    )

    /**
     * Uses ASCII commas inside the Persian text, and slots 0 and 1 are identical.
     */
    val introPersian = StringLists.toArrayList(
        "سلام, این [نام شما] است.",
        "سلام, این [نام شما] است.",
        "صبح بخیر, این [نام شما] است.",
        "میتوانم با [نام شخص] صحبت کنم؟",
        "آیا [نام شخص] موجود هست؟"
    )

    /**
     * Polish openers; slot 4 uses the masculine "dostępny".
     */
    val introPolish = StringLists.toArrayList(
        "Cześć, tu [twoje imię].",
        "Cześć, tutaj [twoje imię].",
        "Dzień dobry, tu [twoje imię].",
        "Czy mogę rozmawiać z [imię osoby]?",
        "Czy [imię osoby] jest dostępny?"
    )


    /**
     * Each entry keeps a literal "..." where the topic would go; nothing in this class inserts a
     * topic, so the ellipsis is shown as is unless the caller replaces it.
     */
    val inquiryEnglish = StringLists.toArrayList(
        "Could you please tell me about...?",
        "Do you happen to know...?",
        "I'd like to find out more about...",
        "Could you provide some information on...?",
        "Could you help me understand...?"
    )

    /**
     * Spanish inquiry openers in inquiryEnglish order.
     */
    val inquirySpanish = StringLists.toArrayList(
        "¿Podrías decirme acerca de...?",
        "¿Sabes algo sobre...?",
        "Me gustaría obtener más información sobre...",
        "¿Podrías proporcionarme información sobre...?",
        "¿Podrías ayudarme a entender...?"
    )

    /**
     * French inquiry openers in the same five slots.
     */
    val inquiryFrench = StringLists.toArrayList(
        "Pourriez-vous me parler de...?",
        "Est-ce que vous savez quelque chose à propos de...?",
        "J'aimerais en savoir plus sur...",
        "Pourriez-vous fournir des informations sur...?",
        "Pourriez-vous m'aider à comprendre...?"
    )

    /**
     * German openers; the ellipsis sits mid-sentence before the verb, so appending a topic at the
     * end would not fit.
     */
    val inquiryGerman = StringLists.toArrayList(
        "Könnten Sie mir bitte etwas über... sagen?",
        "Wissen Sie etwas über...?",
        "Ich würde gerne mehr über... erfahren.",
        "Könnten Sie Informationen über... bereitstellen?",
        "Könnten Sie mir helfen zu verstehen...?"
    )

    /**
     * Japanese openers put the ellipsis at the start, where the topic comes first in the sentence.
     */
    val inquiryJapanese = StringLists.toArrayList(
        "...について教えていただけますか？",
        "...について知っていますか？",
        "...についてもっと知りたいです。",
        "...に関する情報を提供していただけますか？",
        "...を理解するのを手伝っていただけますか？"
    )

    /**
     * Korean openers, also starting with the ellipsis.
     */
    val inquiryKorean = StringLists.toArrayList(
        "...에 대해 알려주실 수 있나요?",
        "...에 대해 아시나요?",
        "...에 대해 좀 더 알고 싶습니다.",
        "...에 관한 정보를 제공해 주실 수 있나요?",
        "...를 이해하는 데 도와주실 수 있나요?"
    )

    /**
     * Simplified-character openers; slot 0 is shorter than the other languages' first slot.
     */
    val inquiryChineseSimplified = StringLists.toArrayList(
        "请问...?",
        "你知道...吗？",
        "我想了解更多关于...的信息。",
        "你能提供关于...的信息吗？",
        "你能帮我理解...吗？"
    )



    /**
     * Private, so only code inside ConversationPhrases can read it, unlike the public inquiry
     * lists. It holds reworded versions of inquiryEnglish, and slot 4 is the same string in both.
     */
    private val questionsEnglish = arrayListOf(
        "Would you be able to tell me about...?",
        "Do you know anything about...?",
        "I would like to find out more about...",
        "Would you be able to give information about...?",
        "Could you help me understand...?"
    )

    /**
     * Private; slot 1 and slot 4 are identical to the same slots of inquirySpanish.
     */
    private val questionsSpanish = arrayListOf(
        "¿Podrías hablarme sobre...?",
        "¿Sabes algo sobre...?",
        "Me gustaría saber más sobre...",
        "¿Podrías proporcionar información sobre...?",
        "¿Podrías ayudarme a entender...?"
    )

    /**
     * Private; slots 0, 2, 3 and 4 match inquiryFrench exactly, and only slot 1 is reworded.
     */
    private val questionsFrench = arrayListOf(
        "Pourriez-vous me parler de...?",
        "Savez-vous quelque chose au sujet de...?",
        "J'aimerais en savoir plus sur...",
        "Pourriez-vous fournir des informations sur...?",
        "Pourriez-vous m'aider à comprendre...?"
    )

    /**
     * Private; the ellipsis is attached directly to the next word ("...erzählen") with no space.
     */
    private val questionsGerman = arrayListOf(
        "Könnten Sie mir etwas über ...erzählen?",
        "Wissen Sie etwas über ...?",
        "Ich möchte mehr über ...erfahren.",
        "Könnten Sie Informationen über ...bereitstellen?",
        "Könnten Sie mir helfen, ... zu verstehen?"
    )

    /**
     * Private Japanese variant of inquiryJapanese with plainer verb endings.
     */
    private val questionsJapanese = arrayListOf(
        "...について教えてもらえますか？",
        "...について何か知っていますか？",
        "...についてもっと知りたいです。",
        "...に関する情報を提供してもらえますか？",
        "...を理解するのを手伝ってもらえますか？"
    )

    /**
     * Private Korean variant of inquiryKorean.
     */
    private val questionsKorean = arrayListOf(
        "...에 대해 알려주시겠어요?",
        "...에 대해 알고 계신가요?",
        "...에 대해 자세히 알고 싶습니다.",
        "...에 대한 정보를 제공해주실 수 있나요?",
        "...을 이해하는 것을 도와주실 수 있나요?"
    )

    /**
     * The last of the private lists; from questionsRussian on, the questions lists are public.
     */
    private val questionsSimplifiedChinese = arrayListOf(
        "你能告诉我關於...的事吗？",
        "你知道有关...的事情吗？",
        "我想了解更多关于...的信息。",
        "你可以提供有关...的信息吗？",
        "你可以帮我理解...吗？"
    )

    /**
     * Public, unlike the seven lists before it, so code outside the class can read this one and
     * the rest of the group.
     */
    val questionsRussian = arrayListOf(
        "Не могли бы вы рассказать мне о...?",
        "Вы знаете что-нибудь о...?",
        "Я хотел бы узнать больше о...",
        "Не могли бы вы предоставить информацию о...?",
        "Не могли бы вы помочь мне понять...?"
    )

    /**
     * Public Portuguese question openers with the same five-slot layout.
     */
    val questionsPortuguese = arrayListOf(
        "Você poderia me dizer sobre...?",
        "Você sabe algo sobre...?",
        "Eu gostaria de saber mais sobre...",
        "Você poderia fornecer informações sobre...?",
        "Você poderia me ajudar a entender...?"
    )

    /**
     * Arabic openers; slot 2 is a statement without a question mark.
     */
    val questionsArabic = arrayListOf(
        "هل يمكنك أن تخبرني عن...؟",
        "هل تعرف شيئًا عن...؟",
        "أود أن أعرف المزيد عن...",
        "هل يمكنك تقديم معلومات حول...؟",
        "هل يمكنك مساعدتي في فهم...؟"
    )

    /**
     * Vietnamese openers put "không?" after the ellipsis, so a topic inserted at the ellipsis
     * lands mid-sentence.
     */
    val questionsVietnamese = arrayListOf(
        "Bạn có thể cho tôi biết về... không?",
        "Bạn có biết gì về... không?",
        "Tôi muốn tìm hiểu thêm về...",
        "Bạn có thể cung cấp thông tin về... không?",
        "Bạn có thể giúp tôi hiểu... không?"
    )

    /**
     * Hindi openers starting with the ellipsis.
     */
    val questionsHindi = arrayListOf(
        "...के बारे में बता सकते हैं?",
        "...के बारे में कुछ जानते हैं?",
        "...के बारे में अधिक जानना चाहता हूँ।",
        "...के बारे में जानकारी दे सकते हैं?",
        "...को समझने में मेरी मदद कर सकते हैं?"
    )

    /**
     * Malay question openers.
     */
    val questionsMalay = arrayListOf(
        "Bolehkah anda beritahu saya tentang...?",
        "Adakah anda tahu tentang...?",
        "Saya ingin mengetahui lebih lanjut tentang...",
        "Bolehkah anda berikan maklumat tentang...?",
        "Bolehkah anda bantu saya memahami...?"
    )

    /**
     * Traditional-character openers.
     */
    val questionsTraditionalChinese = arrayListOf(
        "可以告訴我有關...的事嗎？",
        "你知道關於...的一些事嗎？",
        "我想更了解有關...的資訊。",
        "你可以提供關於...的資訊嗎？",
        "你可以幫我理解...嗎？"
    )

    /**
     * Thai openers with the ellipsis mid-sentence.
     */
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
     * Keeps masculine/feminine pairs such as "mógłbyś/mogłabyś" as literal slash text, so any
     * gender selection would have to happen outside this class.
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
     * Gender alternatives like "seguro/a" are literal text in each string.
     */
    val fallbackSpanish = arrayListOf(
        "No estoy seguro/a.",
        "No sé acerca de eso.",
        "Me temo que no tengo esa información.",
        "No estoy familiarizado/a con eso.",
        "Lo siento, no puedo ayudar con eso."
    )

    /**
     * French fallbacks mark gender with "(e)" and slash forms inside the strings.
     */
    val fallbackFrench = arrayListOf(
        "Je ne suis pas sûr(e).",
        "Je ne sais pas à ce sujet.",
        "Je crains de ne pas avoir cette information.",
        "Je ne suis pas familier/familière avec cela.",
        "Désolé(e), je ne peux pas vous aider avec ça."
    )

    /**
     * German fallbacks in the fallbackEnglish order.
     */
    val fallbackGerman = arrayListOf(
        "Ich bin mir nicht sicher.",
        "Ich weiß nicht darüber.",
        "Ich habe diese Information leider nicht.",
        "Damit bin ich nicht vertraut.",
        "Entschuldigung, damit kann ich nicht helfen."
    )

    /**
     * Japanese fallbacks in the same five slots.
     */
    val fallbackJapanese = arrayListOf(
        "よくわかりません。",
        "そのことについては知りません。",
        "その情報を持っていません。",
        "私にはそのことはないです。",
        "申し訳ありませんが、それについてはお手伝いできません。"
    )

    /**
     * Korean fallbacks.
     */
    val fallbackKorean = arrayListOf(
        "제가 잘 모르겠습니다.",
        "그에 대해 잘 모르겠어요.",
        "그 정보를 가지고 있지 않습니다.",
        "그것에는 익숙하지 않습니다.",
        "죄송하지만 그것에 대해 도움을 드릴 수 없습니다."
    )

    /**
     * Simplified-character fallbacks.
     */
    val fallbackSimplifiedChinese = arrayListOf(
        "我不确定。",
        "我不知道那个。",
        "对不起，我没有那个信息。",
        "对不起，我对那个不熟悉。",
        "抱歉，我无法帮助您。"
    )

    /**
     * Slot 0 keeps both gender forms as "уверен/уверена".
     */
    val fallbackRussian = arrayListOf(
        "Я не уверен/уверена.",
        "Я не знаю об этом.",
        "К сожалению, у меня нет этой информации.",
        "Я не знаком с этим.",
        "Извините, я не могу помочь с этим."
    )

    /**
     * Portuguese fallbacks.
     */
    val fallbackPortuguese = arrayListOf(
        "Não tenho certeza.",
        "Não sei sobre isso.",
        "Receio que não tenha essa informação.",
        "Não estou familiarizado com isso.",
        "Desculpe, não posso ajudar com isso."
    )

    /**
     * Arabic fallbacks.
     */
    val fallbackArabic = arrayListOf(
        "لست متأكدًا.",
        "لا أعرف ذلك.",
        "أنا لا أملك تلك المعلومات.",
        "أنا لست معتادًا على ذلك.",
        "آسف، لا أستطيع المساعدة في ذلك."
    )

    /**
     * Vietnamese fallbacks.
     */
    val fallbackVietnamese = arrayListOf(
        "Tôi không chắc.",
        "Tôi không biết về vấn đề đó.",
        "Xin lỗi, tôi không có thông tin đó.",
        "Tôi không quen thuộc với vấn đề đó.",
        "Xin lỗi, tôi không thể giúp bạn với vấn đề đó."
    )

    /**
     * Hindi fallbacks.
     */
    val fallbackHindi = arrayListOf(
        "मुझे यकीन नहीं है।",
        "मुझे इसके बारे में नहीं पता है।",
        "मुझे उस जानकारी का नहीं है।",
        "मुझे उसके बारे में पता नहीं है।",
        "माफ़ कीजिए, मैं उसमें मदद नहीं कर सकता।"
    )

    /**
     * Malay fallbacks.
     */
    val fallbackMalay = arrayListOf(
        "Saya tidak pasti.",
        "Saya tidak tahu tentang itu.",
        "Maaf, saya tidak memiliki maklumat itu.",
        "Saya tidak biasa dengan itu.",
        "Maaf, saya tidak dapat membantu dengan itu."
    )

    /**
     * Traditional-character fallbacks.
     */
    val fallbackTraditionalChinese = arrayListOf(
        "我不確定。",
        "我不知道那個。",
        "抱歉，我沒有那個資訊。",
        "對不起，我對那個不熟悉。",
        "抱歉，我無法幫助您。"
    )

    /**
     * Slot 2 keeps the polite particles as "ครับ/ค่ะ" slash text; the Thai entries end with an
     * ASCII period.
     */
    val fallbackThai = arrayListOf(
        "ฉันไม่แน่ใจ.",
        "ฉันไม่ทราบเกี่ยวกับนั้น.",
        "ขอโทษครับ/ค่ะ ฉันไม่มีข้อมูลเกี่ยวกับนั้น.",
        "ฉันไม่คุ้นเคยกับมัน.",
        "ขออภัย ฉันไม่สามารถช่วยเหลือได้."
    )


    val unableToAnswerFa = StringLists.toArrayList(arrayOf("من مطمئن نیستم.", "من درباره آن اطلاعات ندارم.", "متاسفانه من این اطلاعات را ندارم.", "من با آن آشنا نیستم.", "با عرض پوزش، من نمی\u200cتوانم در این مورد کمک کنم."))

    /**
     * Polish fallbacks with gender slash forms kept literally.
     */
    val unableToAnswerPl = StringLists.toArrayList(arrayOf("Nie jestem pewien/pewna.", "Nie wiem o tym.", "Obawiam się, że nie mam tych informacji.", "Nie jestem z tym zaznajomiony/zaznajomiona.", "Przepraszam, nie mogę pomóc w tej sprawie."))

    /**
     * The explicit <String> type argument fixes the element type, so the result is a list of
     * String. Each prefix ends in "..." to lead into an opinion supplied elsewhere.
     */
    val opinionPrefixEn = StringLists.toArrayList<String>(arrayOf(
        "In my opinion...",
        "From my perspective...",
        "I believe that...",
        "Personally, I think...",
        "As far as I'm concerned..."
    ))

    /**
     * Spanish opinion prefixes in opinionPrefixEn order.
     */
    val opinionPrefixEs = StringLists.toArrayList<String>(arrayOf(
        "En mi opinión...",
        "Desde mi perspectiva...",
        "Creo que...",
        "Personalmente, pienso que...",
        "Según mi punto de vista..."
    ))

    /**
     * French prefixes; slots 2 and 3 both use "je pense que" but are different strings.
     */
    val opinionPrefixFr = StringLists.toArrayList<String>(arrayOf(
        "À mon avis...",
        "De mon point de vue...",
        "Je pense que...",
        "Personnellement, je pense que...",
        "Pour ce qui me concerne..."
    ))

    /**
     * German prefixes.
     */
    val opinionPrefixDe = StringLists.toArrayList<String>(arrayOf(
        "Meiner Meinung nach...",
        "Aus meiner Sicht...",
        "Ich glaube, dass...",
        "Persönlich denke ich, dass...",
        "Was mich betrifft..."
    ))

    /**
     * Japanese prefixes; slots 2 and 3 embed the ellipsis mid-sentence, so the opinion text would
     * go inside, not after.
     */
    val opinionPrefixJa = StringLists.toArrayList<String>(arrayOf(
        "私の意見では...",
        "私の視点から...",
        "私は...だと思います。",
        "個人的には、私は...と考えています。",
        "私にとっては..."
    ))

    /**
     * Korean prefixes, also with mid-sentence ellipses in slots 2 and 3.
     */
    val opinionPrefixKo = StringLists.toArrayList<String>(arrayOf(
        "제 의견으로는...",
        "제 관점에서는...",
        "저는...라고 생각합니다.",
        "개인적으로는...라고 생각합니다.",
        "나에게 있어서는..."
    ))

    /**
     * Simplified-character prefixes.
     */
    val opinionPrefixZhCn = StringLists.toArrayList<String>(arrayOf(
        "依我看来...",
        "从我的角度来看...",
        "我认为...",
        "就我个人而言，我认为...",
        "在我看来..."
    ))

    /**
     * Russian prefixes.
     */
    val opinionPrefixRu = StringLists.toArrayList<String>(arrayOf(
        "По моему мнению...",
        "С моей точки зрения...",
        "Я считаю, что...",
        "Лично я думаю, что...",
        "Что касается меня..."
    ))

    /**
     * Portuguese prefixes.
     */
    val opinionPrefixPt = StringLists.toArrayList<String>(arrayOf(
        "Na minha opinião...",
        "Do meu ponto de vista...",
        "Eu acredito que...",
        "Pessoalmente, eu penso que...",
        "Para mim..."
    ))

    /**
     * Arabic prefixes.
     */
    val opinionPrefixAr = StringLists.toArrayList<String>(arrayOf(
        "في رأيي...",
        "من وجهة نظري...",
        "أعتقد أن...",
        "شخصيًا، أعتقد أن...",
        "بالنسبة لي..."
    ))

    /**
     * Vietnamese prefixes.
     */
    val opinionPrefixVi = StringLists.toArrayList<String>(arrayOf(
        "Theo ý kiến của tôi...",
        "Từ quan điểm của tôi...",
        "Tôi nghĩ rằng...",
        "Cá nhân tôi nghĩ rằng...",
        "Đối với tôi..."
    ))

    /**
     * Hindi prefixes.
     */
    val opinionPrefixHi = StringLists.toArrayList<String>(arrayOf(
        "मेरी राय में...",
        "मेरे दृष्टिकोण से...",
        "मुझे लगता है कि...",
        "व्यक्तिगत रूप से, मुझे लगता है कि...",
        "मेरे लिए..."
    ))

    /**
     * The Id suffix labels this list, and the entries follow the same five slots.
     */
    val opinionPrefixId = StringLists.toArrayList<String>(arrayOf(
        "Menurut pendapat saya...",
        "Dari sudut pandang saya...",
        "Saya rasa...",
        "Secara peribadi, saya fikir...",
        "Bagi saya..."
    ))

    /**
     * Traditional-character prefixes, character-for-character counterparts of opinionPrefixZhCn.
     */
    val opinionPrefixZhTw = StringLists.toArrayList<String>(arrayOf(
        "依我看來...",
        "從我的角度來看...",
        "我認為...",
        "就我個人而言，我認為...",
        "在我看來..."
    ))

    /**
     * Thai prefixes.
     */
    val opinionPrefixTh = StringLists.toArrayList<String>(arrayOf(
        "ตามความคิดของฉัน...",
        "จากมุมมองของฉัน...",
        "ฉันคิดว่า...",
        "ตามความเชื่อของฉัน...",
        "ตามที่ฉันเห็น..."
    ))

    /**
     * Persian prefixes.
     */
    val opinionPrefixFa = StringLists.toArrayList<String>(arrayOf(
        "بر اساس نظر من...",
        "از دیدگاه من...",
        "به نظر من...",
        "شخصیت من فکر می کنم...",
        "با توجه به من..."
    ))

    /**
     * Polish prefixes; the group then moves to replies for having no opinion.
     */
    val opinionPrefixPl = StringLists.toArrayList<String>(arrayOf(
        "Moim zdaniem...",
        "Z mojego punktu widzenia...",
        "Uważam, że...",
        "Osobiście uważam, że...",
        "Jeśli chodzi o mnie..."
    ))

    /**
     * Five ways to decline taking a position; the language lists that follow keep this slot order.
     */
    val noOpinionEn = StringLists.toArrayList<String>(arrayOf(
        "I don't have a strong opinion on that.",
        "I haven't thought much about it.",
        "I'm not sure how I feel about that.",
        "I haven't formed an opinion yet.",
        "I'm neutral on that."
    ))

    /**
     * Spanish; slot 2 keeps the gender slash form "seguro/a" as literal text.
     */
    val noOpinionEs = StringLists.toArrayList<String>(arrayOf(
        "No tengo una opinión formada sobre eso.",
        "No he pensado mucho al respecto.",
        "No estoy seguro/a de cómo me siento al respecto.",
        "Todavía no he formado una opinión.",
        "Me mantengo neutral sobre eso."
    ))

    /**
     * French non-opinions.
     */
    val noOpinionFr = StringLists.toArrayList<String>(arrayOf(
        "Je n'ai pas d'opinion tranchée là-dessus.",
        "Je n'y ai pas beaucoup réfléchi.",
        "Je ne suis pas sûr(e) de ce que je ressens à ce sujet.",
        "Je n'ai pas encore d'opinion formée à ce sujet.",
        "Je suis neutre à ce sujet."
    ))


    /**
     * German non-opinions.
     */
    val noOpinionDe = StringLists.toArrayList<String>(arrayOf(
        "Ich habe keine feste Meinung dazu.",
        "Ich habe darüber noch nicht viel nachgedacht.",
        "Ich bin mir nicht sicher, wie ich dazu stehe.",
        "Ich habe dazu noch keine Meinung gebildet.",
        "Ich bin neutral dazu eingestellt."
    ))

    /**
     * Japanese non-opinions.
     */
    val noOpinionJa = StringLists.toArrayList<String>(arrayOf(
        "それについては強い意見を持っていません。",
        "あまり考えていません。",
        "そのことについてどう感じているかよくわかりません。",
        "まだ意見を形成していません。",
        "そのことについては中立です。"
    ))

    /**
     * Korean non-opinions.
     */
    val noOpinionKo = StringLists.toArrayList<String>(arrayOf(
        "그에 대해 강한 의견이 없습니다.",
        "그에 대해 많이 생각해보지 않았습니다.",
        "그것에 대해 어떻게 생각하는지 확신이 없습니다.",
        "아직 의견을 형성하지 않았습니다.",
        "그것에 대해 중립적입니다."
    ))

    /**
     * Simplified-character non-opinions.
     */
    val noOpinionZhCn = StringLists.toArrayList<String>(arrayOf(
        "我对此没有强烈的意见。",
        "我没有思考太多关于它。",
        "我不确定我对此的感觉。",
        "我尚未形成意见。",
        "我对此持中立态度。"
    ))

    /**
     * Russian non-opinions.
     */
    val noOpinionRu = StringLists.toArrayList<String>(arrayOf(
        "У меня нет чёткого мнения по этому поводу.",
        "Я не думал об этом.",
        "Я не уверен, как я отношусь к этому.",
        "У меня пока нет мнения по этому поводу.",
        "Я нейтрален в этом вопросе."
    ))

    /**
     * Portuguese, with parenthesized gender marks.
     */
    val noOpinionPt = StringLists.toArrayList<String>(arrayOf(
        "Não tenho uma opinião formada sobre isso.",
        "Não pensei muito sobre isso.",
        "Não estou certo(a) de como me sinto sobre isso.",
        "Ainda não formei uma opinião sobre isso.",
        "Estou neutro(a) em relação a isso."
    ))

    /**
     * Arabic non-opinions.
     */
    val noOpinionAr = StringLists.toArrayList<String>(arrayOf(
        "ليس لدي رأي قوي في ذلك.",
        "لم أفكر في ذلك كثيرًا.",
        "لست متأكدًا من كيف أشعر حيال ذلك.",
        "لم أشكل رأيًا بعد.",
        "أنا محايد في ذلك."
    ))

    /**
     * Vietnamese non-opinions.
     */
    val noOpinionVi = StringLists.toArrayList<String>(arrayOf(
        "Tôi không có ý kiến mạnh về vấn đề đó.",
        "Tôi chưa nghĩ nhiều về vấn đề đó.",
        "Tôi không chắc cảm thấy thế nào về vấn đề đó.",
        "Tôi chưa có ý kiến định hướng về vấn đề đó.",
        "Tôi trung lập về vấn đề đó."
    ))

    /**
     * Hindi non-opinions.
     */
    val noOpinionHi = StringLists.toArrayList<String>(arrayOf(
        "मुझे उस पर मजबूत राय नहीं है।",
        "मैंने उसके बारे में ज्यादा नहीं सोचा है।",
        "मुझे यह पता नहीं कि इस बारे में मैं कैसा महसूस करता हूँ।",
        "मैंने अभी तक उस बारे में राय नहीं बनाई है।",
        "मैं उस पर न्यूट्रल हूँ।"
    ))

    /**
     * Indonesian-tagged non-opinions.
     */
    val noOpinionId = StringLists.toArrayList<String>(arrayOf(
        "Saya tidak mempunyai pendapat yang kukuh mengenainya.",
        "Saya belum memikirkan perkara itu dengan mendalam.",
        "Saya tidak pasti bagaimana perasaan saya mengenainya.",
        "Saya belum membentuk pendapat mengenainya.",
        "Saya neutral tentang perkara itu."
    ))

    /**
     * Traditional-character non-opinions, entry-for-entry with noOpinionZhCn in meaning.
     */
    val noOpinionZhTw = StringLists.toArrayList<String>(arrayOf(
        "我對此沒有強烈的意見。",
        "我對此還沒有深思熟慮。",
        "我不確定我對此的感覺。",
        "我對此還沒有形成意見。",
        "我對此持中立態度。"
    ))

    /**
     * The type is declared as ArrayList<String>, so asArrayList must yield a mutable ArrayList,
     * which callers may edit. The naming switches from noOpinion to neutral for the Thai, Persian
     * and Polish lists.
     */
    val neutralThai: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "ฉันไม่มีความเห็นที่แข็งแกร่งในเรื่องนั้น.",
            "ฉันยังไม่คิดมากเกี่ยวกับมัน.",
            "ฉันไม่แน่ใจว่าฉันรู้สึกอย่างไรเกี่ยวกับมัน.",
            "ฉันยังไม่ได้มีความเห็นเกี่ยวกับเรื่องนั้น.",
            "ฉันเป็นกลางในเรื่องนั้น."
        )
    )
    /**
     * Persian non-opinions under the neutral naming.
     */
    val neutralPersian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "من در مورد آن نظر قطعی ندارم.",
            "من در مورد آن فکر زیادی نکرده‌ام.",
            "من مطمئن نیستم که احساس چه حسی در مورد آن دارم.",
            "من هنوز نظری در مورد آن نداشته‌ام.",
            "من در این مورد بی طرف هستم."
        )
    )
    /**
     * Polish non-opinions; the masculine verb forms make the speaker male.
     */
    val neutralPolish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Nie mam silnej opinii na ten temat.",
            "Nie myślałem o tym za bardzo.",
            "Nie jestem pewny, jak się czuję na ten temat.",
            "Nie stworzyłem jeszcze opinii na ten temat.",
            "Jestem neutralny w tej sprawie."
        )
    )
    /**
     * Five agreement replies; the language lists that follow share this order, e.g. slot 2
     * "Exactly!".
     */
    val agreeEnglish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "I agree with you.",
            "That's true.",
            "Exactly!",
            "I think so too.",
            "You're right."
        )
    )
    /**
     * Spanish agreements in agreeEnglish order.
     */
    val agreeSpanish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Estoy de acuerdo contigo.",
            "Es cierto.",
            "¡Exactamente!",
            "Yo también pienso así.",
            "Tienes razón."
        )
    )
    /**
     * French agreements.
     */
    val agreeFrench: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Je suis d'accord avec toi.",
            "C'est vrai.",
            "Exactement !",
            "Je pense aussi.",
            "Tu as raison."
        )
    )

    /**
     * German agreements.
     */
    val agreeGerman: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Ich stimme dir zu.",
            "Das ist wahr.",
            "Genau!",
            "Das denke ich auch.",
            "Du hast recht."
        )
    )
    /**
     * Japanese agreements; slots 0 and 1 differ only by a final particle.
     */
    val agreeJapanese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "その通りです。",
            "その通りですね。",
            "全くその通りです。",
            "私もそう思います。",
            "あなたが正しいです。"
        )
    )

    /**
     * Korean agreements.
     */
    val agreeKorean: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "그렇습니다.",
            "맞아요.",
            "정확히 그래요!",
            "저도 그렇게 생각해요.",
            "당신 맞아요."
        )
    )

    /**
     * Simplified-character agreements.
     */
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
     * Slot 4 keeps "прав(а)" with the feminine ending in parentheses.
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
    /**
     * Portuguese agreements.
     */
    val agreePortuguese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Concordo contigo.",
            "Isso é verdade.",
            "Exatamente!",
            "Também penso assim.",
            "Você está certo."
        )
    )
    /**
     * Arabic agreements.
     */
    val agreeArabic: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "أنا أتفق معك.",
            "هذا صحيح.",
            "بالضبط!",
            "أعتقد ذلك أيضًا.",
            "أنت على حق."
        )
    )

    /**
     * Slots 1 and 2 differ only in their final punctuation, so they are distinct strings.
     */
    val agreeVietnamese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Tôi đồng ý với bạn.",
            "Đúng vậy.",
            "Đúng vậy!",
            "Tôi cũng nghĩ vậy.",
            "Bạn đúng."
        )
    )
    /**
     * Hindi agreements.
     */
    val agreeHindi: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "मैं आपसे सहमत हूँ।",
            "यह सही है।",
            "बिल्कुल सही!",
            "मुझे भी यही लगता है।",
            "आप सही हैं।"
        )
    )
    /**
     * Malay agreements.
     */
    val agreeMalay: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Saya bersetuju dengan anda.",
            "Itu betul.",
            "Betul!",
            "Saya juga fikir begitu.",
            "Anda betul."
        )
    )

    /**
     * Traditional-character agreements.
     */
    val agreeChineseTraditional: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我同意你的觀點。",
            "那是真的。",
            "確實如此！",
            "我也這麼認為。",
            "你說得對。"
        )
    )

    /**
     * Thai agreements ending in an ASCII period.
     */
    val agreeThai: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "ฉันเห็นด้วยกับคุณ.",
            "นั่นถูกต้อง.",
            "ถูกต้อง!",
            "ฉันคิดเช่นเดียวกัน.",
            "คุณพูดถูก."
        )
    )

    /**
     * Persian agreements.
     */
    val agreePersian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "من با شما موافقم.",
            "این درست است.",
            "دقیقاً!",
            "من هم همینطور فکر می‌کنم.",
            "شما درست می‌گویید."
        )
    )

    /**
     * Polish agreements; the disagreement lists follow.
     */
    val agreePolish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Zgadzam się z tobą.",
            "To prawda.",
            "Dokładnie!",
            "Też tak sądzę.",
            "Masz rację."
        )
    )
    /**
     * Five disagreement replies whose order the other languages follow.
     */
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
     * Spanish, with the gender slash form in slot 4.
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
    /**
     * French disagreements.
     */
    val disagreeFrench: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Je ne suis pas d'accord.",
            "Je ne pense pas.",
            "Ce n'est pas vrai.",
            "J'ai un avis différent.",
            "Je ne suis pas convaincu(e)."
        )
    )

    /**
     * German disagreements.
     */
    val disagreeGerman: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Ich bin anderer Meinung.",
            "Das sehe ich nicht so.",
            "Das ist nicht wahr.",
            "Ich habe eine andere Meinung.",
            "Ich bin nicht überzeugt."
        )
    )
    /**
     * Japanese disagreements.
     */
    val disagreeJapanese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "それには異なる意見です。",
            "そうは思いません。",
            "それは真実ではありません。",
            "私は異なる意見を持っています。",
            "私は納得していません。"
        )
    )

    /**
     * Korean disagreements; slot 4 is in a casual register, unlike the polite endings before it.
     */
    val disagreeKorean: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "그렇지 않습니다.",
            "그렇게 생각하지 않아요.",
            "그게 사실이 아니에요.",
            "제 의견이 다릅니다.",
            "난 납득하지 않았어."
        )
    )

    /**
     * Simplified-character disagreements.
     */
    val disagreeChineseSimplified: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我不同意。",
            "我不这么认为。",
            "那不是真的。",
            "我有不同的观点。",
            "我并不信服。"
        )
    )
    /**
     * Russian disagreements.
     */
    val disagreeRussian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Я не согласен.",
            "Я так не думаю.",
            "Это не правда.",
            "У меня другое мнение.",
            "Я не убеждён."
        )
    )
    /**
     * Portuguese disagreements with a parenthesized gender mark.
     */
    val disagreePortuguese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Não concordo.",
            "Não acho isso.",
            "Isso não é verdade.",
            "Tenho uma opinião diferente.",
            "Não estou convencido(a)."
        )
    )
    /**
     * Arabic disagreements.
     */
    val disagreeArabic: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "أنا لا أتفق.",
            "لا أعتقد ذلك.",
            "هذا ليس صحيحاً.",
            "لدي رأي مختلف.",
            "أنا غير مقتنع."
        )
    )

    /**
     * Vietnamese disagreements.
     */
    val disagreeVietnamese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Tôi không đồng ý.",
            "Tôi không nghĩ vậy.",
            "Điều đó không đúng.",
            "Tôi có ý kiến khác.",
            "Tôi không thuyết phục."
        )
    )
    /**
     * Hindi disagreements.
     */
    val disagreeHindi: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "मैं असहमत हूँ।",
            "मुझे ऐसा नहीं लगता।",
            "वह सच नहीं है।",
            "मेरा एक अलग राय है।",
            "मैं प्रेरित नहीं हूँ।"
        )
    )
    /**
     * Malay disagreements.
     */
    val disagreeMalay: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Saya tidak bersetuju.",
            "Saya tidak fikir begitu.",
            "Itu tidak benar.",
            "Saya ada pendapat yang berbeza.",
            "Saya tidak yakin."
        )
    )
    /**
     * Traditional-character disagreements.
     */
    val disagreeChineseTraditional: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "我不同意。",
            "我不這麼認為。",
            "那不是真的。",
            "我有不同的觀點。",
            "我並不認同。"
        )
    )
    /**
     * Thai disagreements.
     */
    val disagreeThai: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "ฉันไม่เห็นด้วย.",
            "ฉันไม่คิดเช่นนั้น.",
            "นั่นไม่ถูกต้อง.",
            "ฉันมีความเห็นที่แตกต่าง.",
            "ฉันไม่แน่ใจ."
        )
    )
    /**
     * Persian disagreements.
     */
    val disagreePersian: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "من مخالف هستم.",
            "من اینطور نمی‌فکرم.",
            "این درست نیست.",
            "من نظر متفاوتی دارم.",
            "من متقاعد نیستم."
        )
    )

    /**
     * Polish disagreements; the praise lists start next.
     */
    val disagreePolish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Nie zgadzam się.",
            "Nie sądzę.",
            "To nieprawda.",
            "Mam inne zdanie.",
            "Nie jestem przekonany."
        )
    )
    /**
     * Five positive reactions to good news; the praise lists for the other languages share this
     * order.
     */
    val praiseEnglish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "That's great!",
            "Excellent!",
            "Wonderful news!",
            "Fantastic!",
            "I'm so happy to hear that."
        )
    )
    /**
     * Spanish praise.
     */
    val praiseSpanish: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "¡Qué bien!",
            "¡Excelente!",
            "¡Noticia maravillosa!",
            "¡Fantástico!",
            "Me alegra mucho escuchar eso."
        )
    )
    /**
     * Slot 4 keeps "heureux/se" as literal gender text.
     */
    val praiseFrench: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "C'est super!",
            "Excellent!",
            "Quelle merveilleuse nouvelle!",
            "Fantastique!",
            "Je suis tellement heureux/se d'apprendre cela."
        )
    )

    /**
     * German praise.
     */
    val praiseGerman: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "Das ist großartig!",
            "Ausgezeichnet!",
            "Wundervolle Nachricht!",
            "Fantastisch!",
            "Ich freue mich sehr, das zu hören."
        )
    )
    /**
     * Japanese praise; from Korean onward the same content continues under the positiveReplies
     * naming.
     */
    val praiseJapanese: ArrayList<String> = StringLists.asArrayList(
        arrayOf(
            "それは素晴らしいです！",
            "すばらしいですね！",
            "素晴らしいニュースです！",
            "ファンタスティック！",
            "それを聞いてとても嬉しいです。"
        )
    )
    // Holds reply phrase lists in several languages: positive, negative and invitation replies.

    @JvmField val positiveRepliesKorean = arrayListOf("정말 좋은 소식이네요!", "훌륭해요!", "좋은 소식이에요!", "멋져요!", "정말 기쁘네요.")
    @JvmField val positiveRepliesChinese = arrayListOf("太棒了！", "太好了！", "好消息！", "太棒了！", "听到这个消息我很高兴。")
    /**
     * Russian positive replies as a public field; slot 4 keeps "рад(а)".
     */
    @JvmField val positiveRepliesRussian = arrayListOf("Это замечательно!", "Отлично!", "Замечательные новости!", "Фантастически!", "Я так рад(а) это слышать.")
    /**
     * Portuguese positive replies.
     */
    @JvmField val positiveRepliesPortuguese = arrayListOf("Isso é ótimo!", "Excelente!", "Ótima notícia!", "Fantástico!", "Estou muito feliz em ouvir isso.")
    /**
     * Arabic positive replies.
     */
    @JvmField val positiveRepliesArabic = arrayListOf("هذا رائع!", "ممتاز!", "أخبار رائعة!", "رائع جدا!", "أنا سعيد جدا لسماع ذلك.")
    /**
     * "Tuyệt vời!" fills slots 1 and 3, leaving four distinct strings.
     */
    @JvmField val positiveRepliesVietnamese = arrayListOf("Thật tuyệt vời!", "Tuyệt vời!", "Tin tức tuyệt vời!", "Tuyệt vời!", "Tôi rất vui khi nghe điều đó.")
    @JvmField val positiveRepliesHindi = arrayListOf("\u092c\u0939\u0941\u0924 \u092c\u0922\u093c\u093f\u092f\u093e!", "उत्कृष्ट!", "शानदार खबर!", "बहुत शानदार!", "मुझे यह सुनकर बहुत खुशी हुई।")
    /**
     * Indonesian-tagged positive replies.
     */
    @JvmField val positiveRepliesIndonesian = arrayListOf("Itu sangat bagus!", "Cemerlang!", "Berita hebat!", "Fantastik!", "Saya sangat gembira mendengarnya.")
    /**
     * Holds exactly the same five strings as positiveRepliesChinese, as a separate list object.
     */
    @JvmField val positiveRepliesChineseSecond = arrayListOf("太棒了！", "太好了！", "好消息！", "太棒了！", "听到这个消息我很高兴。")
    /**
     * Thai positive replies.
     */
    @JvmField val positiveRepliesThai = arrayListOf("ดีมาก!", "เยี่ยม!", "ข่าวดี!", "ยอดเยี่ยม!", "ฉันดีใจมากที่ได้ยินข่าวดีนั้น")
    /**
     * Slots 0 and 1 are identical, leaving four distinct strings.
     */
    @JvmField val positiveRepliesPersian = arrayListOf("عالیه!", "عالیه!", "خبر عالی!", "فوق العاده!", "خیلی خوشحال شدم که اینو شنیدم.")
    /**
     * Polish positive replies; the negative replies follow.
     */
    @JvmField val positiveRepliesPolish = arrayListOf("To świetnie!", "Doskonale!", "Wspaniała wiadomość!", "Fantastycznie!", "Bardzo się cieszę, że to słyszę.")

    /**
     * Five sympathetic reactions to bad news, exposed as a Java field; the following language
     * lists share this slot order.
     */
    @JvmField val negativeRepliesEnglish = arrayListOf(
        "That's unfortunate.",
        "Oh no!",
        "That's not good.",
        "I'm sorry to hear that.",
        "What a shame."
    )

    /**
     * Spanish negative replies.
     */
    @JvmField val negativeRepliesSpanish = arrayListOf(
        "Eso es desafortunado.",
        "¡Oh no!",
        "Eso no es bueno.",
        "Lo siento mucho escuchar eso.",
        "Qué lástima."
    )

    /**
     * French, with "désolé(e)" keeping the gender mark.
     */
    @JvmField val negativeRepliesFrench = arrayListOf(
        "C'est dommage.",
        "Oh non!",
        "Ce n'est pas bon.",
        "Je suis désolé(e) d'apprendre cela.",
        "Quel dommage."
    )

    /**
     * German negative replies.
     */
    @JvmField val negativeRepliesGerman = arrayListOf(
        "Das ist unglücklich.",
        "Oh nein!",
        "Das ist nicht gut.",
        "Es tut mir leid, das zu hören.",
        "Was für ein Jammer."
    )

    /**
     * Japanese negative replies.
     */
    @JvmField val negativeRepliesJapanese = arrayListOf(
        "それは残念です。",
        "あらまあ！",
        "それは良くないです。",
        "それを聞いて残念です。",
        "残念ですね。"
    )

    /**
     * Korean negative replies.
     */
    @JvmField val negativeRepliesKorean = arrayListOf(
        "안타깝네요.",
        "오 안돼요!",
        "좋지 않아요.",
        "그걸 들어서 미안해요.",
        "참 아쉬워요."
    )

    /**
     * No Simplified suffix; negativeRepliesChineseTraditional holds the traditional-character
     * version.
     */
    @JvmField val negativeRepliesChinese = arrayListOf(
        "真不幸。",
        "哦，不！",
        "这不好。",
        "听到这消息我很抱歉。",
        "多可惜啊。"
    )

    /**
     * Russian negative replies.
     */
    @JvmField val negativeRepliesRussian = arrayListOf(
        "Это несчастно.",
        "О нет!",
        "Это не хорошо.",
        "Мне жаль это слышать.",
        "Какая досада."
    )

    /**
     * Portuguese negative replies.
     */
    @JvmField val negativeRepliesPortuguese = arrayListOf(
        "Isso é lamentável.",
        "Oh não!",
        "Isso não é bom.",
        "Sinto muito ao ouvir isso.",
        "Que pena."
    )

    /**
     * Arabic negative replies.
     */
    @JvmField val negativeRepliesArabic = arrayListOf(
        "هذا أمر مؤسف.",
        "أوه لا!",
        "هذا ليس جيدًا.",
        "أنا آسف لسماع ذلك.",
        "ما أسف."
    )

    /**
     * Slots 0 and 4 are the same string, so four are distinct.
     */
    @JvmField val negativeRepliesVietnamese = arrayListOf(
        "Thật đáng tiếc.",
        "Ồ không!",
        "Điều đó không tốt.",
        "Tôi rất tiếc khi nghe điều đó.",
        "Thật đáng tiếc."
    )

    /**
     * Hindi negative replies.
     */
    @JvmField val negativeRepliesHindi = arrayListOf(
        "यह अभाग्यपूर्ण है।",
        "अरे नहीं!",
        "यह अच्छा नहीं है।",
        "मुझे यह सुनकर दुःख हुआ।",
        "क्या शर्म है।"
    )

    /**
     * Indonesian-tagged negative replies.
     */
    @JvmField val negativeRepliesIndonesian = arrayListOf(
        "Itu malang.",
        "Oh tidak!",
        "Itu tidak baik.",
        "Saya minta maaf mendengarnya.",
        "Apa malangnya."
    )

    /**
     * Traditional-character counterpart of negativeRepliesChinese.
     */
    @JvmField val negativeRepliesChineseTraditional = arrayListOf(
        "真不幸。",
        "哦，不！",
        "這不好。",
        "聽到這消息我很抱歉。",
        "多可惜啊。"
    )

    /**
     * Thai negative replies.
     */
    @JvmField val negativeRepliesThai = arrayListOf(
        "น่าเสียดายจัง.",
        "โอ้ไม่!",
        "นั่นไม่ดีเลย.",
        "ขอโทษที่ต้องได้ยินเช่นนี้.",
        "เสียดายจังเลย."
    )

    /**
     * Persian negative replies.
     */
    @JvmField val negativeRepliesPersian = arrayListOf(
        "این ناگوار است.",
        "اوه نه!",
        "این خوب نیست.",
        "من متاسفم که اینو شنیدم.",
        "چه مصیبتی."
    )

    /**
     * Polish negative replies; the invitation lists come next.
     */
    @JvmField val negativeRepliesPolish = arrayListOf(
        "To niefortunne.",
        "O nie!",
        "To nie jest dobre.",
        "Przykro mi to słyszeć.",
        "Jaka szkoda."
    )

    /**
     * Five invitations; the language lists that follow keep this order.
     */
    @JvmField val invitationRepliesEnglish = arrayListOf(
        "Would you like to join us?",
        "You're invited!",
        "Please come!",
        "We would love to have you there.",
        "Join us if you can."
    )

    /**
     * Spanish invitations.
     */
    @JvmField val invitationRepliesSpanish = arrayListOf(
        "¿Te gustaría unirte a nosotros?",
        "¡Estás invitado!",
        "¡Por favor ven!",
        "Nos encantaría tenerte ahí.",
        "Únete si puedes."
    )

    /**
     * French invitations.
     */
    @JvmField val invitationRepliesFrench = arrayListOf(
        "Souhaitez-vous vous joindre à nous?",
        "Vous êtes invité!",
        "S'il vous plaît, venez!",
        "Nous serions ravis de vous avoir là-bas.",
        "Rejoignez-nous si vous le pouvez."
    )

    /**
     * Slot 0 uses formal "Sie" while the rest use "du".
     */
    @JvmField val invitationRepliesGerman = arrayListOf(
        "Möchten Sie sich uns anschließen?",
        "Du bist eingeladen!",
        "Bitte komm!",
        "Wir würden uns freuen, dich dort zu haben.",
        "Schließe dich uns an, wenn du kannst."
    )

    /**
     * Japanese invitations.
     */
    @JvmField val invitationRepliesJapanese = arrayListOf(
        "一緒に参加しませんか？",
        "招待します！",
        "来てください！",
        "あなたがそこにいてくれることを嬉しく思います。",
        "できるなら参加してください。"
    )

    /**
     * Korean invitations.
     */
    @JvmField val invitationRepliesKorean = arrayListOf(
        "함께하실래요?",
        "초대합니다!",
        "오세요!",
        "당신이 거기 있어 주길 바랍니다.",
        "참석하십시오."
    )

    /**
     * Simplified-character invitations.
     */
    @JvmField val invitationRepliesChinese = arrayListOf(
        "你想加入我们吗？",
        "你被邀请了！",
        "请来吧！",
        "我们会很高兴你能在那里。",
        "如果可以的话，请加入我们。"
    )

    /**
     * Russian invitations.
     */
    @JvmField val invitationRepliesRussian = arrayListOf(
        "Хотите присоединиться к нам?",
        "Вы приглашены!",
        "Пожалуйста, приходите!",
        "Мы будем рады видеть вас там.",
        "Присоединяйтесь, если сможете."
    )

    /**
     * Portuguese invitations.
     */
    @JvmField val invitationRepliesPortuguese = arrayListOf(
        "Gostaria de se juntar a nós?",
        "Você está convidado!",
        "Por favor, venha!",
        "Nós adoraríamos tê-lo lá.",
        "Junte-se a nós se puder."
    )

    /**
     * Arabic invitations.
     */
    @JvmField val invitationRepliesArabic = arrayListOf(
        "هل ترغب في الانضمام إلينا؟",
        "أنت مدعو!",
        "يرجى الحضور!",
        "سنكون سعداء بوجودك هناك.",
        "انضم إلينا إذا كنت تستطيع."
    )

    /**
     * Vietnamese invitations.
     */
    @JvmField val invitationRepliesVietnamese = arrayListOf(
        "Bạn có muốn tham gia cùng chúng tôi không?",
        "Bạn được mời!",
        "Xin hãy đến!",
        "Chúng tôi rất mong được đón tiếp bạn ở đó.",
        "Tham gia nếu bạn có thể."
    )

    /**
     * Hindi invitations.
     */
    @JvmField val invitationRepliesHindi = arrayListOf(
        "क्या आप हमारे साथ शामिल होना चाहेंगे?",
        "आपको आमंत्रित किया गया है!",
        "कृपया आइए!",
        "हमें आपको वहां देखकर बहुत खुशी होगी।",
        "आप यदि सकते हैं तो हमारे साथ शामिल हों।"
    )

    /**
     * Indonesian-tagged invitations.
     */
    @JvmField val invitationRepliesIndonesian = arrayListOf(
        "Mahukah anda menyertai kami?",
        "Anda dijemput!",
        "Sila datang!",
        "Kami ingin anda berada di sana.",
        "Sertai kami jika anda boleh."
    )

    /**
     * Contains the same five strings as invitationRepliesChinese, character for character.
     */
    @JvmField val invitationRepliesChineseTraditional = arrayListOf(
        "你想加入我们吗？",
        "你被邀请了！",
        "请来吧！",
        "我们会很高兴你能在那里。",
        "如果可以的话，请加入我们。"
    )
    // Lists of localized phrases: invitations, help offers and questions about future plans.

    val thaiInvitations = StringLists.toArrayList(arrayOf(
        "คุณต้องการเข้าร่วมกับเราหรือไม่?",
        "คุณได้รับเชิญ!",
        "โปรดมาด้วย!",
        "เรายินดีที่ได้เห็นคุณที่นั่น.",
        "ร่วมกับเราหากคุณสามารถทำได้."
    ))

    val persianInvitations = StringLists.toArrayList(arrayOf(
        "آیا می\u200cخواهید به ما بپیوندید؟",
        "شما دعوت شده\u200cاید!",
        "لطفا بیایید!",
        "ما خوشحال می\u200cشویم که شما را در آنجا داشته باشیم.",
        "به ما بپیوندید اگر می\u200cتوانید."
    ))

    /**
     * Polish invitations.
     */
    val polishInvitations = StringLists.toArrayList(arrayOf(
        "Chciałbyś do nas dołączyć?",
        "Jesteś zaproszony!",
        "Proszę, przyjdź!",
        "Będziemy bardzo zadowoleni z Twojej obecności.",
        "Dołącz, jeśli możesz."
    ))

    /**
     * Five offers of help; the language lists that follow use the same slot order.
     */
    val englishHelpOffers = StringLists.toArrayList(arrayOf(
        "Can I help you with anything?",
        "Would you like some assistance?",
        "Do you need help?",
        "Can I offer my assistance?",
        "Is there anything I can do for you?"
    ))

    /**
     * Spanish help offers.
     */
    val spanishHelpOffers = StringLists.toArrayList(arrayOf(
        "¿Puedo ayudarte en algo?",
        "¿Te gustaría alguna ayuda?",
        "¿Necesitas ayuda?",
        "¿Puedo ofrecerte mi ayuda?",
        "¿Hay algo que pueda hacer por ti?"
    ))

    /**
     * French help offers.
     */
    val frenchHelpOffers = StringLists.toArrayList(arrayOf(
        "Puis-je vous aider avec quelque chose?",
        "Souhaitez-vous de l'aide?",
        "Avez-vous besoin d'aide?",
        "Puis-je offrir mon aide?",
        "Y a-t-il quelque chose que je puisse faire pour vous?"
    ))

    /**
     * German help offers.
     */
    val germanHelpOffers = StringLists.toArrayList(arrayOf(
        "Kann ich Ihnen helfen?",
        "Möchten Sie Unterstützung?",
        "Brauchen Sie Hilfe?",
        "Kann ich meine Hilfe anbieten?",
        "Gibt es etwas, das ich für Sie tun kann?"
    ))

    /**
     * Japanese help offers.
     */
    val japaneseHelpOffers = StringLists.toArrayList(arrayOf(
        "何か手伝えることはありますか？",
        "お手伝いしましょうか？",
        "助けが必要ですか？",
        "お手伝いできることがありますか？",
        "何かお手伝いできることはありますか？"
    ))

    /**
     * Korean; slot 4 is a statement rather than a question.
     */
    val koreanHelpOffers = StringLists.toArrayList(arrayOf(
        "무엇을 도와드릴까요?",
        "도움이 필요하신가요?",
        "도와드릴 게 있나요?",
        "도움을 제공할 수 있을까요?",
        "무엇이든 도와드릴 수 있습니다."
    ))

    /**
     * Slots 1 and 2 differ by one character, so both count as distinct.
     */
    val simplifiedChineseHelpOffers = StringLists.toArrayList(arrayOf(
        "我可以帮你什么忙吗？",
        "你需要帮助吗？",
        "你需要帮忙吗？",
        "我能为你提供帮助吗？",
        "有什么我可以为你做的吗？"
    ))

    /**
     * Russian help offers.
     */
    val russianHelpOffers = StringLists.toArrayList(arrayOf(
        "Могу я вам помочь?",
        "Хотите помощи?",
        "Вам нужна помощь?",
        "Могу ли я предложить свою помощь?",
        "Есть ли что-то, что я могу сделать для вас?"
    ))

    /**
     * Portuguese help offers.
     */
    val portugueseHelpOffers = StringLists.toArrayList(arrayOf(
        "Posso ajudar em alguma coisa?",
        "Gostaria de alguma assistência?",
        "Você precisa de ajuda?",
        "Posso oferecer minha ajuda?",
        "Há algo que eu possa fazer por você?"
    ))

    /**
     * Arabic help offers.
     */
    val arabicHelpOffers = StringLists.toArrayList(arrayOf(
        "هل يمكنني مساعدتك في شيء ما؟",
        "هل ترغب في بعض المساعدة؟",
        "هل تحتاج إلى مساعدة؟",
        "هل يمكنني تقديم مساعدتي؟",
        "هل هناك شيء يمكنني فعله من أجلك؟"
    ))

    /**
     * Vietnamese help offers.
     */
    val vietnameseHelpOffers = StringLists.toArrayList(arrayOf(
        "Tôi có thể giúp gì bạn không?",
        "Bạn có cần sự trợ giúp?",
        "Bạn cần giúp đỡ không?",
        "Tôi có thể cung cấp sự trợ giúp của mình không?",
        "Có điều gì tôi có thể làm cho bạn không?"
    ))

    /**
     * Hindi help offers.
     */
    val hindiHelpOffers = StringLists.toArrayList(arrayOf(
        "क्या मैं आपकी मदद कर सकता हूँ?",
        "क्या आपको किसी प्रकार की सहायता चाहिए?",
        "क्या आपको मदद चाहिए?",
        "क्या मैं अपनी सहायता प्रस्तुत कर सकता हूँ?",
        "क्या मैं आपके लिए कुछ कर सकता हूँ?"
    ))

    /**
     * Malay help offers.
     */
    val malayHelpOffers = StringLists.toArrayList(arrayOf(
        "Boleh saya membantu anda dengan apa-apa?",
        "Adakah anda memerlukan bantuan?",
        "Anda perlukan bantuan?",
        "Boleh saya tawarkan bantuan saya?",
        "Adakah yang boleh saya buat untuk anda?"
    ))

    /**
     * Traditional-character counterpart of simplifiedChineseHelpOffers.
     */
    val traditionalChineseHelpOffers = StringLists.toArrayList(arrayOf(
        "我可以幫你什麼忙嗎？",
        "你需要幫助嗎？",
        "你需要幫忙嗎？",
        "我能為你提供幫助嗎？",
        "有什麼我可以為你做的嗎？"
    ))

    /**
     * Thai help offers.
     */
    val thaiHelpOffers = StringLists.toArrayList(arrayOf(
        "ฉันจะช่วยคุณได้ไหม?",
        "คุณต้องการความช่วยเหลือใด?",
        "คุณต้องการความช่วยเหลือ?",
        "ฉันสามารถให้ความช่วยเหลือได้ไหม?",
        "มีอะไรฉันจะทำให้คุณได้ไหม?"
    ))

    val persianHelpOffers = StringLists.toArrayList(arrayOf(
        "من می\u200cتوانم در کمک به شما چیزی انجام دهم؟",
        "آیا مایل به کمک هستید؟",
        "آیا به کمک نیاز دارید؟",
        "می\u200cتوانم کمکم را ارائه دهم؟",
        "آیا چیزی هست که می\u200cتوانم برای شما انجام دهم؟"
    ))

    /**
     * Polish help offers.
     */
    val polishHelpOffers = StringLists.toArrayList(arrayOf(
        "Czy mogę w czymś pomóc?",
        "Czy potrzebujesz pomocy?",
        "Potrzebujesz pomocy?",
        "Czy mogę zaoferować moją pomoc?",
        "Czy mogę coś dla ciebie zrobić?"
    ))

    /**
     * Five questions about future plans; the language lists that follow use this order.
     */
    val englishFuturePlans = StringLists.toArrayList(arrayOf(
        "What are your plans for the future?",
        "What do you plan to do next?",
        "What are your future goals?",
        "Do you have any plans for the future?",
        "What do you want to achieve in the future?"
    ))

    /**
     * Spanish future-plan questions.
     */
    val spanishFuturePlans = StringLists.toArrayList(arrayOf(
        "¿Cuáles son tus planes para el futuro?",
        "¿Qué planeas hacer después?",
        "¿Cuáles son tus metas futuras?",
        "¿Tienes algún plan para el futuro?",
        "¿Qué quieres lograr en el futuro?"
    ))

    /**
     * French future-plan questions.
     */
    val frenchFuturePlans = StringLists.toArrayList(arrayOf(
        "Quels sont vos projets d'avenir?",
        "Que prévoyez-vous de faire ensuite?",
        "Quels sont vos objectifs futurs?",
        "Avez-vous des projets pour l'avenir?",
        "Que voulez-vous réaliser dans le futur?"
    ))

    /**
     * German future-plan questions.
     */
    val germanFuturePlans = StringLists.toArrayList(arrayOf(
        "Was sind Ihre Zukunftspläne?",
        "Was planen Sie als Nächstes zu tun?",
        "Was sind Ihre zukünftigen Ziele?",
        "Haben Sie Pläne für die Zukunft?",
        "Was möchten Sie in Zukunft erreichen?"
    ))

    /**
     * Japanese future-plan questions.
     */
    val japaneseFuturePlans = StringLists.toArrayList(arrayOf(
        "将来の計画は何ですか？",
        "次に何をする予定ですか？",
        "将来の目標は何ですか？",
        "将来のために何か計画はありますか？",
        "将来何を達成したいですか？"
    ))

    /**
     * Korean future-plan questions.
     */
    val koreanFuturePlans = StringLists.toArrayList(arrayOf(
        "앞으로의 계획이 무엇인가요?",
        "다음에 무엇을 계획하고 있나요?",
        "당신의 미래 목표는 무엇인가요?",
        "앞으로의 계획이 있나요?",
        "미래에 이루고 싶은 것이 있나요?"
    ))

    /**
     * Simplified-character future-plan questions.
     */
    val simplifiedChineseFuturePlans = StringLists.toArrayList(arrayOf(
        "您的未来计划是什么？",
        "您计划下一步做什么？",
        "您的未来目标是什么？",
        "您有未来的计划吗？",
        "您希望在未来实现什么？"
    ))

    /**
     * Russian future-plan questions.
     */
    val russianFuturePlans = StringLists.toArrayList(arrayOf(
        "Какие у вас планы на будущее?",
        "Что вы планируете делать дальше?",
        "Какие ваши будущие цели?",
        "У вас есть планы на будущее?",
        "Чего вы хотите достичь в будущем?"
    ))

    /**
     * Portuguese future-plan questions; from Arabic on the group continues under futurePlans
     * names.
     */
    val portugueseFuturePlans = StringLists.toArrayList(arrayOf(
        "Quais são seus planos para o futuro?",
        "O que você planeja fazer em seguida?",
        "Quais são seus objetivos futuros?",
        "Você tem algum plano para o futuro?",
        "O que você deseja alcançar no futuro?"
    ))

    // Phrase lists for future plans and likes in several languages.

    val futurePlansArabic: ArrayList<String> = arrayListOf("ما هي خططك للمستقبل؟",
        "ما الذي تخطط للقيام به بعد ذلك؟", "ما هي أهدافك المستقبلية؟",
        "هل لديك أي خطط للمستقبل؟", "ما الذي ترغب في تحقيقه في المستقبل؟")

    /**
     * Slots 0 and 3 are the same string, so four questions are distinct.
     */
    val futurePlansVietnamese: ArrayList<String> = arrayListOf("Bạn có kế hoạch gì cho tương lai không?",
        "Bạn dự định làm gì tiếp theo?", "Mục tiêu tương lai của bạn là gì?",
        "Bạn có kế hoạch gì cho tương lai không?", "Bạn muốn đạt được điều gì trong tương lai?")

    /**
     * Hindi future-plan questions.
     */
    val futurePlansHindi: ArrayList<String> = arrayListOf("भविष्य के लिए आपके क्या योजनाएं हैं?",
        "आप अगले क्या करने की योजना बना रहे हैं?", "आपके भविष्य के लक्ष्य क्या हैं?",
        "क्या आपके भविष्य के लिए कोई योजना है?", "भविष्य में आप क्या प्राप्त करना चाहेंगे?")

    /**
     * Malay future-plan questions.
     */
    val futurePlansMalay: ArrayList<String> = arrayListOf("Apa rancangan anda untuk masa depan?",
        "Apa yang anda rancang untuk lakukan selepas ini?", "Apakah matlamat masa depan anda?",
        "Adakah anda mempunyai rancangan untuk masa depan?", "Apa yang anda ingin capai di masa depan?")

    /**
     * Traditional-character future-plan questions.
     */
    val futurePlansChineseTraditional: ArrayList<String> = arrayListOf("您的未來計畫是什麼？",
        "您計劃接下來做什麼？", "您的未來目標是什麼？", "您有未來的計畫嗎？", "您希望在未來實現什麼？")

    /**
     * Thai future-plan questions.
     */
    val futurePlansThai: ArrayList<String> = arrayListOf("แผนการเรียนที่มีในอนาคตคืออะไร?",
        "คุณวางแผนที่จะทำอะไรต่อ?", "เป้าหมายในอนาคตของคุณคืออะไร?",
        "คุณมีแผนในอนาคตหรือไม่?", "คุณต้องการที่จะทำอะไรในอนาคต?")

    val futurePlansPersian: ArrayList<String> = arrayListOf("برنامه\u200cهای آینده شما چیست؟",
        "شما برای بعد از این چه برنامه\u200cای دارید؟", "اهداف آینده شما چیست؟",
        "آیا برای آینده برنامه\u200cای دارید؟", "چه چیزی را در آینده می\u200cخواهید دست یابی کنید؟")

    /**
     * Polish future-plan questions.
     */
    val futurePlansPolish: ArrayList<String> = arrayListOf("Jakie są twoje plany na przyszłość?",
        "Co planujesz zrobić następnie?", "Jakie są twoje przyszłe cele?",
        "Masz jakieś plany na przyszłość?", "Co chcesz osiągnąć w przyszłości?")

    /**
     * Ten questions: slots 0 to 4 ask about likes and slots 5 to 9 about dislikes, so the second
     * half is the negative side.
     */
    val likesEnglish: ArrayList<String> = arrayListOf("What do you like?",
        "What are your preferences?", "What are your interests?", "What do you enjoy?",
        "What are your hobbies?", "What don't you like?", "What are your dislikes?",
        "What do you not enjoy?", "What are your least favorite things?", "What do you find boring?")

    /**
     * Spanish, in the same likes-then-dislikes split at slot 5.
     */
    val likesSpanish: ArrayList<String> = arrayListOf("¿Qué te gusta?", "¿Cuáles son tus preferencias?",
        "¿Cuáles son tus intereses?", "¿Qué disfrutas?", "¿Cuáles son tus hobbies?", "¿Qué no te gusta?",
        "¿Cuáles son tus disgustos?", "¿Qué no disfrutas?", "¿Qué cosas te desagradan?",
        "¿Qué te resulta aburrido?")

    /**
     * French, with the same split at slot 5.
     */
    val likesFrench: ArrayList<String> = arrayListOf("Qu'est-ce que vous aimez?", "Quelles sont vos préférences?",
        "Quels sont vos centres d'intérêt?", "Qu'est-ce que vous appréciez?", "Quels sont vos passe-temps?",
        "Qu'est-ce que vous n'aimez pas?", "Quelles sont vos aversions?", "Qu'est-ce que vous n'appréciez pas?",
        "Quelles sont vos choses moins préférées?", "Qu'est-ce que vous trouvez ennuyeux?")

    /**
     * German, with the same split.
     */
    val likesGerman: ArrayList<String> = arrayListOf("Was magst du?", "Was sind deine Vorlieben?",
        "Was sind deine Interessen?", "Was genießt du?", "Was sind deine Hobbys?", "Was magst du nicht?",
        "Was sind deine Abneigungen?", "Was genießt du nicht?", "Was sind deine wenigsten Lieblingsdinge?",
        "Was findest du langweilig?")

    /**
     * Slots 6 and 8 are the same string, so nine are distinct.
     */
    val likesJapanese: ArrayList<String> = arrayListOf("何が好きですか？", "あなたの好みは何ですか？",
        "あなたの興味は何ですか？", "何が楽しいですか？", "あなたの趣味は何ですか？", "何が好きではありませんか？",
        "あなたの嫌いなものは何ですか？", "何が楽しくないですか？", "あなたの嫌いなものは何ですか？",
        "何がつまらないと感じますか？")

    /**
     * Ten distinct Korean questions.
     */
    val likesKorean: ArrayList<String> = arrayListOf("무엇을 좋아하시나요?", "어떤 것을 선호하시나요?",
        "관심 있는 것은 무엇인가요?", "무엇을 즐기시나요?", "취미는 무엇인가요?", "무엇을 싫어하시나요?",
        "어떤 것을 싫어하시나요?", "즐기지 않는 것은 무엇인가요?", "가장 싫어하는 것은 무엇인가요?",
        "지루하다고 생각하는 것은 무엇인가요?")

    /**
     * Simplified-character likes and dislikes.
     */
    val likesChineseSimplified: ArrayList<String> = arrayListOf("你喜欢什么？", "你有什么偏好？",
        "你对什么感兴趣？", "你喜欢做什么？", "你有什么爱好？", "你不喜欢什么？", "你有什么厌恶？",
        "你对什么不感兴趣？", "你最不喜欢的是什么？", "你觉得什么很无聊？")

    /**
     * Russian likes and dislikes.
     */
    val likesRussian: ArrayList<String> = arrayListOf("Что вам нравится?", "Какие у вас предпочтения?",
        "Ваши интересы?", "Что вы любите делать?", "Ваши хобби?", "Что вам не нравится?",
        "Какие у вас антипатии?", "Что вы не любите делать?", "Что вам не нравится больше всего?",
        "Что вам кажется скучным?")

    /**
     * Portuguese likes and dislikes.
     */
    val likesPortuguese: ArrayList<String> = arrayListOf("O que você gosta?",
        "Quais são suas preferências?", "Quais são seus interesses?", "O que você gosta de fazer?",
        "Quais são seus hobbies?", "O que você não gosta?", "Quais são suas aversões?",
        "O que você não aprecia?", "Quais são as coisas que você menos gosta?", "O que você acha chato?")

    /**
     * Arabic likes and dislikes.
     */
    val likesArabic: ArrayList<String> = arrayListOf("ما الذي تحبه؟", "ما هي تفضيلاتك؟",
        "ما هي اهتماماتك؟", "ما الذي تستمتع به؟", "ما هي هواياتك؟", "ما الذي لا يعجبك؟",
        "ما هي محاباتك؟", "ما الذي لا تستمتع به؟", "ما هي أقل الأشياء المفضلة لديك؟",
        "ما الذي تجده مملًا؟")

    /**
     * Vietnamese likes and dislikes.
     */
    val likesVietnamese: ArrayList<String> = arrayListOf("Bạn thích gì?", "Bạn có sở thích gì?",
        "Bạn quan tâm đến điều gì?", "Bạn thích làm gì?", "Sở thích của bạn là gì?", "Bạn không thích gì?",
        "Bạn có những gì bạn ghét?", "Bạn không thích những gì?", "Bạn ghét những điều gì nhất?",
        "Bạn thấy những điều gì nhàm chán?")

    /**
     * Hindi likes and dislikes; the interest questions below cover the same ground under other
     * names.
     */
    val likesHindi: ArrayList<String> = arrayListOf("आपको क्या पसंद है?", "आपकी पसंदें क्या हैं?",
        "आपके क्या इंटरेस्ट्स हैं?", "आपको क्या मजा आता है?", "आपके क्या शौक हैं?",
        "आपको क्या पसंद नहीं है?", "आपकी नापसंद क्या है?", "आपको क्या अच्छा नहीं लगता?",
        "आपको सबसे कम पसंद क्या है?", "आपको क्या बोर लगता है?")
    
    // Conversation questions in several languages, grouped by topic: interests, suggestions and jobs.

    val englishInterestQuestions = arrayListOf(
        "What do you like?",
        "What are your preferences?",
        "What are your interests?",
        "What do you enjoy?",
        "What are your hobbies?",
        "What do you dislike?",
        "Do you have any dislikes?",
        "What don't you enjoy?",
        "What are you least interested in?",
        "What do you find boring?"
    )
    /**
     * Overlaps likesSpanish in content: slots 0 to 3 are the same strings.
     */
    val spanishInterestQuestions = arrayListOf(
        "¿Qué te gusta?",
        "¿Cuáles son tus preferencias?",
        "¿Cuáles son tus intereses?",
        "¿Qué disfrutas?",
        "¿Cuáles son tus pasatiempos?",
        "¿Qué no te gusta?",
        "¿Tienes alguna antipatía?",
        "¿Qué no disfrutas?",
        "¿En qué no estás interesado?",
        "¿Qué te aburre?"
    )
    /**
     * French interest questions; slots 0 to 5 match likesFrench in content.
     */
    val frenchInterestQuestions = arrayListOf(
        "Qu'est-ce que vous aimez?",
        "Quelles sont vos préférences?",
        "Quels sont vos intérêts?",
        "Qu'est-ce que vous appréciez?",
        "Quels sont vos passe-temps?",
        "Qu'est-ce que vous n'aimez pas?",
        "Avez-vous des antipathies?",
        "Qu'est-ce que vous n'appréciez pas?",
        "En quoi n'êtes-vous pas intéressé?",
        "Qu'est-ce qui vous ennuie?"
    )
    /**
     * German interest questions.
     */
    val germanInterestQuestions = arrayListOf(
        "Was magst du?",
        "Was sind deine Vorlieben?",
        "Was sind deine Interessen?",
        "Was genießt du?",
        "Was sind deine Hobbys?",
        "Was magst du nicht?",
        "Hast du irgendwelche Abneigungen?",
        "Was genießt du nicht?",
        "Woran bist du am wenigsten interessiert?",
        "Was findest du langweilig?"
    )
    /**
     * Japanese interest questions.
     */
    val japaneseInterestQuestions = arrayListOf(
        "あなたは何が好きですか？",
        "あなたの好みは何ですか？",
        "あなたの興味は何ですか？",
        "あなたが楽しむことは何ですか？",
        "あなたの趣味は何ですか？",
        "あなたが嫌いなことは？",
        "あなたに嫌いなものはありますか？",
        "あなたが楽しんでいないことは何ですか？",
        "あなたが最も興味のないことは何ですか？",
        "あなたが退屈だと思うことは何ですか？"
    )
    /**
     * Korean interest questions.
     */
    val koreanInterestQuestions = arrayListOf(
        "무엇을 좋아하시나요?",
        "당신의 선호는 무엇인가요?",
        "당신의 관심사는 무엇인가요?",
        "무엇을 즐기시나요?",
        "당신의 취미는 무엇인가요?",
        "무슨 일을 싫어하시나요?",
        "싫어하는 것이 있나요?",
        "당신이 즐기지 않는 일은 무엇인가요?",
        "당신이 관심이 없는 일은 무엇인가요?",
        "무슨 일이 당신을 지루하게 만드나요?"
    )
    /**
     * Simplified-character interest questions.
     */
    val simplifiedChineseInterestQuestions = arrayListOf(
        "你喜欢什么？",
        "你有什么偏好？",
        "你对什么感兴趣？",
        "你喜欢做什么？",
        "你有什么爱好？",
        "你不喜欢什么？",
        "你讨厌什么？",
        "你对什么没兴趣？",
        "你最不喜欢的是什么？",
        "你觉得什么很无聊？"
    )
    /**
     * "Что вам нравится?" fills slots 0 and 3, leaving nine distinct strings.
     */
    val russianInterestQuestions = arrayListOf(
        "Что вам нравится?",
        "Какие у вас предпочтения?",
        "Какие у вас интересы?",
        "Что вам нравится?",
        "Какие ваши хобби?",
        "Чего вы не любите?",
        "Есть ли у вас что-то, что вы не любите?",
        "Что вам не нравится?",
        "В чём вы меньше всего заинтересованы?",
        "Что вы считаете скучным?"
    )
    /**
     * Portuguese interest questions.
     */
    val portugueseInterestQuestions = arrayListOf(
        "O que você gosta?",
        "Quais são suas preferências?",
        "Quais são seus interesses?",
        "O que você aprecia?",
        "Quais são seus hobbies?",
        "O que não gosta?",
        "Há algo que você não goste?",
        "O que você não aprecia?",
        "Em quais aspectos você está menos interessado?",
        "O que você acha chato?"
    )
    /**
     * Arabic interest questions.
     */
    val arabicInterestQuestions = arrayListOf(
        "ماذا يعجبك؟",
        "ما هي تفضيلاتك؟",
        "ما هي اهتماماتك؟",
        "ما الذي تستمتع به؟",
        "ما هي هواياتك؟",
        "ماذا لا تحب؟",
        "هل لديك أي شيء لا تحبه؟",
        "ماذا لا تستمتع به؟",
        "ما هي الأمور التي تهتم بها أقل؟",
        "ماذا تجد مملاً؟"
    )
    /**
     * Slots 1 and 4 are the same question, so nine are distinct.
     */
    val vietnameseInterestQuestions = arrayListOf(
        "Bạn thích gì?",
        "Sở thích của bạn là gì?",
        "Những gì bạn quan tâm là gì?",
        "Những gì bạn thích?",
        "Sở thích của bạn là gì?",
        "Những gì bạn không thích?",
        "Có điều gì bạn không thích?",
        "Những gì bạn không yêu thích?",
        "Những gì bạn ít quan tâm nhất?",
        "Những gì bạn cảm thấy chán?"
    )
    /**
     * Slots 5 and 7 are the same string, leaving nine distinct.
     */
    val hindiInterestQuestions = arrayListOf(
        "आपको क्या पसंद है?",
        "आपकी प्राथमिकताएं क्या हैं?",
        "आपकी रुचियां क्या हैं?",
        "आप क्या पसंद करते हैं?",
        "आपके शौक क्या हैं?",
        "आपको क्या पसंद नहीं है?",
        "क्या आपके पास कोई नापसंदगी है?",
        "आपको क्या पसंद नहीं है?",
        "आप कौन-सी चीजों में सबसे कम रुचि रखते हैं?",
        "आपको क्या बोरिंग लगता है?"
    )
    /**
     * Malay interest questions.
     */
    val malayInterestQuestions = arrayListOf(
        "Apa yang anda suka?",
        "Apakah pilihan anda?",
        "Apakah minat anda?",
        "Apakah yang anda nikmati?",
        "Apakah hobi anda?",
        "Apa yang tidak anda suka?",
        "Apakah anda mempunyai apa-apa yang anda tidak suka?",
        "Apakah anda tidak minat kepada apa-apa?",
        "Apakah yang anda benci?",
        "Apakah yang anda rasa membosankan?"
    )
    /**
     * Traditional-character interest questions.
     */
    val traditionalChineseInterestQuestions = arrayListOf(
        "你喜歡什麼？",
        "你有什麼偏好？",
        "你對什麼感興趣？",
        "你喜歡做什麼？",
        "你有什麼愛好？",
        "你不喜歡什麼？",
        "你討厭什麼？",
        "你對什麼沒興趣？",
        "你最不喜歡的是什麼？",
        "你覺得什麼很無聊？"
    )
    /**
     * Thai interest questions.
     */
    val thaiInterestQuestions = arrayListOf(
        "คุณชอบอะไร?",
        "คุณมีความชอบอะไร?",
        "ความสนใจของคุณคืออะไร?",
        "คุณสนุกกับอะไร?",
        "งานอดิเรกของคุณคืออะไร?",
        "คุณไม่ชอบอะไร?",
        "คุณมีความเกลียดชังอะไร?",
        "คุณไม่สนใจอะไร?",
        "สิ่งที่คุณเกลียดมากที่สุดคืออะไร?",
        "คุณคิดว่าอะไรน่าเบื่อ?"
    )
    val persianInterestQuestions = arrayListOf(
        "شما چه چیزی را دوست دارید؟",
        "ترجیحات شما چیست؟",
        "علایق شما چیست؟",
        "چه چیزی را دوست دارید انجام دهید؟",
        "سرگرمی های شما چیست؟",
        "شما چه چیزی را دوست ندارید؟",
        "از چه چیزی نفرت دارید؟",
        "شما به چه چیزی علاقه ندارید؟",
        "بیشترین ناخوشایندی شما چیست؟",
        "شما چه چیزی را خسته کننده می\u200cدانید؟"
    )

    /**
     * Polish interest questions.
     */
    val polishInterestQuestions = arrayListOf(
        "Co lubisz?",
        "Jakie są twoje preferencje?",
        "Jakie są twoje zainteresowania?",
        "Co lubisz robić?",
        "Jakie są twoje hobby?",
        "Czego nie lubisz?",
        "Jakie są twoje antypatie?",
        "Czego nie cenisz?",
        "Co jest dla ciebie najmniej interesujące?",
        "Co uważasz za nudne?"
    )
    /**
     * Indonesian interest questions; the suggestion lists follow.
     */
    val indonesianInterestQuestions = arrayListOf(
        "Apa yang Anda sukai?",
        "Apa preferensi Anda?",
        "Apa minat Anda?",
        "Apa yang Anda nikmati?",
        "Apa hobi Anda?",
        "Apa yang tidak Anda sukai?",
        "Apa yang tidak Anda senangi?",
        "Apa yang tidak Anda nikmati?",
        "Apa yang paling tidak Anda sukai?",
        "Apa yang Anda anggap membosankan?"
    )

    /**
     * Five ways to ask for a recommendation; the language lists that follow share this order.
     */
    val englishSuggestionQuestions = arrayListOf(
        "What do you suggest?",
        "Do you have any suggestions?",
        "What are your recommendations?",
        "What would you recommend?",
        "Can you suggest something?"
    )
    /**
     * Spanish suggestion questions.
     */
    val spanishSuggestionQuestions = arrayListOf(
        "¿Qué sugieres?",
        "¿Tienes alguna sugerencia?",
        "¿Cuáles son tus recomendaciones?",
        "¿Qué recomendarías?",
        "¿Puedes sugerir algo?"
    )
    /**
     * French suggestion questions.
     */
    val frenchSuggestionQuestions = arrayListOf(
        "Que suggérez-vous?",
        "Avez-vous des suggestions?",
        "Quelles sont vos recommandations?",
        "Que recommanderiez-vous?",
        "Pouvez-vous suggérer quelque chose?"
    )
    /**
     * German suggestion questions.
     */
    val germanSuggestionQuestions = arrayListOf(
        "Was schlagen Sie vor?",
        "Haben Sie Vorschläge?",
        "Was sind Ihre Empfehlungen?",
        "Was würden Sie empfehlen?",
        "Können Sie etwas vorschlagen?"
    )
    /**
     * Japanese suggestion questions.
     */
    val japaneseSuggestionQuestions = arrayListOf(
        "何を提案しますか？",
        "何か提案はありますか？",
        "あなたのおすすめは何ですか？",
        "何をお勧めしますか？",
        "何か提案していただけますか？"
    )
    /**
     * Korean suggestion questions.
     */
    val koreanSuggestionQuestions = arrayListOf(
        "무엇을 제안하시겠습니까?",
        "어떤 제안이 있으신가요?",
        "어떤 것을 추천하시겠어요?",
        "무엇을 추천하시겠어요?",
        "무엇을 제안해 주실 수 있나요?"
    )
    /**
     * Slots 0 and 1 differ only by a final particle, so both are kept.
     */
    val simplifiedChineseSuggestionQuestions = arrayListOf(
        "你有什么建议？",
        "你有什么建议吗？",
        "你有什么推荐？",
        "你会推荐什么？",
        "你能提个建议吗？"
    )
    /**
     * Russian suggestion questions.
     */
    val russianSuggestionQuestions = arrayListOf(
        "Что вы предлагаете?",
        "У вас есть какие-то предложения?",
        "Какие у вас рекомендации?",
        "Что бы вы посоветовали?",
        "Можете что-нибудь предложить?"
    )
    /**
     * Portuguese suggestion questions.
     */
    val portugueseSuggestionQuestions = arrayListOf(
        "O que você sugere?",
        "Você tem alguma sugestão?",
        "Quais são suas recomendações?",
        "O que você recomendaria?",
        "Você pode sugerir algo?"
    )
    /**
     * Arabic suggestion questions.
     */
    val arabicSuggestionQuestions = arrayListOf(
        "ماذا تقترح؟",
        "هل لديك أي اقتراحات؟",
        "ما هي توصياتك؟",
        "ماذا توصي؟",
        "هل يمكنك أن تقترح شيئا؟"
    )
    /**
     * Vietnamese suggestion questions.
     */
    val vietnameseSuggestionQuestions = arrayListOf(
        "Bạn đề xuất gì?",
        "Bạn có đề xuất gì không?",
        "Bạn có những đề xuất gì?",
        "Bạn đề nghị điều gì?",
        "Bạn có thể đề xuất điều gì không?"
    )
    /**
     * Hindi suggestion questions.
     */
    val hindiSuggestionQuestions = arrayListOf(
        "आप क्या सुझाव देंगे?",
        "क्या आपके पास कोई सुझाव हैं?",
        "आपकी सिफारिशें क्या हैं?",
        "आप क्या सिफारिश करेंगे?",
        "क्या आप कुछ सुझा सकते हैं?"
    )

    /**
     * Five distinct Malay strings, though slots 0 and 3 differ only in "Apa" versus "Apakah".
     */
    val malaySuggestionQuestions = arrayListOf(
        "Apa cadangan anda?",
        "Adakah anda ada cadangan?",
        "Apakah anda mempunyai cadangan?",
        "Apakah cadangan anda?",
        "Bolehkah anda cadangkan sesuatu?"
    )
    /**
     * Traditional-character suggestion questions.
     */
    val traditionalChineseSuggestionQuestions = arrayListOf(
        "你有什麼建議？",
        "你有什麼建議嗎？",
        "你有什麼推薦？",
        "你會推薦什麼？",
        "你能提個建議嗎？"
    )
    /**
     * Thai suggestion questions.
     */
    val thaiSuggestionQuestions = arrayListOf(
        "คุณมีข้อเสนออะไรบ้าง?",
        "คุณมีข้อเสนอแนะอะไรบ้าง?",
        "คำแนะนำของคุณคืออะไร?",
        "คุณแนะนำอะไร?",
        "คุณสามารถแนะนำอะไรได้บ้าง?"
    )
    /**
     * Persian suggestion questions.
     */
    val persianSuggestionQuestions = arrayListOf(
        "شما چه پیشنهادی دارید؟",
        "آیا شما پیشنهادی دارید؟",
        "پیشنهادات شما چیست؟",
        "چه چیزی را پیشنهاد می\u200cدهید؟",
        "می\u200cتوانید چیزی پیشنهاد کنید؟"
    )
    /**
     * Polish suggestion questions; the job questions follow.
     */
    val polishSuggestionQuestions = arrayListOf(
        "Co proponujesz?",
        "Czy masz jakieś sugestie?",
        "Jakie są twoje rekomendacje?",
        "Co byś polecił?",
        "Możesz coś zaproponować?"
    )

    /**
     * Five questions about someone's work; the lists that follow use the same order.
     */
    val englishJobQuestions = arrayListOf(
        "What is your job?",
        "What do you do for work?",
        "What is your profession?",
        "What is your occupation?",
        "Where do you work?"
    )
    /**
     * Spanish job questions.
     */
    val spanishJobQuestions = arrayListOf(
        "¿Cuál es tu trabajo?",
        "¿Qué haces para trabajar?",
        "¿Cuál es tu profesión?",
        "¿Cuál es tu ocupación?",
        "¿Dónde trabajas?"
    )
    /**
     * French job questions.
     */
    val frenchJobQuestions = arrayListOf(
        "Quel est votre travail?",
        "Que faites-vous pour travailler?",
        "Quelle est votre profession?",
        "Quelle est votre occupation?",
        "Où travaillez-vous?"
    )
    /**
     * German job questions.
     */
    val germanJobQuestions = arrayListOf(
        "Was ist dein Beruf?",
        "Was machst du beruflich?",
        "Was ist deine Profession?",
        "Was ist deine Berufsbezeichnung?",
        "Wo arbeitest du?"
    )
    /**
     * Slots 2 and 3 are identical, leaving four distinct questions.
     */
    val japaneseJobQuestions = arrayListOf(
        "あなたの仕事は何ですか？",
        "仕事は何をしていますか？",
        "あなたの職業は何ですか？",
        "あなたの職業は何ですか？",
        "どこで働いていますか？"
    )
    /**
     * Korean job questions.
     */
    val koreanJobQuestions = arrayListOf(
        "당신의 직업은 무엇인가요?",
        "일을 어떻게 하고 있나요?",
        "직업이 무엇인가요?",
        "직업이 무엇입니까?",
        "어디에서 일하고 있나요?"
    )
    /**
     * Slots 0 and 3 are the same string.
     */
    val simplifiedChineseJobQuestions = arrayListOf(
        "你的职业是什么？",
        "你是做什么工作的？",
        "你的专业是什么？",
        "你的职业是什么？",
        "你在哪里工作？"
    )
    /**
     * The declared type ArrayList<String> pins what toArrayList returns here, so callers can treat
     * it as a mutable list. The trailing comma adds no element.
     */
    val workQuestionsRu: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Какая у вас профессия?",
            "Чем вы занимаетесь?",
            "Ваша профессия?",
            "Ваша специализация?",
            "Где вы работаете?",
        )
    )
    /**
     * Portuguese work questions.
     */
    val workQuestionsPt: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Qual é o seu trabalho?",
            "O que você faz para trabalhar?",
            "Qual é a sua profissão?",
            "Qual é a sua ocupação?",
            "Onde você trabalha?",
        )
    )
    /**
     * Arabic work questions.
     */
    val workQuestionsAr: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "ما هو عملك؟",
            "ماذا تفعل للعمل؟",
            "ما هي مهنتك؟",
            "ما هي وظيفتك؟",
            "أين تعمل؟",
        )
    )
    /**
     * Slots 0 and 2 repeat, so four questions are distinct.
     */
    val workQuestionsVi: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Bạn làm nghề gì?",
            "Bạn làm việc gì?",
            "Bạn làm nghề gì?",
            "Bạn làm công việc gì?",
            "Bạn làm việc ở đâu?",
        )
    )
    /**
     * Hindi work questions.
     */
    val workQuestionsHi: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "आपका क्या काम है?",
            "काम के लिए आप क्या करते हैं?",
            "आपका पेशा क्या है?",
            "आपका व्यापार क्या है?",
            "आप कहाँ काम करते हैं?",
        )
    )
    /**
     * Slots 2 and 3 are the same string.
     */
    val workQuestionsId: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Apa kerja anda?",
            "Apa yang anda lakukan untuk kerja?",
            "Apakah pekerjaan anda?",
            "Apakah pekerjaan anda?",
            "Di mana anda bekerja?",
        )
    )
    /**
     * Slots 0 and 3 repeat, mirroring simplifiedChineseJobQuestions.
     */
    val workQuestionsZhHant: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "你的職業是什麼？",
            "你是做什麼工作的？",
            "你的專業是什麼？",
            "你的職業是什麼？",
            "你在哪裡工作？",
        )
    )
    /**
     * Thai work questions, all distinct.
     */
    val workQuestionsTh: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "งานของคุณคืออะไร?",
            "คุณทำงานอะไร?",
            "คุณทำอาชีพอะไร?",
            "คุณทำงานที่ไหน?",
            "คุณทำงานอยู่ที่ไหน?",
        )
    )
    /**
     * Slots 0 and 2 are identical, leaving four distinct.
     */
    val workQuestionsFa: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "شغل شما چیست؟",
            "برای کار چه کار می\u200cکنید؟",
            "شغل شما چیست؟",
            "حرفه شما چیست؟",
            "شما کجا کار می\u200cکنید؟",
        )
    )
    /**
     * Slots 2 and 3 are the same string.
     */
    val workQuestionsPl: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Jaki jest twój zawód?",
            "Co robisz zawodowo?",
            "Jakie jest twoje zajęcie?",
            "Jakie jest twoje zajęcie?",
            "Gdzie pracujesz?",
        )
    )
    /**
     * Five relationship questions; the language lists that follow share this order.
     */
    val relationshipQuestionsEn: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "What is your relationship status?",
            "Are you single or in a relationship?",
            "How long have you been together?",
            "What do you think makes a relationship work?",
            "How do you define a healthy relationship?",
        )
    )
    /**
     * Spanish, with the "soltero/a" slash text kept literally.
     */
    val relationshipQuestionsEs: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "¿Cuál es tu estado civil?",
            "¿Estás soltero/a o en una relación?",
            "¿Cuánto tiempo llevan juntos?",
            "¿Qué crees que hace que una relación funcione?",
            "¿Cómo defines una relación saludable?",
        )
    )
    /**
     * French relationship questions.
     */
    val relationshipQuestionsFr: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Quel est votre statut relationnel?",
            "Êtes-vous célibataire ou en couple?",
            "Depuis combien de temps êtes-vous ensemble?",
            "Qu'est-ce qui, selon vous, fait fonctionner une relation?",
            "Comment définissez-vous une relation saine?",
        )
    )
    /**
     * German relationship questions.
     */
    val relationshipQuestionsDe: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Was ist Ihr Beziehungsstatus?",
            "Sind Sie Single oder in einer Beziehung?",
            "Wie lange sind Sie schon zusammen?",
            "Was macht Ihrer Meinung nach eine Beziehung erfolgreich?",
            "Wie definieren Sie eine gesunde Beziehung?",
        )
    )
    /**
     * Japanese relationship questions.
     */
    val relationshipQuestionsJa: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "あなたの恋愛状況は何ですか？",
            "あなたは独身ですか、それとも交際中ですか？",
            "どれくらい一緒にいるのですか？",
            "あなたは何が関係をうまくいかせると考えますか？",
            "あなたは健全な関係をどのように定義しますか？",
        )
    )
    /**
     * Korean relationship questions.
     */
    val relationshipQuestionsKo: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "당신의 연애 상태는 어떻게 되나요?",
            "당신은 독신인가요, 아니면 연애 중인가요?",
            "얼마나 오래 사귀고 있나요?",
            "당신은 어떤 점이 관계를 잘 유지하는 요소라고 생각하나요?",
            "당신은 건강한 관계를 어떻게 정의하나요?",
        )
    )
    /**
     * Simplified-character relationship questions.
     */
    val relationshipQuestionsZhHans: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "你的感情状况如何？",
            "你是单身还是有伴侣？",
            "你们在一起多久了？",
            "你认为什么是使一段关系成功的关键？",
            "你如何定义健康的关系？",
        )
    )
    /**
     * Russian relationship questions.
     */
    val relationshipQuestionsRu: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Каков ваш семейный статус?",
            "Вы одиноки или в отношениях?",
            "Как долго вы вместе?",
            "Что, по вашему мнению, делает отношения успешными?",
            "Как вы определяете здоровые отношения?",
        )
    )
    /**
     * Portuguese relationship questions with a parenthesized gender mark.
     */
    val relationshipQuestionsPt: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Qual é o seu estado civil?",
            "Você é solteiro(a) ou está em um relacionamento?",
            "Há quanto tempo estão juntos?",
            "O que você acha que faz um relacionamento funcionar?",
            "Como você define um relacionamento saudável?",
        )
    )
    /**
     * Arabic relationship questions.
     */
    val relationshipQuestionsAr: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "ما هو حالتك العاطفية؟",
            "هل أنت أعزب أم في علاقة عاطفية؟",
            "منذ متى أنتم معًا؟",
            "ما الذي تعتقد أنه يجعل العلاقة ناجحة؟",
            "كيف تعرف العلاقة الصحية؟",
        )
    )
    /**
     * Vietnamese relationship questions.
     */
    val relationshipQuestionsVi: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Tình trạng hôn nhân của bạn là gì?",
            "Bạn đang độc thân hay trong một mối quan hệ?",
            "Bạn đã ở bên nhau bao lâu?",
            "Bạn nghĩ điều gì làm cho một mối quan hệ thành công?",
            "Bạn định nghĩa một mối quan hệ lành mạnh như thế nào?",
        )
    )
    /**
     * Hindi relationship questions.
     */
    val relationshipQuestionsHi: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "आपका संबंध स्थिति क्या है?",
            "क्या आप एकल हैं या संबंध में हैं?",
            "आप लंबे समय से साथ हैं क्या?",
            "आपके अनुसार संबंध को कामयाब बनाने के लिए क्या है?",
            "आप एक स्वस्थ संबंध कैसे परिभाषित करते हैं?",
        )
    )
    /**
     * Relationship questions under the Id suffix.
     */
    val relationshipQuestionsId: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Apakah status hubungan anda?",
            "Adakah anda bujang atau dalam hubungan?",
            "Berapa lama anda bersama?",
            "Apakah yang membuatkan hubungan berfungsi?",
            "Bagaimana anda menakrifkan hubungan yang sihat?",
        )
    )
    /**
     * Traditional-character relationship questions.
     */
    val relationshipQuestionsZhHant: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "你的感情狀況如何？",
            "你是單身還是有伴侶？",
            "你們在一起多久了？",
            "你認為什麼是使一段關係成功的關鍵？",
            "你如何定義健康的關係？",
        )
    )
    /**
     * Thai relationship questions.
     */
    val relationshipQuestionsTh: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "สถานภาพความสัมพันธ์ของคุณคืออะไร?",
            "คุณโสดหรือมีความสัมพันธ์?",
            "คุณอยู่ด้วยกันมานานแค่ไหน?",
            "คิดว่าสิ่งใดทำให้ความสัมพันธ์เป็นที่สำเร็จ?",
            "คุณกำหนดความสัมพันธ์ที่เป็นสุขภาพอย่างไร?",
        )
    )
    val relationshipQuestionsFa: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "وضعیت روابط شما چیست؟",
            "آیا شما مجرد هستید یا در یک رابطه هستید؟",
            "چه مدت است که با هم هستید؟",
            "فکر می\u200cکنید چه چیزی باعث موفقیت یک رابطه می\u200cشود؟",
            "چگونه یک رابطه سالم را تعریف می\u200cکنید؟",
        )
    )
    /**
     * Polish relationship questions; the closing prompts follow.
     */
    val relationshipQuestionsPl: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Jaki jest twój stan cywilny?",
            "Jesteś singlem czy w związku?",
            "Jak długo jesteście razem?",
            "Co według ciebie sprawia, że związek działa?",
            "Jak definiujesz zdrowy związek?",
        )
    )

    // Phrase lists for conversation replies; the closing prompts come in several languages.

    val closingPromptsEnglish = StringLists.fromArray(
        arrayOf(
            "Is there anything else you would like to talk about?",
            "Do you have any other topics in mind?",
            "Is there something you want to discuss?",
            "Any other interests or concerns?",
            "What else would you like to mention?"
        )
    )

    /**
     * Spanish closing prompts in closingPromptsEnglish order.
     */
    val closingPromptsSpanish = StringLists.fromArray(
        arrayOf(
            "¿Hay algo más de lo que te gustaría hablar?",
            "¿Tienes otros temas en mente?",
            "¿Hay algo que quieras discutir?",
            "¿Otros intereses o preocupaciones?",
            "¿Qué más te gustaría mencionar?"
        )
    )

    /**
     * French closing prompts.
     */
    val closingPromptsFrench = StringLists.fromArray(
        arrayOf(
            "Y a-t-il autre chose que vous aimeriez discuter?",
            "Avez-vous d'autres sujets en tête?",
            "Y a-t-il quelque chose que vous voulez discuter?",
            "D'autres intérêts ou préoccupations?",
            "Que voudriez-vous mentionner d'autre?"
        )
    )

    /**
     * German closing prompts; slots 0 and 2 differ only by "noch".
     */
    val closingPromptsGerman = StringLists.fromArray(
        arrayOf(
            "Gibt es noch etwas, worüber Sie sprechen möchten?",
            "Haben Sie andere Themen im Kopf?",
            "Gibt es etwas, worüber Sie sprechen möchten?",
            "Andere Interessen oder Anliegen?",
            "Was möchten Sie sonst noch erwähnen?"
        )
    )

    /**
     * Japanese closing prompts.
     */
    val closingPromptsJapanese = StringLists.fromArray(
        arrayOf(
            "他に話したいことはありますか？",
            "他に話題がありますか？",
            "話したいことはありますか？",
            "他に興味や関心があることはありますか？",
            "他に言いたいことは何ですか？"
        )
    )

    /**
     * Korean closing prompts.
     */
    val closingPromptsKorean = StringLists.fromArray(
        arrayOf(
            "다른 이야기하고 싶은 것이 있나요?",
            "다른 주제가 떠오르시나요?",
            "토론하고 싶은 주제가 있나요?",
            "다른 관심사나 우려사항이 있나요?",
            "무엇을 더 언급하고 싶으신가요?"
        )
    )

    /**
     * Simplified-character closing prompts.
     */
    val closingPromptsChineseSimplified = StringLists.fromArray(
        arrayOf(
            "还有其他你想谈谈的吗？",
            "还有其他想讨论的话题吗？",
            "有什么其他事情想讨论吗？",
            "其他的兴趣或者问题？",
            "你还想提到什么？"
        )
    )

    /**
     * Russian closing prompts.
     */
    val closingPromptsRussian = StringLists.fromArray(
        arrayOf(
            "Есть что-то еще, о чем вы хотите поговорить?",
            "У вас есть другие темы на уме?",
            "Есть что-то, о чем вы хотите поговорить?",
            "Другие интересы или вопросы?",
            "Что еще вы хотите упомянуть?"
        )
    )

    /**
     * Portuguese closing prompts.
     */
    val closingPromptsPortuguese = StringLists.fromArray(
        arrayOf(
            "Há algo mais que você gostaria de conversar?",
            "Você tem outros tópicos em mente?",
            "Há algo que você queira discutir?",
            "Outros interesses ou preocupações?",
            "O que mais você gostaria de mencionar?"
        )
    )

    /**
     * Arabic closing prompts.
     */
    val closingPromptsArabic = StringLists.fromArray(
        arrayOf(
            "هل هناك شيء آخر ترغب في الحديث عنه؟",
            "هل لديك أي مواضيع أخرى في الاعتبار؟",
            "هل هناك شيء ترغب في مناقشته؟",
            "أي اهتمامات أو مخاوف أخرى؟",
            "ماذا تود ذكره بخصوص غير ذلك؟"
        )
    )

    /**
     * Vietnamese closing prompts.
     */
    val closingPromptsVietnamese = StringLists.fromArray(
        arrayOf(
            "Có điều gì khác bạn muốn nói?",
            "Bạn có những chủ đề khác trong đầu?",
            "Có điều gì bạn muốn thảo luận?",
            "Những sở thích hoặc lo lắng khác?",
            "Bạn muốn đề cập đến điều gì khác?"
        )
    )

    /**
     * Hindi closing prompts.
     */
    val closingPromptsHindi = StringLists.fromArray(
        arrayOf(
            "क्या आपके पास और कुछ बात करना है?",
            "क्या आपके पास कोई अन्य विषय है?",
            "क्या आपको कुछ चर्चा करना है?",
            "क्या अन्य रुचियां या चिंताएँ हैं?",
            "आप क्या और उल्लेख करना चाहेंगे?"
        )
    )

    /**
     * Malay closing prompts.
     */
    val closingPromptsMalay = StringLists.fromArray(
        arrayOf(
            "Adakah yang lain yang anda ingin bercakap tentang?",
            "Adakah anda ada topik lain dalam fikiran?",
            "Adakah sesuatu yang anda ingin dibincangkan?",
            "Minat atau kebimbangan lain?",
            "Apa lagi yang anda ingin sebut?"
        )
    )

    /**
     * Traditional-character closing prompts.
     */
    val closingPromptsChineseTraditional = StringLists.fromArray(
        arrayOf(
            "還有其他你想談談的嗎？",
            "還有其他想討論的話題嗎？",
            "有什麼其他事情想討論嗎？",
            "其他的興趣或者問題？",
            "你還想提到什麼？"
        )
    )

    /**
     * Thai closing prompts.
     */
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

    /**
     * Polish closing prompts.
     */
    val closingPromptsPolish = StringLists.fromArray(
        arrayOf(
            "Czy jest coś innego, o czym chciałbyś porozmawiać?",
            "Masz inne tematy na myśli?",
            "Czy jest coś, o czym chciałbyś porozmawiać?",
            "Inne zainteresowania lub obawy?",
            "Co jeszcze chciałbyś wspomnieć?"
        )
    )

    /**
     * From here to the end of the class, the names carry no language tag, yet the strings are in
     * the same language as this list.
     */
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
     * The untagged name sits beside relationshipQuestionsEn and the others, so a lookup by
     * language suffix will not find it. Its five slots follow relationshipQuestionsEn.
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
     * Slots 0 and 3 are the same question, so four are distinct; the content matches
     * englishJobQuestions slot by slot.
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

    /**
     * Follows englishSuggestionQuestions slot by slot.
     */
    val adviceQuestions = StringLists.fromArray(
        arrayOf(
            "Apa yang Anda sarankan?",
            "Apakah Anda punya saran?",
            "Apa rekomendasi Anda?",
            "Apa yang Anda rekomendasikan?",
            "Dapatkah Anda menyarankan sesuatu?"
        )
    )

    /**
     * Follows englishFuturePlans slot by slot.
     */
    val futurePlanQuestions = StringLists.fromArray(
        arrayOf(
            "Apa rencana Anda untuk masa depan?",
            "Apa yang Anda rencanakan selanjutnya?",
            "Apa tujuan masa depan Anda?",
            "Apakah Anda punya rencana untuk masa depan?",
            "Apa yang ingin Anda capai di masa depan?"
        )
    )

    /**
     * Follows englishHelpOffers slot by slot.
     */
    val helpOffers = StringLists.fromArray(
        arrayOf(
            "Bisakah saya membantu Anda dengan sesuatu?",
            "Apakah Anda ingin bantuan?",
            "Apakah Anda butuh bantuan?",
            "Bisakah saya menawarkan bantuan saya?",
            "Adakah yang bisa saya lakukan untuk Anda?"
        )
    )

    /**
     * Follows invitationRepliesEnglish slot by slot.
     */
    val invitations = StringLists.fromArray(
        arrayOf(
            "Apakah Anda ingin bergabung dengan kami?",
            "Anda diundang!",
            "Silakan datang!",
            "Kami akan senang jika Anda datang.",
            "Bergabunglah dengan kami jika Anda bisa."
        )
    )

    /**
     * Follows negativeRepliesEnglish slot by slot.
     */
    val negativeReactions = StringLists.fromArray(
        arrayOf(
            "Itu tidak menyenangkan.",
            "Oh tidak!",
            "Itu tidak bagus.",
            "Saya menyesal mendengar itu.",
            "Sayang sekali."
        )
    )

    /**
     * Follows praiseEnglish slot by slot.
     */
    val positiveReactions = StringLists.fromArray(
        arrayOf(
            "Itu hebat!",
            "Luar biasa!",
            "Berita bagus!",
            "Fantastis!",
            "Saya sangat senang mendengar itu."
        )
    )

    /**
     * Follows disagreeEnglish slot by slot.
     */
    val disagreements = StringLists.fromArray(
        arrayOf(
            "Saya tidak setuju.",
            "Saya tidak berpikir begitu.",
            "Itu tidak benar.",
            "Saya punya pendapat yang berbeda.",
            "Saya tidak yakin."
        )
    )

    /**
     * Follows agreeEnglish slot by slot.
     */
    val agreements = StringLists.fromArray(
        arrayOf(
            "Saya setuju dengan Anda.",
            "Itu benar.",
            "Tepat sekali!",
            "Saya juga berpikir begitu.",
            "Anda benar."
        )
    )

    /**
     * Follows noOpinionEn slot by slot.
     */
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
     * Opinion prefixes ending in "...", in opinionPrefixEn order.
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

    /**
     * Follows fallbackEnglish slot by slot.
     */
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
     * Follows inquiryEnglish slot by slot, with the same literal ellipsis for the topic.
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
     * Phone openers with "[nama Anda]" and "[nama orang]" placeholders, following introEnglish
     * slot by slot.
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

    /**
     * Despite the name, these are the five catch-up questions of greetingPhrasesEnglish, not the
     * opening greetings of greetingsEnglish.
     */
    val greetings = StringLists.fromArray(
        arrayOf(
            "Bagaimana kabarmu?",
            "Apa yang Anda lakukan?",
            "Sudah lama kita tidak berbicara.",
            "Apa kabar baru?",
            "Bagaimana semuanya?"
        )
    )

    /**
     * Follows reactionPhrasesEnglish slot by slot, e.g. slot 2 "Oh, benar?".
     */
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
     * Follows englishWelcome slot by slot; "Sama-sama" fills both slot 0 and slot 9, so nine of
     * the ten strings are distinct.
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
     * "Terima kasih" appears twice and "Banyak terima kasih" three times, so the nine entries
     * contain six distinct replies.
     */
    val thanksReplies = StringLists.fromArray(
        arrayOf(
            "Terima kasih",
            "Terima kasih",
            "Banyak terima kasih",
            "Terima kasih banyak",
            "Menghargai itu",
            "Banyak terima kasih",
            "Banyak terima kasih",
            "Bersyukur",
            "Terima kasih!"
        )
    )

    /**
     * Follows englishHowAreYou (the self-questions) slot by slot; all ten strings are distinct.
     */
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
         * Follows affirmationsEnglish slot by slot. "Ya", "Tentu" and "Pasti" each appear twice,
         * so the ten entries hold seven distinct replies.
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
