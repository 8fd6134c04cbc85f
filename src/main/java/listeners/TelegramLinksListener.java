/*
 * Receives a list of Telegram link models, or a call to onNoData instead.
 */
package listeners;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramLinksListener {
    void onNoData();

    void onTelegramLoaded(List<TelegramModel> telegramModelList);
}
