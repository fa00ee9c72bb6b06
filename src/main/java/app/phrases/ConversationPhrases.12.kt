package app.phrases

import base.BaseViewModel

// Phrase lists for future plans and likes in several languages.
class ConversationPhrases: BaseViewModel() {

    /**
     * Each futurePlans list holds five entries, so an index valid for one is valid for all of
     * them. Every list here is a public mutable ArrayList, so any holder of this view model can
     * add, remove or reorder entries, and every other reader then sees that change.
     */
    val futurePlansArabic: ArrayList<String> = arrayListOf("ما هي خططك للمستقبل؟",
        "ما الذي تخطط للقيام به بعد ذلك؟", "ما هي أهدافك المستقبلية؟",
        "هل لديك أي خطط للمستقبل؟", "ما الذي ترغب في تحقيقه في المستقبل؟")

    /**
     * The first and fourth entries are the same string, so two different indices can still show
     * the same question.
     */
    val futurePlansVietnamese: ArrayList<String> = arrayListOf("Bạn có kế hoạch gì cho tương lai không?",
        "Bạn dự định làm gì tiếp theo?", "Mục tiêu tương lai của bạn là gì?",
        "Bạn có kế hoạch gì cho tương lai không?", "Bạn muốn đạt được điều gì trong tương lai?")

    val futurePlansHindi: ArrayList<String> = arrayListOf("भविष्य के लिए आपके क्या योजनाएं हैं?",
        "आप अगले क्या करने की योजना बना रहे हैं?", "आपके भविष्य के लक्ष्य क्या हैं?",
        "क्या आपके भविष्य के लिए कोई योजना है?", "भविष्य में आप क्या प्राप्त करना चाहेंगे?")

    val futurePlansMalay: ArrayList<String> = arrayListOf("Apa rancangan anda untuk masa depan?",
        "Apa yang anda rancang untuk lakukan selepas ini?", "Apakah matlamat masa depan anda?",
        "Adakah anda mempunyai rancangan untuk masa depan?", "Apa yang anda ingin capai di masa depan?")

    val futurePlansChineseTraditional: ArrayList<String> = arrayListOf("您的未來計畫是什麼？",
        "您計劃接下來做什麼？", "您的未來目標是什麼？", "您有未來的計畫嗎？", "您希望在未來實現什麼？")

    val futurePlansThai: ArrayList<String> = arrayListOf("แผนการเรียนที่มีในอนาคตคืออะไร?",
        "คุณวางแผนที่จะทำอะไรต่อ?", "เป้าหมายในอนาคตของคุณคืออะไร?",
        "คุณมีแผนในอนาคตหรือไม่?", "คุณต้องการที่จะทำอะไรในอนาคต?")

    val futurePlansPersian: ArrayList<String> = arrayListOf("برنامه\u200cهای آینده شما چیست؟",
        "شما برای بعد از این چه برنامه\u200cای دارید؟", "اهداف آینده شما چیست؟",
        "آیا برای آینده برنامه\u200cای دارید؟", "چه چیزی را در آینده می\u200cخواهید دست یابی کنید؟")

    val futurePlansPolish: ArrayList<String> = arrayListOf("Jakie są twoje plany na przyszłość?",
        "Co planujesz zrobić następnie?", "Jakie są twoje przyszłe cele?",
        "Masz jakieś plany na przyszłość?", "Co chcesz osiągnąć w przyszłości?")

    /**
     * Each likes list holds ten entries. Indices 0 to 4 ask about likes and 5 to 9 about dislikes,
     * so the range 5 until 10 selects only the dislike questions in every language.
     */
    val likesEnglish: ArrayList<String> = arrayListOf("What do you like?",
        "What are your preferences?", "What are your interests?", "What do you enjoy?",
        "What are your hobbies?", "What don't you like?", "What are your dislikes?",
        "What do you not enjoy?", "What are your least favorite things?", "What do you find boring?")

    val likesSpanish: ArrayList<String> = arrayListOf("¿Qué te gusta?", "¿Cuáles son tus preferencias?",
        "¿Cuáles son tus intereses?", "¿Qué disfrutas?", "¿Cuáles son tus hobbies?", "¿Qué no te gusta?",
        "¿Cuáles son tus disgustos?", "¿Qué no disfrutas?", "¿Qué cosas te desagradan?",
        "¿Qué te resulta aburrido?")

