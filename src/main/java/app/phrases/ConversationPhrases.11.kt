package app.phrases

import base.BaseViewModel
import util.StringLists

// Lists of localized phrases: invitations, help offers and questions about future plans.
class ConversationPhrases : BaseViewModel() {

    /**
     * Invitations exist only for Thai, Persian and Polish. Every list in this class holds five
     * phrases.
     */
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

    val polishInvitations = StringLists.toArrayList(arrayOf(
        "Chciałbyś do nas dołączyć?",
        "Jesteś zaproszony!",
        "Proszę, przyjdź!",
        "Będziemy bardzo zadowoleni z Twojej obecności.",
        "Dołącz, jeśli możesz."
    ))

    val englishHelpOffers = StringLists.toArrayList(arrayOf(
        "Can I help you with anything?",
        "Would you like some assistance?",
        "Do you need help?",
        "Can I offer my assistance?",
        "Is there anything I can do for you?"
    ))

    val spanishHelpOffers = StringLists.toArrayList(arrayOf(
        "¿Puedo ayudarte en algo?",
        "¿Te gustaría alguna ayuda?",
        "¿Necesitas ayuda?",
        "¿Puedo ofrecerte mi ayuda?",
        "¿Hay algo que pueda hacer por ti?"
    ))

    val frenchHelpOffers = StringLists.toArrayList(arrayOf(
        "Puis-je vous aider avec quelque chose?",
        "Souhaitez-vous de l'aide?",
        "Avez-vous besoin d'aide?",
        "Puis-je offrir mon aide?",
        "Y a-t-il quelque chose que je puisse faire pour vous?"
    ))

    val germanHelpOffers = StringLists.toArrayList(arrayOf(
        "Kann ich Ihnen helfen?",
        "Möchten Sie Unterstützung?",
        "Brauchen Sie Hilfe?",
        "Kann ich meine Hilfe anbieten?",
        "Gibt es etwas, das ich für Sie tun kann?"
    ))

    val japaneseHelpOffers = StringLists.toArrayList(arrayOf(
        "何か手伝えることはありますか？",
        "お手伝いしましょうか？",
        "助けが必要ですか？",
        "お手伝いできることがありますか？",
        "何かお手伝いできることはありますか？"
    ))

    val koreanHelpOffers = StringLists.toArrayList(arrayOf(
        "무엇을 도와드릴까요?",
        "도움이 필요하신가요?",
        "도와드릴 게 있나요?",
        "도움을 제공할 수 있을까요?",
        "무엇이든 도와드릴 수 있습니다."
    ))

    /**
     * This list matches the traditional-Chinese list phrase for phrase, differing only in script,
     * so an edit to one applies to the other. The question marks are full-width (？), as in the
     * Japanese lists.
     */
    val simplifiedChineseHelpOffers = StringLists.toArrayList(arrayOf(
        "我可以帮你什么忙吗？",
        "你需要帮助吗？",
        "你需要帮忙吗？",
        "我能为你提供帮助吗？",
        "有什么我可以为你做的吗？"
    ))

    val russianHelpOffers = StringLists.toArrayList(arrayOf(
        "Могу я вам помочь?",
        "Хотите помощи?",
        "Вам нужна помощь?",
        "Могу ли я предложить свою помощь?",
        "Есть ли что-то, что я могу сделать для вас?"
    ))

    val portugueseHelpOffers = StringLists.toArrayList(arrayOf(
        "Posso ajudar em alguma coisa?",
        "Gostaria de alguma assistência?",
        "Você precisa de ajuda?",
        "Posso oferecer minha ajuda?",
        "Há algo que eu possa fazer por você?"
    ))

    /**
     * Right-to-left text is stored in logical reading order. Each question ends with the Arabic
     * question mark ؟ (U+061F), not '?'. The Persian lists follow the same rule.
     */
    val arabicHelpOffers = StringLists.toArrayList(arrayOf(
        "هل يمكنني مساعدتك في شيء ما؟",
        "هل ترغب في بعض المساعدة؟",
        "هل تحتاج إلى مساعدة؟",
        "هل يمكنني تقديم مساعدتي؟",
        "هل هناك شيء يمكنني فعله من أجلك؟"
    ))

    val vietnameseHelpOffers = StringLists.toArrayList(arrayOf(
        "Tôi có thể giúp gì bạn không?",
        "Bạn có cần sự trợ giúp?",
        "Bạn cần giúp đỡ không?",
        "Tôi có thể cung cấp sự trợ giúp của mình không?",
        "Có điều gì tôi có thể làm cho bạn không?"
    ))

    val hindiHelpOffers = StringLists.toArrayList(arrayOf(
        "क्या मैं आपकी मदद कर सकता हूँ?",
        "क्या आपको किसी प्रकार की सहायता चाहिए?",
        "क्या आपको मदद चाहिए?",
        "क्या मैं अपनी सहायता प्रस्तुत कर सकता हूँ?",
        "क्या मैं आपके लिए कुछ कर सकता हूँ?"
    ))

