package app.phrases

import base.BaseViewModel

// Conversation questions in several languages, grouped by topic: interests, suggestions and jobs.
class ConversationPhrases : BaseViewModel() {

    /**
     * Interest lists hold ten questions. The first five ask what the person likes, and the last
     * five ask what they dislike or find boring. Each translation below keeps this count and
     * order, so index i asks the same question in every language.
     */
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
     * Entries at index 0 and 3 share the same text, so indexOf on that text returns 0, and a set
     * built from this list holds nine strings.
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
     * Entries at index 1 and 4 share the same text, so indexOf on that text returns 1 and a set
     * built from this list holds nine strings.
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
     * Entries at index 5 and 7 share the same text, so indexOf on that text returns 5 and a set
     * built from this list holds nine strings.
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
     * Polish and Indonesian follow the same ten-question order as the lists above, which makes
     * eighteen interest languages in all.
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
     * Suggestion lists hold five questions that all ask for a recommendation, so their order has
     * no like/dislike split. They cover seventeen languages, English through Polish; Indonesian
     * appears only among the interest lists.
     */
    val englishSuggestionQuestions = arrayListOf(
        "What do you suggest?",
        "Do you have any suggestions?",
        "What are your recommendations?",
        "What would you recommend?",
        "Can you suggest something?"
    )
    val spanishSuggestionQuestions = arrayListOf(
        "¿Qué sugieres?",
        "¿Tienes alguna sugerencia?",
        "¿Cuáles son tus recomendaciones?",
        "¿Qué recomendarías?",
        "¿Puedes sugerir algo?"
    )
    val frenchSuggestionQuestions = arrayListOf(
        "Que suggérez-vous?",
        "Avez-vous des suggestions?",
        "Quelles sont vos recommandations?",
        "Que recommanderiez-vous?",
        "Pouvez-vous suggérer quelque chose?"
    )
    val germanSuggestionQuestions = arrayListOf(
        "Was schlagen Sie vor?",
        "Haben Sie Vorschläge?",
        "Was sind Ihre Empfehlungen?",
        "Was würden Sie empfehlen?",
        "Können Sie etwas vorschlagen?"
    )
    val japaneseSuggestionQuestions = arrayListOf(
        "何を提案しますか？",
        "何か提案はありますか？",
        "あなたのおすすめは何ですか？",
        "何をお勧めしますか？",
        "何か提案していただけますか？"
    )
    val koreanSuggestionQuestions = arrayListOf(
        "무엇을 제안하시겠습니까?",
        "어떤 제안이 있으신가요?",
        "어떤 것을 추천하시겠어요?",
        "무엇을 추천하시겠어요?",
        "무엇을 제안해 주실 수 있나요?"
    )
    val simplifiedChineseSuggestionQuestions = arrayListOf(
        "你有什么建议？",
        "你有什么建议吗？",
        "你有什么推荐？",
        "你会推荐什么？",
        "你能提个建议吗？"
    )
    val russianSuggestionQuestions = arrayListOf(
        "Что вы предлагаете?",
        "У вас есть какие-то предложения?",
        "Какие у вас рекомендации?",
        "Что бы вы посоветовали?",
        "Можете что-нибудь предложить?"
    )
    val portugueseSuggestionQuestions = arrayListOf(
        "O que você sugere?",
        "Você tem alguma sugestão?",
        "Quais são suas recomendações?",
        "O que você recomendaria?",
        "Você pode sugerir algo?"
    )
    val arabicSuggestionQuestions = arrayListOf(
        "ماذا تقترح؟",
        "هل لديك أي اقتراحات؟",
        "ما هي توصياتك؟",
        "ماذا توصي؟",
        "هل يمكنك أن تقترح شيئا؟"
    )
    val vietnameseSuggestionQuestions = arrayListOf(
        "Bạn đề xuất gì?",
        "Bạn có đề xuất gì không?",
        "Bạn có những đề xuất gì?",
        "Bạn đề nghị điều gì?",
        "Bạn có thể đề xuất điều gì không?"
    )
    val hindiSuggestionQuestions = arrayListOf(
        "आप क्या सुझाव देंगे?",
        "क्या आपके पास कोई सुझाव हैं?",
        "आपकी सिफारिशें क्या हैं?",
        "आप क्या सिफारिश करेंगे?",
        "क्या आप कुछ सुझा सकते हैं?"
    )

