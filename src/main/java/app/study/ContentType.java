package app.study;

// Тип содержимого занятия.
public enum ContentType {
    article,
    dialogue;

    ContentType() {}
}
