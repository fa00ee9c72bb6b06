package base

/** A screen with native-ad slots between its pages (the intro). */
abstract class BaseAdActivity : BaseActivity()