    val malaySuggestionQuestions = arrayListOf(
        "Apa cadangan anda?",
        "Adakah anda ada cadangan?",
        "Apakah anda mempunyai cadangan?",
        "Apakah cadangan anda?",
        "Bolehkah anda cadangkan sesuatu?"
    )
    val traditionalChineseSuggestionQuestions = arrayListOf(
        "你有什麼建議？",
        "你有什麼建議嗎？",
        "你有什麼推薦？",
        "你會推薦什麼？",
        "你能提個建議嗎？"
    )
    val thaiSuggestionQuestions = arrayListOf(
        "คุณมีข้อเสนออะไรบ้าง?",
        "คุณมีข้อเสนอแนะอะไรบ้าง?",
        "คำแนะนำของคุณคืออะไร?",
        "คุณแนะนำอะไร?",
        "คุณสามารถแนะนำอะไรได้บ้าง?"
    )
    /**
     * Same zero-width non-joiner as in the Persian interest list, placed after the verb prefix in
     * the last two questions.
     */
    val persianSuggestionQuestions = arrayListOf(
        "شما چه پیشنهادی دارید؟",
        "آیا شما پیشنهادی دارید؟",
        "پیشنهادات شما چیست؟",
        "چه چیزی را پیشنهاد می\u200cدهید؟",
        "می\u200cتوانید چیزی پیشنهاد کنید؟"
    )
    val polishSuggestionQuestions = arrayListOf(
        "Co proponujesz?",
        "Czy masz jakieś sugestie?",
        "Jakie są twoje rekomendacje?",
        "Co byś polecił?",
        "Możesz coś zaproponować?"
    )

    /**
     * Job lists hold five questions in the same order in each language, the last asking where the
     * person works. They cover seven languages only, English through Simplified Chinese, so code
     * that builds a property name from any other language finds no job list in this class.
     */
    val englishJobQuestions = arrayListOf(
        "What is your job?",
        "What do you do for work?",
        "What is your profession?",
        "What is your occupation?",
        "Where do you work?"
    )
    val spanishJobQuestions = arrayListOf(
        "¿Cuál es tu trabajo?",
        "¿Qué haces para trabajar?",
        "¿Cuál es tu profesión?",
        "¿Cuál es tu ocupación?",
        "¿Dónde trabajas?"
    )
    val frenchJobQuestions = arrayListOf(
        "Quel est votre travail?",
        "Que faites-vous pour travailler?",
        "Quelle est votre profession?",
        "Quelle est votre occupation?",
        "Où travaillez-vous?"
    )
    val germanJobQuestions = arrayListOf(
        "Was ist dein Beruf?",
        "Was machst du beruflich?",
        "Was ist deine Profession?",
        "Was ist deine Berufsbezeichnung?",
        "Wo arbeitest du?"
    )
    /**
     * Entries at index 2 and 3 share the same text, so indexOf on that text returns 2 and a set
     * built from this list holds four strings.
     */
    val japaneseJobQuestions = arrayListOf(
        "あなたの仕事は何ですか？",
        "仕事は何をしていますか？",
        "あなたの職業は何ですか？",
        "あなたの職業は何ですか？",
        "どこで働いていますか？"
    )
    val koreanJobQuestions = arrayListOf(
        "당신의 직업은 무엇인가요?",
        "일을 어떻게 하고 있나요?",
        "직업이 무엇인가요?",
        "직업이 무엇입니까?",
        "어디에서 일하고 있나요?"
    )
    /**
     * Entries at index 0 and 3 share the same text, so indexOf on that text returns 0 and a set
     * built from this list holds four strings.
     */
    val simplifiedChineseJobQuestions = arrayListOf(
        "你的职业是什么？",
        "你是做什么工作的？",
        "你的专业是什么？",
        "你的职业是什么？",
        "你在哪里工作？"
    )
}
