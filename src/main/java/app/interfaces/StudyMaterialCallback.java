package app.interfaces;

public interface StudyMaterialCallback {
}
