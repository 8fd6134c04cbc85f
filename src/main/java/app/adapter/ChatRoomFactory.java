/*
 * Zero-argument Kotlin function object whose every invoke builds a new FolderChatRoomDiffCallback;
 * FolderChatRoomAdapter passes the shared INSTANCE to LazyKt.lazy.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the diff callback for FolderChatRoomAdapter's lazy initialisation.
public final class ChatRoomFactory extends Lambda implements Function0 {
    public static final ChatRoomFactory INSTANCE = new ChatRoomFactory();

    public ChatRoomFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new FolderChatRoomDiffCallback();
    }
}
