/*
 * Builds app-call dialogs for like content. createHandlers supplies two handlers, and each turns a
 * LikeContent into a fresh LoginResult app call set up for the LIKE_DIALOG command. LikeHandler
 * supplies parameters through a LikeParameterProvider. DefaultLikeHandler uses a Bundle holding
 * object_id and object_type. Both handlers' canShow methods and both static capability checks
 * return false.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LikeDialogHelper extends AppCallDialog<LikeContent, Object> {

    /**
     * Both constructors pass this value as the second argument to the base dialog.
     */
    public static final int likeObjectType =
            DialogFeatures.Category.Like.getCode();

    @Deprecated
    public LikeDialogHelper(final Activity activity) {
        super(activity, likeObjectType);
    }

    @Deprecated
    public LikeDialogHelper(final Fragment fragment) {
        super(fragment, likeObjectType);
    }

    @Override
    @Deprecated
    public void onCompleted(final LikeContent content) {
    }

    @Deprecated
    public static boolean canShowOpenGraphLike() {
        return false;
    }

    @Deprecated
    public static boolean canShowWebFallback() {
        return false;
    }

    @Override
    public LoginResult createBaseAppCall() {
        // Each call creates a new LoginResult keyed by this dialog's request code, so each handler
        // starts from its own app call.
        return new LoginResult(getRequestCode());
    }

    @Override
    public List<AppCallDialog<LikeContent, Object>.DialogFeature> createHandlers() {
        // A new list is built on every call, with LikeHandler placed ahead of DefaultLikeHandler.
        ArrayList<AppCallDialog<LikeContent, Object>.DialogFeature> handlers = new ArrayList<>();
        handlers.add(new LikeHandler());
        handlers.add(new DefaultLikeHandler());
        return handlers;
    }

    public static Bundle buildArguments(LikeContent content) {
        Bundle arguments = new Bundle();
        // A null object id or type is stored as a null string entry and is not skipped.
        arguments.putString("object_id", content.getObjectId());
        arguments.putString("object_type", content.getObjectType());
        return arguments;
    }

    public static ActionCommand getDialogType() {
        return CommandCatalog.LIKE_DIALOG;
    }

    /**
     * This delegates to buildArguments and is the path DefaultLikeHandler uses to fill its app
     * call.
     */
    public static Bundle argumentsOf(LikeContent likeContent) {
        return buildArguments(likeContent);
    }

    class LikeHandler extends AppCallDialog<LikeContent, Object>.DialogFeature {
        @Override
        public boolean canShow(LikeContent content, boolean isBestEffort) {
            return false;
        }

        @Override
        public LoginResult createAppCall(final LikeContent content) {
            LoginResult appCall = LikeDialogHelper.this.createBaseAppCall();
            // The provider receives both this handler and the content, so the parameters come from
            // it and not from a prebuilt Bundle.
            DialogPresenter.setupAppCallWithProvider(
                    appCall,
                    new LikeParameterProvider(this, content),
                    getDialogType());
            return appCall;
        }
    }

    private class DefaultLikeHandler extends AppCallDialog<LikeContent, Object>.DialogFeature {
        @Override
        public boolean canShow(LikeContent content, boolean isBestEffort) {
            return false;
        }

        @Override
        public LoginResult createAppCall(LikeContent content) {
            LoginResult appCall = LikeDialogHelper.this.createBaseAppCall();
            // Unlike LikeHandler, this computes the parameters up front into a Bundle with
            // object_id and object_type.
            DialogPresenter.setupAppCall(appCall, argumentsOf(content), getDialogType());
            return appCall;
        }
    }
}
