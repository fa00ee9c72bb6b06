package app.phrases

import base.BaseViewModel
import util.StringLists

/**
 * Holds five-entry question lists per language code, all built once when the instance is
 * constructed. Work lists exist only for Ru through Pl, while relationship lists also cover En,
 * Es, Fr, De, Ja, Ko and ZhHans, so a caller wanting a work list for those seven finds none here.
 */
class ConversationPhrases : BaseViewModel() {
    /**
     * val fixes only the reference. Each ArrayList stays mutable, so anything holding it can add
     * or remove entries that every later reader of this instance then sees.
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
    val workQuestionsPt: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Qual é o seu trabalho?",
            "O que você faz para trabalhar?",
            "Qual é a sua profissão?",
            "Qual é a sua ocupação?",
            "Onde você trabalha?",
        )
    )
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
     * Indices 0 and 2 hold the same text, so a random pick can repeat a question and a set built
     * from this list has four entries.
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
     * Indices 2 and 3 hold the same text, so a set built from this list has four entries.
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
     * Indices 0 and 3 hold the same text, so a set built from this list has four entries.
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
     * Indices 3 and 4 both ask where the person works, in different wording.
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
     * Indices 2 and 3 hold the same text, so a set built from this list has four entries.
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
     * Every relationship list keeps the same question at each index: status, single or together,
     * how long, what makes it work, and what counts as healthy. Adding or reordering entries in
     * one language breaks that index pairing unless every other language changes in step.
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
    val relationshipQuestionsEs: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "¿Cuál es tu estado civil?",
            "¿Estás soltero/a o en una relación?",
            "¿Cuánto tiempo llevan juntos?",
            "¿Qué crees que hace que una relación funcione?",
            "¿Cómo defines una relación saludable?",
        )
    )
    val relationshipQuestionsFr: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Quel est votre statut relationnel?",
            "Êtes-vous célibataire ou en couple?",
            "Depuis combien de temps êtes-vous ensemble?",
            "Qu'est-ce qui, selon vous, fait fonctionner une relation?",
            "Comment définissez-vous une relation saine?",
        )
    )
    val relationshipQuestionsDe: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Was ist Ihr Beziehungsstatus?",
            "Sind Sie Single oder in einer Beziehung?",
            "Wie lange sind Sie schon zusammen?",
            "Was macht Ihrer Meinung nach eine Beziehung erfolgreich?",
            "Wie definieren Sie eine gesunde Beziehung?",
        )
    )
    val relationshipQuestionsJa: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "あなたの恋愛状況は何ですか？",
            "あなたは独身ですか、それとも交際中ですか？",
            "どれくらい一緒にいるのですか？",
            "あなたは何が関係をうまくいかせると考えますか？",
            "あなたは健全な関係をどのように定義しますか？",
        )
    )
    val relationshipQuestionsKo: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "당신의 연애 상태는 어떻게 되나요?",
            "당신은 독신인가요, 아니면 연애 중인가요?",
            "얼마나 오래 사귀고 있나요?",
            "당신은 어떤 점이 관계를 잘 유지하는 요소라고 생각하나요?",
            "당신은 건강한 관계를 어떻게 정의하나요?",
        )
    )
    val relationshipQuestionsZhHans: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "你的感情状况如何？",
            "你是单身还是有伴侣？",
            "你们在一起多久了？",
            "你认为什么是使一段关系成功的关键？",
            "你如何定义健康的关系？",
        )
    )
    val relationshipQuestionsRu: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Каков ваш семейный статус?",
            "Вы одиноки или в отношениях?",
            "Как долго вы вместе?",
            "Что, по вашему мнению, делает отношения успешными?",
            "Как вы определяете здоровые отношения?",
        )
    )
    val relationshipQuestionsPt: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Qual é o seu estado civil?",
            "Você é solteiro(a) ou está em um relacionamento?",
            "Há quanto tempo estão juntos?",
            "O que você acha que faz um relacionamento funcionar?",
            "Como você define um relacionamento saudável?",
        )
    )
    val relationshipQuestionsAr: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "ما هو حالتك العاطفية؟",
            "هل أنت أعزب أم في علاقة عاطفية؟",
            "منذ متى أنتم معًا؟",
            "ما الذي تعتقد أنه يجعل العلاقة ناجحة؟",
            "كيف تعرف العلاقة الصحية؟",
        )
    )
    val relationshipQuestionsVi: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Tình trạng hôn nhân của bạn là gì?",
            "Bạn đang độc thân hay trong một mối quan hệ?",
            "Bạn đã ở bên nhau bao lâu?",
            "Bạn nghĩ điều gì làm cho một mối quan hệ thành công?",
            "Bạn định nghĩa một mối quan hệ lành mạnh như thế nào?",
        )
    )
    val relationshipQuestionsHi: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "आपका संबंध स्थिति क्या है?",
            "क्या आप एकल हैं या संबंध में हैं?",
            "आप लंबे समय से साथ हैं क्या?",
            "आपके अनुसार संबंध को कामयाब बनाने के लिए क्या है?",
            "आप एक स्वस्थ संबंध कैसे परिभाषित करते हैं?",
        )
    )
    val relationshipQuestionsId: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Apakah status hubungan anda?",
            "Adakah anda bujang atau dalam hubungan?",
            "Berapa lama anda bersama?",
            "Apakah yang membuatkan hubungan berfungsi?",
            "Bagaimana anda menakrifkan hubungan yang sihat?",
        )
    )
    val relationshipQuestionsZhHant: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "你的感情狀況如何？",
            "你是單身還是有伴侶？",
            "你們在一起多久了？",
            "你認為什麼是使一段關係成功的關鍵？",
            "你如何定義健康的關係？",
        )
    )
    val relationshipQuestionsTh: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "สถานภาพความสัมพันธ์ของคุณคืออะไร?",
            "คุณโสดหรือมีความสัมพันธ์?",
            "คุณอยู่ด้วยกันมานานแค่ไหน?",
            "คิดว่าสิ่งใดทำให้ความสัมพันธ์เป็นที่สำเร็จ?",
            "คุณกำหนดความสัมพันธ์ที่เป็นสุขภาพอย่างไร?",
        )
    )
    /**
     * Uses the same zero-width non-joiner as workQuestionsFa, and it must stay for the same
     * reason.
     */
    val relationshipQuestionsFa: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "وضعیت روابط شما چیست؟",
            "آیا شما مجرد هستید یا در یک رابطه هستید؟",
            "چه مدت است که با هم هستید؟",
            "فکر می\u200cکنید چه چیزی باعث موفقیت یک رابطه می\u200cشود؟",
            "چگونه یک رابطه سالم را تعریف می\u200cکنید؟",
        )
    )
    val relationshipQuestionsPl: ArrayList<String> = StringLists.toArrayList(
        arrayOf(
            "Jaki jest twój stan cywilny?",
            "Jesteś singlem czy w związku?",
            "Jak długo jesteście razem?",
            "Co według ciebie sprawia, że związek działa?",
            "Jak definiujesz zdrowy związek?",
        )
    )

}
