/*
 * Adapts a ChildrenCallback to the media browser's subscription callback proxy. Both
 * children-loaded and error events pass through the wrapper, which sets the options Bundle's class
 * loader before forwarding the event to the delegate, so that values stored in the bundle can be
 * read.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.O)
public class MediaBrowserHelper
{
	public interface ChildrenCallback extends MediaBrowserCompatApi21.SubscriptionCallbackDelegate 
	{
		void onChildrenLoaded(
			@NonNull final String parentId,
			final List<?> children,
			@NonNull final Bundle options
		);

		void onError(
			@NonNull final String parentId,
			@NonNull final Bundle options
		);
	}
	
	/**
	 * The proxy supplies the delegate field; this class only adds the class-loader step on each
	 * event.
	 */
	static class CallbackWrapper<T extends ChildrenCallback> extends MediaBrowserCompatApi21.SubscriptionCallbackProxy<T>
	{
		public CallbackWrapper(T callback) {
			super(callback);	
		}
		
		@Override
		public void onChildrenLoaded(
			@NonNull final String parentId,
			final List<MediaBrowser.MediaItem> children,
			@NonNull final Bundle options
		)
		{
			// This must come before forwarding, because the delegate may read parcelable values
			// from options.
			MediaSessionCompat.ensureClassLoader(options);
			delegate.onChildrenLoaded( parentId, children, options );
		}
	
		@Override
		public void onError(
			@NonNull final String parentId, 
			@NonNull final Bundle options
		)
		{
			MediaSessionCompat.ensureClassLoader(options);
			delegate.onError( parentId, options );
		}
	}
	
	/**
	 * Each call makes a new wrapper around the given callback and returns it typed as Object.
	 */
	public static Object wrapCallback(final ChildrenCallback callback) {
		return new CallbackWrapper<ChildrenCallback>( callback );
	}
	
}