    val malayHelpOffers = StringLists.toArrayList(arrayOf(
        "Boleh saya membantu anda dengan apa-apa?",
        "Adakah anda memerlukan bantuan?",
        "Anda perlukan bantuan?",
        "Boleh saya tawarkan bantuan saya?",
        "Adakah yang boleh saya buat untuk anda?"
    ))

    val traditionalChineseHelpOffers = StringLists.toArrayList(arrayOf(
        "我可以幫你什麼忙嗎？",
        "你需要幫助嗎？",
        "你需要幫忙嗎？",
        "我能為你提供幫助嗎？",
        "有什麼我可以為你做的嗎？"
    ))

    val thaiHelpOffers = StringLists.toArrayList(arrayOf(
        "ฉันจะช่วยคุณได้ไหม?",
        "คุณต้องการความช่วยเหลือใด?",
        "คุณต้องการความช่วยเหลือ?",
        "ฉันสามารถให้ความช่วยเหลือได้ไหม?",
        "มีอะไรฉันจะทำให้คุณได้ไหม?"
    ))

    /**
     * These carry the same zero-width non-joiner escapes as the Persian invitations. Keeping them
     * as escapes leaves the invisible character visible in source.
     */
    val persianHelpOffers = StringLists.toArrayList(arrayOf(
        "من می\u200cتوانم در کمک به شما چیزی انجام دهم؟",
        "آیا مایل به کمک هستید؟",
        "آیا به کمک نیاز دارید؟",
        "می\u200cتوانم کمکم را ارائه دهم؟",
        "آیا چیزی هست که می\u200cتوانم برای شما انجام دهم؟"
    ))

    val polishHelpOffers = StringLists.toArrayList(arrayOf(
        "Czy mogę w czymś pomóc?",
        "Czy potrzebujesz pomocy?",
        "Potrzebujesz pomocy?",
        "Czy mogę zaoferować moją pomoc?",
        "Czy mogę coś dla ciebie zrobić?"
    ))

    /**
     * Future-plan questions cover English through Portuguese, the first nine languages of the
     * help-offer set, in the same order.
     */
    val englishFuturePlans = StringLists.toArrayList(arrayOf(
        "What are your plans for the future?",
        "What do you plan to do next?",
        "What are your future goals?",
        "Do you have any plans for the future?",
        "What do you want to achieve in the future?"
    ))

    val spanishFuturePlans = StringLists.toArrayList(arrayOf(
        "¿Cuáles son tus planes para el futuro?",
        "¿Qué planeas hacer después?",
        "¿Cuáles son tus metas futuras?",
        "¿Tienes algún plan para el futuro?",
        "¿Qué quieres lograr en el futuro?"
    ))

    val frenchFuturePlans = StringLists.toArrayList(arrayOf(
        "Quels sont vos projets d'avenir?",
        "Que prévoyez-vous de faire ensuite?",
        "Quels sont vos objectifs futurs?",
        "Avez-vous des projets pour l'avenir?",
        "Que voulez-vous réaliser dans le futur?"
    ))

    val germanFuturePlans = StringLists.toArrayList(arrayOf(
        "Was sind Ihre Zukunftspläne?",
        "Was planen Sie als Nächstes zu tun?",
        "Was sind Ihre zukünftigen Ziele?",
        "Haben Sie Pläne für die Zukunft?",
        "Was möchten Sie in Zukunft erreichen?"
    ))

    val japaneseFuturePlans = StringLists.toArrayList(arrayOf(
        "将来の計画は何ですか？",
        "次に何をする予定ですか？",
        "将来の目標は何ですか？",
        "将来のために何か計画はありますか？",
        "将来何を達成したいですか？"
    ))

    val koreanFuturePlans = StringLists.toArrayList(arrayOf(
        "앞으로의 계획이 무엇인가요?",
        "다음에 무엇을 계획하고 있나요?",
        "당신의 미래 목표는 무엇인가요?",
        "앞으로의 계획이 있나요?",
        "미래에 이루고 싶은 것이 있나요?"
    ))

    /**
     * This list uses the polite 您 throughout, while both Chinese help-offer lists use 你.
     */
    val simplifiedChineseFuturePlans = StringLists.toArrayList(arrayOf(
        "您的未来计划是什么？",
        "您计划下一步做什么？",
        "您的未来目标是什么？",
        "您有未来的计划吗？",
        "您希望在未来实现什么？"
    ))

    val russianFuturePlans = StringLists.toArrayList(arrayOf(
        "Какие у вас планы на будущее?",
        "Что вы планируете делать дальше?",
        "Какие ваши будущие цели?",
        "У вас есть планы на будущее?",
        "Чего вы хотите достичь в будущем?"
    ))

    val portugueseFuturePlans = StringLists.toArrayList(arrayOf(
        "Quais são seus planos para o futuro?",
        "O que você planeja fazer em seguida?",
        "Quais são seus objetivos futuros?",
        "Você tem algum plano para o futuro?",
        "O que você deseja alcançar no futuro?"
    ))

}
