package app.phrases

import base.BaseViewModel
import util.StringLists

/**
 * Holds only fixed reply phrases. Each list holds five alternatives for one kind of reply, and the
 * suffix after the kind names the language. ZhCn and ZhTw use simplified and traditional script.
 */
class ConversationPhrases : BaseViewModel() {

    val unableToAnswerFa = StringLists.toArrayList(arrayOf("من مطمئن نیستم.", "من درباره آن اطلاعات ندارم.", "متاسفانه من این اطلاعات را ندارم.", "من با آن آشنا نیستم.", "با عرض پوزش، من نمی\u200cتوانم در این مورد کمک کنم."))

    /**
     * Gendered forms are written together with a slash, so each string shows both the masculine
     * and the feminine ending.
     */
    val unableToAnswerPl = StringLists.toArrayList(arrayOf("Nie jestem pewien/pewna.", "Nie wiem o tym.", "Obawiam się, że nie mam tych informacji.", "Nie jestem z tym zaznajomiony/zaznajomiona.", "Przepraszam, nie mogę pomóc w tej sprawie."))

    /**
     * Every entry here ends in an ellipsis, with nothing after it.
     */
    val opinionPrefixEn = StringLists.toArrayList<String>(arrayOf(
        "In my opinion...",
        "From my perspective...",
        "I believe that...",
        "Personally, I think...",
        "As far as I'm concerned..."
    ))

    val opinionPrefixEs = StringLists.toArrayList<String>(arrayOf(
        "En mi opinión...",
        "Desde mi perspectiva...",
        "Creo que...",
        "Personalmente, pienso que...",
        "Según mi punto de vista..."
    ))

    val opinionPrefixFr = StringLists.toArrayList<String>(arrayOf(
        "À mon avis...",
        "De mon point de vue...",
        "Je pense que...",
        "Personnellement, je pense que...",
        "Pour ce qui me concerne..."
    ))

    val opinionPrefixDe = StringLists.toArrayList<String>(arrayOf(
        "Meiner Meinung nach...",
        "Aus meiner Sicht...",
        "Ich glaube, dass...",
        "Persönlich denke ich, dass...",
        "Was mich betrifft..."
    ))

    /**
     * In the third and fourth entries the ellipsis sits mid-sentence, before a closing verb and a
     * full stop, so those strings do not end in an ellipsis.
     */
    val opinionPrefixJa = StringLists.toArrayList<String>(arrayOf(
        "私の意見では...",
        "私の視点から...",
        "私は...だと思います。",
        "個人的には、私は...と考えています。",
        "私にとっては..."
    ))

    /**
     * As in the Ja list, the third and fourth entries put the ellipsis inside the sentence and end
     * with a full stop.
     */
    val opinionPrefixKo = StringLists.toArrayList<String>(arrayOf(
        "제 의견으로는...",
        "제 관점에서는...",
        "저는...라고 생각합니다.",
        "개인적으로는...라고 생각합니다.",
        "나에게 있어서는..."
    ))

    val opinionPrefixZhCn = StringLists.toArrayList<String>(arrayOf(
        "依我看来...",
        "从我的角度来看...",
        "我认为...",
        "就我个人而言，我认为...",
        "在我看来..."
    ))

    val opinionPrefixRu = StringLists.toArrayList<String>(arrayOf(
        "По моему мнению...",
        "С моей точки зрения...",
        "Я считаю, что...",
        "Лично я думаю, что...",
        "Что касается меня..."
    ))

    val opinionPrefixPt = StringLists.toArrayList<String>(arrayOf(
        "Na minha opinião...",
        "Do meu ponto de vista...",
        "Eu acredito que...",
        "Pessoalmente, eu penso que...",
        "Para mim..."
    ))

    val opinionPrefixAr = StringLists.toArrayList<String>(arrayOf(
        "في رأيي...",
        "من وجهة نظري...",
        "أعتقد أن...",
        "شخصيًا، أعتقد أن...",
        "بالنسبة لي..."
    ))

    val opinionPrefixVi = StringLists.toArrayList<String>(arrayOf(
        "Theo ý kiến của tôi...",
        "Từ quan điểm của tôi...",
        "Tôi nghĩ rằng...",
        "Cá nhân tôi nghĩ rằng...",
        "Đối với tôi..."
    ))

    val opinionPrefixHi = StringLists.toArrayList<String>(arrayOf(
        "मेरी राय में...",
        "मेरे दृष्टिकोण से...",
        "मुझे लगता है कि...",
        "व्यक्तिगत रूप से, मुझे लगता है कि...",
        "मेरे लिए..."
    ))

    val opinionPrefixId = StringLists.toArrayList<String>(arrayOf(
        "Menurut pendapat saya...",
        "Dari sudut pandang saya...",
        "Saya rasa...",
        "Secara peribadi, saya fikir...",
        "Bagi saya..."
    ))

    /**
     * These are the ZhCn phrases in traditional script.
     */
    val opinionPrefixZhTw = StringLists.toArrayList<String>(arrayOf(
        "依我看來...",
        "從我的角度來看...",
        "我認為...",
        "就我個人而言，我認為...",
        "在我看來..."
    ))

    val opinionPrefixTh = StringLists.toArrayList<String>(arrayOf(
        "ตามความคิดของฉัน...",
        "จากมุมมองของฉัน...",
        "ฉันคิดว่า...",
        "ตามความเชื่อของฉัน...",
        "ตามที่ฉันเห็น..."
    ))

    val opinionPrefixFa = StringLists.toArrayList<String>(arrayOf(
        "بر اساس نظر من...",
        "از دیدگاه من...",
        "به نظر من...",
        "شخصیت من فکر می کنم...",
        "با توجه به من..."
    ))

