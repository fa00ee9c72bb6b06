/*
 * Stand-in for ML Kit common (not served): lists the downloaded models. Translation models are
 * the ones standin.TranslateModelStore holds; the stand-in knows no other model type.
 */
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import java.util.LinkedHashSet;
import java.util.Set;
import standin.TranslateModelStore;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private RemoteModelManager() {}

    public static RemoteModelManager getInstance() { return INSTANCE; }

    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        TaskCompletionSource<Set<T>> source = new TaskCompletionSource<>();
        if (type != TranslateRemoteModel.class) {
            source.setException(new IllegalArgumentException("Unknown model type " + type.getName()));
            return source.getTask();
        }
        Set<T> models = new LinkedHashSet<>();
        for (String code : TranslateModelStore.downloaded()) {
            models.add(type.cast(new TranslateRemoteModel.Builder(code).build()));
        }
        source.setResult(models);
        return source.getTask();
    }
}
