package app.phrases

import app.base.BaseViewModel
import util.StringLists

/**
 * Every list is built when the view model is constructed and holds ten entries, but entries can
 * repeat within a list. Code that picks from these should not count on ten distinct values.
 */
class ConversationPhrases : BaseViewModel() {
    val arabicHowAreYou = StringLists.arrayListOf("كيف حالك؟", "كيف الحال؟", "كيف الأمور؟", "كيف الحياة؟", "كيف كان يومك؟", "كيف هي الأمور؟", "ماذا يحدث؟", "ماذا عنك؟", "ماذا عن صحتك؟", "كيف حالكم؟")

    /**
     * "Bạn có khỏe không?" is both the first and the last entry, so this list holds nine distinct
     * phrases.
     */
    val vietnameseHowAreYou = StringLists.arrayListOf("Bạn có khỏe không?", "Còn khỏe không?", "Dạo này thế nào?", "Cuộc sống thế nào?", "Bạn đã khỏe chưa?", "Bạn đã làm gì mới?", "Cảm thấy như thế nào?", "Hôm nay bạn thế nào?", "Bạn cảm thấy thế nào?", "Bạn có khỏe không?")

    val hindiHowAreYou = StringLists.arrayListOf("आप कैसे हैं?", "कैसे हो?", "कैसा चल रहा है?", "आप कैसे हैं आजकल?", "आपका दिन कैसा था?", "आप सब ठीक हो?", "कैसा चल रहा है?", "आप का स्वास्थ्य कैसा है?", "आप कैसे महसूस कर रहे हैं?", "आप कैसे बीते हैं?")

    val malayHowAreYou = StringLists.arrayListOf("Apa khabar?", "Bagaimana keadaan?", "Bagaimana hari ini?", "Bagaimana kehidupan?", "Bagaimana anda?", "Apa yang berlaku?", "Sudah lama kita tidak bertemu", "Apakah semua OK?", "Apakah khabar baik?", "Apa kabar?")

    val traditionalChineseHowAreYou = StringLists.arrayListOf("你好嗎？", "你最近怎麼樣？", "一切順利嗎？", "你今天過得如何？", "你的生活怎麼樣？", "你好嗎？", "你身體還好嗎？", "你今天過得如何？", "你今天好嗎？", "你的狀況如何？")

    val thaiHowAreYou = StringLists.arrayListOf("สวัสดีครับ", "ทุกคนสบายดีไหม?", "อาการของคุณเป็นยังไงบ้าง?", "คุณเป็นยังไงบ้าง?", "คุณเป็นยังไง?", "ทุกคนเป็นยังไงบ้าง?", "คุณเป็นอย่างไร?", "วันนี้คุณอยู่ยังไง?", "สบายดีไหม?", "สบายดีไหม?")

    /**
     * "خوب هستید؟" appears three times and "حال شما چطوره؟" twice, so only seven of the ten
     * entries are distinct.
     */
    val persianHowAreYou = StringLists.arrayListOf("حال شما چطور است؟", "خوب هستید؟", "چطورید؟", "حال شما چطوره؟", "حالتون چطوره؟", "حال دارید؟", "چه خبر؟", "خوب هستید؟", "خوب هستید؟", "حال شما چطوره؟")

    val polishHowAreYou = StringLists.arrayListOf("Jak się masz?", "Co słychać?", "Jak się czujesz?", "Jak leci?", "Jak się masz?", "Jak się pan/pani czuje?", "Jak minął dzień?", "Jakie masz plany na dzisiaj?", "Co słychać u Ciebie?", "Jak się masz dziś?")

    val malayHowAreYouSecond = StringLists.arrayListOf("Apa kabar?", "Bagaimana kabarmu?", "Bagaimana keadaanmu?", "Bagaimana semuanya?", "Bagaimana hidup?", "Bagaimana kabar kamu?", "Bagaimana kabar Anda?", "Bagaimana harimu?", "Apa kabar?", "Bagaimana kesehatanmu?")

    /**
     * Despite the HowAreYou name, this list and the ones after it ask about the speaker ("How am
     * I?") rather than the listener, unlike the lists above.
     */
    val englishHowAreYou = StringLists.arrayListOf("How am I?", "How do I look?", "How do I feel?", "What do you think of me?", "How is my health?", "How am I doing?", "Am I okay?", "Do I seem alright?", "Do you think I'm okay?", "What do I look like?")

    val spanishHowAreYou = StringLists.arrayListOf("¿Cómo estoy?", "¿Cómo me veo?", "¿Cómo me siento?", "¿Qué opinas de mí?", "¿Cómo está mi salud?", "¿Cómo estoy haciendo?", "¿Estoy bien?", "¿Parezco bien?", "¿Crees que estoy bien?", "¿Cómo parezco?")

