/*
 * Provider-style factory that builds a new MessageRepository on each get call. It uses a Context
 * and two ServiceA instances, each pulled from its Provider at that moment.
 */
package unnamed;

import android.content.Context;

public final class ViewModelFactory2 implements TypedCallback<MessageRepository> {

    public final Provider<Context> contextProvider;
    public final Provider<ServiceA> chatServiceProvider;
    public final Provider<ServiceA> commentServiceProvider;

    public ViewModelFactory2(Provider<Context> contextProvider, Provider<ServiceA> chatServiceProvider, Provider<ServiceA> commentServiceProvider) {
        this.contextProvider = contextProvider;
        this.chatServiceProvider = chatServiceProvider;
        this.commentServiceProvider = commentServiceProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same three providers in the same order.
     */
    public static ViewModelFactory2 create(Provider<Context> contextProvider, Provider<ServiceA> chatServiceProvider, Provider<ServiceA> commentServiceProvider) {
        return new ViewModelFactory2(contextProvider, chatServiceProvider, commentServiceProvider);
    }

    @Override
    public MessageRepository get() {
        // The argument order is context, chat service, then comment service; both services share
        // the ServiceA type, so swapping them would still compile.
        return new MessageRepository(contextProvider.get(), chatServiceProvider.get(), commentServiceProvider.get());
    }

}
