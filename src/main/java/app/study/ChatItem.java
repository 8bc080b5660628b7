package app.study;

/** Base of the chat screen's items (WordKey is one); each subclass defines its own equality. */
public abstract class ChatItem {
}
