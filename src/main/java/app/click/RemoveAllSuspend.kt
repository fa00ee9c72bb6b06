package app.click

suspend fun AnnotationViewModel.removeAll() {
    // The collection is deleted first, then its annotations are published to wordList observers.
    repository.deleteCollection(collection)
    wordList.value = collection.annotations
}
