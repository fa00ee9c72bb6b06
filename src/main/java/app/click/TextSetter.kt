package app.click

import app.binding.AnnotationBinding

class TextSetter(private val binding: AnnotationBinding) : (String?) -> Unit {
    override fun invoke(result: String?) {
        // A null result clears the text.
        binding.tvAnnotationTo.text = result.orEmpty()
    }
}