    val likesFrench: ArrayList<String> = arrayListOf("Qu'est-ce que vous aimez?", "Quelles sont vos préférences?",
        "Quels sont vos centres d'intérêt?", "Qu'est-ce que vous appréciez?", "Quels sont vos passe-temps?",
        "Qu'est-ce que vous n'aimez pas?", "Quelles sont vos aversions?", "Qu'est-ce que vous n'appréciez pas?",
        "Quelles sont vos choses moins préférées?", "Qu'est-ce que vous trouvez ennuyeux?")

    val likesGerman: ArrayList<String> = arrayListOf("Was magst du?", "Was sind deine Vorlieben?",
        "Was sind deine Interessen?", "Was genießt du?", "Was sind deine Hobbys?", "Was magst du nicht?",
        "Was sind deine Abneigungen?", "Was genießt du nicht?", "Was sind deine wenigsten Lieblingsdinge?",
        "Was findest du langweilig?")

    /**
     * Entries 6 and 8 are the same string, so the dislike half holds only four distinct questions
     * here.
     */
    val likesJapanese: ArrayList<String> = arrayListOf("何が好きですか？", "あなたの好みは何ですか？",
        "あなたの興味は何ですか？", "何が楽しいですか？", "あなたの趣味は何ですか？", "何が好きではありませんか？",
        "あなたの嫌いなものは何ですか？", "何が楽しくないですか？", "あなたの嫌いなものは何ですか？",
        "何がつまらないと感じますか？")

    val likesKorean: ArrayList<String> = arrayListOf("무엇을 좋아하시나요?", "어떤 것을 선호하시나요?",
        "관심 있는 것은 무엇인가요?", "무엇을 즐기시나요?", "취미는 무엇인가요?", "무엇을 싫어하시나요?",
        "어떤 것을 싫어하시나요?", "즐기지 않는 것은 무엇인가요?", "가장 싫어하는 것은 무엇인가요?",
        "지루하다고 생각하는 것은 무엇인가요?")

    val likesChineseSimplified: ArrayList<String> = arrayListOf("你喜欢什么？", "你有什么偏好？",
        "你对什么感兴趣？", "你喜欢做什么？", "你有什么爱好？", "你不喜欢什么？", "你有什么厌恶？",
        "你对什么不感兴趣？", "你最不喜欢的是什么？", "你觉得什么很无聊？")

    val likesRussian: ArrayList<String> = arrayListOf("Что вам нравится?", "Какие у вас предпочтения?",
        "Ваши интересы?", "Что вы любите делать?", "Ваши хобби?", "Что вам не нравится?",
        "Какие у вас антипатии?", "Что вы не любите делать?", "Что вам не нравится больше всего?",
        "Что вам кажется скучным?")

    val likesPortuguese: ArrayList<String> = arrayListOf("O que você gosta?",
        "Quais são suas preferências?", "Quais são seus interesses?", "O que você gosta de fazer?",
        "Quais são seus hobbies?", "O que você não gosta?", "Quais são suas aversões?",
        "O que você não aprecia?", "Quais são as coisas que você menos gosta?", "O que você acha chato?")

    val likesArabic: ArrayList<String> = arrayListOf("ما الذي تحبه؟", "ما هي تفضيلاتك؟",
        "ما هي اهتماماتك؟", "ما الذي تستمتع به؟", "ما هي هواياتك؟", "ما الذي لا يعجبك؟",
        "ما هي محاباتك؟", "ما الذي لا تستمتع به؟", "ما هي أقل الأشياء المفضلة لديك؟",
        "ما الذي تجده مملًا؟")

    val likesVietnamese: ArrayList<String> = arrayListOf("Bạn thích gì?", "Bạn có sở thích gì?",
        "Bạn quan tâm đến điều gì?", "Bạn thích làm gì?", "Sở thích của bạn là gì?", "Bạn không thích gì?",
        "Bạn có những gì bạn ghét?", "Bạn không thích những gì?", "Bạn ghét những điều gì nhất?",
        "Bạn thấy những điều gì nhàm chán?")

    val likesHindi: ArrayList<String> = arrayListOf("आपको क्या पसंद है?", "आपकी पसंदें क्या हैं?",
        "आपके क्या इंटरेस्ट्स हैं?", "आपको क्या मजा आता है?", "आपके क्या शौक हैं?",
        "आपको क्या पसंद नहीं है?", "आपकी नापसंद क्या है?", "आपको क्या अच्छा नहीं लगता?",
        "आपको सबसे कम पसंद क्या है?", "आपको क्या बोर लगता है?")
    
}
