package app.phrases

import base.BaseViewModel
import util.StringLists

// Phrase lists in several languages: questions about oneself, thanks and replies to thanks.
class ConversationPhrases : BaseViewModel() {
    /**
     * Property initializers run for every ConversationPhrases instance, so each view model builds
     * these lists when it is constructed. Each self-question list holds ten entries.
     */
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
         * "من چگونه به نظر می رسم؟" appears twice, so the ten entries hold nine distinct
         * questions. A uniform pick from this list lands on that question twice as often as on the
         * others.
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
         * "Jak wyglądam?" appears twice, so the ten entries hold nine distinct questions.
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
         * Thanks lists keep a plain form and its "!" form as separate entries, such as "Gracias"
         * and "¡Gracias!". String equality treats them as different, so a text matches an entry
         * only with exactly the punctuation listed. Each thanks list holds nine entries.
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
         * Simplified and traditional Chinese have separate thanks lists. Replies use the single
         * chineseWelcome list, which is written in simplified characters.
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
         * The traditional forms here differ from chineseSimplifiedThanks by character only. A text
         * written in one script never equals the matching entry in the other list.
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
         * "ขอบคุณมากๆ" appears three times, so only seven of the nine entries are distinct.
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
         * Each welcome list holds ten entries, one more than the thanks lists. The two kinds of
         * list cannot be paired entry by entry.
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
         * This single list covers both Chinese scripts. "别客气" and "欢迎" each appear twice, so the
         * ten entries hold eight distinct replies.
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
         * "Не за что" appears twice, so the ten entries hold nine distinct replies.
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
         * "De nada" appears twice, so the ten entries hold nine distinct replies.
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
}
