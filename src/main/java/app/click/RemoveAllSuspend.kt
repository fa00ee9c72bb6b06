/*
 * Deletes currentCollection through the repository, then posts that collection's annotations to
 * wordList.
 */
package app.click

suspend fun AnnotationViewModel.removeAll() {
    repository.deleteCollection(currentCollection)
    wordList.postValue(currentCollection.annotations)
}
