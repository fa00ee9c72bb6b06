package app.phrases

import s4.BaseViewModel

// Holds reply phrase lists in several languages: positive, negative and invitation replies.
class ConversationPhrases : BaseViewModel() {

    @JvmField val positiveRepliesKorean = arrayListOf("정말 좋은 소식이네요!", "훌륭해요!", "좋은 소식이에요!", "멋져요!", "정말 기쁘네요.")
    /**
     * "太棒了！" appears twice, so two of the five indices return the same phrase.
     */
    @JvmField val positiveRepliesChinese = arrayListOf("太棒了！", "太好了！", "好消息！", "太棒了！", "听到这个消息我很高兴。")
    @JvmField val positiveRepliesRussian = arrayListOf("Это замечательно!", "Отлично!", "Замечательные новости!", "Фантастически!", "Я так рад(а) это слышать.")
    @JvmField val positiveRepliesPortuguese = arrayListOf("Isso é ótimo!", "Excelente!", "Ótima notícia!", "Fantástico!", "Estou muito feliz em ouvir isso.")
    @JvmField val positiveRepliesArabic = arrayListOf("هذا رائع!", "ممتاز!", "أخبار رائعة!", "رائع جدا!", "أنا سعيد جدا لسماع ذلك.")
    /**
     * "Tuyệt vời!" appears twice, at indices 1 and 3, so only four distinct phrases can come out
     * of this list.
     */
    @JvmField val positiveRepliesVietnamese = arrayListOf("Thật tuyệt vời!", "Tuyệt vời!", "Tin tức tuyệt vời!", "Tuyệt vời!", "Tôi rất vui khi nghe điều đó.")
    @JvmField val positiveRepliesHindi = arrayListOf("\u092c\u0939\u0941\u0924 \u092c\u0922\u093c\u093f\u092f\u093e!", "उत्कृष्ट!", "शानदार खबर!", "बहुत शानदार!", "मुझे यह सुनकर बहुत खुशी हुई।")
    @JvmField val positiveRepliesIndonesian = arrayListOf("Itu sangat bagus!", "Cemerlang!", "Berita hebat!", "Fantastik!", "Saya sangat gembira mendengarnya.")
    /**
     * The strings match positiveRepliesChinese one for one, but this is a separate list instance.
     * An edit to either list does not carry over to the other.
     */
    @JvmField val positiveRepliesChineseSecond = arrayListOf("太棒了！", "太好了！", "好消息！", "太棒了！", "听到这个消息我很高兴。")
    @JvmField val positiveRepliesThai = arrayListOf("ดีมาก!", "เยี่ยม!", "ข่าวดี!", "ยอดเยี่ยม!", "ฉันดีใจมากที่ได้ยินข่าวดีนั้น")
    /**
     * "عالیه!" fills both index 0 and index 1.
     */
    @JvmField val positiveRepliesPersian = arrayListOf("عالیه!", "عالیه!", "خبر عالی!", "فوق العاده!", "خیلی خوشحال شدم که اینو شنیدم.")
    @JvmField val positiveRepliesPolish = arrayListOf("To świetnie!", "Doskonale!", "Wspaniała wiadomość!", "Fantastycznie!", "Bardzo się cieszę, że to słyszę.")

    /**
     * Entries follow the same order in every language: a plain regret, an exclamation, "not good",
     * an apology, and a closing "what a shame" line.
     */
    @JvmField val negativeRepliesEnglish = arrayListOf(
        "That's unfortunate.",
        "Oh no!",
        "That's not good.",
        "I'm sorry to hear that.",
        "What a shame."
    )

    @JvmField val negativeRepliesSpanish = arrayListOf(
        "Eso es desafortunado.",
        "¡Oh no!",
        "Eso no es bueno.",
        "Lo siento mucho escuchar eso.",
        "Qué lástima."
    )

