/*
 * Removes one DeferredAction from an EventItem's per-key pending lists, reading the EventItem, the
 * key and the action from the fields of an EmojiSpanProcessor.
 */
package emoji;

import app.ui.DeferredAction;
import state.Action;

import java.util.List;
import java.util.Map;

public final class ListRemover implements Action {
    public final CardBrandAction action;

    public ListRemover(CardBrandAction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        EmojiSpanProcessor achievementId = (EmojiSpanProcessor) this.action;
        EventItem eventItem = (EventItem) achievementId.config;
        Map pending = eventItem.pending;
        String str = (String) achievementId.choreographer;
        // The list is taken out of the map first and put back only if it still has entries, so a
        // list that becomes empty leaves no key behind.
        List list = (List) pending.remove(str);
        if (list != null) {
            list.remove((DeferredAction) achievementId.frameCallback);
        }
        if (list != null && (!list.isEmpty())) {
            eventItem.pending.put(str, list);
        }
    }
}
