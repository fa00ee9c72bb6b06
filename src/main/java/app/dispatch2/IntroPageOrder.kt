package app.dispatch2

/** The four intro pages, in pager order; the second is the full-screen ad page. */
enum class IntroPageOrder { FIRST, SECOND, THIRD, FOURTH }