    val opinionPrefixPl = StringLists.toArrayList<String>(arrayOf(
        "Moim zdaniem...",
        "Z mojego punktu widzenia...",
        "Uważam, że...",
        "Osobiście uważam, że...",
        "Jeśli chodzi o mnie..."
    ))

    /**
     * These lists decline to take a side, unlike the unableToAnswer lists, which decline for lack
     * of information.
     */
    val noOpinionEn = StringLists.toArrayList<String>(arrayOf(
        "I don't have a strong opinion on that.",
        "I haven't thought much about it.",
        "I'm not sure how I feel about that.",
        "I haven't formed an opinion yet.",
        "I'm neutral on that."
    ))

    /**
     * The adjective carries both gender endings with a slash. The Fr and Pt lists mark the same
     * choice with parentheses instead.
     */
    val noOpinionEs = StringLists.toArrayList<String>(arrayOf(
        "No tengo una opinión formada sobre eso.",
        "No he pensado mucho al respecto.",
        "No estoy seguro/a de cómo me siento al respecto.",
        "Todavía no he formado una opinión.",
        "Me mantengo neutral sobre eso."
    ))

    val noOpinionFr = StringLists.toArrayList<String>(arrayOf(
        "Je n'ai pas d'opinion tranchée là-dessus.",
        "Je n'y ai pas beaucoup réfléchi.",
        "Je ne suis pas sûr(e) de ce que je ressens à ce sujet.",
        "Je n'ai pas encore d'opinion formée à ce sujet.",
        "Je suis neutre à ce sujet."
    ))


    val noOpinionDe = StringLists.toArrayList<String>(arrayOf(
        "Ich habe keine feste Meinung dazu.",
        "Ich habe darüber noch nicht viel nachgedacht.",
        "Ich bin mir nicht sicher, wie ich dazu stehe.",
        "Ich habe dazu noch keine Meinung gebildet.",
        "Ich bin neutral dazu eingestellt."
    ))

    val noOpinionJa = StringLists.toArrayList<String>(arrayOf(
        "それについては強い意見を持っていません。",
        "あまり考えていません。",
        "そのことについてどう感じているかよくわかりません。",
        "まだ意見を形成していません。",
        "そのことについては中立です。"
    ))

    val noOpinionKo = StringLists.toArrayList<String>(arrayOf(
        "그에 대해 강한 의견이 없습니다.",
        "그에 대해 많이 생각해보지 않았습니다.",
        "그것에 대해 어떻게 생각하는지 확신이 없습니다.",
        "아직 의견을 형성하지 않았습니다.",
        "그것에 대해 중립적입니다."
    ))

    val noOpinionZhCn = StringLists.toArrayList<String>(arrayOf(
        "我对此没有强烈的意见。",
        "我没有思考太多关于它。",
        "我不确定我对此的感觉。",
        "我尚未形成意见。",
        "我对此持中立态度。"
    ))

    val noOpinionRu = StringLists.toArrayList<String>(arrayOf(
        "У меня нет чёткого мнения по этому поводу.",
        "Я не думал об этом.",
        "Я не уверен, как я отношусь к этому.",
        "У меня пока нет мнения по этому поводу.",
        "Я нейтрален в этом вопросе."
    ))

    val noOpinionPt = StringLists.toArrayList<String>(arrayOf(
        "Não tenho uma opinião formada sobre isso.",
        "Não pensei muito sobre isso.",
        "Não estou certo(a) de como me sinto sobre isso.",
        "Ainda não formei uma opinião sobre isso.",
        "Estou neutro(a) em relação a isso."
    ))

    val noOpinionAr = StringLists.toArrayList<String>(arrayOf(
        "ليس لدي رأي قوي في ذلك.",
        "لم أفكر في ذلك كثيرًا.",
        "لست متأكدًا من كيف أشعر حيال ذلك.",
        "لم أشكل رأيًا بعد.",
        "أنا محايد في ذلك."
    ))

    val noOpinionVi = StringLists.toArrayList<String>(arrayOf(
        "Tôi không có ý kiến mạnh về vấn đề đó.",
        "Tôi chưa nghĩ nhiều về vấn đề đó.",
        "Tôi không chắc cảm thấy thế nào về vấn đề đó.",
        "Tôi chưa có ý kiến định hướng về vấn đề đó.",
        "Tôi trung lập về vấn đề đó."
    ))

    val noOpinionHi = StringLists.toArrayList<String>(arrayOf(
        "मुझे उस पर मजबूत राय नहीं है।",
        "मैंने उसके बारे में ज्यादा नहीं सोचा है।",
        "मुझे यह पता नहीं कि इस बारे में मैं कैसा महसूस करता हूँ।",
        "मैंने अभी तक उस बारे में राय नहीं बनाई है।",
        "मैं उस पर न्यूट्रल हूँ।"
    ))

    val noOpinionId = StringLists.toArrayList<String>(arrayOf(
        "Saya tidak mempunyai pendapat yang kukuh mengenainya.",
        "Saya belum memikirkan perkara itu dengan mendalam.",
        "Saya tidak pasti bagaimana perasaan saya mengenainya.",
        "Saya belum membentuk pendapat mengenainya.",
        "Saya neutral tentang perkara itu."
    ))

    /**
     * Its second and fourth entries are not the traditional-script form of the ZhCn entries; they
     * are worded differently.
     */
    val noOpinionZhTw = StringLists.toArrayList<String>(arrayOf(
        "我對此沒有強烈的意見。",
        "我對此還沒有深思熟慮。",
        "我不確定我對此的感覺。",
        "我對此還沒有形成意見。",
        "我對此持中立態度。"
    ))

}