    @JvmField val negativeRepliesFrench = arrayListOf(
        "C'est dommage.",
        "Oh non!",
        "Ce n'est pas bon.",
        "Je suis désolé(e) d'apprendre cela.",
        "Quel dommage."
    )

    @JvmField val negativeRepliesGerman = arrayListOf(
        "Das ist unglücklich.",
        "Oh nein!",
        "Das ist nicht gut.",
        "Es tut mir leid, das zu hören.",
        "Was für ein Jammer."
    )

    @JvmField val negativeRepliesJapanese = arrayListOf(
        "それは残念です。",
        "あらまあ！",
        "それは良くないです。",
        "それを聞いて残念です。",
        "残念ですね。"
    )

    @JvmField val negativeRepliesKorean = arrayListOf(
        "안타깝네요.",
        "오 안돼요!",
        "좋지 않아요.",
        "그걸 들어서 미안해요.",
        "참 아쉬워요."
    )

    @JvmField val negativeRepliesChinese = arrayListOf(
        "真不幸。",
        "哦，不！",
        "这不好。",
        "听到这消息我很抱歉。",
        "多可惜啊。"
    )

    @JvmField val negativeRepliesRussian = arrayListOf(
        "Это несчастно.",
        "О нет!",
        "Это не хорошо.",
        "Мне жаль это слышать.",
        "Какая досада."
    )

    @JvmField val negativeRepliesPortuguese = arrayListOf(
        "Isso é lamentável.",
        "Oh não!",
        "Isso não é bom.",
        "Sinto muito ao ouvir isso.",
        "Que pena."
    )

    /**
     * Arabic and Persian text is stored in logical order. Right-to-left display is left to
     * whatever renders the string.
     */
    @JvmField val negativeRepliesArabic = arrayListOf(
        "هذا أمر مؤسف.",
        "أوه لا!",
        "هذا ليس جيدًا.",
        "أنا آسف لسماع ذلك.",
        "ما أسف."
    )

    @JvmField val negativeRepliesVietnamese = arrayListOf(
        "Thật đáng tiếc.",
        "Ồ không!",
        "Điều đó không tốt.",
        "Tôi rất tiếc khi nghe điều đó.",
        "Thật đáng tiếc."
    )

    @JvmField val negativeRepliesHindi = arrayListOf(
        "यह अभाग्यपूर्ण है।",
        "अरे नहीं!",
        "यह अच्छा नहीं है।",
        "मुझे यह सुनकर दुःख हुआ।",
        "क्या शर्म है।"
    )

    @JvmField val negativeRepliesIndonesian = arrayListOf(
        "Itu malang.",
        "Oh tidak!",
        "Itu tidak baik.",
        "Saya minta maaf mendengarnya.",
        "Apa malangnya."
    )

    @JvmField val negativeRepliesChineseTraditional = arrayListOf(
        "真不幸。",
        "哦，不！",
        "這不好。",
        "聽到這消息我很抱歉。",
        "多可惜啊。"
    )

    @JvmField val negativeRepliesThai = arrayListOf(
        "น่าเสียดายจัง.",
        "โอ้ไม่!",
        "นั่นไม่ดีเลย.",
        "ขอโทษที่ต้องได้ยินเช่นนี้.",
        "เสียดายจังเลย."
    )

    @JvmField val negativeRepliesPersian = arrayListOf(
        "این ناگوار است.",
        "اوه نه!",
        "این خوب نیست.",
        "من متاسفم که اینو شنیدم.",
        "چه مصیبتی."
    )

    @JvmField val negativeRepliesPolish = arrayListOf(
        "To niefortunne.",
        "O nie!",
        "To nie jest dobre.",
        "Przykro mi to słyszeć.",
        "Jaka szkoda."
    )

    /**
     * Invitation lists share one order: a question first, then shorter calls to come, ending with
     * a conditional "if you can" line.
     */
    @JvmField val invitationRepliesEnglish = arrayListOf(
        "Would you like to join us?",
        "You're invited!",
        "Please come!",
        "We would love to have you there.",
        "Join us if you can."
    )

