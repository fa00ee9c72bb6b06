package app.phrases

import base.BaseViewModel
import util.StringLists

// Lists of reply and introduction phrases in several languages, each built from an array of strings by StringLists.
class ConversationPhrases : BaseViewModel() {
    /**
     * Entries repeat here and in the other reply sets, so each list has ten items but fewer
     * distinct phrases. Removing duplicates would change list sizes and the index of every later
     * entry.
     */
    val replyPhrasesSet1 = StringLists.toArrayList(
        arrayOf(
            "لا بأس", "لا تقلق", "لا مشكلة", "لا بأس", "لا تقلق بشأن ذلك", "لا مشكلة على الإطلاق", "لا بأس", "أنت مغفور لك", "لا داعي للاعتذار", "لا مشكلة على الإطلاق"
        )
    )

    val replyPhrasesSet2 = StringLists.toArrayList(
        arrayOf(
            "Không sao đâu", "Đừng lo lắng", "Không có vấn đề gì", "Ổn thôi", "Đừng lo lắng về điều đó", "Không có vấn đề gì cả", "Ổn thôi", "Bạn được tha thứ", "Không cần phải xin lỗi", "Không có vấn đề gì cả"
        )
    )

    val replyPhrasesSet3 = StringLists.toArrayList(
        arrayOf(
            "कोई बात नहीं", "चिंता मत करो", "कोई समस्या नहीं", "ठीक है", "इस बारे में चिंता मत करो", "बिल्कुल कोई समस्या नहीं", "ठीक है", "आपको माफ कर दिया गया है", "माफी की जरूरत नहीं है", "बिल्कुल कोई समस्या नहीं"
        )
    )

    /**
     * Four of the ten entries here are the same phrase, the most repetition of any reply set.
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
     * Set numbers do not match languages across the two groups. The Arabic replies are reply set
     * 1, but the Arabic introductions are intro set 10.
     */
    val replyPhrasesSet5 = StringLists.toArrayList(
        arrayOf(
            "沒關係","不用擔心","沒問題","沒關係","不用擔心","完全沒問題","沒關係","你被原諒了","不需要道歉","完全沒問題"
        )
    )

    val replyPhrasesSet6 = StringLists.toArrayList(
        arrayOf(
            "ไม่เป็นไร", "ไม่ต้องกังวล", "ไม่มีปัญหา", "ไม่เป็นไร", "ไม่ต้องกังวลเรื่องนั้น", "ไม่มีปัญหาเลย", "ไม่เป็นไร", "คุณได้รับการอภัย", "ไม่จำเป็นต้องขอโทษ", "ไม่มีปัญหาเลย"
        )
    )

    val replyPhrasesSet7 = StringLists.toArrayList(
        arrayOf(
            "مشکلی نیست", "نگران نباشید", "مشکلی نیست", "اشکالی ندارد", "نگران آن نباشید", "هیچ مشکلی نیست", "اشکالی ندارد", "شما بخشیده شدید", "نیازی به عذرخواهی نیست", "هیچ مشکلی نیست"
        )
    )

    val replyPhrasesSet8 = StringLists.toArrayList(
        arrayOf(
            "W porządku", "Nie martw się", "Nie ma problemu", "W porządku", "Nie martw się o to", "Żaden problem", "W porządku", "Jesteś wybaczony", "Nie ma potrzeby przepraszać", "Żaden problem"
        )
    )

    val replyPhrasesSet9 = StringLists.toArrayList(
        arrayOf(
            "Tidak apa-apa", "Jangan khawatir", "Tidak masalah", "Tidak apa-apa", "Jangan khawatir tentang itu", "Tidak ada masalah sama sekali", "Tidak apa-apa", "Kamu dimaafkan", "Tidak perlu meminta maaf", "Tidak masalah sama sekali"
        )
    )

    /**
     * Every intro set has five entries, and bracketed text marks a spot meant to be filled in. The
     * name placeholder is written in each set's own language, so any code replacing it must use
     * that set's exact token, not "[your name]".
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

    val introPhrasesSet2 = StringLists.toArrayList(
        arrayOf(
            "Solo quería presentarme. Soy [tu nombre].",
            "No creo que nos hayamos conocido antes. Mi nombre es [tu nombre].",
            "Encantado de conocerte. Soy [tu nombre].",
            "¡Hola! Soy [tu nombre].",
            "Buen [día/tarde/noche]. Me llamo [tu nombre]."
        )
    )

    val introPhrasesSet3 = StringLists.toArrayList(
        arrayOf(
            "Je voulais juste me présenter. Je m'appelle [votre nom].",
            "Je ne pense pas que nous nous soyons déjà rencontrés. Je m'appelle [votre nom].",
            "Ravi de vous rencontrer. Je suis [votre nom].",
            "Salut ! Je suis [votre nom].",
            "Bonjour. Je m'appelle [votre nom]."
        )
    )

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
     * The name token here is "[name]", the same as in both Chinese sets. The time-of-day greeting
     * has no bracketed choice.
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
     * The fifth entry lists its time-of-day alternatives with slashes but no brackets, so
     * bracket-based substitution leaves it unchanged. Intro set 14 does the same.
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

    val introPhrasesSet8 = StringLists.toArrayList(
        arrayOf(
            "Просто хотел представиться. Меня зовут [ваше имя].",
            "Думаю, мы не встречались раньше. Меня зовут [ваше имя].",
            "Приятно познакомиться. Я [ваше имя].",
            "Привет! Меня зовут [ваше имя].",
            "Доброе [утро/день/вечер]. Меня зовут [ваше имя]."
        )
    )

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
     * The fifth entry is a fixed morning greeting with no bracketed time-of-day choice, unlike
     * most other sets. The French and Japanese sets are the same.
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

    val introPhrasesSet11 = StringLists.toArrayList(
        arrayOf(
            "Tôi chỉ muốn tự giới thiệu mình. Tên tôi là [tên của bạn].",
            "Tôi nghĩ là chúng ta chưa từng gặp nhau. Tên tôi là [tên của bạn].",
            "Rất vui được gặp bạn. Tôi là [tên của bạn].",
            "Xin chào! Tôi là [tên của bạn].",
            "Buổi [sáng/chiều/tối] tốt lành. Tên tôi là [tên của bạn]."
        )
    )

    val introPhrasesSet12 = StringLists.toArrayList(
        arrayOf(
            "मैं बस अपना परिचय देना चाहता था। मेरा नाम [आपका नाम] है।",
            "मुझे लगता है कि हम पहले मिले नहीं हैं। मेरा नाम [आपका नाम] है।",
            "आपसे मिलकर खुशी हुई। मैं [आपका नाम] हूँ।",
            "नमस्ते! मैं [आपका नाम] हूँ।",
            "शुभ [प्रातः/दोपहर/संध्या]। मेरा नाम [आपका नाम] है।"
        )
    )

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
     * This set and intro set 7 are both Chinese with the same "[name]" token but different
     * wording, so they are separate lists rather than copies.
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
}
