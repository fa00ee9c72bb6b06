package app.phrases

import base.BaseViewModel
import util.StringLists

// Small-talk, introduction and inquiry phrases for several languages, each built by StringLists.
class ConversationPhrases : BaseViewModel() {

    /**
     * Small-talk lists hold five entries each, ordered as in the English notes after each line.
     * Index 0 is always a way of asking how someone is.
     */
    val smallTalkHindi = StringLists.toArrayList(
        "आप कैसे हैं?", // How are you?
        "आपने क्या किया है?", // What have you been doing?
        "हमारी अंतिम बार बात होने के बाद से काफी समय बीत गया है।", // It's been a while since we last spoke.
        "आपके पास क्या नया है?", // What's new with you?
        "सब कुछ कैसे चल रहा है?" // How's everything going?
    )

    val smallTalkIndonesian = StringLists.toArrayList(
        "Apa khabar?", // How are you?
        "Apa yang telah kamu buat?", // What have you been doing?
        "Sudah lama sejak kita terakhir bercakap.", // It's been a while since we last spoke.
        "Ada apa-apa yang baru denganmu?", // What's new with you?
        "Bagaimana keadaan semuanya?" // How's everything going?
    )

    val smallTalkChineseTraditional = StringLists.toArrayList(
        "你最近怎麼樣？", // How are you?
        "最近有在忙些什麼嗎？", // What have you been doing?
        "我們上次聊天已經有一段時間了。", // It's been a while since we last spoke.
        "你最近有什麼新鮮事嗎？", // What's new with you?
        "一切還好嗎？" // How's everything going?
    )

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

    val smallTalkPolish = StringLists.toArrayList(
        "Jak się masz?", // How are you?
        "Co u ciebie słychać?", // What have you been doing?
        "Minęło trochę czasu od naszej ostatniej rozmowy.", // It's been a while since we last spoke.
        "Co nowego?", // What's new with you?
        "Jak leci?" // How's everything going?
    )

    /**
     * Order sets the meaning of each index in every intro list: 0 formal greeting, 1 casual
     * greeting, 2 time-of-day greeting, 3 asking to speak with someone, 4 asking whether they are
     * available. Square brackets mark a placeholder kept literally in the string. Nothing in this
     * class fills it in.
     */
    val introEnglish = StringLists.toArrayList(
        "Hello, this is [your name].",
        "Hi, it's [your name].",
        "Good [morning/afternoon/evening], this is [your name].",
        "May I speak with [person's name]?",
        "Is [person's name] available?"
    )

    val introSpanish = StringLists.toArrayList(
        "Hola, soy [tu nombre].",
        "Hola, soy [tu nombre].",
        "Buen [día/tarde/noche], soy [tu nombre].",
        "¿Puedo hablar con [nombre de la persona]?",
        "¿Está [nombre de la persona] disponible?"
    )

    val introFrench = StringLists.toArrayList(
        "Bonjour, c'est [votre nom].",
        "Salut, c'est [votre nom].",
        "Bonjour, c'est [votre nom].",
        "Puis-je parler à [nom de la personne]?",
        "Est-ce que [nom de la personne] est disponible?"
    )

    val introGerman = StringLists.toArrayList(
        "Hallo, hier ist [Ihr Name].",
        "Hallo, hier spricht [Ihr Name].",
        "Guten [Morgen/Tag/Abend], hier ist [Ihr Name].",
        "Kann ich mit [Name der Person] sprechen?",
        "Ist [Name der Person] verfügbar?"
    )

    val introJapanese = StringLists.toArrayList(
        "もしもし、[あなたの名前]です。",
        "もしもし、[あなたの名前]です。",
        "こんにちは、[あなたの名前]です。",
        "[相手の名前]さんはいますか？",
        "[相手の名前]さんはいらっしゃいますか？"
    )

    val introKorean = StringLists.toArrayList(
        "안녕하세요, [당신의 이름]입니다.",
        "안녕하세요, [당신의 이름]입니다.",
        "안녕하세요, [당신의 이름]입니다.",
        "[상대방 이름]씨 계세요?",
        "[상대방 이름]씨 있으세요?"
    )