    @JvmField val invitationRepliesSpanish = arrayListOf(
        "¿Te gustaría unirte a nosotros?",
        "¡Estás invitado!",
        "¡Por favor ven!",
        "Nos encantaría tenerte ahí.",
        "Únete si puedes."
    )

    @JvmField val invitationRepliesFrench = arrayListOf(
        "Souhaitez-vous vous joindre à nous?",
        "Vous êtes invité!",
        "S'il vous plaît, venez!",
        "Nous serions ravis de vous avoir là-bas.",
        "Rejoignez-nous si vous le pouvez."
    )

    @JvmField val invitationRepliesGerman = arrayListOf(
        "Möchten Sie sich uns anschließen?",
        "Du bist eingeladen!",
        "Bitte komm!",
        "Wir würden uns freuen, dich dort zu haben.",
        "Schließe dich uns an, wenn du kannst."
    )

    @JvmField val invitationRepliesJapanese = arrayListOf(
        "一緒に参加しませんか？",
        "招待します！",
        "来てください！",
        "あなたがそこにいてくれることを嬉しく思います。",
        "できるなら参加してください。"
    )

    @JvmField val invitationRepliesKorean = arrayListOf(
        "함께하실래요?",
        "초대합니다!",
        "오세요!",
        "당신이 거기 있어 주길 바랍니다.",
        "참석하십시오."
    )

    @JvmField val invitationRepliesChinese = arrayListOf(
        "你想加入我们吗？",
        "你被邀请了！",
        "请来吧！",
        "我们会很高兴你能在那里。",
        "如果可以的话，请加入我们。"
    )

    @JvmField val invitationRepliesRussian = arrayListOf(
        "Хотите присоединиться к нам?",
        "Вы приглашены!",
        "Пожалуйста, приходите!",
        "Мы будем рады видеть вас там.",
        "Присоединяйтесь, если сможете."
    )

    @JvmField val invitationRepliesPortuguese = arrayListOf(
        "Gostaria de se juntar a nós?",
        "Você está convidado!",
        "Por favor, venha!",
        "Nós adoraríamos tê-lo lá.",
        "Junte-se a nós se puder."
    )

    @JvmField val invitationRepliesArabic = arrayListOf(
        "هل ترغب في الانضمام إلينا؟",
        "أنت مدعو!",
        "يرجى الحضور!",
        "سنكون سعداء بوجودك هناك.",
        "انضم إلينا إذا كنت تستطيع."
    )

    @JvmField val invitationRepliesVietnamese = arrayListOf(
        "Bạn có muốn tham gia cùng chúng tôi không?",
        "Bạn được mời!",
        "Xin hãy đến!",
        "Chúng tôi rất mong được đón tiếp bạn ở đó.",
        "Tham gia nếu bạn có thể."
    )

    @JvmField val invitationRepliesHindi = arrayListOf(
        "क्या आप हमारे साथ शामिल होना चाहेंगे?",
        "आपको आमंत्रित किया गया है!",
        "कृपया आइए!",
        "हमें आपको वहां देखकर बहुत खुशी होगी।",
        "आप यदि सकते हैं तो हमारे साथ शामिल हों।"
    )

    @JvmField val invitationRepliesIndonesian = arrayListOf(
        "Mahukah anda menyertai kami?",
        "Anda dijemput!",
        "Sila datang!",
        "Kami ingin anda berada di sana.",
        "Sertai kami jika anda boleh."
    )

    /**
     * The entries are the same strings as invitationRepliesChinese but a distinct list instance.
     * The two can drift apart if only one is edited.
     */
    @JvmField val invitationRepliesChineseTraditional = arrayListOf(
        "你想加入我们吗？",
        "你被邀请了！",
        "请来吧！",
        "我们会很高兴你能在那里。",
        "如果可以的话，请加入我们。"
    )
}
