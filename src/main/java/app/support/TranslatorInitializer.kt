package app.support

object TranslatorInitializer {
    fun initialize() {

        // The key is a placeholder, which the service refuses: the fallback then returns the
        // input text. The system property translate.endpoint points the service at another host.
        val service = CloudTranslateService(
            "YOUR_TRANSLATE_API_KEY",
            System.getProperty("translate.endpoint") ?: "https://translation.googleapis.com"
        )

        // This must run before translateWithCache. Until then that method returns its input text.
        TranslateLanguageUtils.translationService =
            service

    }
}
