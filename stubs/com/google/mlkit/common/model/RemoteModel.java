/* Stand-in for ML Kit common (com.google.mlkit.common.model, not served): a model ML Kit downloads. */
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() { return modelName; }

    @Override public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((RemoteModel) other).modelName.equals(modelName);
    }

    @Override public int hashCode() { return modelName.hashCode(); }
}
