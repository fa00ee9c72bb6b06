package app.click

import app.binding.AnnotationBinding

class TextSetter(private val binding: AnnotationBinding) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null result is shown as the text "null", because toString on null returns that.
        binding.tvAnnotationTo.text = result.toString()
    }
}
