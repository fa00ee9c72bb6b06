package app.support

object TranslatorInitializer {
    fun initialize() {

        val builder = td.g.a_2()

        builder.a = "YOUR_TRANSLATE_API_KEY"

        val networkResponse1 = td.g(
            builder
        )

        // The service is built once and kept in o, so later calls reuse it.
        if (networkResponse1.o == null) {
            val networkResponse2 = networkResponse1.n.a(
                networkResponse1
            )
            networkResponse1.o = networkResponse2
        }

        val networkResponse3 = networkResponse1.o

        // This must run before translateWithCache. Until then that method returns its input text.
        TranslateLanguageUtils.translationService =
            networkResponse3 as td.b_2

    }
}