    /**
     * This list uses English placeholder text inside its brackets, so code that looks for
     * placeholders must match any bracketed text, not a translated label.
     */
    val introChineseSimplified = StringLists.toArrayList(
        "喂，我是[name]。",
        "喂，我是[name]。",
        "你好，我是[name]。",
        "请问，[person's name]在吗？",
        "[person's name]在吗？"
    )

    val introRussian = StringLists.toArrayList(
        "Здравствуйте, это [ваше имя].",
        "Привет, это [ваше имя].",
        "Добрый [день/вечер], это [ваше имя].",
        "Могу я поговорить с [имя человека]?",
        "[Имя человека] доступен?"
    )

    val introPortuguese = StringLists.toArrayList(
        "Oi, aqui é [seu nome].",
        "Oi, é [seu nome].",
        "Bom [dia/tarde/noite], aqui é [seu nome].",
        "Posso falar com [nome da pessoa]?",
        "[Nome da pessoa] está disponível?"
    )

    /**
     * Index 2 gives two whole greetings separated by a slash, not a bracketed slot.
     */
    val introArabic = StringLists.toArrayList(
        "مرحبًا، هذا [اسمك].",
        "مرحبًا، أنا [اسمك].",
        "صباح الخير/مساء الخير، هنا [اسمك].",
        "هل يمكنني التحدث إلى [اسم الشخص]؟",
        "هل [اسم الشخص] متاح؟"
    )

    val introVietnamese = StringLists.toArrayList(
        "Alo, đây là [tên của bạn].",
        "Xin chào, đây là [tên của bạn].",
        "Chào buổi [sáng/chiều/tối], đây là [tên của bạn].",
        "Tôi có thể nói chuyện với [tên người đó] được không?",
        "[Tên người đó] có rảnh không?"
    )

    /**
     * The notes give a romanized reading and an English meaning. Only the Hindi text is stored in
     * the list.
     */
    val introHindi = StringLists.toArrayList(
        "नमस्ते, यह [आपका नाम] है।", // "Namaste, ye [Aapka naam] hai" - "Hello, this is [your name]"
        "नमस्ते, यह [आपका नाम] है।", // "Namaste, ye [Aapka naam] hai" - "Hello, it's [your name]"
        "शुभ [सुबह/दोपहर/शाम], यह [आपका नाम] है।", // "Shubh [Subah/Dopahar/Shaam], ye [Aapka naam] hai" - "Good [morning/afternoon/evening], this is [your name]"
        "[व्यक्ति का नाम] से बात कर सकता हूँ?", // "[Vyakti ka naam] se baat kar sakta hoon?" - "May I speak with [person's name]?"
        "[व्यक्ति का नाम] उपलब्ध हैं?" // "[Vyakti ka naam] upalabdh hain?" - "Is [person's name] available?"
    )

    val introIndonesian = StringLists.toArrayList(
        "Hello, ini [nama anda].",
        "Hi, ini [nama anda].",
        "Selamat [pagi/siang/sore/malam], ini [nama anda].",
        "Boleh saya bercakap dengan [nama orang]?",
        "Adakah [nama orang] ada?"
    )

    /**
     * Index 2 writes the three time-of-day greetings joined by slashes without brackets, unlike
     * the bracketed slot in introEnglish.
     */
    val introChineseTraditional = StringLists.toArrayList(
        "你好，這裡是 [你的名字]。", // "Nǐ hǎo, zhèlǐ shì [nǐ de míngzì]." - "Hello, this is [your name]."
        "嗨，這裡是 [你的名字]。", // "Hāi, zhèlǐ shì [nǐ de míngzì]." - "Hi, this is [your name]."
        "早安/午安/晚安，我是 [你的名字]。", // "Zǎoān/Wǔān/Wǎnān, wǒ shì [nǐ de míngzì]." - "Good [morning/afternoon/evening], this is [your name]."
        "可以跟 [對方的名字] 說話嗎？", // "Kěyǐ gēn [duìfāng de míngzì] shuōhuà ma?" - "May I speak with [person's name]?"
        "[對方的名字] 有空嗎？" // "[Duìfāng de míngzì] yǒu kòng ma?" - "Is [person's name] available?"
    )

