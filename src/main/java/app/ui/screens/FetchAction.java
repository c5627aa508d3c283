/*
 * A click callback that asks the held ChatViewModel for chat messages using the stored page size,
 * page index, query and sort order. It passes a new MessageCallback to receive the result.
 */
package app.ui.screens;

import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchAction implements Function0 {
    /**
     * Holds a ChatViewModel. The same object is both called in invoke and handed to the callback.
     */
    public final ChatViewModel repository;
    public final int pageSize;
    public final int pageIndex;
    public final String query;
    public final int sortOrder;
    public final boolean includeArchived;

    public FetchAction(ChatViewModel chatViewModel, int pageSize, int pageIndex, String query, int sortOrder, boolean includeArchived) {
        this.repository = chatViewModel;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.query = query;
        this.sortOrder = sortOrder;
        this.includeArchived = includeArchived;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new callback is made per invoke. It receives includeArchived, the view model, query
        // and pageSize, but not pageIndex or sortOrder.
        MessageCallback callback = new MessageCallback(this.includeArchived, this.repository, this.query, this.pageSize);
        this.repository.getChatMessages(this.pageSize, this.pageIndex, this.query, this.sortOrder, callback);


        return Unit.INSTANCE;
    }
}