    val frenchHowAreYou = StringLists.arrayListOf("Comment suis-je?", "Comment est mon apparence?", "Comment me sens-je?", "Que penses-tu de moi?", "Comment est ma santé?", "Comment est-ce que je fais?", "Est-ce que je vais bien?", "Est-ce que j'ai l'air bien?", "Est-ce que tu penses que je vais bien?", "À quoi je ressemble?")

    val germanHowAreYou = StringLists.arrayListOf("Wie bin ich?", "Wie sehe ich aus?", "Wie fühle ich mich?", "Was denkst du über mich?", "Wie ist meine Gesundheit?", "Wie mache ich das?", "Geht es mir gut?", "Sehe ich gut aus?", "Denkst du, dass ich in Ordnung bin?", "Wie sehe ich aus?")

    val japaneseHowAreYou = StringLists.arrayListOf("私はどうですか？", "どう見えますか？", "どう感じますか？", "私についてどう思いますか？", "私の健康はどうですか？", "私はどうしていますか？", "私は大丈夫ですか？", "私は大丈夫に見えますか？", "私は大丈夫だと思いますか？", "私はどのように見えますか？")

    val koreanHowAreYou = StringLists.arrayListOf("나는 어떻게 보이나요?", "내가 어떻게 보여?", "나는 어떻게 느껴?", "나에 대해 어떻게 생각해?", "내 건강 상태는 어떻게 돼?", "나는 어떻게 하고 있지?", "나는 괜찮은가?", "내가 괜찮아 보이니?", "내가 괜찮아 보여?", "나는 어떻게 보이는지?")

    val simplifiedChineseHowAreYou = StringLists.arrayListOf("我怎么样？", "我看起来怎么样？", "我感觉怎么样？", "你觉得我怎么样？", "我的健康状况如何？", "我做得怎么样？", "我还好吗？", "我看起来还可以吗？", "你认为我还好吗？", "我看起来怎么样？")

    /**
     * "Как я выгляжу?" is the first, seventh and tenth entry, so this list holds eight distinct
     * phrases.
     */
    val russianHowAreYou = StringLists.arrayListOf("Как я выгляжу?", "Как я себя чувствую?", "Что вы думаете обо мне?", "Как мое здоровье?", "Как я справляюсь?", "Я в порядке?", "Как я выгляжу?", "Мне кажется, я в порядке?", "Ты думаешь, что я в порядке?", "Как я выгляжу?")

    val portugueseHowAreYou = StringLists.arrayListOf("Como estou?", "Como estou me sentindo?", "Como estou parecendo?", "O que você acha de mim?", "Como está minha saúde?", "Como estou me saindo?", "Estou bem?", "Estou parecendo bem?", "Você acha que estou bem?", "Como eu estou?")

    val arabicHowAreYouSecond = StringLists.arrayListOf("كيف أبدو؟", "كيف أشعر؟", "ما رأيك في؟", "كيف صحتي؟", "كيف أنا على طول؟", "كيف يبدو أمري؟", "أنا بخير؟", "هل أبدو بخير؟", "ماذا تعتقد أنا على طول؟", "ماذا عني؟")

    val vietnameseHowAreYouSecond = StringLists.arrayListOf("Tôi như thế nào?", "Tôi cảm thấy thế nào?", "Tôi trông thế nào?", "Bạn nghĩ gì về tôi?", "Sức khỏe của tôi thế nào?", "Tôi làm thế nào?", "Tôi ổn chứ?", "Tôi trông có vẻ ổn chứ?", "Bạn nghĩ tôi có ổn không?", "Tôi như thế nào?")

    val hindiHowAreYouSecond = StringLists.arrayListOf("मैं कैसा हूँ?", "मैं इस तरह लगता हूँ?", "मैं कैसा महसूस करता हूँ?", "तुम मुझे कैसे देखते हो?", "मेरी सेहत कैसी है?", "मैं कैसे कर रहा हूँ?", "मैं ठीक हूँ?", "मैं ठीक लगता हूँ?", "तुम्हें लगता है कि मैं ठीक हूँ?", "मैं कैसे लग रहा हूँ?")

    val malayHowAreYouThird = StringLists.arrayListOf("Bagaimana aku?", "Bagaimana penampilanku?", "Aku merasa bagaimana?", "Apa pendapatmu tentang aku?", "Bagaimana kesehatanku?", "Aku bagaimana?", "Aku oke?", "Aku kelihatan bagaimana?", "Apa kau rasa aku baik-baik saja?", "Apa aku terlihat bagus?")

    val traditionalChineseHowAreYouSecond = StringLists.arrayListOf("我是如何的?", "我看起來如何?", "我感覺如何?", "你認為我怎麼樣?", "我的健康如何?", "我怎麼樣?", "我可以嗎?", "我看起來很好嗎?", "你覺得我可以嗎?", "我看起來如何?")
}