    val introThai = StringLists.toArrayList(
        "สวัสดี นี่คือ [ชื่อของคุณ]", // "Sawasdee, ni khu [cheua khong khun]" - "Hello, this is [your name]"
        "สวัสดี ฉันคือ [ชื่อของคุณ]", // "Sawasdee, chan khu [cheua khong khun]" - "Hi, it's [your name]"
        "สวัสดีตอนเช้า/บ่าย/ดึก นี่คือ [ชื่อของคุณ]", // "Sawasdee ton chao/bai/duek, ni khu [cheua khong khun]" - "Good [morning/afternoon/evening], this is [your name]"
        "ฉันสามารถสนทนากับ [ชื่อคน] ได้ไหม?", // "Chan samat sonthana kap [cheua khon] dai mai?" - "May I speak with [person's name]?"
        " [ชื่อคน] ว่างไหม" // " [cheua khon] wang mai" - "Is [person's name] available?"
    )

    val introPersian = StringLists.toArrayList(
        "سلام, این [نام شما] است.",
        "سلام, این [نام شما] است.",
        "صبح بخیر, این [نام شما] است.",
        "میتوانم با [نام شخص] صحبت کنم؟",
        "آیا [نام شخص] موجود هست؟"
    )

    val introPolish = StringLists.toArrayList(
        "Cześć, tu [twoje imię].",
        "Cześć, tutaj [twoje imię].",
        "Dzień dobry, tu [twoje imię].",
        "Czy mogę rozmawiać z [imię osoby]?",
        "Czy [imię osoby] jest dostępny?"
    )


    /**
     * Each inquiry list has five entries, and "..." marks where the topic goes. Index 4 means
     * asking for help understanding something, in every language shown.
     */
    val inquiryEnglish = StringLists.toArrayList(
        "Could you please tell me about...?",
        "Do you happen to know...?",
        "I'd like to find out more about...",
        "Could you provide some information on...?",
        "Could you help me understand...?"
    )

    val inquirySpanish = StringLists.toArrayList(
        "¿Podrías decirme acerca de...?",
        "¿Sabes algo sobre...?",
        "Me gustaría obtener más información sobre...",
        "¿Podrías proporcionarme información sobre...?",
        "¿Podrías ayudarme a entender...?"
    )

    val inquiryFrench = StringLists.toArrayList(
        "Pourriez-vous me parler de...?",
        "Est-ce que vous savez quelque chose à propos de...?",
        "J'aimerais en savoir plus sur...",
        "Pourriez-vous fournir des informations sur...?",
        "Pourriez-vous m'aider à comprendre...?"
    )

    /**
     * The "..." sits mid-sentence in the first and third entries, before the verb, so the topic
     * has to be inserted at the "..." rather than appended.
     */
    val inquiryGerman = StringLists.toArrayList(
        "Könnten Sie mir bitte etwas über... sagen?",
        "Wissen Sie etwas über...?",
        "Ich würde gerne mehr über... erfahren.",
        "Könnten Sie Informationen über... bereitstellen?",
        "Könnten Sie mir helfen zu verstehen...?"
    )

    /**
     * The "..." comes first here because the topic is followed by a particle, so appending a topic
     * to the end of the string would give a wrong sentence.
     */
    val inquiryJapanese = StringLists.toArrayList(
        "...について教えていただけますか？",
        "...について知っていますか？",
        "...についてもっと知りたいです。",
        "...に関する情報を提供していただけますか？",
        "...を理解するのを手伝っていただけますか？"
    )

    /**
     * The topic comes before the particle, so the "..." leads each entry.
     */
    val inquiryKorean = StringLists.toArrayList(
        "...에 대해 알려주실 수 있나요?",
        "...에 대해 아시나요?",
        "...에 대해 좀 더 알고 싶습니다.",
        "...에 관한 정보를 제공해 주실 수 있나요?",
        "...를 이해하는 데 도와주실 수 있나요?"
    )

    val inquiryChineseSimplified = StringLists.toArrayList(
        "请问...?",
        "你知道...吗？",
        "我想了解更多关于...的信息。",
        "你能提供关于...的信息吗？",
        "你能帮我理解...吗？"
    )


}
