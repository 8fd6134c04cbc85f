package widget;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.activity.LivePlayer2Activity;

import java.util.List;

/**
 * The chat mode spinner of a live player. Kind 1 is LivePlayer2Activity: "Self Chat" sets chat
 * status "2" and any other option "1", then the chat is loaded again for that mode.
 */
public final class ChatModeSelectListener implements MaterialSpinner.OnItemSelectedListener<String> {

    public final Object host;
    public final List<String> modes;
    public final int kind;

    public ChatModeSelectListener(Object host, List<String> modes, int kind) {
        this.host = host;
        this.modes = modes;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, String item) {
        LivePlayer2Activity activity = (LivePlayer2Activity) host;
        activity.chatStatus = modes.get(position).equals("Self Chat") ? "2" : "1";
        activity.loadChatData();
    }
}
